/*
 * Binds discounted product entries to rows of the ecodym_list_item layout. Each row shows the
 * title, the first product image, the discounted price, the original price struck through, and a
 * badge with the discount percentage computed from those two prices. A tap opens the product's
 * details through the host fragment, but only while navigation currently sits on
 * EcodymListFragment.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.EcodymListFragment;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Data;

import java.util.ArrayList;
import java.util.Objects;

public class EcodymAdapter extends RecyclerView.Adapter<EcodymAdapter.ViewHolder>  {
    final Context context;
    final ArrayList<Data> productsList;
    /**
     * May be null, in which case taps on rows do nothing.
     */
    EcodymListFragment fragment;

    public EcodymAdapter(Context Context, ArrayList<Data> productsList, EcodymListFragment fragment) {
        this.context = Context;
        this.productsList = productsList;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowItem = LayoutInflater.from(this.context).inflate(R.layout.ecodym_list_item, parent, false);
        return new ViewHolder(rowItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each Data entry wraps a product. The title, images and original price come from the
        // product, and the discounted price from the entry itself.
        holder.txtProductName.setText(productsList.get(position).getProduct().getTitle_fr());

        // The first image is loaded only when the product has one; otherwise the recycled
        // ImageView is cleared.
        if(!productsList.get(position).getProduct().getImgs().isEmpty())
            Glide.with(holder.imgProductImage).load("https://cdn.example/upload/images/280x280/" + productsList.get(position).getProduct().getImgs().get(0).getUrl_image()).into(holder.imgProductImage);
        else
            Glide.with(holder.imgProductImage).clear(holder.imgProductImage);
        // The discounted price is appended to the currency string from resources, with a space
        // between them.
        holder.txtProductPrice.setText(productsList.get(position).getDiscount_price()+" "+context.getResources().getString(R.string.da));

        holder.txtProductPrice2.setVisibility(View.VISIBLE);
        // The whole original price string is struck through to mark it as the old price.
        SpannableString spannableString = new SpannableString(String.valueOf(productsList.get(position).getProduct().getOriginal_price()));
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtProductPrice2.setText(spannableString);

        // For a discount price of 750 and an original price of 1000, the percentage is 75, so the
        // discount is 25. The int cast drops any fraction instead of rounding it.
        float percentage = productsList.get(position).getDiscount_price()*100 / productsList.get(position).getProduct().getOriginal_price();

        float discountPercentage = 100 - percentage;
        holder.promo.setText((int)discountPercentage + "%");
        holder.promo.setVisibility(View.VISIBLE);

        holder.productItem.setOnClickListener((view) ->
        {
            // Checks the entry, the current destination and the fragment, then opens details only
            // when that destination is EcodymListFragment. Any other destination ignores the tap.
            if (productsList.get(position) != null && Navigation.findNavController(view).getCurrentDestination() != null && fragment != null) {
                if (Objects.requireNonNull(Navigation.findNavController(view).getCurrentDestination()).getId() == R.id.EcodymListFragment)
                    fragment.OpenDetailsProductFragment(view, productsList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productsList.size();
    }

    /**
     * Looks up each child view once per inflated row. The discount badge text view is found under
     * the isMain id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtProductName;
        final TextView txtProductPrice;
        final TextView txtProductPrice2;
        final ImageView imgProductImage;
        final LinearLayout productItem;
        final ImageView backpromo;
        final TextView promo;


        public ViewHolder(View itemView) {
            super(itemView);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductPrice = itemView.findViewById(R.id.txtProductPrice);
            txtProductPrice2 = itemView.findViewById(R.id.txtProductPrice2);
            imgProductImage = itemView.findViewById(R.id.imgProductImage);
            productItem = itemView.findViewById(R.id.productItem);
            backpromo = itemView.findViewById(R.id.backpromo);
            promo = itemView.findViewById(R.id.isMain);
        }
    }
}
