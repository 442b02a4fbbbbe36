/*
 * Shows one thumbnail per product variant and marks the selected one with a distinct background.
 * The selection lives in selectedPosition. A tap moves the selection, redraws the previous and the
 * new row, and passes that variant's product to the fragment's displayProductData2 so the details
 * screen shows it.
 */
package com.alnelix.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.DetailsFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.ProductVariant;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.TailleViewHolder> {

    /**
     * Public, and it starts at 0, so the first variant is drawn as selected before any tap.
     */
    public int selectedPosition = 0; // Default selected position

    private List<ProductVariant> productVariants;
    private DetailsFragment fragment;

    public ColorAdapter(List<ProductVariant> productVariants, DetailsFragment fragment) {
        this.productVariants = productVariants;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public TailleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_list_item, parent, false);
        return new TailleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TailleViewHolder holder, int position) {
        ProductVariant productVariant = productVariants.get(position);

        // The variant's first image is used when it has a product with a non-empty image list;
        // otherwise a placeholder drawable is shown.
        if (productVariant.getProduct() != null && productVariant.getProduct().getArrImag() != null && !productVariant.getProduct().getArrImag().isEmpty()) {

            Imag productImage = productVariant.getProduct().getArrImag().get(0);
            Glide.with(holder.image).load("https://store.example/upload/images/1000x1000/" + productImage.getUrl_image()).into(holder.image);

        } else {
            holder.image.setImageResource(R.drawable.placeholder_image);
        }

        // The selected row gets one outlined rectangle and every other row another, taken from the
        // fragment's resources.
        if (selectedPosition == position) {
            holder.image.setBackground(fragment.getResources().getDrawable(R.drawable.rectangle_vide_alnelix2_10dp));
        } else {

            holder.image.setBackground(fragment.getResources().getDrawable(R.drawable.rectangle_vide_alnelix3_10dp));
        }

        holder.root.setOnClickListener(v -> {
            int lastSelectedPosition = selectedPosition;
            // The index is read from the holder at click time, while productVariant is the one
            // captured at bind time. Both the old and the new index are notified so the highlight
            // moves in one step.
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);


            // A variant without a product still moves the highlight but does not change the
            // displayed product.
            if (productVariant != null && productVariant.getProduct() != null) {
                fragment.displayProductData2(productVariant.getProduct());

            }
        });
    }

    @Override
    public int getItemCount() {
        return productVariants.size();
    }

    /**
     * Holds the thumbnail and the card that receives clicks for one variant row.
     */
    static class TailleViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        MaterialCardView root;

        public TailleViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            root = itemView.findViewById(R.id.root);


        }
    }


}
