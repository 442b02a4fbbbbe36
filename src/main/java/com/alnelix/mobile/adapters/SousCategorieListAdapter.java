/*
 * Feeds a list of category tiles in one of two modes, picked by which host fragment is non-null.
 * With a DashboardFragment it shows subCategoryList, and a tap opens the product list for that
 * subcategory. With only a ProductListFragment it shows child subcategories followed by products
 * as one sequence, and a tap reopens the product list either by child subcategory or by similar
 * products. The same host check decides the row layout, the item count and the binding, so the
 * three must stay in step.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.ProductListFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.ChildSubCategory;
import com.alnelix.mobile.model.ProductItem;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.ui.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.Objects;

public class SousCategorieListAdapter extends RecyclerView.Adapter<SousCategorieListAdapter.myAdapter> {

    final ArrayList<SubCategory> subCategoryList;
    /**
     * Filled only by the six-argument constructor. The four-argument one leaves both extra lists
     * empty, so in product-list mode that adapter shows no rows.
     */
    ArrayList<ChildSubCategory> childSubCategoryArrayList = new ArrayList<>();
    ArrayList<ProductItem> productItemArrayList = new ArrayList<>();
    final Context context;
    final DashboardFragment fragment;
    final ProductListFragment fragment1;

    public SousCategorieListAdapter(Context context, ArrayList<SubCategory> subCategoryList, DashboardFragment fragment, ProductListFragment fragment1) {
        this.context = context;
        this.subCategoryList = subCategoryList;
        this.fragment = fragment;
        this.fragment1 = fragment1;
    }

    public SousCategorieListAdapter(Context context, ArrayList<SubCategory> subCategoryList, ArrayList<ChildSubCategory> childSubCategoryArrayList, ArrayList<ProductItem> productItemArrayList, DashboardFragment fragment, ProductListFragment fragment1) {
        this.context = context;
        this.childSubCategoryArrayList = childSubCategoryArrayList;
        this.productItemArrayList = productItemArrayList;
        this.subCategoryList = subCategoryList;
        this.fragment = fragment;
        this.fragment1 = fragment1;
    }

    @NonNull
    @Override
    public myAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Dashboard mode uses sous_categorie_item. Every other case, including no host at all,
        // uses sous_categorie_item1.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        if (fragment != null)
            view = inflater.inflate(R.layout.sous_categorie_item, parent, false);
        else
            view = inflater.inflate(R.layout.sous_categorie_item1, parent, false);
        return new myAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myAdapter holder, int position) {
        if (fragment != null) {
            holder.sousCategorieName.setText(subCategoryList.get(position).getName());
            if (subCategoryList.get(position).getIcon() != null && !subCategoryList.get(position).getIcon().isEmpty()) {
                Glide.with(holder.sousCategorieImage).load("https://shop.example/upload/file_manager/img/" + subCategoryList.get(position).getIcon()).into(holder.sousCategorieImage);
            } else {
                holder.sousCategorieImage.setImageResource(R.drawable.placeholder_image);
            }
            holder.sousGategItem.setOnClickListener(v -> {
                // Navigates only while the current destination is the category screen, so a tap
                // after the screen has moved on does nothing. The position captured at bind time
                // is checked against the list size before it is used.
                if (Navigation.findNavController(v).getCurrentDestination() != null && Objects.requireNonNull(Navigation.findNavController(v).getCurrentDestination()).getId() == R.id.navigation_category) {
                    if (subCategoryList != null && position < subCategoryList.size())
                        ((MainActivity) fragment.requireActivity()).openListProductFragment(v, R.id.action_navigation_category_to_ProductListFragment, "getSubCateoryProduct", subCategoryList.get(position).getId().toString());
                }
            });
        } else if (fragment1 != null) {
            // Product-list mode tints the image card. Its positions run over the child
            // subcategories first, then the products.
            holder.sg_image_card.setCardBackgroundColor(fragment1.getResources().getColor(R.color.AlnelixTint90));
            if (position < childSubCategoryArrayList.size()) {
                ChildSubCategory item = childSubCategoryArrayList.get(position);
                holder.sousCategorieName.setText(item.getName());
                if (item.getUrl_image() != null && !item.getUrl_image().isEmpty()) {
                    Glide.with(holder.sousCategorieImage).load("https://shop.example/upload/file_manager/img/" + item.getUrl_image()).into(holder.sousCategorieImage);
                } else {
                    holder.sousCategorieImage.setImageResource(R.drawable.placeholder_image);
                }
                holder.sousGategItem.setOnClickListener(v -> {
                    // Reopens the product list on itself for this child subcategory, but only
                    // while the current destination is still ProductListFragment.
                    if (Navigation.findNavController(v).getCurrentDestination() != null && Objects.requireNonNull(Navigation.findNavController(v).getCurrentDestination()).getId() == R.id.ProductListFragment)
                        ((MainActivity) fragment1.requireActivity()).openListProductFragment(v, R.id.action_ProductListFragment_to_ProductListFragment, "getSubCateoryProduct", String.valueOf(childSubCategoryArrayList.get(position).getId()));
                });
            } else {
                // Positions past the children map into products. With 3 children and 2 products,
                // position 4 reads product 4 - 3 = 1.
                ProductItem item = productItemArrayList.get(position - childSubCategoryArrayList.size());
                holder.sousCategorieName.setText(item.getName());
                if (item.getIcon() != null && !item.getIcon().isEmpty()) {
                    Glide.with(holder.sousCategorieImage).load("https://shop.example/upload/file_manager/img/" + item.getIcon()).into(holder.sousCategorieImage);
                } else {
                    holder.sousCategorieImage.setImageResource(R.drawable.placeholder_image);
                }
                holder.sousGategItem.setOnClickListener(v -> {
                    // Uses the same destination guard, but a product opens the similar-products
                    // query by product id instead of the subcategory query.
                    if (Navigation.findNavController(v).getCurrentDestination() != null && Objects.requireNonNull(Navigation.findNavController(v).getCurrentDestination()).getId() == R.id.ProductListFragment)
                        ((MainActivity) fragment1.requireActivity()).openListProductFragment(v, R.id.action_ProductListFragment_to_ProductListFragment, "getSimilairProducts", String.valueOf(productItemArrayList.get(position - childSubCategoryArrayList.size()).getId()));
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count mirrors the binding modes: dashboard rows, or children plus products, or 0
        // when no host is set.
        if (fragment != null)
            return subCategoryList.size();
        else if (fragment1 != null)
            return childSubCategoryArrayList.size() + productItemArrayList.size();

        return 0;
    }

    public class myAdapter extends RecyclerView.ViewHolder {

        final TextView sousCategorieName;
        final ImageView sousCategorieImage;
        final ConstraintLayout sousGategItem;
        final CardView sg_image_card;

        /**
         * All four views are looked up whatever the layout, but sg_image_card is only touched in
         * product-list mode.
         */
        public myAdapter(@NonNull View itemView) {
            super(itemView);
            sousCategorieName = itemView.findViewById(R.id.sousCategorieName);
            sousCategorieImage = itemView.findViewById(R.id.sous_categ_image);
            sousGategItem = itemView.findViewById(R.id.sousGategItem);
            sg_image_card = itemView.findViewById(R.id.sg_image_card);
        }
    }
}
