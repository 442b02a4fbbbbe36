/*
 * Binds a list of Product items into product_list_item rows that show the title, the first image,
 * the price with a currency string and a discount badge. A row click goes to the
 * OpenDetailsProductFragment method of whichever fragment built the adapter. Each constructor sets
 * exactly one of the three fragment references. A click is forwarded only while the nav
 * controller's current destination is that fragment's screen. The list is kept by reference, so
 * any change to it must be followed by an adapter notification before rows reflect it.
 */
package com.alnelix.mobile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.ui.cart.CartFragment;
import com.alnelix.mobile.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

public class ProductsListAdapter extends RecyclerView.Adapter<ProductsListAdapter.myAdapter> {
    /**
     * Stored as passed, not copied; getItemCount and every bind read it directly.
     */
    final ArrayList<Product> productArrayList;
    final Context context;
    /**
     * Only one of these three fragment references is non-null, the one given to the constructor
     * used; the click handler tests each for null before calling it.
     */
    HomeFragment homeFragment;
    DetailsFragment detailsFragment;
    CartFragment cartFragment;
    public ProductsListAdapter(Context context, ArrayList<Product> productArrayList, HomeFragment homeFragment) {
        this.context = context;
        this.productArrayList = productArrayList;
        this.homeFragment = homeFragment;
    }
    public ProductsListAdapter(Context context, ArrayList<Product> productArrayList, DetailsFragment detailsFragment) {
        this.context = context;
        this.productArrayList = productArrayList;
        this.detailsFragment = detailsFragment;
    }
    public ProductsListAdapter(Context context, ArrayList<Product> productArrayList, CartFragment cartFragment) {
        this.context = context;
        this.productArrayList = productArrayList;
        this.cartFragment = cartFragment;
    }

    @NonNull
    @Override
    public myAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.product_list_item, parent, false);
        return new myAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myAdapter holder, int position) {
        holder.txtProductName.setText(productArrayList.get(position).getTitle());
        // Only the first image in the list is loaded, by appending its url_image to a fixed base
        // path; a null or empty image list shows the placeholder drawable instead.
        if (productArrayList.get(position).getArrImag() != null && !productArrayList.get(position).getArrImag().isEmpty()) {
            Glide.with(holder.imgProductImage).load("https://shop.example/upload/images/1000x1000/" + productArrayList.get(position).getArrImag().get(0).getUrl_image()).into(holder.imgProductImage);
        } else {
            // Load a default image from the drawable resources
            holder.imgProductImage.setImageResource(R.drawable.placeholder_image);
        }
        // The badge appears only when a discount price exists, is non-zero and differs from the
        // original price. Otherwise the original price is shown and the badge is set to GONE,
        // which also resets a recycled row that showed one.
        if (productArrayList.get(position).getDiscount_price() != null && productArrayList.get(position).getDiscount_price() != 0 && !productArrayList.get(position).getDiscount_price().equals(productArrayList.get(position).getOriginal_price())) {
            holder.txtProductPrice.setText(productArrayList.get(position).getDiscount_price().intValue() + " " + context.getResources().getString(R.string.da));
            // Percentage off, truncated by the int cast: a discount price of 750 on an original of
            // 1000 gives 100 - 75 = 25, shown as "25%".
            float val = 100 - (productArrayList.get(position).getDiscount_price() * 100 / productArrayList.get(position).getOriginal_price());
            holder.promo.setText((int) val + "%");
            holder.promo.setVisibility(View.VISIBLE);
        } else {
            holder.txtProductPrice.setText(productArrayList.get(position).getOriginal_price().intValue() + " " + context.getResources().getString(R.string.da));
            holder.promo.setVisibility(View.GONE);
        }

        // The destination is checked at click time, so a fragment receives the click only while
        // its own screen (home, details or cart) is the current one.
        holder.productItem.setOnClickListener(v -> {
            if (productArrayList.get(position) != null && Navigation.findNavController(v).getCurrentDestination() != null) {
                if (homeFragment != null && Objects.requireNonNull(Navigation.findNavController(v).getCurrentDestination()).getId() == R.id.navigation_home) {
                    homeFragment.OpenDetailsProductFragment(v, productArrayList.get(position));
                } else if (detailsFragment != null && Objects.requireNonNull(Navigation.findNavController(v).getCurrentDestination()).getId() == R.id.detailsFragment2) {
                    detailsFragment.OpenDetailsProductFragment(v, productArrayList.get(position));
                } else if (cartFragment != null && Objects.requireNonNull(Navigation.findNavController(v).getCurrentDestination()).getId() == R.id.navigation_cart) {
                    cartFragment.OpenDetailsProductFragment(v, productArrayList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productArrayList.size();
    }


    /**
     * Holds one row's views, looked up once when the row is inflated so that binding does not
     * search the view tree again; promo is the view with id isMain.
     */
    public static class myAdapter extends RecyclerView.ViewHolder {
        final TextView txtProductName;
        final TextView txtProductPrice;
        final TextView promo;
        final ImageView imgProductImage;
        final LinearLayout productItem;

        public myAdapter(@NonNull View itemView) {
            super(itemView);
            productItem = itemView.findViewById(R.id.productItem);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductPrice = itemView.findViewById(R.id.txtProductPrice);
            imgProductImage = itemView.findViewById(R.id.imgProductImage);
            promo = itemView.findViewById(R.id.isMain);
        }
    }

}
