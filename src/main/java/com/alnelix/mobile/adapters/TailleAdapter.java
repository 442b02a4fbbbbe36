/*
 * Lists product variants by value as selectable chips inside a DetailsFragment, keeping one
 * selected index that starts at 0. Binding draws the selected row with one outline drawable and
 * the other rows with another. A tap moves the selection, redraws the old and new rows, and hands
 * the chosen variant's product to the fragment to display.
 */
package com.alnelix.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.DetailsFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.ProductVariant;

import java.util.List;

public class TailleAdapter extends RecyclerView.Adapter<TailleAdapter.TailleViewHolder> {

    private List<ProductVariant> productVariants;
    private DetailsFragment fragment;

    public TailleAdapter(List<ProductVariant> productVariants, DetailsFragment fragment) {
        this.productVariants = productVariants;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public TailleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.taille_list_item, parent, false);
        return new TailleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TailleViewHolder holder, int position) {
        String item = productVariants.get(position).getValue();
        holder.txtTaille.setText(item);
        if (selectedPosition == position)
            holder.txtTaille.setBackground(fragment.getResources().getDrawable(R.drawable.rectangle_vide_alnelix2_10dp));
        else
            holder.txtTaille.setBackground(fragment.getResources().getDrawable(R.drawable.rectangle_vide_alnelix3_10dp));

        // On a tap, the old index is kept, the holder's current adapter position becomes the new
        // one, and both rows are rebound so only one stays highlighted. The chosen variant's
        // product is then displayed. From selection 0, tapping row 2 rebinds rows 0 and 2.
        holder.root.setOnClickListener(view -> {
            int lastSelectPostion = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(lastSelectPostion);
            notifyItemChanged(selectedPosition);
            fragment.displayProductData2(productVariants.get(selectedPosition).getProduct());
        });
    }

    @Override
    public int getItemCount() {
        return productVariants.size();
    }

    /**
     * Starts at 0, so the first variant is highlighted before any tap. With an empty list, no row
     * matches it.
     */
    public int selectedPosition = 0;

    static class TailleViewHolder extends RecyclerView.ViewHolder {

        TextView txtTaille;
        ConstraintLayout root;

        public TailleViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTaille = itemView.findViewById(R.id.txtTaille);
            root = itemView.findViewById(R.id.root);
        }

    }

}
