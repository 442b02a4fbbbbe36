/*
 * Binds a list of Product objects to product_list_item2 rows showing the title, the first image
 * and the price. When a distinct nonzero discount exists, a row also shows a struck-through
 * original price and a percentage badge. One of three constructors supplies the host fragment and
 * leaves the other two fragment fields null. A row tap reads the navigation controller's current
 * destination and forwards the product to whichever non-null host matches that destination id, so
 * a host whose screen is not current gets no call.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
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
import com.alnelix.mobile.ProductListFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SearchFragment;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Objects;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    final  Context context;
    /**
     * The list is kept by reference, not copied, so the item count and bound rows follow later
     * changes the caller makes to it once the adapter is notified.
     */
    final ArrayList<Product> productsList;
    /**
     * Only the host passed to the chosen constructor is assigned here; the other two host fields
     * stay null, and the click handler tests each one before using it.
     */
    ProductListFragment fragment;
    SearchFragment searchFragment;
    private HomeFragment homeFragment;

    public ProductAdapter(Context context, ArrayList<Product> productsList, ProductListFragment fragment) {
        this.context = context;
        this.productsList= productsList;
        this.fragment = fragment ;
    }

    public ProductAdapter(Context context, ArrayList<Product> productsList, SearchFragment searchFragment) {
        this.context = context;
        this.productsList= productsList;
        this.searchFragment = searchFragment ;
    }

    public ProductAdapter(Context context, ArrayList<Product> productsList, HomeFragment homeFragment) {
        this.context = context;
        this.productsList = productsList;
        this.homeFragment = homeFragment;
    }

    @NonNull
    @Override

    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_list_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtProductName.setText(productsList.get(position).getTitle());

        // Only the product's first image is shown, appended to a fixed 280x280 image path. A null
        // or empty image list falls back to the bundled placeholder, which also replaces any
        // picture left on a recycled row.
        if (productsList.get(position).getArrImag()!=null && !productsList.get(position).getArrImag().isEmpty()) {
            Glide.with(holder.imgProductImage)
                    .load("https://shop.example/upload/images/280x280/" + ((Imag) productsList.get(position).getArrImag().get(0)).getUrl_image())
                    .into(holder.imgProductImage);
        }else {
            holder.imgProductImage.setImageResource(R.drawable.placeholder_image);
        }

        // A discount counts only when it is present, nonzero and not equal to the original price,
        // compared as boxed Floats. Otherwise the original price alone is shown, and the
        // strike-through and badge views are hidden.
        if (productsList.get(position).getDiscount_price() != null && productsList.get(position).getDiscount_price() != 0F && !productsList.get(position).getDiscount_price().equals(productsList.get(position).getOriginal_price())) {
            // Prices are truncated, not rounded, by intValue before the localized currency string
            // is appended, so 749.9 shows as 749.
            holder.txtProductPrice.setText(productsList.get(position).getDiscount_price().intValue() + " " + context.getResources().getString(R.string.da));
            holder.txtProductPrice2.setVisibility(View.VISIBLE);
            SpannableString spanString = new SpannableString(String.valueOf(productsList.get(position).getOriginal_price().intValue()));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spanString.setSpan(strikethroughSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtProductPrice2.setText(spanString);

            // The badge shows 100 minus the discount as a percentage of the original price,
            // truncated to an int. A discount of 750 on 1000 gives 75 and then 25, shown as 25%. A
            // discount of 666.6 on 1000 gives 66.66 and then 33.34, shown as 33%.
            float discharge = productsList.get(position).getDiscount_price() * 100 / productsList.get(position).getOriginal_price();
            float percentageDifference = (float) (100 - discharge);
            holder.promo.setText((int) percentageDifference + "%");
            holder.promo.setVisibility(View.VISIBLE);
        } else {
            holder.txtProductPrice.setText(productsList.get(position).getOriginal_price().intValue() + " " + context.getResources().getString(R.string.da));
            holder.txtProductPrice2.setVisibility(View.GONE);
            holder.promo.setVisibility(View.GONE);
        }


    // The listener captures the position given at bind time and reads the product at that index
    // when the row is tapped.
    holder.productItem.setOnClickListener(view -> {
        if (productsList.get(position)!=null) {
            if (Navigation.findNavController(view).getCurrentDestination() != null) {

                    // Each branch needs both a non-null host and a current destination with the
                    // matching id. When no branch matches, the tap does nothing.
                    if (fragment != null && Objects.requireNonNull(Navigation.findNavController(view).getCurrentDestination()).getId() == R.id.ProductListFragment)
                        fragment.OpenDetailsProductFragment(view, productsList.get(position));
                    else if (searchFragment != null && Objects.requireNonNull(Navigation.findNavController(view).getCurrentDestination()).getId() == R.id.SearchFragment)
                        searchFragment.OpenDetailsProductFragment(view, productsList.get(position));
                    else if (homeFragment != null && Objects.requireNonNull(Navigation.findNavController(view).getCurrentDestination()).getId() == R.id.navigation_home)
                        homeFragment.OpenDetailsProductFragment(view, productsList.get(position));
                }
        }
    });
    }

    @Override
    public int  getItemCount() {
        return productsList.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtProductName;
        final TextView txtProductPrice;
        final TextView txtProductPrice2;
        final ImageView imgProductImage;
        final LinearLayout productItem;
        final ImageView backpromo;
        final TextView promo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.txtProductName = itemView.findViewById(R.id.txtProductName);
            this.txtProductPrice = itemView.findViewById(R.id.txtProductPrice);
            this.txtProductPrice2 = itemView.findViewById(R.id.txtProductPrice2);
            this.imgProductImage = itemView.findViewById(R.id.imgProductImage);
            this.productItem = itemView.findViewById(R.id.productItem);
            this.backpromo = itemView.findViewById(R.id.backpromo);
            this.promo = itemView.findViewById(R.id.isMain);
        }
    }
}
