/*
 * Feeds images into an auto-scrolling slider, and the type string of each item decides how its
 * picture loads and what a tap does. "App\Models\Post" items load from the post-image path and get
 * no listener in this class. "slidehome" items load their own full URL and, when tapped on the
 * home destination, open a product list or a web page, using the cached collection of type 4
 * matched by slide position. Any other type loads from the 1000x1000 path and opens the
 * full-screen image viewer. Each constructor sets only one of context and fragment: the slidehome
 * branch reads fragment, and the default branch reads context.
 */
package com.alnelix.mobile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.activities.ImageDetaills;
import com.alnelix.mobile.api.models.ListCollections;
import com.alnelix.mobile.model.Collection;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.ItemCollection;
import com.alnelix.mobile.ui.home.HomeFragment;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.Holder> {
    final ArrayList<Imag> imagArrayList;
    Context context;
    HomeFragment fragment;
    /**
     * Holds the items of the last type-4 collection found, and each slidehome bind replaces it.
     */
    private ArrayList<ItemCollection> itemCollectionArrayList = new ArrayList<>();
    /**
     * This default is used when the "cash_items" preferences hold no "getCollection" entry.
     */
    private ListCollections Collections = new ListCollections("1", new ArrayList<>());

    public SliderAdapter(Context context, ArrayList<Imag> imagArrayList) {
        this.context = context;
        this.imagArrayList = imagArrayList;
    }
    public SliderAdapter(ArrayList<Imag> imagArrayList, HomeFragment fragment) {
        this.imagArrayList = imagArrayList;
        this.fragment = fragment;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item, parent, false);

        return new Holder(inflate);
    }


    @Override
    public void onBindViewHolder(final Holder viewHolder, final int position) {
        // A null type skips both named branches and falls to the default path.
        if (imagArrayList.get(position).getType() != null && imagArrayList.get(position).getType().equals("App\\Models\\Post")) {

      Glide.with(viewHolder.imageView)
    .load("https://media.example/upload/images/img_posts/" + imagArrayList.get(position).getUrl())
    .into(viewHolder.imageView);

        } else   if (imagArrayList.get(position).getType() != null && imagArrayList.get(position).getType().equals("slidehome")) {
            Glide.with(viewHolder.imageView).load(imagArrayList.get(position).getUrl_image()).into(viewHolder.imageView);

            // The cache is read only when the key exists; otherwise the previous Collections value
            // stays in place.
            if (fragment.requireContext().getSharedPreferences("cash_items", Context.MODE_PRIVATE).contains("getCollection")) {
                Collections = ((MainActivity) fragment.requireActivity()).getCollectionsFromCash();
            }
            for (Collection collection : Collections.getCollections()) {
                // If several collections have type 4, the last one wins, because each match
                // overwrites the list.
                if (collection.getType() == 4) {

                    itemCollectionArrayList = collection.getItemCollections();

                }
            }

            viewHolder.imageView.setOnClickListener(view -> {
                if (Navigation.findNavController(view).getCurrentDestination() != null) {
                    // The tap acts only while the current destination is home, because the actions
                    // used below start from navigation_home.
                    if (Objects.requireNonNull(Navigation.findNavController(view).getCurrentDestination()).getId() == R.id.navigation_home) {

                        // Slide position indexes straight into the collection items, so the two
                        // lists must line up; a slide with no matching item does nothing on
                        // tap.
                        if (position >= itemCollectionArrayList.size()) {
                            return;
                        }
                        // The checks run in priority order: subcategory id, then keyword, then
                        // link. An item with none of these does nothing on tap.
                        if (itemCollectionArrayList.get(position).getSubcategory_id() != null) {


                            ((MainActivity) fragment.requireActivity()).openListProductFragment(view, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", String.valueOf(itemCollectionArrayList.get(position).getSubcategory_id()));
                        } else if (itemCollectionArrayList.get(position).getKeyword() != null) {

                            ((MainActivity) fragment.requireActivity()).openListProductFragment(view, R.id.action_navigation_home_to_ProductListFragment, "getSearchProductsFilter", String.valueOf(itemCollectionArrayList.get(position).getKeyword()));

                        } else if (itemCollectionArrayList.get(position).getLink() != null) {
                            Bundle bundle = new Bundle();
                            // The bundle carries a "pruvies" marker set to "url" next to the link
                            // itself under "url".
                            bundle.putString("pruvies", "url");
                            bundle.putString("url", itemCollectionArrayList.get(position).getLink());
                            Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_ConditionEtPolituqe, bundle);

                        }


                    }
                }

            });
        } else {
     Glide.with(viewHolder.imageView)
    .load("https://media.example/upload/images/1000x1000/" + imagArrayList.get(position).getUrl_image())
    .into(viewHolder.imageView);
            // The tap sends the whole image list as EXTRA_STREAM and the tapped index as "imag".
            // For example, tapping the third slide passes 2.
            viewHolder.imageView.setOnClickListener(view -> {

                                ImageDetaills imageDetaills = new ImageDetaills();
                                // Only the class of the new ImageDetaills instance is used, to
                                // target the intent.
                                Intent intent = new Intent(new Intent(context, imageDetaills.getClass()));
                                intent.putExtra(Intent.EXTRA_STREAM, imagArrayList);
                                intent.putExtra("imag", position);
                                context.startActivity(intent);
                            });

        }

    }

    @Override
    public int getCount() {
        // There is one slide per image in the list.
        return imagArrayList.size();
    }


    /**
     * Keeps the single image view from slider_item.
     */
    public static class Holder extends SliderViewAdapter.ViewHolder {
        final ImageView imageView;

        public Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
