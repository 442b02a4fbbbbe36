/*
 * Binds each post of a social feed into a RecyclerView row: author, relative publish time, an
 * image slider or a video player, an optional product offer card, like counters and a preview of
 * the newest comment. User actions (likes, product likes, add to cart, commenting) update the row
 * at once and then call methods on the owning FeedFragment and on MainActivity, which hold the
 * shared cart, badge, cache and session state. Video playback uses one ExoPlayer per adapter
 * position, kept in playerMap, with currentPlayingPosition marking the single row allowed to play.
 * Players are paused, released and re-keyed by the other public methods, and updateExampleList
 * carries each player over to its post's new index when the list changes.
 */
package com.alnelix.mobile.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SliderAdapter1;
import com.alnelix.mobile.model.Comment1;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.Post;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.ui.FeedFragment;
import com.alnelix.mobile.ui.FeedFragmentDirections;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for the feed list; besides binding views it owns the lifecycle of every video player it
 * creates, so callers must release them through releasePlayer, releaseAllPlayers or row recycling.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {
    /**
     * Players are keyed by adapter position, not by post, so any change to the list order must
     * re-key this map; updateExampleList does that.
     */
    private final Map<Integer, SimpleExoPlayer> playerMap = new HashMap<>();
    /**
     * Index of the row whose video may play; -1 means no row. setupVideoPlayer compares against it
     * to decide play or pause, and onViewRecycled never releases this row's player.
     */
    public int currentPlayingPosition = -1;
    /**
     * The caller's list object, modified in place by updateExampleList through clear and addAll
     * rather than replaced.
     */
    private ArrayList<Post> postItemList;
    private Context context;
    private FeedFragment fragment;

    /**
     * The fragment supplies strings, navigation, the RecyclerView used to find visible rows, and
     * shared fields such as hasSession, position, commentDialog and sliderAdapter that this
     * adapter reads and writes.
     */
    public FeedAdapter(ArrayList<Post> postItemList, Context context, FeedFragment fragment) {
        this.postItemList = postItemList;
        this.context = context;
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params of the root are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        // Every view is set on each bind, because holders are recycled and would otherwise show a
        // previous post's values; branches below always set both the shown and hidden state for
        // that reason.
        Post postItem = postItemList.get(position);

        //set profile fullname
        if (postItem.getAuthor_().getFullname() == null || postItem.getAuthor_().getFullname().isEmpty()) {
            // An author with a null or empty name is shown under the app's generic user label.
            holder.profileName.setText(fragment.getString(R.string.alnelix_user));
        } else {
            holder.profileName.setText(postItem.getAuthor_().getFullname());
            // Show the Arabic spelling of this author's name for Arabic users
            if (postItem.getAuthor_().getFullname().equals("Kestrelia")) {
                // The name is swapped only when a profile is loaded and its language is exactly
                // "ar"; a missing profile or an empty or null language keeps the plain name set
                // above.
                if (MainActivity.profile != null) {
                    if (MainActivity.profile.getLang() != null && !MainActivity.profile.getLang().isEmpty()) {
                        if (MainActivity.profile.getLang().equals("ar")) {
                            holder.profileName.setText("\u0643\u0633\u062a\u0631\u064a\u0644\u064a\u0627");
                        }
                    }
                }
            }

        }

        //set profile image
        if (postItem.getAuthor_().getUrl() == null || postItem.getAuthor_().getUrl().isEmpty()) {
            // No avatar path falls back to the bundled placeholder so a recycled row does not keep
            // another author's picture.
            holder.profileImage.setImageResource(R.drawable.profile_imag);
        } else {
            // Glide.with(view) ties the request to this view, so a later load into the same view
            // cancels this one when the row is rebound.
            Glide.with(holder.profileImage)
                    .load("https://media.kestrelia.example/upload/images/imgus/" + postItem.getAuthor_().getUrl())
                    .into(holder.profileImage);
        }
        ///////////////// Set Date //////////////

        //String formatted time to date and to string
        String dateTimeString = postItem.getPublished_at();
        // Format UTC+0 time
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        // Published times are stored as wall-clock strings without a zone, so the formatter must
        // be told they are GMT before parsing.
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // Set time zone to UTC+0
        try {
            // A string that does not match the pattern throws ParseException; the catch below only
            // logs it, so the date view keeps whatever text it had from an earlier bind.
            Date date = utcFormat.parse(dateTimeString);
            //=========================    converting from GMT+0 to GMT+1
            SimpleDateFormat utcFormat2 = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
            utcFormat2.setTimeZone(TimeZone.getTimeZone("GMT+1")); // Convert to GMT+1
            // Re-parse the date through the GMT+1 format
            date = utcFormat2.parse(utcFormat2.format(date));
            //================================
            Date currentTime = new Date();

            // Pass the current time through the same GMT+1 format
            utcFormat2.setTimeZone(TimeZone.getTimeZone("GMT+1"));
            // Both the publish time and now go through the same seconds-only pattern, so the
            // difference is taken between two values truncated to whole seconds.
            currentTime = utcFormat2.parse(utcFormat2.format(currentTime));
            // Calculate the time difference in milliseconds
            long timeDifferenceMillis = currentTime.getTime() - date.getTime();
            // Convert milliseconds to seconds
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifferenceMillis);
            // Check if the time difference is less than a minute
            if (seconds < 60) {
                // Buckets are chosen by the first threshold the elapsed seconds fall under; for
                // example 150 seconds is not below 60 but is below 3600, giving 150 / 60 = 2 and
                // the text "2 " plus the R.string.m suffix.
                holder.date.setText(R.string.maintenant);
            } else if (seconds < 3600) {
                long minutes = seconds / 60;
                holder.date.setText(minutes + " " + fragment.getString(R.string.m));
                // Check if the time difference is less than a day
            } else if (seconds < 86400) {
                // Integer division rounds down: 5400 seconds gives 1 hour, not 1.5.
                long hours = seconds / 3600;
                holder.date.setText(hours + " " + fragment.getString(R.string.h));

            } else if (seconds < (86400 * 7)) {
                // Up to one week old shows whole days; 86400 * 7 fits an int, so no overflow
                // occurs in the comparison.
                long days = seconds / 86400;
                holder.date.setText(days + " " + fragment.getString(R.string.j));
            } else if (seconds < (86400 * 365)) {
                // Between a week and 365 days the absolute day and month are shown without a year;
                // Arabic profiles get the custom month table, every other case (no profile, no
                // language, other language) uses French month names.
                if (MainActivity.profile != null) {
                    if (MainActivity.profile.getLang() != null && !MainActivity.profile.getLang().isEmpty()) {
                        if (MainActivity.profile.getLang().equals("ar")) {
                            holder.date.setText(formatDateWithCustomArabicMonths(date, false));
                        } else {
                            SimpleDateFormat outputFormat = new SimpleDateFormat("d MMMM", Locale.FRENCH);
                            holder.date.setText(outputFormat.format(date));
                        }
                    } else {
                        SimpleDateFormat outputFormat = new SimpleDateFormat("d MMMM", Locale.FRENCH);
                        holder.date.setText(outputFormat.format(date));
                    }
                } else {
                    SimpleDateFormat outputFormat = new SimpleDateFormat("d MMMM", Locale.FRENCH);
                    holder.date.setText(outputFormat.format(date));
                }
            } else {
                // Posts a year or more old add the year to the same day-month form, with the same
                // language choice as the branch above.
                if (MainActivity.profile != null) {
                    if (MainActivity.profile.getLang() != null && !MainActivity.profile.getLang().isEmpty()) {
                        if (MainActivity.profile.getLang().equals("ar")) {
                            holder.date.setText(formatDateWithCustomArabicMonths(date, true));
                        } else {
                            SimpleDateFormat outputFormat = new SimpleDateFormat("d MMMM yyyy", Locale.FRENCH);
                            holder.date.setText(outputFormat.format(date));
                        }
                    } else {
                        SimpleDateFormat outputFormat = new SimpleDateFormat("d MMMM yyyy", Locale.FRENCH);
                        holder.date.setText(outputFormat.format(date));
                    }
                } else {
                    SimpleDateFormat outputFormat = new SimpleDateFormat("d MMMM yyyy", Locale.FRENCH);
                    holder.date.setText(outputFormat.format(date));
                }
            }


        } catch (ParseException e) {
            // Only parsing failures are caught here; the formatting branches above do not throw
            // ParseException.
            Log.d("TAG", "bind: " + e.getMessage());
        }

        // post_type 2 loads its images from a different folder; every other type uses the regular
        // post images folder.
        String baseUrl;
        if (postItem.getPost_type() == 2) {
            baseUrl = "https://media.kestrelia.example/upload/images/imgrv/";
        } else {
            baseUrl = "https://media.kestrelia.example/upload/images/img_posts/";
        }

        // Display FeedImages or video for Posts and Offers
        if (postItem.isVideo()) {
            // Video rows hide the slider and show the player view; image rows do the reverse
            // below, so a recycled row never shows both.
            holder.feedImages.setVisibility(View.GONE);
            holder.playerView.setVisibility(View.VISIBLE);
            // Creates or reuses the player for this position and starts it only if this row is
            // currentPlayingPosition.
            setupVideoPlayer(holder, postItem, position);
        } else {
            // Get the first image from the list
            holder.playerView.setVisibility(View.GONE);
            // This Bitmap load is used only to learn the first image's size and resize the slider;
            // the images themselves are drawn by the slider adapter. getImages() must contain at
            // least one entry, since get(0) is called unconditionally.
            Glide.with(context)
                    .asBitmap()
                    .load(baseUrl + postItem.getImages().get(0).getUrl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int originalWidth = resource.getWidth();
                            int originalHeight = resource.getHeight();

                            // The screen width is taken as the slider width, so the slider is
                            // assumed to span the full display.
                            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                            Display display = wm.getDefaultDisplay();
                            Point size = new Point();
                            display.getSize(size);
                            int width = size.x;

                            // Calculate new height based on aspect ratio
                            int newWidth = width;
                            // Height keeps the first image's aspect ratio: on a 1080-pixel-wide
                            // screen an 800x600 image gives 1080 * 600 / 800 = 810. The float cast
                            // keeps the multiplication from being done in int before the division.
                            int newHeight = (int) ((float) newWidth * originalHeight / originalWidth);

                            // Resize the image
                            ViewGroup.LayoutParams layoutParams = holder.feedImages.getLayoutParams();
                            layoutParams.height = newHeight;
                            // Changing layoutParams alone does not re-measure the view;
                            // requestLayout makes the new height take effect.
                            holder.feedImages.requestLayout();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // This is called when the Glide request is cleared
                        }
                    });
            // The slider is made visible right away, before the size callback fires, so it first
            // appears at its layout height and is then resized.
            holder.feedImages.setVisibility(View.VISIBLE);

            // A new SliderAdapter1 is built on every bind and stored on the fragment, so
            // fragment.sliderAdapter always refers to the most recently bound row's adapter.
            fragment.sliderAdapter = new SliderAdapter1(postItem.getImages(), postItem, context);

            holder.feedImages.setSliderAdapter(fragment.sliderAdapter);
            holder.feedImages.setIndicatorAnimation(IndicatorAnimationType.WORM);
            holder.feedImages.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
        }
        ///////////// Product Offer /////////////////
        if (postItem.getProduct() == null) {
            // Posts without a product hide the whole offer card, including its like and
            // add-to-cart buttons.
            holder.constraint_product.setVisibility(View.GONE);
        } else {
            // The product image uses the first entry of getArrImag(), so a product passed here
            // must have at least one image.
            holder.constraint_product.setVisibility(View.VISIBLE);
            //product image
            Glide.with(holder.productImage)
                    .load("https://media.kestrelia.example/upload/images/1000x1000/" + postItem.getProduct().getArrImag().get(0).getUrl_image())
                    .into(holder.productImage);

            //price
            if (postItem.getProduct().getDiscount_price() != null && postItem.getProduct().getDiscount_price().floatValue() != 0.0F && !postItem.getProduct().getDiscount_price().equals(postItem.getProduct().getOriginal_price())) {
                // The discount price is shown only when it is present, non-zero and differs from
                // the original price; intValue truncates, so 1499.9 shows as "1499". Otherwise the
                // original price is shown if present.
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.productPrice.setText(postItem.getProduct().getDiscount_price().intValue() + " " + fragment.getResources().getString(R.string.da));
            } else if (postItem.getProduct().getOriginal_price() != null) {
                holder.productPrice.setVisibility(View.VISIBLE);
                holder.productPrice.setText(postItem.getProduct().getOriginal_price().intValue() + " " + fragment.getResources().getString(R.string.da));
            } else {
                // INVISIBLE rather than GONE keeps the price's space in the card so the layout
                // does not shift when no price exists.
                holder.productPrice.setVisibility(View.INVISIBLE);
            }
            holder.productName.setText(postItem.getProduct().getTitle());

            //Handling Product Liked
            if (fragment.hasSession) {
                if (postItem.getProduct().getLiked() != null && postItem.getProduct().getLiked()) {
                    // Signed-in users see the liked state sent by the server with the product; a
                    // null flag counts as not liked.
                    holder.likeProduct.setImageResource(R.drawable.heart__1_fill);
                } else {
                    holder.likeProduct.setImageResource(R.drawable.heart__1_);
                }
            } else {
                // Guests have no server state, so the heart is filled when the product id is in
                // MainActivity's cached set of liked product ids.
                if (((MainActivity) fragment.requireActivity()).getLikedProductsFromCache().contains(postItem.getProduct().getId())) {
                    holder.likeProduct.setImageResource(R.drawable.heart__1_fill);
                } else {
                    holder.likeProduct.setImageResource(R.drawable.heart__1_);
                }
            }
        }


        /////// Post definition
        // Toggle between 2 lines and the full text on click

        holder.feedContent.setOnClickListener(v -> {
            // Tapping the text toggles between two lines and unlimited; if the layout starts at
            // some other maxLines value, the first tap collapses it to two.
            if (holder.feedContent.getMaxLines() == 2) {
                // Expand to show full text
                holder.feedContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                // Collapse to 2 lines
                holder.feedContent.setMaxLines(2);
            }
        });


        // The thumb icon shows whether the current user liked this post.
        if (postItem.isIs_liked()) {
            holder.likes_image.setImageResource(R.drawable.thumbs_up_fill);
        } else {
            holder.likes_image.setImageResource(R.drawable.thumbs_up);
        }
        // Both counters go through fragment.formatLikes for display; the comment count is the size
        // of the comments list bundled with the post.
        holder.likesNumber.setText(String.valueOf(fragment.formatLikes(postItem.getLikes_count())));
        holder.commentNumber.setText(String.valueOf(fragment.formatLikes(postItem.getComments().size())));
        holder.feedContent.setText(postItem.getBody());
        holder.feedContent.setOnClickListener(v -> {
            if (holder.feedContent.getMaxLines() == 2) {
                // Expand to show full text
                holder.feedContent.setMaxLines(Integer.MAX_VALUE);
            } else {
                // Collapse to 2 lines
                holder.feedContent.setMaxLines(2);
            }
        });
        // The like button's listener is installed separately because it also updates the count and
        // calls the fragment.
        setupReactions(holder, postItem);



        /////////////// Post Comment ////////////////

        holder.commentLayout.setOnClickListener(v -> {
            // A second tap while a comment dialog is already open is ignored, so dialogs never
            // stack.
            if (fragment.commentDialog != null && fragment.commentDialog.isShowing()) {
                return;
            }
            // getBindingAdapterPosition is read at click time, so the position stays correct even
            // if the row moved after it was bound.
            showCommentsDialog(postItem, holder.getBindingAdapterPosition(), false);
        });

        ///////////// View Product //////////////////
        holder.constraint_product.setOnClickListener(v -> {
            // The fragment remembers which row opened the product details, so the feed can come
            // back to it after navigation.
            fragment.position = holder.getBindingAdapterPosition();
            // The product object itself is passed as the navigation argument to the details
            // screen.
            FeedFragmentDirections.ActionNavigationFeedToDetailsFragment2 actionNavigationFeedToDetailsFragment2 =
                    FeedFragmentDirections.actionNavigationFeedToDetailsFragment2(postItem.getProduct());
            Navigation.findNavController(fragment.requireView()).navigate(actionNavigationFeedToDetailsFragment2);
        });


//////////////// Liked products or not -below carts items //////////////
        holder.likeProduct.setOnClickListener(v -> {
            // The cart list is fetched fresh on each click so the latest cart from MainActivity is
            // edited.
            ArrayList<Product> cartItems = ((MainActivity) fragment.requireActivity()).getCartItems();

            // A null liked flag is treated as not liked, so the tap goes to the like branch.
            if (postItem.getProduct().getLiked() != null && postItem.getProduct().getLiked()) {
                holder.likeProduct.setImageResource(R.drawable.heart__1_);
                // The unlike is sent through the fragment and the id is dropped from the local
                // liked cache, so guests and signed-in users both see the change on the next bind.
                fragment.setCancelLikeProduct(postItem.getProduct().getId());
                ((MainActivity) fragment.requireActivity()).removeProductIdFromCache(postItem.getProduct().getId());

                // If the same product is in the cart, its copy is updated too and the cart is
                // saved; only the first matching entry is changed, then the loop stops.
                if (cartItems != null && !cartItems.isEmpty()) {
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (cartItems.get(i).getId().equals(postItem.getProduct().getId())) {
                            cartItems.get(i).setLiked(false);
                            cartItems.get(i).setLikes(postItem.getProduct().getLikes());
                            ((MainActivity) fragment.requireActivity()).updateCartItems(cartItems);
                            break;
                        }
                    }
                }
                // The local flag is flipped last, so the next tap takes the opposite branch.
                postItem.getProduct().setLiked(false);

            } else {
                holder.likeProduct.setImageResource(R.drawable.heart__1_fill);
                // Mirror of the unlike branch: server like through the fragment, id added to the
                // liked cache, and any matching cart entry updated.
                fragment.setLikeProduct(postItem.getProduct().getId());
                ((MainActivity) fragment.requireActivity()).addProductIdToCache(postItem.getProduct().getId());

                if (cartItems != null && !cartItems.isEmpty()) {
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (cartItems.get(i).getId().equals(postItem.getProduct().getId())) {
                            cartItems.get(i).setLiked(true);
                            cartItems.get(i).setLikes(postItem.getProduct().getLikes());
                            ((MainActivity) fragment.requireActivity()).updateCartItems(cartItems);
                            break;
                        }
                    }
                }
                postItem.getProduct().setLiked(true);

            }

        });


///////////////// Add Product to cart /////////////
        holder.addToCart.setOnClickListener(v -> {
            // Each tap adds one unit of this post's product to the shared cart list and keeps the
            // badge total in step with the quantities.
            ArrayList<Product> cartItems = ((MainActivity) fragment.requireActivity()).getCartItems();
            // Quantity added per tap; the badge is increased by the same amount.
            Integer col = 1;
            if (postItem.getProduct() != null) {
                // The empty and non-empty cases differ only in that the empty branch first makes
                // the badge visible; both then add the product with quantity 1 and record its
                // subcategory through addToCookis.
                if (!cartItems.isEmpty()) {
                    boolean isExit = false;
                    for (int i = 0; i < cartItems.size(); i++) {
                        if (cartItems.get(i).getId().equals(postItem.getProduct().getId())) {
                            isExit = true;
                            // A cart line is capped at 9999. For an existing quantity of 9998,
                            // 9998 + 1 = 9999 is below 10000 and is simply added; at 9999 the sum
                            // is 10000, so the else branch sets 9999 and changes the badge by 9999
                            // - 9999 = 0.
                            if ((cartItems.get(i).getQuanCart() + col) < 10000) {
                                // Update badge number to show total number of products in cart
                                MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + col);
                                cartItems.get(i).setQuanCart(cartItems.get(i).getQuanCart() + col);
                            } else {
                                // Update badge number to show total number of products in cart
                                MainActivity.badgeDrawable.setNumber((MainActivity.badgeDrawable.getNumber() - cartItems.get(i).getQuanCart() + 9999));
                                cartItems.get(i).setQuanCart(9999);
                            }
                            break;
                        }
                    }
                    // A product not yet in the cart is added as the post's own Product object, so
                    // later quantity changes in the cart are also visible through
                    // postItem.getProduct().
                    if (!isExit) {
                        // Update badge number to show total number of products in cart
                        MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + col);
                        postItem.getProduct().setQuanCart(col);
                        cartItems.add(postItem.getProduct());

                        ((MainActivity) fragment.requireActivity()).addToCookis(postItem.getProduct().getSubcategory_id(), 2);
                    }
                } else {
                    //Show Badge when user added first product
                    MainActivity.badgeDrawable.setVisible(true);
                    // Update badge number to show total number of products in cart
                    MainActivity.badgeDrawable.setNumber(MainActivity.badgeDrawable.getNumber() + col);
                    // Set QuantityToCart to 1, cause we add one product each click
                    postItem.getProduct().setQuanCart(col);
                    // This is the same object added by reference as in the not-found branch above.
                    cartItems.add(postItem.getProduct());
                    ((MainActivity) fragment.requireActivity()).addToCookis(postItem.getProduct().getSubcategory_id(), 2);
                }
                ((MainActivity) fragment.requireActivity()).updateCartItems(cartItems);
                // The cart is saved to MainActivity before the badge is cached and the
                // confirmation dialog opens, so both see the new quantities.
                fragment.addBadgeToCash();

                // The row's current position is passed so the dialog can refer back to this row.
                fragment.addtocartdialog(postItem.getProduct(), holder.getBindingAdapterPosition());

            }


        });


/////////////// Set last comment to post ////////////////
        if (postItem.getComments() == null || postItem.getComments().isEmpty()) {
            // With no comments the preview block is hidden, which also makes its click listeners
            // below unreachable.
            holder.constraint_Comments.setVisibility(View.GONE);
        } else {
            // The preview shows the last element of the list, which is treated as the newest
            // comment.
            Comment1 comment = postItem.getComments().get(postItem.getComments().size() - 1);


            // Same fallback to the generic user label as for the post author.
            if (comment.getAuthor_().getFullname() == null || comment.getAuthor_().getFullname().isEmpty()) {
                holder.commen1AuthorName.setText(fragment.getString(R.string.alnelix_user));
            } else {
                holder.commen1AuthorName.setText(comment.getAuthor_().getFullname());
            }

            holder.commen1Text.setText(comment.getBody());
            holder.constraint_Comments.setVisibility(View.VISIBLE);


            // Same placeholder fallback as the post author's avatar.
            if (comment.getAuthor_().getUrl() == null || comment.getAuthor_().getUrl().isEmpty()) {
                holder.commen1AuthorImage.setImageResource(R.drawable.profile_imag);
            } else {
                Glide.with(holder.commen1AuthorImage)
                        .load("https://media.kestrelia.example/upload/images/imgus/" + comment.getAuthor_().getUrl())
                        .into(holder.commen1AuthorImage);
            }


            /////////// Handle Comments Like //////////////
            if (comment.isIs_liked()) {
                holder.commen1Like.setImageResource(R.drawable.thumbs_up_fill);
            } else {
                holder.commen1Like.setImageResource(R.drawable.thumbs_up);
            }
            // The count label is hidden when nobody liked the comment, so a recycled row never
            // shows a zero count.
            if (comment.getLikes() == null || comment.getLikes().isEmpty()) {
                holder.likes_count.setVisibility(View.GONE);
            } else {
                holder.likes_count.setVisibility(View.VISIBLE);
                // Text is the formatted number followed by the localized like label.
                holder.likes_count.setText(fragment.formatLikes(comment.getLikes().size()) + " " + fragment.getString(R.string.J_aime));
            }

            ////////// Last Update of Comments (After The like) ////////////////
            //String formatted time to date and to string
            String dateTimeString2 = comment.getUpdated_at();
            // Format UTC+0 time
            SimpleDateFormat utcFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Comment times use an ISO-style pattern with 'T'; DateFormat.parse(String) may stop
            // before the end of the text, so a trailing fraction or zone suffix after the seconds
            // does not cause a parse error.
            utcFormat2.setTimeZone(TimeZone.getTimeZone("GMT")); // Set time zone to UTC+0

            try {
                // A mismatch throws ParseException, handled below by logging only.
                Date date2 = utcFormat2.parse(dateTimeString2);
                //=========================    converting from GMT+0 to GMT+1
                SimpleDateFormat utcFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
                // This second formatter includes a fraction field; since the same formatter
                // formats and parses both instants, the difference between them is preserved.
                utcFormat3.setTimeZone(TimeZone.getTimeZone("GMT+1")); // Convert to GMT+1
                // Re-parse the date through the GMT+1 format
                date2 = utcFormat3.parse(utcFormat3.format(date2));
                //================================
                Date currentTime2 = new Date();
                utcFormat3.setTimeZone(TimeZone.getTimeZone("GMT+1"));
                currentTime2 = utcFormat3.parse(utcFormat3.format(currentTime2));
                // Calculate the time difference in milliseconds
                long timeDifferenceMillis2 = currentTime2.getTime() - date2.getTime();
                // Convert milliseconds to seconds
                long seconds2 = TimeUnit.MILLISECONDS.toSeconds(timeDifferenceMillis2);

                // Check if the time difference is less than a minute
                if (seconds2 < 60) {
                    // Buckets mirror the post date, plus weeks, 30-day months and 365-day years
                    // instead of absolute dates.
                    holder.last_updated.setText(R.string.maintenant);
                } else if (seconds2 < 3600) {
                    long minutes2 = seconds2 / 60;
                    holder.last_updated.setText(minutes2 + " " + fragment.getString(R.string.m));
                    // Check if the time difference is less than a day
                } else if (seconds2 < 86400) {
                    long hours2 = seconds2 / 3600;
                    holder.last_updated.setText(hours2 + " " + fragment.getString(R.string.h));

                } else if (seconds2 < 604800) {
                    long days2 = seconds2 / 86400;
                    holder.last_updated.setText(days2 + " " + fragment.getString(R.string.j));

                } else if (seconds2 < 2592000) {
                    // Weeks cover 7 to 29 days: 20 days is 1728000 seconds, and 1728000 / 604800 =
                    // 2.
                    long weeks2 = seconds2 / (604800);
                    holder.last_updated.setText(weeks2 + " " + fragment.getString(R.string.s));

                } else if (seconds2 < 31536000) {
                    // Months are counted as 30 days: 45 days is 3888000 seconds, and 3888000 /
                    // 2592000 = 1.
                    long Month2 = seconds2 / (2592000);
                    holder.last_updated.setText(Month2 + " " + fragment.getString(R.string.mo));

                } else {
                    // Years are counted as 365 days: 800 days is 69120000 seconds, and 69120000 /
                    // 31536000 = 2.
                    long year2 = seconds2 / (31536000);
                    holder.last_updated.setText(year2 + " " + fragment.getString(R.string.a));
                }

            } catch (ParseException e) {
                // On failure last_updated keeps the text from an earlier bind of this holder.
                Log.d("TAG", "bind: " + e.getMessage());
            }

            // Toggles the like on the previewed comment: the icon and count change at once, the
            // request goes through the fragment, and the comment's flag is flipped so the next tap
            // reverses it. The likes list is not modified here, so the count shown is derived from
            // its size plus or minus one.
            holder.commen1Like.setOnClickListener(v -> {
                if (comment.isIs_liked()) {
                    holder.commen1Like.setImageResource(R.drawable.thumbs_up);
                    fragment.removeLike(null, comment.getId());
                    comment.setIs_liked(false);
                    // If removing this like would leave fewer than one, the label is hidden
                    // instead of showing zero.
                    if (comment.getLikes().size() - 1 < 1) {
                        holder.likes_count.setVisibility(View.GONE);
                    } else {
                        holder.likes_count.setText(fragment.formatLikes(comment.getLikes().size() - 1) + " " + fragment.getString(R.string.J_aime));
                    }
                } else {
                    holder.commen1Like.setImageResource(R.drawable.thumbs_up_fill);
                    // The fragment's like calls take a post id or a comment id with the other
                    // argument null; here the comment id is given.
                    fragment.setLikeFeed(null, comment.getId(), "like");
                    comment.setIs_liked(true);
                    holder.likes_count.setVisibility(View.VISIBLE);

                    // With no likes list yet the count is set to 1 directly rather than from the
                    // list size.
                    if (comment.getLikes() == null || comment.getLikes().isEmpty()) {
                        holder.likes_count.setText("1" + " " + fragment.getString(R.string.J_aime));
                    } else {
                        holder.likes_count.setText(fragment.formatLikes(comment.getLikes().size() + 1) + " " + fragment.getString(R.string.J_aime));
                    }

                }

            });

            // Tapping the comment preview opens the full comment dialog with the same guard
            // against a second dialog.
            holder.constraint_Comments.setOnClickListener(v -> {
                if (fragment.commentDialog != null && fragment.commentDialog.isShowing()) {
                    return;
                }

                showCommentsDialog(postItem, holder.getBindingAdapterPosition(), false);
            });

            // The "add comment" field opens the dialog with the keyboard for signed-in users;
            // guests are sent to the phone verification screen instead.
            holder.addNewCommentText.setOnClickListener(v -> {

                if (fragment.hasSession) {
                    if (fragment.commentDialog != null && fragment.commentDialog.isShowing()) {
                        return;
                    }
                    showCommentsDialog(postItem, holder.getBindingAdapterPosition(), true);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "feedFragment");
                    // The "from" argument tells the verification screen it was opened from the
                    // feed.
                    Navigation.findNavController(v).navigate(R.id.action_navigation_feed_to_oTPPhoneFragment, bundle);
                }
            });
        }

        //////////// Set video player //////////
        holder.playerView.setOnClickListener(v -> {

        });
    }

    /**
     * Builds "day month" or "day month year" with a fixed table of Arabic month names instead of a
     * locale. For example, day 5 and month index 0 give "5 " followed by the table's first entry,
     * and " " plus the year is appended when year is true.
     */
    private String formatDateWithCustomArabicMonths(Date date, boolean year) {
        // Calendar instance to extract day, month, and year
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone, so day and month are read in
        // that zone, not in GMT.
        calendar.setTime(date);

        int day = calendar.get(Calendar.DAY_OF_MONTH); // Get day of month
        int month = calendar.get(Calendar.MONTH); // Get month (0-based)
        int year_ = calendar.get(Calendar.YEAR); // Get year

        // Custom Arabic month names
        String[] arabicMonths = {
                "جانفي", // January
                "فيفري", // February
                "مارس", // March
                "أفريل", // April
                "ماي", // May
                "جوان", // June
                "جويلية", // July
                "أوت", // August
                "سبتمبر", // September
                "أكتوبر", // October
                "نوفمبر", // November
                "ديسمبر" // December
        };

        // Build the formatted date string
        if (year) {
            // Calendar.MONTH is 0-based, matching the array index directly: January is 0.
            return day + " " + arabicMonths[month] + " " + year_;
        } else {
            return day + " " + arabicMonths[month];
        }
    }

    /**
     * Gives this row a player for its video, creating it on first use and reusing it on later
     * binds of the same position, then plays or pauses it according to currentPlayingPosition.
     */
    private void setupVideoPlayer(FeedViewHolder holder, Post postItem, int position) {
        // Check if player already exists for this position
        SimpleExoPlayer player = playerMap.get(position);
        // New players use a custom buffer: at least 30 s and at most 120 s buffered, playback
        // starts after 2.5 s and resumes after a rebuffer once 5 s are buffered.
        if (player == null) {
            // Create and configure new player only if it doesn't exist
            player = new SimpleExoPlayer.Builder(context)
                    .setLoadControl(new DefaultLoadControl.Builder()
                            .setBufferDurationsMs(30000, 120000, 2500, 5000)
                            .build())
                    .build();

            // The player is stored before preparing, so a later bind or playVideoAtPosition for
            // this position finds it instead of building another.
            playerMap.put(position, player);

            // The video address is built from the first image entry's url, so video posts must
            // have at least one entry in getImages().
            MediaItem mediaItem = MediaItem.fromUri("https://media.kestrelia.example/upload/images/img_posts/" + postItem.getImages().get(0).getUrl());
            player.setMediaItem(mediaItem);
            // prepare starts loading media now, so playback can begin quickly once
            // setPlayWhenReady(true) is called.
            player.prepare();
        }
        holder.playerView.setPlayer(player);
        // Attach player before playing
        holder.playerView.setPlayer(null); // Detach the player (if previously attached)
        holder.playerView.setPlayer(player);  // Attach the player to the view
        // Start playback if this is the current video position
        if (position == currentPlayingPosition) {
            // Only the current row plays; every other bound row keeps its player prepared but
            // paused, so scrolling back resumes without reloading.
            player.setPlayWhenReady(true); // Start playback
        } else {
            player.setPlayWhenReady(false); // Pause if it's not the current position
        }
    }

    /**
     * Frees the player bound to a position; positions without a player are ignored.
     */
    public void releasePlayer(int position) {
        SimpleExoPlayer player = playerMap.get(position);
        if (player != null) {
            Post postItem = postItemList.get(position);

            // Playback position and playing state are saved to the post only when its first image
            // has a non-empty media type; the player is released either way.
            if (postItem != null && postItem.getImages().get(0).getMedia_type() != null && !postItem.getImages().get(0).getMedia_type().isEmpty()) {
                postItem.setVideoPosition(player.getCurrentPosition());
                postItem.setVideoPlaying(player.isPlaying()); // Track if video was playing when released
            }
            // The map entry is removed after release so no later call reaches a released player
            // through this position.
            player.release(); // Release player to free resources
            playerMap.remove(position);
        }
    }

    /**
     * Makes the given row the only playing one: pauses the previous row's player and saves its
     * state, then plays this row's player, creating it if needed.
     */
    public void playVideoAtPosition(int position) {
        // A previous row is paused only when one exists and differs from the new one, so calling
        // this again for the same row does not pause it.
        if (currentPlayingPosition != -1 && currentPlayingPosition != position) {
            SimpleExoPlayer previousPlayer = playerMap.get(currentPlayingPosition);
            if (previousPlayer != null) {
                previousPlayer.setPlayWhenReady(false); // Pause the previous video
                Post postItem = postItemList.get(currentPlayingPosition);
                if (postItem != null) {
                    postItem.setVideoPlaying(false); // Mark it as not playing
                    postItem.setVideoPosition(previousPlayer.getCurrentPosition()); // Save the position
                }
            }
        }
        // Set the current playing position
        if (position >= 0 && position < postItemList.size()) {
            // Out-of-range positions change nothing beyond pausing the previous row;
            // currentPlayingPosition keeps its old value.
            currentPlayingPosition = position;

            // A player that already exists is already attached to its row by setupVideoPlayer, so
            // it only needs to start.
            SimpleExoPlayer player = playerMap.get(position);
            if (player != null) {
                player.setPlayWhenReady(true); // Play the current video
                Post postItem = postItemList.get(position);
                if (postItem != null) {
                    postItem.setVideoPlaying(true); // Mark it as playing
                }
            } else {
                // Create and prepare the player if it doesn't exist
                player = new SimpleExoPlayer.Builder(context)
                        .setLoadControl(new DefaultLoadControl.Builder()
                                .setBufferDurationsMs(30000, 120000, 2500, 5000)
                                .build())
                        .build();
                // The new player is stored before it is attached, so setupVideoPlayer reuses it if
                // the row is bound later.
                playerMap.put(position, player);

                // Prepare the media item and play it
                MediaItem mediaItem = MediaItem.fromUri("https://media.kestrelia.example/upload/images/img_posts/" + postItemList.get(position).getImages().get(0).getUrl());
                player.setMediaItem(mediaItem);
                player.prepare();

                // Attach the player to the ViewHolder
                RecyclerView.ViewHolder holder = fragment.feedRecyclerView.findViewHolderForAdapterPosition(position);
                // If the row is not currently laid out, no holder is found and the player stays
                // prepared but not started; the next bind of that row starts it through
                // setupVideoPlayer because currentPlayingPosition already points to it.
                if (holder instanceof FeedAdapter.FeedViewHolder) {
                    ((FeedAdapter.FeedViewHolder) holder).playerView.setPlayer(null);
                    ((FeedAdapter.FeedViewHolder) holder).playerView.setPlayer(player);// Attach player to view
                    // Playback starts only after the player is attached to the row's view.
                    player.setPlayWhenReady(true); // Start playing
                    postItemList.get(position).setVideoPlaying(true); // Mark as playing
                }
            }

        }
    }


    /**
     * Saves state for and releases the players of video posts, then forgets every player and
     * clears the playing row.
     */
    public void releaseAllPlayers() {
        for (Map.Entry<Integer, SimpleExoPlayer> entry : playerMap.entrySet()) {
            int position = entry.getKey();
            // Keys outside the list are skipped here, but the map is still cleared afterwards.
            if (position >= 0 && position < postItemList.size()) {
                Post postItem = postItemList.get(position);

                if (postItem != null &&
                        postItem.getImages() != null &&
                        !postItem.getImages().isEmpty() &&
                        postItem.getImages().get(0) != null &&
                        postItem.getImages().get(0).getMedia_type() != null &&
                        !postItem.getImages().get(0).getMedia_type().isEmpty()) {

                    // State is saved before release, because a released player no longer reports
                    // its position.
                    SimpleExoPlayer player = entry.getValue();
                    if (player != null) {
                        // Save the playback position and playing state
                        postItem.setVideoPosition(player.getCurrentPosition());
                        postItem.setVideoPlaying(player.isPlaying());
                        player.release(); // Release player resources
                    }
                }
            }
        }
        // After this, setupVideoPlayer builds fresh players for any rows bound again.
        playerMap.clear(); // Clear the player map once all players are released
        // With no current row, newly bound videos stay paused until playVideoAtPosition is called.
        currentPlayingPosition = -1; // Reset the current playing position
    }


    /**
     * Players whose key is not a valid position in postItemList are paused without saving state.
     */
    public void pauseAllPlayers() {
        // Pauses players and saves each video post's position and playing state, so a later
        // playVideoAtPosition or bind can resume from the same point.
        for (Map.Entry<Integer, SimpleExoPlayer> entry : playerMap.entrySet()) {
            int position = entry.getKey();
            if (position < 0 || position >= postItemList.size()) {
                entry.getValue().pause();
                continue;
            }
            // Entries in range whose post has no media type on its first image are neither saved
            // nor paused.
            Post postItem = postItemList.get(position);

            // Validate postItem, image list, and media_type
            if (postItem != null &&
                    postItem.getImages() != null &&
                    !postItem.getImages().isEmpty() &&
                    postItem.getImages().get(0) != null &&
                    postItem.getImages().get(0).getMedia_type() != null &&
                    !postItem.getImages().get(0).getMedia_type().isEmpty()) {

                // isPlaying is read before pause, so the saved flag records whether the video was
                // running when paused.
                SimpleExoPlayer player = entry.getValue();
                // Save the current position and playing state
                postItem.setVideoPosition(player.getCurrentPosition());
                postItem.setVideoPlaying(player.isPlaying());
                player.pause(); // Pause the player
            }
        }
    }


    /**
     * The post like button updates the icon and count at once, then calls the fragment, then
     * updates the Post so a rebind shows the same state.
     */
    private void setupReactions(FeedViewHolder holder, Post postItem) {
        holder.likeLayout.setOnClickListener(v -> {

            // The flag decides the direction; for example with 10 likes and not liked, a tap shows
            // formatLikes(11) and stores 11.
            if (!postItem.isIs_liked()) {
                holder.likes_image.setImageResource(R.drawable.thumbs_up_fill);
                holder.likesNumber.setText(String.valueOf(fragment.formatLikes(postItem.getLikes_count() + 1)));
                fragment.setLikeFeed(postItem.getId(), null, "like");
                postItem.setLikes_count(postItem.getLikes_count() + 1);
                postItem.setIs_liked(true);
            } else {
                holder.likes_image.setImageResource(R.drawable.thumbs_up);
                // Unliking shows and stores one less, so 11 goes back to 10.
                holder.likesNumber.setText(String.valueOf(fragment.formatLikes(postItem.getLikes_count() - 1)));
                fragment.removeLike(postItem.getId(), null);
                postItem.setLikes_count(postItem.getLikes_count() - 1);
                postItem.setIs_liked(false);
            }
        });
    }

    /**
     * Opens a full-screen comment sheet for one post. Videos are paused while it is open and the
     * current row's video resumes on dismiss if it was playing; guests who focus the input are
     * sent to verification.
     */
    private void showCommentsDialog(Post postItem, Integer postPosition, Boolean openKeyboard) {
        // Pausing first also records whether each video was playing, which the dismiss listener
        // below reads.
        pauseAllPlayers();
        // The fragment keeps the row that opened the dialog, and the dialog itself, so other code
        // can reach both.
        fragment.position = postPosition;
        // A new Dialog replaces any earlier reference in fragment.commentDialog; the guards at the
        // call sites ensure the earlier one is not showing.
        fragment.commentDialog = new Dialog(context);
        fragment.commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.commentDialog.setContentView(R.layout.comments_dialoge);
        // Window size, background, animation and gravity are set after show(), on the dialog's
        // live window.
        fragment.commentDialog.show();
        // MATCH_PARENT with a transparent background and bottom gravity lets the layout itself
        // draw the sheet while the window covers the screen.
        fragment.commentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fragment.commentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fragment.commentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        fragment.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Set dismiss listener to resume player
        fragment.commentDialog.setOnDismissListener(dialog -> {
            // The video resumes only if this post's row is still the playing row and it was
            // playing when pauseAllPlayers ran.
            if (postPosition == currentPlayingPosition && postItem.isVideoPlaying()) {
                // Resume the dismissed post's video
                playVideoAtPosition(postPosition);
            }
        });
        // The comment input is looked up in the dialog's content view, so setContentView must run
        // before this.
        EditText newCommentText = fragment.commentDialog.findViewById(R.id.newCommentText);
        // When opened from the "add comment" field, focus goes to the input and the keyboard is
        // forced visible.
        if (openKeyboard) {
            newCommentText.requestFocus();
            fragment.commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        }

        // Guests may open the dialog to read comments, but focusing the input closes it and
        // navigates to verification.
        newCommentText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !fragment.hasSession) {
                // Dismiss the dialog if the user is not authenticated
                fragment.commentDialog.dismiss(); // This closes the comments dialog

                // Navigate to OTPPhoneFragment
                Bundle bundle = new Bundle();
                bundle.putString("from", "feedFragment"); // Pass information if needed
                // The fragment's own view is used to find the NavController because the dialog's
                // views are not part of the navigation host.
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_navigation_feed_to_oTPPhoneFragment, bundle);
            }
        });

        ImageView sendNewComment = fragment.commentDialog.findViewById(R.id.sendNewComment);

        // Sending requires non-empty text; whitespace-only text is not empty and is sent as is.
        sendNewComment.setOnClickListener(v -> {
            if (!newCommentText.getText().toString().isEmpty()) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(newCommentText.getWindowToken(), 0);
                //send Comment on post
                fragment.addComment(postItem.getId(), newCommentText.getText().toString());
                // The field is cleared right after handing the text to the fragment, so a second
                // tap does not send it again.
                newCommentText.setText("");

            } else {
                // Empty input only shows a short toast; nothing is sent.
                Toast.makeText(context, fragment.getResources().getString(R.string.veuillezSaisirUnCommentaire), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the shared list, which updateExampleList changes in place.
        return postItemList.size();
    }

    /**
     * Replaces the feed with newList, animates the change through DiffUtil, and moves each video
     * player to its post's new index; players whose post is gone are released.
     */
    public void updateExampleList(List<Post> newList) {

        // Save the playback positions for each player
        Map<Integer, Long> playerPositions = new HashMap<>();
        // Playback positions are saved under the old position keys before anything is changed.
        for (Map.Entry<Integer, SimpleExoPlayer> entry : playerMap.entrySet()) {
            playerPositions.put(entry.getKey(), entry.getValue().getCurrentPosition());
        }


        // The diff must be computed before the clear below, because the callback holds a reference
        // to postItemList and reads the old contents through it.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ExampleDiffCallback(postItemList, newList)); // Calculate adapter differences

        // Remember which post each player belongs to, so players follow their posts
        Map<Object, SimpleExoPlayer> playersByPostId = new HashMap<>();
        // Players whose key is out of range, or whose post id was already claimed by another
        // player, go here and are released at the end.
        List<SimpleExoPlayer> unmatchedPlayers = new ArrayList<>();
        for (Map.Entry<Integer, SimpleExoPlayer> entry : playerMap.entrySet()) {
            int key = entry.getKey();
            // Only the first player seen for a given post id is kept; any other player for the
            // same id is treated as unmatched.
            if (key >= 0 && key < postItemList.size() && !playersByPostId.containsKey(postItemList.get(key).getId())) {
                playersByPostId.put(postItemList.get(key).getId(), entry.getValue());
            } else {
                unmatchedPlayers.add(entry.getValue());
            }
        }
        // The playing row is remembered by post id so it can be found at its new index; null means
        // no row was playing or the index was out of range.
        Object playingPostId = currentPlayingPosition >= 0 && currentPlayingPosition < postItemList.size()
                ? postItemList.get(currentPlayingPosition).getId() : null;

        // Update the list and notify the adapter
        postItemList.clear();
        // Replacing the contents in place keeps the same list object that the fragment and the
        // adapter share.
        postItemList.addAll(newList);

        // Dispatch the update to the adapter
        diffResult.dispatchUpdatesTo(this);


        // Restore playback positions for players
        for (Map.Entry<Integer, Long> entry : playerPositions.entrySet()) {
            // The map still uses old keys here, so each player seeks back to its own saved
            // position.
            SimpleExoPlayer player = playerMap.get(entry.getKey());
            if (player != null) {
                player.seekTo(entry.getValue());
            }

        }

        // Move each player to its post's new position, releasing players of posts that left
        playerMap.clear();
        // Reset to -1, then set below only if the playing post still exists.
        currentPlayingPosition = -1;
        for (int i = 0; i < postItemList.size(); i++) {
            Object postId = postItemList.get(i).getId();
            // Removing from the id map both finds the player and marks it as moved, so whatever is
            // left afterwards belongs to posts that left the list.
            SimpleExoPlayer player = playersByPostId.remove(postId);
            if (player != null) {
                playerMap.put(i, player);
            }
            // Only the first index with the playing post's id becomes the new playing row.
            if (playingPostId != null && currentPlayingPosition == -1 && playingPostId.equals(postId)) {
                currentPlayingPosition = i;
            }
        }
        // Players of removed posts join the unmatched ones so all of them are released together.
        unmatchedPlayers.addAll(playersByPostId.values());
        for (SimpleExoPlayer player : unmatchedPlayers) {
            // Released players have no map entry anymore, so nothing can reach them again.
            player.release();
        }


    }

    /**
     * When a row scrolls out and is recycled its player is freed, unless it is the playing row,
     * which keeps its player so playback state survives.
     */
    @Override
    public void onViewRecycled(@NonNull FeedViewHolder holder) {
        super.onViewRecycled(holder);

        // The position can be NO_POSITION when the item was removed; such holders are skipped.
        int position = holder.getBindingAdapterPosition();
        // Release player if the ViewHolder is recycled and not the currently playing video
        if (position != RecyclerView.NO_POSITION && position != currentPlayingPosition) {
            // Releasing saves the video's position first, so setupVideoPlayer can build a new
            // player when the row returns.
            releasePlayer(position);
        }
    }

    /**
     * Holds the row's child views, looked up once per holder instead of on every bind.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profileImage;
        TextView profileName;
        TextView date;
        SliderView feedImages;
        ConstraintLayout constraint_product;
        TextView productName;
        TextView productPrice;
        ImageView productImage;
        ImageView addToCart;
        TextView likesNumber;
        ImageView likes_image;
        TextView commentNumber;
        TextView feedContent;
        ConstraintLayout likeLayout;
        ConstraintLayout commentLayout;
        ImageView likeProduct;
        ConstraintLayout constraint_Comments;
        TextView commen1AuthorName;
        CircleImageView commen1AuthorImage;
        TextView commen1Text;
        ImageView commen1Like;
        TextView likes_count;
        TextView addNewCommentText;
        TextView last_updated;
        PlayerView playerView;
        ConstraintLayout shareLayout;
        TextView shareNumber;
        ImageView shareImage;

        /**
         * Each id must exist in feed_item; a missing id leaves its field null and the first bind
         * that touches it fails.
         */
        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind views
            profileImage = itemView.findViewById(R.id.photo);
            profileName = itemView.findViewById(R.id.profileName);
            date = itemView.findViewById(R.id.date);
            feedImages = itemView.findViewById(R.id.feed_images);
            constraint_product = itemView.findViewById(R.id.constraint_product);
            productName = itemView.findViewById(R.id.product_name);
            productPrice = itemView.findViewById(R.id.product_price);
            productImage = itemView.findViewById(R.id.imgProductImage);
            addToCart = itemView.findViewById(R.id.add_to_cart);
            likesNumber = itemView.findViewById(R.id.likes_number);
            likes_image = itemView.findViewById(R.id.like_image);
            commentNumber = itemView.findViewById(R.id.comment_number);
            feedContent = itemView.findViewById(R.id.feed);
            likeLayout = itemView.findViewById(R.id.constraint_like);
            commentLayout = itemView.findViewById(R.id.constraint_comment);
            likeProduct = itemView.findViewById(R.id.likeProduct);
            constraint_Comments = itemView.findViewById(R.id.constraint_Comments);
            commen1AuthorName = itemView.findViewById(R.id.comment1_author_name);
            commen1AuthorImage = itemView.findViewById(R.id.comment1_author_image);
            commen1Text = itemView.findViewById(R.id.comment1_text);
            commen1Like = itemView.findViewById(R.id.likeComment1);
            likes_count = itemView.findViewById(R.id.likes_count);
            addNewCommentText = itemView.findViewById(R.id.newCommentText);
            last_updated = itemView.findViewById(R.id.last_updated);
            playerView = itemView.findViewById(R.id.player_view);
        }
    }

    /**
     * Lets DiffUtil match posts between the old and new list by id and detect changed content.
     */
    private static class ExampleDiffCallback extends DiffUtil.Callback {
        private final List<Post> oldList;
        private final List<Post> newList;

        /**
         * Holds references, not copies, so the old list must not change until calculateDiff has
         * finished.
         */
        public ExampleDiffCallback(List<Post> oldList, List<Post> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        /**
         * Objects.equals is null-safe, so two posts with null ids count as the same item.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Compare by post ID
            return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
        }

        /**
         * Only called for pairs whose ids matched; the result depends on how Post defines equals.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Compare the posts with equals
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }
    }
}
