/*
 * Shows the cart's products in a RecyclerView. Each row has a name, a rounded price, an image,
 * guarantee and non-exchange labels, a like heart and a quantity. The row controls edit the shared
 * cartitemslist in place: the quantity dialog, plus and minus, like, and delete with an undo
 * snackbar. Quantity and list changes then call UpdateDataItemCart, which hands the list to
 * MainActivity and has the fragment recompute its total. The static MainActivity.badgeDrawable
 * count is moved by the same quantity deltas and is followed each time by fragment.addBadgeToCash.
 * Delete goes through removeItem, and the snackbar's undo puts the returned product back at the
 * same index through addItem.
 */
package com.alnelix.mobile.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.ui.cart.CartFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private static final String TAG = "ADAPTER";
    /**
     * The caller's list reference is kept rather than copied. Every edit here changes that same
     * list, which is also what MainActivity.updateCartItems receives.
     */
    final ArrayList<Product> cartitemslist;
    final CartFragment fragment;
    private final Context context;

    public CartAdapter(Context context, ArrayList<Product> cartitemslist, CartFragment fragment) {
        this.context = context;
        this.cartitemslist = cartitemslist;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
            viewHolder = new ViewHolder(view);
        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
        // If inflation failed above, viewHolder is still null and this throws a
        // NullPointerException instead of handing null to the RecyclerView.
        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is logged, and the row is left partly bound; for example,
        // get(0) on a product with no images throws here.
        try {
            Product product = cartitemslist.get(position);
            holder.txtProductName.setText(product.getTitle());
            // A non-null discount price wins over the original price. The price is rounded to a
            // whole number before the currency string is appended, so 1299.5 shows as 1300.
            if (cartitemslist.get(position).getDiscount_price() == null)
                holder.txtProductPrice.setText(Math.round(product.getOriginal_price().floatValue()) + " " + context.getResources().getString(R.string.da));
            else
                holder.txtProductPrice.setText(Math.round(product.getDiscount_price().floatValue()) + " " + context.getResources().getString(R.string.da));
            // Only the product's first image is loaded, its relative url appended to a fixed image
            // path.
            Glide.with(holder.imgProductImage).load("https://store.example/upload/images/1000x1000/" + product.getArrImag().get(0).getUrl_image()).into(holder.imgProductImage);

            // A null or zero guarantee id hides both labels. INVISIBLE keeps their space, so the
            // row height stays the same either way.
            if (cartitemslist.get(position).getGuarantee_id() != null && cartitemslist.get(position).getGuarantee_id() != 0) {

                holder.txtGarantieValue.setText(" " + cartitemslist.get(position).getGuarantee_id() + " " + context.getResources().getString(R.string.mois));

                holder.txtGarantie.setVisibility(View.VISIBLE);
                holder.txtGarantieValue.setVisibility(View.VISIBLE);
            } else {
                holder.txtGarantie.setVisibility(View.INVISIBLE);
                holder.txtGarantieValue.setVisibility(View.INVISIBLE);
            }

            // A null not-changed flag is treated as false.
            if (cartitemslist.get(position).getNotChanged() != null && cartitemslist.get(position).getNotChanged()) {
                holder.notChangedIcon.setVisibility(View.VISIBLE);
                holder.txtIsNotChanged.setVisibility(View.VISIBLE);

            } else {
                holder.notChangedIcon.setVisibility(View.INVISIBLE);
                holder.txtIsNotChanged.setVisibility(View.INVISIBLE);
            }

            if (cartitemslist.get(position).getLiked() != null && cartitemslist.get(position).getLiked())
                holder.likeBtn.setImageResource(R.drawable.ic_fill_heart_cart_item);
            else holder.likeBtn.setImageResource(R.drawable.ic_heart_cart_item);

            holder.txtQuantity.setText(Integer.toString(product.getQuanCart()));

            // Minus is clickable only above 1 and plus only below 9999, the same bounds the click
            // handlers check again.
            holder.minusBtn.setClickable(product.getQuanCart() > 1);

            holder.plusBtn.setClickable(product.getQuanCart() < 9999);
            // The position is read at click time, so the tap opens the product now at this row
            // even after inserts or removals above it.
            holder.imgProductImage.setOnClickListener(v -> {
                fragment.OpenDetailsProductFragment(v, cartitemslist.get(holder.getBindingAdapterPosition()));
            });

        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
    }

    @Override
    public int getItemCount() {
        return cartitemslist.size();
    }

    /**
     * Called after every quantity or list change: MainActivity gets the whole list first, then the
     * fragment re-sums the cart.
     */
    public void UpdateDataItemCart() {
        ((MainActivity) fragment.requireActivity()).updateCartItems(cartitemslist);
        fragment.SumItemsCart();
    }

    /**
     * The badge grows by the product's quantity, not by one (badge 3, quantity 2 gives 5). It is
     * made visible because it may have been hidden when the cart emptied.
     */
    public void addItem(Product product, int position) {
        try {
            MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + product.getQuanCart());
            MainActivity.badgeDrawable.setVisible(true);
            fragment.addBadgeToCash();
            // The list insert and notifyItemInserted use the same index, so the adapter and the
            // RecyclerView stay in step.
            cartitemslist.add(position, product);
            notifyItemInserted(position);
            UpdateDataItemCart();
            ((MainActivity) fragment.requireActivity()).addToCookis(product.getSubcategory_id(), 2);
        } catch (Exception e) {
            Log.e("MainActivity", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Position must index the list. Otherwise product stays null and the requireNonNull after the
     * try throws. The removed product is returned for the undo action.
     */
    public Product removeItem(int position) {
        Product product = null;
        try {

            // The badge drops by the row's quantity and is hidden only when the result is exactly
            // 0. A badge of 5 with quantity 5 hides it; a badge of 5 with quantity 2 leaves 3.
            if (MainActivity.badgeDrawable.getNumber() - cartitemslist.get(position).getQuanCart() == 0) {
                MainActivity.badgeDrawable.setNumber(0);
                MainActivity.badgeDrawable.setVisible(false);
            } else
                MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() - cartitemslist.get(position).getQuanCart());
            fragment.addBadgeToCash();

            product = cartitemslist.get(position);
            cartitemslist.remove(position);
            notifyItemRemoved(position);
            UpdateDataItemCart();
            // Toggles the fragment's list and continue button against its empty view once the
            // removal is done.
            if (cartitemslist.isEmpty()) {
                fragment.scrollView.setVisibility(View.GONE);
                fragment.continueBtn.setVisibility(View.GONE);
                fragment.noItem.setVisibility(View.VISIBLE);

            } else {
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.continueBtn.setVisibility(View.VISIBLE);
                fragment.noItem.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ADAPTER", Objects.requireNonNull(e.getMessage()));

        }
        ((MainActivity) fragment.requireActivity()).addToCookis(Objects.requireNonNull(product).getSubcategory_id(), -2);
        return product;
    }

    /**
     * A typed quantity, capped at 9999. A number too long for an int counts as over the cap.
     */
    public static int parseQuantity(String text) {
        try {
            // For example, "12" gives 12, "20000" gives 9999 and "-5" gives -5; callers treat
            // anything below 2 as 1.
            return Math.min(Integer.parseInt(text), 9999);
        } catch (NumberFormatException e) {
            // Unparsable text with a leading minus, such as "-99999999999", gives 1. Any other
            // unparsable text, including "abc" or "", gives 9999.
            return text.startsWith("-") ? 1 : 9999;
        }
    }

    /**
     * An inner class, so its listeners reach cartitemslist, context, fragment and the notify
     * methods. The listeners are set once per holder and look up the position on each click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView txtProductName, txtProductPrice, txtGarantie, txtGarantieValue, txtIsNotChanged, txtQuantity;
        final ImageButton supprimerBtn, likeBtn, plusBtn, minusBtn;
        final ImageView imgProductImage, notChangedIcon;
        final ConstraintLayout productItem;
        /**
         * The quantity most recently applied through this holder. The dialog reseeds it from the
         * list each time it opens.
         */
        Integer qte = 1;
        EditText Quantity;
        TextView contAchBtn1, textView10;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            productItem = itemView.findViewById(R.id.prodItem);
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtProductPrice = itemView.findViewById(R.id.txtProductPrice);
            txtGarantie = itemView.findViewById(R.id.garuntie);
            txtGarantieValue = itemView.findViewById(R.id.garuntie_value);
            txtIsNotChanged = itemView.findViewById(R.id.no_cahange_product);
            notChangedIcon = itemView.findViewById(R.id.imageView4);
            imgProductImage = itemView.findViewById(R.id.imgProductImage);
            likeBtn = itemView.findViewById(R.id.likeBtn);
            supprimerBtn = itemView.findViewById(R.id.supprimerBtn);
            txtQuantity = itemView.findViewById(R.id.txtQuantity);
            minusBtn = itemView.findViewById(R.id.minusBtn);
            plusBtn = itemView.findViewById(R.id.plusBtn);

            // Tapping the quantity opens a dialog whose field starts at the row's current
            // quantity. Confirming applies the new value.
            txtQuantity.setOnClickListener(v -> {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.enter_qte_dialoge);
                dialog.show();

                qte = cartitemslist.get(this.getBindingAdapterPosition()).getQuanCart();
                textView10 = dialog.findViewById(R.id.textView10);
                Quantity = dialog.findViewById(R.id.Quantity);
                Quantity.setText(qte.toString());
                Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().setGravity(Gravity.CENTER);

                contAchBtn1 = dialog.findViewById(R.id.cont_ach_btn1);
                contAchBtn1.setOnClickListener(v1 -> {
                    // Empty input and any parsed value below 2 (such as 0 or negatives) become 1.
                    // Otherwise the parsed value is used, capped, so "25" gives 25 and "15000"
                    // gives 9999.
                    if (Quantity.getText().toString().isEmpty()) {

                        qte = 1;
                        cartitemslist.get(this.getBindingAdapterPosition()).setQuanCart(qte);
                        notifyItemChanged(getBindingAdapterPosition());
                        UpdateDataItemCart();
                    } else if (parseQuantity(Quantity.getText().toString()) < 2) {
                        qte = 1;
                        cartitemslist.get(this.getBindingAdapterPosition()).setQuanCart(qte);
                        notifyItemChanged(getBindingAdapterPosition());
                        UpdateDataItemCart();
                    } else {
                        qte = parseQuantity(Quantity.getText().toString());
                        cartitemslist.get(this.getBindingAdapterPosition()).setQuanCart(qte);
                        notifyItemChanged(getBindingAdapterPosition());
                        UpdateDataItemCart();
                    }
                    // txtQuantity still shows the old quantity here, since notifyItemChanged only
                    // schedules a rebind. The badge moves by new minus old: badge 7, old 3, new 5
                    // gives 9. This must run before the setText below overwrites the old value.
                    MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() - Integer.parseInt(txtQuantity.getText().toString()) + qte);
                    fragment.addBadgeToCash();
                    txtQuantity.setText(qte.toString());

                    dialog.dismiss();


                });

            });

            // Toggles the like state, updates the heart at once, sends the like or unlike for the
            // product id, and records it in MainActivity's cache.
            likeBtn.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                Product product = cartitemslist.get(position);

                // A null liked flag counts as not liked, as in onBindViewHolder.
                boolean isLiked = product.getLiked() != null && product.getLiked();

                isLiked = !isLiked;

                likeBtn.setImageResource(isLiked ? R.drawable.ic_fill_heart_cart_item : R.drawable.ic_heart_cart_item);

                if (isLiked) {
                    fragment.productDetailsViewModel.setLikeProduct(product.getId());
                    ((MainActivity) fragment.requireActivity()).addProductIdToCache(product.getId());

                } else {
                    fragment.productDetailsViewModel.setCancelLikeProduct(product.getId());
                    ((MainActivity) fragment.requireActivity()).removeProductIdFromCache(product.getId());
                }
                cartitemslist.get(position).setLiked(isLiked);

                // Liking adds one to the like count, or sets it to 1 when it is null; unliking
                // subtracts one (4 becomes 5, then back to 4). Only MainActivity is updated here;
                // the fragment total is not re-summed.
                cartitemslist.get(position).setLikes(isLiked ? product.getLikes() != null ? product.getLikes() + 1 : 1 : product.getLikes() - 1);
                ((MainActivity) fragment.requireActivity()).updateCartItems(cartitemslist);

            });
            supprimerBtn.setOnClickListener(v -> {
                // The position is captured before removal, so the undo reinserts the product at
                // its old index.
                int position = getBindingAdapterPosition();
                final Product product = removeItem(position);
                if (getItemCount() == 0) fragment.imageCartVide.setVisibility(View.VISIBLE);

                fragment.snackbar = Snackbar.make(itemView, "Item deleted.", Snackbar.LENGTH_LONG);
                fragment.snackbar.setAction(android.R.string.cancel, v1 -> {
                    try {
                        // The undo re-adds the saved product, which restores the badge, the list
                        // and the sync. If the list had been hidden, the views are brought back.
                        addItem(product, position);
                        if (fragment.scrollView.getVisibility() == View.GONE) {
                            fragment.scrollView.setVisibility(View.VISIBLE);
                            fragment.continueBtn.setVisibility(View.VISIBLE);
                            fragment.imageCartVide.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        Log.e("MainActivity", Objects.requireNonNull(e.getMessage()));
                    }
                });
                fragment.snackbar.show();
            });
            // Lowers the badge and the quantity by one each, only while the quantity is above 1,
            // then rebinds the row and syncs.
            minusBtn.setOnClickListener(v -> {
                if (cartitemslist.get(this.getBindingAdapterPosition()).getQuanCart() > 1) {
                    MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() - 1);
                    fragment.addBadgeToCash();
                    qte = qte - 1;
                    cartitemslist.get(this.getBindingAdapterPosition()).setQuanCart(cartitemslist.get(this.getBindingAdapterPosition()).getQuanCart() - 1);
                    notifyItemChanged(getBindingAdapterPosition());
                    UpdateDataItemCart();

                }

            });
            // Raises the badge and the quantity by one each, only while the quantity is below
            // 9999, then rebinds the row and syncs.
            plusBtn.setOnClickListener(v -> {

                if (cartitemslist.get(this.getBindingAdapterPosition()).getQuanCart() < 9999) {
                    MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + 1);
                    fragment.addBadgeToCash();
                    qte = qte + 1;
                    cartitemslist.get(this.getBindingAdapterPosition()).setQuanCart(cartitemslist.get(this.getBindingAdapterPosition()).getQuanCart() + 1);
                    notifyItemChanged(getBindingAdapterPosition());
                    UpdateDataItemCart();
                }

            });

        }
    }
}
