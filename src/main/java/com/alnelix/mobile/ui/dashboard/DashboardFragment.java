package com.alnelix.mobile.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.adapters.CategorieAdapter;
import com.alnelix.mobile.adapters.SousCategorieListAdapter;
import com.alnelix.mobile.model.Category;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.utils.IOnBackPressed;

import java.util.ArrayList;

/**
 * Category tab: the cached categories on one side and the subcategories of the selected one on
 * the other. A tap on a subcategory is handled by SousCategorieListAdapter, which opens the
 * product list. A /gp/{id} link arrives with the category id under "category" and selects it.
 */
public class DashboardFragment extends Fragment implements IOnBackPressed {

    /**
     * Static, so only one fragment receives back presses at a time. It is set in onResume and
     * cleared in onPause and onBackPressed.
     */
    public static IOnBackPressed iOnBackPressed;
    /**
     * Index of the highlighted category, shared with CategorieAdapter; it survives a trip to the
     * product list and back because the fragment instance stays on the back stack.
     */
    public int singleitem_Selection_position = 0;
    ArrayList<Category> categoryList = new ArrayList<>();
    RecyclerView rvSousCategories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The categories come from MainActivity's cache. The fragment must be hosted by
        // MainActivity, or the cast throws.
        categoryList = ((MainActivity) requireActivity()).getCategories();
        if (getArguments() != null && getArguments().getString("category") != null) {
            // Ids are compared as strings. The loop does not stop at a match, so if ids repeat the
            // last one wins. An unknown id leaves the position at 0.
            for (int i = 0; i < categoryList.size(); i++) {
                if (getArguments().getString("category").equals(String.valueOf(categoryList.get(i).getId()))) {
                    singleitem_Selection_position = i;
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvCategories = view.findViewById(R.id.rv_categories);
        rvSousCategories = view.findViewById(R.id.rv_sous_categories);
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSousCategories.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCategories.setAdapter(new CategorieAdapter(getContext(), categoryList, this));

        // Skips an empty category list, or a position past the end if the cache has shrunk. In
        // that case no subcategories are shown.
        if (singleitem_Selection_position < categoryList.size()) {
            rvCategories.scrollToPosition(singleitem_Selection_position);
            OpenSubCategory(categoryList.get(singleitem_Selection_position).getSubCategoriesList());
        }
    }

    public void OpenSubCategory(ArrayList<SubCategory> subCategories) {
        // rvSousCategories is set in onViewCreated, so callers must wait until the view exists.
        rvSousCategories.setAdapter(new SousCategorieListAdapter(getContext(), subCategories, this, null));
    }

    /**
     * Back returns to the notification inbox when the tab was opened from it; otherwise it goes
     * home the way the bottom bar's home item does.
     */
    @Override
    public void onBackPressed() {
        // Cleared first so that the press the activity forwards does not come back to this
        // fragment.
        iOnBackPressed = null;
        if (getArguments() != null && "notification".equals(getArguments().getString("previus"))) {
            requireActivity().onBackPressed();
        } else {
            // Popping home inclusively replaces it with the new home instead of stacking a second
            // copy.
            NavOptions navOptions = new NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.navigation_home, true)
                    .build();
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.navigation_home, null, navOptions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        iOnBackPressed = null;
        super.onPause();
    }
}
