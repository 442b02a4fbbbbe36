/*
 * Shows a feed of posts in a one-column list, loading them through PostViewModel and reloading on
 * swipe, on regained connectivity and after each comment change or like whose result is observed.
 * Posts go into FeedAdapter, which receives this fragment. A scroll listener and the resume hook
 * pick the video player nearest the middle of the list for FeedAdapter to play, and pause all
 * players when none qualifies or the fragment pauses. Dialogs edit or delete comments and confirm
 * cart additions, with a total built from MainActivity's static profile, cart and badge data. Back
 * presses scroll to the top and reload first, and leave for home only on a second press within two
 * seconds.
 */
package com.alnelix.mobile.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.ConnectionLiveData;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SliderAdapter1;
import com.alnelix.mobile.adapters.FeedAdapter;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Comment1;
import com.alnelix.mobile.model.Post;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.PostViewModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class FeedFragment extends Fragment implements IOnBackPressed {
    /**
     * Static, so it outlives any single instance; it holds this fragment only between onResume and
     * onPause, and is cleared before back handling navigates away.
     */
    public static IOnBackPressed iOnBackPressed;
    public RecyclerView feedRecyclerView;
    /**
     * Whenever it is showing, each fresh post load calls updateDialogComments.
     */
    public Dialog commentDialog;
    PostViewModel postViewModel;
    public SliderAdapter1 sliderAdapter;
    TextView no_inernet;
    private FeedAdapter feedAdapter;
    /**
     * Set true for 2000 ms after a first back press; a second press inside that window leaves the
     * feed for home.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Replaced wholesale by the data list of every response that getPosts receives.
     */
    private ArrayList<Post> feedItemList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Mirrors the boolean stored under the "session" key in the "session" preferences; it stays
     * false when that key is absent.
     */
    public boolean hasSession = false;
    /**
     * List position of the product whose cart dialog led to the cart screen; reload resets it to
     * null.
     */
    public Integer position;

    // Whether the fragment is currently resumed; videos only play while it is
    private boolean isFragmentVisible = true;

    /**
     * Only inflates the layout, applies the current configuration's layout direction to the root
     * so right-to-left locales mirror it, and creates the view model; all wiring waits for
     * onViewCreated.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Configuration config = requireContext().getResources().getConfiguration();
        View root = inflater.inflate(R.layout.fragment_feed, container, false);
        root.setLayoutDirection(config.getLayoutDirection());
        // Scoped to this fragment, so every call below shares one PostViewModel for the fragment's
        // lifetime.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);

        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first, since the scroll listener and everything below dereference the view
        // fields this fills.
        initializeViews(view);
        feedRecyclerViewScrollListener();

        SharedPreferences prefs = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
        if (prefs.contains("session") && prefs.getBoolean("session", false)) {
            hasSession = true;
        } else {
            hasSession = false;
        }
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.alnelix2));
        // Swipe-to-refresh is enabled only while the list reports a vertical scroll of zero.
        feedRecyclerView.getViewTreeObserver().addOnScrollChangedListener(
                () -> swipeRefreshLayout.setEnabled(feedRecyclerView.getScrollY() == 0));

        swipeRefreshLayout.setOnRefreshListener(this::reload);

        // On finger lift, hides the soft keyboard if an EditText holds focus; returning false
        // leaves the event to the list, so scrolling and item clicks still work.
        feedRecyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View focusedView = getActivity().getCurrentFocus();
                if (focusedView != null && focusedView instanceof EditText) {
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            }
            return false;
        });

        // Starts empty; getPosts fills it through updateExampleList.
        feedAdapter = new FeedAdapter(new ArrayList<>(), getContext(), this);
        feedRecyclerView.setAdapter(feedAdapter);
        // One column only, which is why handleVideoPlayback reads just index 0 of the span
        // position arrays.
        feedRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        ((MainActivity) requireActivity()).getConnection(no_inernet);

        // Fires getPosts on each report of a live connection, so losing and regaining the network
        // reloads the feed.
        ConnectionLiveData connectionModel = new ConnectionLiveData(requireContext());
        connectionModel.observe(getViewLifecycleOwner(), isConnected -> {
            if (isConnected.getIsConnected()) {
                getPosts();
            }
        });
    }

    private void initializeViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        no_inernet = view.findViewById(R.id.no_inernet);
        feedRecyclerView = view.findViewById(R.id.feedList);
    }

    /**
     * Every scroll state change cancels the pending check; reaching idle checks at once, while any
     * other state schedules a check 100 ms later, so a burst of state changes leads to a single
     * check.
     */
    private void feedRecyclerViewScrollListener() {
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Owned by this listener, so removeCallbacks here only cancels this listener's pending
            // check.
            private final Handler handler = new Handler(Looper.getMainLooper());
            private final Runnable scrollStoppedRunnable = () -> {
                handleVideoPlayback(feedRecyclerView);
            };

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                handler.removeCallbacks(scrollStoppedRunnable);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Immediate check when scroll stops
                    handleVideoPlayback(recyclerView);
                } else {
                    // Delay check during active scrolling
                    handler.postDelayed(scrollStoppedRunnable, 100);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Guarded because it runs from asynchronous callbacks that can arrive after the view is gone;
     * it filters by the optional "interestId" argument and observes with the view lifecycle so
     * updates stop when the view is destroyed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getPosts() {
        if (!isAdded() || getView() == null) return;
        String interest = null;
        if (getArguments() != null) {
            interest = getArguments().getString("interestId");
        }
        postViewModel.getPostsfeed(interest, null).observe(getViewLifecycleOwner(), posts -> {
            // Ends the spinner that reload turned on, whichever path triggered the load.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            feedItemList = posts.getData();
            // An empty response leaves the adapter untouched, so the posts already shown stay on
            // screen.
            if (!feedItemList.isEmpty()) {
                feedAdapter.updateExampleList(feedItemList);
            }

            if (commentDialog != null && commentDialog.isShowing()) {
                updateDialogComments();
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void reload() {
        // Clears the saved cart position, stops media, then calls getPosts, whose observer later
        // turns the spinner off.
        if (getView() == null) return;

        swipeRefreshLayout.setRefreshing(true);
        position = null;

        // Stop and release the player found in the view
        PlayerView playerView = getView().findViewById(R.id.player_view);
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                playerView.setPlayer(null);
            }
        }

        // Release all adapter players
        if (feedAdapter != null) {
            feedAdapter.releaseAllPlayers();
        }

        // Clear any pending handlers
        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null);

        getPosts();
    }

    /**
     * Among visible rows whose player view is VISIBLE and at least half inside the list, picks the
     * one whose on-screen center is nearest half the list height. Example: rows 3 to 5 visible,
     * row 3's player 400 px away, row 4's 50 px, row 5 without a player: row 4 plays. No candidate
     * pauses every player.
     */
    public void handleVideoPlayback(RecyclerView recyclerView) {
        // Playback is never started while the fragment is paused, since onPause clears this flag.
        if (feedAdapter == null || !isFragmentVisible) return;

        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        int[] firstVisible = layoutManager.findFirstVisibleItemPositions(null);
        int[] lastVisible = layoutManager.findLastVisibleItemPositions(null);
        if (firstVisible == null || lastVisible == null) return;

        // Only the first span matters in this one-column layout.
        int first = firstVisible[0];
        int last = lastVisible[0];
        int recyclerCenter = recyclerView.getHeight() / 2;

        int mostCenteredPosition = -1;
        int minDistanceFromCenter = Integer.MAX_VALUE;

        // Inclusive of last, so the final partly visible row is also considered.
        for (int i = first; i <= last; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView == null) continue;

            PlayerView playerView = itemView.findViewById(R.id.player_view);
            if (playerView == null || playerView.getVisibility() != View.VISIBLE) continue;

            if (isViewAtLeast50PercentVisible(playerView, recyclerView)) {
                int[] location = new int[2];
                playerView.getLocationOnScreen(location);
                int playerCenterY = location[1] + playerView.getHeight() / 2;
                int distanceFromCenter = Math.abs(playerCenterY - recyclerCenter);

                if (distanceFromCenter < minDistanceFromCenter) {
                    mostCenteredPosition = i;
                    minDistanceFromCenter = distanceFromCenter;
                }
            }
        }

        if (mostCenteredPosition != -1) {
            feedAdapter.playVideoAtPosition(mostCenteredPosition);
        } else {
            feedAdapter.pauseAllPlayers();
        }
    }

    /**
     * Clips the view's visible rectangle to the list's on-screen bounds. Example: list at y 200
     * with height 1600 spans 200 to 1800; a 600 px player at 1500 to 2100 gives min(2100,1800) -
     * max(1500,200) = 300 visible, and 300 >= 300 returns true.
     */
    private boolean isViewAtLeast50PercentVisible(View view, RecyclerView recyclerView) {
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);

        int recyclerTop = 0;
        int recyclerBottom = recyclerView.getHeight();
        int[] recyclerLocation = new int[2];
        recyclerView.getLocationOnScreen(recyclerLocation);
        recyclerTop += recyclerLocation[1];
        recyclerBottom += recyclerLocation[1];

        int visibleHeight = Math.min(viewRect.bottom, recyclerBottom) - Math.max(viewRect.top, recyclerTop);
        int totalHeight = view.getHeight();

        // The half is computed as a double, so a 301 px view needs 151 visible pixels.
        return visibleHeight >= (totalHeight * 0.5);
    }

    /**
     * With a post id the like is sent without watching the result; with a null post id the
     * returned LiveData is observed and the feed reloads once it answers.
     */
    public void setLikeFeed(Integer postId, Integer commentId, String s) {
        if (postId != null)
            postViewModel.setLikeFeed(postId, commentId, s);
        else {
            postViewModel.setLikeFeed(postId, commentId, s).observe(getViewLifecycleOwner(),
                    mainPostsApiResponse -> getPosts());
        }
    }

    /**
     * Same split as setLikeFeed: only calls with a null post id reload the feed afterwards.
     */
    public void removeLike(Integer postId, Integer commentId) {
        if (postId != null)
            postViewModel.removeLike(postId, commentId);
        else
            postViewModel.removeLike(postId, commentId).observe(getViewLifecycleOwner(),
                    mainPostsApiResponse -> getPosts());
    }

    /**
     * Passes null as the third argument; the feed reloads when the view model answers.
     */
    public void addComment(Integer postId, String comment) {
        postViewModel.addComment(postId, comment, null).observe(getViewLifecycleOwner(),
                mainPostsApiResponse -> getPosts());
    }

    /**
     * Each of these comment changes reloads the whole feed once the view model responds, so counts
     * and text on screen come from the server.
     */
    public void editeComment(Integer commentId, String comment) {
        postViewModel.editeComment(commentId, comment).observe(getViewLifecycleOwner(),
                mainPostsApiResponse -> getPosts());
    }

    public void destroyComment(Integer commentId) {
        postViewModel.destroyComment(commentId).observe(getViewLifecycleOwner(),
                mainPostsApiResponse -> getPosts());
    }

    /**
     * Sends the product like without observing a result, so the feed is not reloaded.
     */
    public void setLikeProduct(Integer id) {
        postViewModel.setLikeProduct(id);
    }

    public void setCancelLikeProduct(Integer id) {
        postViewModel.setCancelLikeProduct(id);
    }

    /**
     * Opens a full-screen, bottom-anchored dialog prefilled with the comment text; Update sends
     * the edited text through editeComment, which reloads the feed, and then dismisses.
     */
    public void showEditCommentDialog(Comment1 comment1) {

        Context context = getContext();
        final Dialog dialogEdite = new Dialog(context);
        dialogEdite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEdite.setContentView(R.layout.edit_comments_dialoge);
        dialogEdite.show();
        // Size, transparent background, animation and gravity are set on the window after show().
        Objects.requireNonNull(dialogEdite.getWindow()).setLayout(MATCH_PARENT, MATCH_PARENT);
        dialogEdite.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogEdite.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogEdite.getWindow().setGravity(Gravity.BOTTOM);

        CircleImageView photo = dialogEdite.findViewById(R.id.photo);
        // Loads the author image by appending the author's url to a fixed base address; a null or
        // empty url falls back to the bundled profile drawable.
        if (comment1.getAuthor_().getUrl() != null && !comment1.getAuthor_().getUrl().isEmpty()) {
            Glide.with(photo).load("https://shop.example/upload/images/imgus/" + comment1.getAuthor_().getUrl()).into(photo);
        } else {
            photo.setImageResource(R.drawable.profile_imag);
        }

        EditText commentEt = dialogEdite.findViewById(R.id.comment);
        commentEt.setText(comment1.getBody());

        TextView cancel = dialogEdite.findViewById(R.id.cancel);
        TextView update = dialogEdite.findViewById(R.id.update);
        cancel.setOnClickListener(view -> dialogEdite.dismiss());
        update.setOnClickListener(view -> {
            this.editeComment(comment1.getId(), commentEt.getText().toString());
            dialogEdite.dismiss();

        });

    }

    /**
     * Reuses the logout dialog layout and replaces its three texts; the confirm button deletes the
     * comment with id add, which then reloads the feed.
     */
    public void removeCommentDialog(int add) {
        Context context = getContext();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.log_out_dialoge);
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView txt = dialog.findViewById(R.id.textView10);
        txt.setText(R.string.vous_voulez_supprimer_ce_commentaire);
        TextView annuler = dialog.findViewById(R.id.annuler_btn);
        annuler.setText(R.string.annuler1);
        TextView oui = dialog.findViewById(R.id.se_deconnecter_btn);
        oui.setText(R.string.supprimer);

        annuler.setOnClickListener(view -> dialog.dismiss());
        oui.setOnClickListener(view -> {
            this.destroyComment(add);
            dialog.dismiss();
        });
    }

    /**
     * Shows the product title and the cart total in a bottom dialog; "view cart" stores the
     * position, dismisses, and navigates to the cart with previus set to "feed".
     */
    public void addtocartdialog(Product product, int position) {
        Context context = requireContext();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_cart_dialoge);
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setLayout(MATCH_PARENT, WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView productName = dialog.findViewById(R.id.productName);
        // Leading spaces pad the title inside its view.
        productName.setText("     " + product.getTitle());
        TextView tot_panier = dialog.findViewById(R.id.total_price_value);
        tot_panier.setText(panierTotal() + " " + getResources().getString(R.string.da));

        // Each tap switches the title between one line and unlimited lines.
        productName.setOnClickListener(v -> {
            if (productName.getMaxLines() == 1)
                productName.setMaxLines(Integer.MAX_VALUE);
            else
                productName.setMaxLines(1);
        });

        TextView continuerAchat = dialog.findViewById(R.id.cont_ach_btn);
        // Always true here, since show() was called just above.
        if (dialog.isShowing())
            continuerAchat.setOnClickListener(view -> dialog.dismiss());
        TextView voirPan = dialog.findViewById(R.id.voir_pan_btn);

        voirPan.setOnClickListener(view -> {
            this.position = position;
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("previus", "feed");
            Navigation.findNavController(requireView())
                    .navigate(R.id.action_navigation_feed_to_navigation_cart2, bundle);

        });
    }

    /**
     * Uses the delivery price of the first selected address, or 0, plus a subtotal of each cart
     * item's discount price, or original price when there is none, times its quantity. Delivery is
     * dropped when the subtotal strictly exceeds the free-delivery minimum and the badge count
     * reaches the minimum item count. Example: delivery 400, items 1500×2 and 800×1 give 3800;
     * with minimum 3000, minimum items 3 and badge 3 the result is 3800, otherwise 4200.
     */
    private long panierTotal() {
        double mainval = 0;
        if (MainActivity.profile.getAddress() != null)
            for (int i = 0; i < MainActivity.profile.getAddress().size(); i++) {
                Address a = MainActivity.profile.getAddress().get(i);
                if (a != null && a.isSelected()) {
                    mainval = a.getWilaya_price();
                    break;
                }
            }
        double sousTot = 0;
        {
            ArrayList<Product> temp = ((MainActivity) requireActivity()).getCartItems();
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i).getDiscount_price() == null) {
                    sousTot += temp.get(i).getOriginal_price() * temp.get(i).getQuanCart();
                } else {
                    sousTot += temp.get(i).getDiscount_price() * temp.get(i).getQuanCart();
                }
            }
        }
        if (MainActivity.mainVal != null && MainActivity.badgeDrawable != null &&
                sousTot > MainActivity.mainVal.getMintotallivfree() &&
                MainActivity.mainVal.getMinnuberitemcartlivfree() <= MainActivity.badgeDrawable.getNumber()) {
            return Math.round(sousTot);
        } else {
            return Math.round(mainval + sousTot);
        }
    }

    /**
     * clear() wipes every other key in the "badge_items" file before the badge count is stored;
     * apply() writes in the background.
     */
    public void addBadgeToCash() {
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = requireContext().getSharedPreferences("badge_items", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putInt("Badge Number", MainActivity.badgeDrawable.getNumber());
        editor.apply();
    }

    /**
     * Counts under 1000 come back as plain digits; larger ones are scaled to thousands, millions
     * or billions with at most one decimal and a k, M or B suffix. The French locale writes a
     * comma as the decimal separator, so 1534 becomes "1,5" plus k, and 2500000 becomes "2,5" plus
     * M. Arabic-language profiles get a space before the suffix.
     */
    public String formatLikes(Integer likes) {
        // Null and zero both give "0".
        if (likes == null || likes == 0) return "0";
        else if (likes < 1000) {
            return String.valueOf(likes);
        } else {
            DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("fr", "FR"));
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            // Grouping separator forced to a comma alongside the locale's comma decimal separator.
            symbols.setGroupingSeparator(',');
            df.setDecimalFormatSymbols(symbols);
            if (likes < 1000000) {
                df.setMaximumFractionDigits(1);
                if (MainActivity.profile.getLang().equals("ar"))
                    return df.format(likes / 1000.0) + " " + requireContext().getString(R.string.k);
                else
                    return df.format(likes / 1000.0) + requireContext().getString(R.string.k);
            } else if (likes < 1000000000) {
                df.setMaximumFractionDigits(1);
                if (MainActivity.profile.getLang().equals("ar"))
                    return df.format(likes / 1000000.0) + " " + requireContext().getString(R.string.M);
                else
                    return df.format(likes / 1000000.0) + requireContext().getString(R.string.M);
            } else {
                df.setMaximumFractionDigits(1);
                if (MainActivity.profile.getLang().equals("ar"))
                    return df.format(likes / 1000000000.0) + " " + requireContext().getString(R.string.B);
                else
                    return df.format(likes / 1000000000.0) + requireContext().getString(R.string.B);
            }
        }
    }

    /**
     * Coming from a notification, it clears the static holder and hands the press to the activity.
     * Otherwise the first press scrolls to the top, reloads 500 ms later and arms the 2000 ms
     * window; a second press inside it clears the holder and navigates home. Having no arguments
     * behaves like any non-notification origin.
     */
    @Override
    public void onBackPressed() {
        if (getArguments() != null) {
            if ("notification".equals(getArguments().getString("previus"))) {
                iOnBackPressed = null;
                requireActivity().onBackPressed();
                return;
            } else {
                if (doubleBackToExitPressedOnce) {
                    iOnBackPressed = null;
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            .navigate(R.id.action_navigation_feed_to_navigation_home);
                } else {
                    // The scroll and delayed reload need a live view; a press after it is
                    // destroyed does nothing and does not arm the window.
                    if (!isAdded() || getView() == null) return;
                    feedRecyclerView.smoothScrollToPosition(0);
                    new Handler(Looper.getMainLooper()).postDelayed(this::reload, 500);
                    doubleBackToExitPressedOnce = true;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                }
            }
        } else if (doubleBackToExitPressedOnce) {
            iOnBackPressed = null;
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.action_navigation_feed_to_navigation_home);
        } else {
            if (!isAdded() || getView() == null) return;
            feedRecyclerView.smoothScrollToPosition(0);
            new Handler(Looper.getMainLooper()).postDelayed(this::reload, 500);
            doubleBackToExitPressedOnce = true;
            new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    /**
     * Re-registers for back presses and re-runs the playback choice so the centered video resumes
     * without waiting for a scroll.
     */
    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        iOnBackPressed = this;
        // Immediately handle video playback when fragment resumes
        handleVideoPlayback(feedRecyclerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared first so a delayed scroll check arriving now cannot restart playback.
        isFragmentVisible = false;
        // Pause all videos when fragment is paused
        if (feedAdapter != null) {
            feedAdapter.pauseAllPlayers();
        }
        iOnBackPressed = null;
    }

    /**
     * Releases the first player view's player and all adapter players before
     * super.onDestroyView(), while getView() still returns the hierarchy.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onDestroyView() {
        // Clean up all players
        PlayerView playerView = getView().findViewById(R.id.player_view);
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                playerView.setPlayer(null);
            }
        }

        if (feedAdapter != null) {
            feedAdapter.releaseAllPlayers();
        }

        // Clear any remaining handlers
        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null);

        super.onDestroyView();
    }

    public void replayToComment(int replayToid) {

    }

    private void updateDialogComments() {
    }
}
