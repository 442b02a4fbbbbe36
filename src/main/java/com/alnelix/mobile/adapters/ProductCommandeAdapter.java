/*
 * Lists the products of one order in item_cart2 rows with image, title, price and quantity, and
 * decides for each row whether a claim button appears. That decision reads the order status and
 * the expedition flag from the owning CommandeDetailesFragment, so the fragment's order must be
 * loaded before rows are bound. Taps go back to the fragment: the claim button calls
 * passerReclamation, and the image opens the product details by product id.
 */
package com.alnelix.mobile.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.CommandeDetailesFragment;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.ProductOrder;

import java.util.ArrayList;

public class ProductCommandeAdapter extends RecyclerView.Adapter<ProductCommandeAdapter.ViewHolder> {

    private final Context context;
    final ArrayList<ProductOrder> productOrders;
    final CommandeDetailesFragment fragment;

    public ProductCommandeAdapter(Context context, ArrayList<ProductOrder> productOrders, CommandeDetailesFragment fragment) {
        this.context = context;
        this.productOrders = productOrders;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart2, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The image loads only when an image name exists; no placeholder is set otherwise.
            if (productOrders.get(position).getImage() != null) {
                Glide.with(holder.imageView)
                        .load("https://shop.example/upload/images/280x280/" + productOrders.get(position).getImage())
                        .into(holder.imageView);
            }

        holder.name.setText(productOrders.get(position).getTitle());
        // The price is truncated to an int and placed between the localized price label and the
        // currency string.
        holder.price.setText(context.getResources().getString(R.string.price) + " " + productOrders.get(position).getPrice().intValue() + " " + context.getResources().getString(R.string.da));
        holder.productQte.setText(context.getResources().getString(R.string.Qte) + " : " + productOrders.get(position).getQuanCart());
        // Rows whose title contains any of three marker words are treated as discount lines. They
        // never get a claim button or its listener.
        if (productOrders.get(position).getTitle().contains("Remise") || productOrders.get(position).getTitle().contains("تخفيض") || productOrders.get(position).getTitle().contains("خصم")) {
            holder.reclamation.setVisibility(View.GONE);
        } else {
            int status = fragment.order.getCommande().getStatus();
            // Because && binds tighter than ||, statuses 6 to 8 always show the button, while 9
            // and 10 show it only while fragment.isExpidationNotOver is true. For example, status
            // 7 shows it, status 9 with the flag false hides it, and every other status hides it.
            if (status == 9 && fragment.isExpidationNotOver || status == 10 && fragment.isExpidationNotOver || (status > 5 && status < 9)) {

                holder.reclamation.setVisibility(View.VISIBLE);
                // setCompoundDrawablesRelativeWithIntrinsicBounds takes start, top, end and bottom
                // in that order. For the ar profile language the icon therefore sits on the end
                // side, and for other languages on the start side.
                if (MainActivity.profile.getLang().equals("ar"))
                    holder.reclamation.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, fragment.getResources().getDrawable(R.drawable.repeat_svgrepo_com), null);
                else
                    holder.reclamation.setCompoundDrawablesRelativeWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.repeat_svgrepo_com), null, null, null);

            } else {
                holder.reclamation.setVisibility(View.GONE);
            }
            // The claim listener captures the bind-time position and passes the ProductOrder at
            // that index along with the tapped view.
            holder.reclamation.setOnClickListener(view -> {
                fragment.passerReclamation(productOrders.get(position), view);
            });

        }


        holder.imageView.setOnClickListener(view -> {

            // Unlike the claim handler, this looks up the row's current adapter position at tap
            // time before reading the product id.
            fragment.OpenDetailsProductFragment(view, productOrders.get(holder.getBindingAdapterPosition()).getProduct_id());
        });

    }

    @Override
    public int getItemCount() {
        return productOrders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ConstraintLayout prodItem;
        final ImageView imageView;
        final TextView name;
        final TextView price;
        final TextView productQte;
        final TextView reclamation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.prodItem = itemView.findViewById(R.id.prodItem);
            this.imageView = itemView.findViewById(R.id.imgProductImage);
            this.name = itemView.findViewById(R.id.txtProductName);
            this.price = itemView.findViewById(R.id.price);
            this.productQte = itemView.findViewById(R.id.qte);
            this.reclamation = itemView.findViewById(R.id.reclamation);

        }
    }
}
