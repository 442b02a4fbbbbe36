/*
 * Lists the pack variants of a product and shows, for each pack, the price of one piece next to
 * the piece count. The selected row gets a different outline. Tapping a row moves the selection
 * and asks the details fragment to show that variant's product.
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

public class PackAdapter  extends RecyclerView.Adapter<PackAdapter.TailleViewHolder>{
    private DetailsFragment fragment;
    private List<ProductVariant> productVariants ;
    /**
     * Starts at 0, so the first pack is outlined before any tap.
     */
    public int selectedPosition = 0;
    public PackAdapter(List<ProductVariant> productVariants , DetailsFragment fragment) {
        this.productVariants = productVariants;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public TailleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pack_list_item, parent, false);
        return new TailleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TailleViewHolder holder, int position) {

        // The variant value is the number of pieces and must parse as an integer for the division
        // below.
        String qte = productVariants.get(position).getValue();

        holder.packNumber.setText(qte + " " + fragment.getResources().getString(R.string.pcs));
        double prixPC = 0;
        // The discount price is used when it is present and above zero; otherwise the original
        // price is used. The result is truncated to an int for display: for example, a price of
        // 1000 for "3" pieces shows 333.
        if (productVariants.get(position).getProduct().getDiscount_price() != null && productVariants.get(position).getProduct().getDiscount_price() > 0)
            prixPC = productVariants.get(position).getProduct().getDiscount_price() / (Integer.parseInt(qte));
        else
            prixPC = productVariants.get(position).getProduct().getOriginal_price() / (Integer.parseInt(qte));
        holder.price.setText((int) prixPC + " " + fragment.getResources().getString(R.string.da));

        if (selectedPosition == position)
            holder.root.setBackground(fragment.getResources().getDrawable(R.drawable.rectangle_vide_alnelix2_10dp));
        else
            holder.root.setBackground(fragment.getResources().getDrawable(R.drawable.rectangle_vide_alnelix3_10dp));

        // Redraws the old and new rows so their outlines swap, then shows the tapped variant's
        // product. The position is read at click time rather than captured at bind time.
        holder.root.setOnClickListener(v -> {
            // Mettre à jour la position sélectionnée
            int previousPosition = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Notifie le changement pour mettre à jour le background
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
            fragment.displayProductData2(productVariants.get(selectedPosition).getProduct());
        });
    }

    @Override
    public int getItemCount() {
        return productVariants.size();
    }

    static class TailleViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout root;
        TextView packNumber,price;
        public TailleViewHolder(@NonNull View itemView) {
            super(itemView);
            packNumber=itemView.findViewById(R.id.packNumber);
            price=itemView.findViewById(R.id.price);
            root=itemView.findViewById(R.id.root);
        }
    }
}
