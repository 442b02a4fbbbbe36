/*
 * Shows each product as a single large image in product_list_item3 rows and passes the tapped
 * product to the feed fragment, which opens its details. The adapter holds the list by reference
 * and takes the fragment from its only constructor.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.ui.FeedFragment1;

import java.util.ArrayList;

public class ProductAdapter1 extends RecyclerView.Adapter<ProductAdapter1.ViewHolder> {

    final  Context context;
    final ArrayList<Product> productsList;
    FeedFragment1 fragment;

    public ProductAdapter1(Context context, ArrayList<Product> productsList, FeedFragment1 fragment) {
        this.context = context;
        this.productsList= productsList;
        this.fragment = fragment ;
    }

    @NonNull
    @Override

    public ProductAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_list_item3, parent, false);
        return new ProductAdapter1.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter1.ViewHolder holder, int position) {

        // Uses the product's first image at the 1000x1000 size path. With a null or empty image
        // list the placeholder is set instead, so a recycled row does not keep an earlier picture.
        if (productsList.get(position).getArrImag() != null && !productsList.get(position).getArrImag().isEmpty()) {

                Glide.with(holder.imgProductImage)
                        .load("https://shop.example/upload/images/1000x1000/" + ((Imag) productsList.get(position).getArrImag().get(0)).getUrl_image())
                        .into(holder.imgProductImage);

        } else {
            holder.imgProductImage.setImageResource(R.drawable.placeholder_image);
        }
        // The tap reads the product at the position captured when the row was bound and passes it
        // to openProductDetails.
        holder.imgProductImage.setOnClickListener(view -> fragment.openProductDetails(productsList.get(position)));
    }

    @Override
    public int  getItemCount() {
        return productsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgProductImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The single image view is the only child this row binds, and it also receives the
            // tap.
            this.imgProductImage = itemView.findViewById(R.id.image_view);
        }
    }
}
