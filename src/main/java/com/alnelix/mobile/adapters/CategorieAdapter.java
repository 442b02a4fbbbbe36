/*
 * Lists category names and highlights the one at the index stored in the fragment's
 * singleitem_Selection_position, with a white background; every other row is transparent. Tapping
 * a row asks the fragment to open that category's subcategories. It then moves the stored
 * selection and redraws both the old and the new row, so exactly one row shows as selected.
 */
package com.alnelix.mobile.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Category;
import com.alnelix.mobile.ui.dashboard.DashboardFragment;

import java.util.ArrayList;

public class CategorieAdapter extends RecyclerView.Adapter<CategorieAdapter.ViewHolder> {

    final Context context;
    final DashboardFragment fragment;
    /**
     * Not final, because setCategories can swap it for another list.
     */
    ArrayList<Category> categoryList;


    public CategorieAdapter(Context context, ArrayList<Category> categoryList, DashboardFragment fragment) {
        this.context = context;
        this.categoryList = categoryList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.name_category.setText(categoryList.get(position).getName());
        if (fragment.singleitem_Selection_position == position) {
            holder.itemView.setBackgroundColor(context.getColor(R.color.white));
        } else {
            // Change the background color of the other items to your default color.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        // The position is the one captured at bind time, which the SuppressLint above allows. The
        // old index is redrawn before the stored selection changes, so both rows rebind: with 2
        // selected, tapping 5 turns 2 transparent and 5 white.
        holder.itemView.setOnClickListener(v -> {
            fragment.OpenSubCategory(categoryList.get(position).getSubCategoriesList());
            notifyItemChanged(fragment.singleitem_Selection_position);
            // Update the selected_position so that we will know the currently selected item.
            fragment.singleitem_Selection_position = position;

            // notify the adapter to update it.
            notifyItemChanged(fragment.singleitem_Selection_position);
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Only swaps the reference without notifying, so the caller must trigger a refresh for the
     * rows to change.
     */
    public void setCategories(ArrayList<Category> categoryArrayList) {
        this.categoryList = categoryArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name_category;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_category = itemView.findViewById(R.id.name_category);
        }
    }
}
