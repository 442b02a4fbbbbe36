/*
 * Shows the home screen's collection images, loaded by Glide, in one layout chosen by the type
 * passed at construction. A tap acts only while the navigation controller is on the home
 * destination. It then follows the first non-null field of the item: a subcategory opens a product
 * list, a keyword opens a filtered search, and a link opens the page-view destination with the url
 * in a bundle.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.ItemCollection;
import com.alnelix.mobile.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

public class CollectionItemAdapter extends RecyclerView.Adapter<CollectionItemAdapter.ViewHolder> {

    final Context context;
    /**
     * Type 1 picks collection_list_item, type 3 picks collection_list_item3, and any other value
     * picks collection_list_item2. The view type argument is ignored, so every row in one adapter
     * shares the same layout.
     */
    final int type;
    final ArrayList<ItemCollection> itemCollectionArrayList;
    private final HomeFragment fragment;

    public CollectionItemAdapter(Context context, ArrayList<ItemCollection> itemCollectionArrayList, HomeFragment fragment, int type) {
        this.context = context;
        this.itemCollectionArrayList = itemCollectionArrayList;
        this.fragment = fragment;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView;

        if (type == 1) {
            itemView =
                    inflater.inflate(R.layout.collection_list_item, parent, false);
        } else if (type == 3) {
            itemView = inflater.inflate(R.layout.collection_list_item3, parent, false);

        } else {
            itemView =
                    inflater.inflate(R.layout.collection_list_item2, parent, false);

        }


        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(holder.collectionImage).load(itemCollectionArrayList.get(position).getUrl_img()).into(holder.collectionImage);
        holder.collectionImage.setOnClickListener(view -> {
            // The actions below start from the home destination, so a tap while the controller is
            // anywhere else does nothing.
            if (Navigation.findNavController(view).getCurrentDestination() != null &&
                    Objects.requireNonNull(Navigation.findNavController(view).getCurrentDestination()).getId() == R.id.navigation_home) {
                // Subcategory is checked before keyword and keyword before link; an item with none
                // of the three does nothing.
                if (itemCollectionArrayList.get(position).getSubcategory_id() != null)
                    ((MainActivity) fragment.requireActivity()).openListProductFragment(view, R.id.action_navigation_home_to_ProductListFragment, "getSubCateoryProduct", String.valueOf(itemCollectionArrayList.get(position).getSubcategory_id()));
                else if (itemCollectionArrayList.get(position).getKeyword() != null) {
                    ((MainActivity) fragment.requireActivity()).openListProductFragment(view, R.id.action_navigation_home_to_ProductListFragment, "getSearchProductsFilter", String.valueOf(itemCollectionArrayList.get(position).getKeyword()));

                } else if (itemCollectionArrayList.get(position).getLink() != null) {
                    // The target destination receives "pruvies" set to "url" and the item's link
                    // under "url".
                    Bundle bundle = new Bundle();
                    bundle.putString("pruvies", "url");
                    bundle.putString("url", itemCollectionArrayList.get(position).getLink());
                    Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_ConditionEtPolituqe, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemCollectionArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView collectionImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            collectionImage = itemView.findViewById(R.id.collectionImage);

        }
    }
}
