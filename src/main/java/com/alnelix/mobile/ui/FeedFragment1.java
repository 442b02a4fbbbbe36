/*
 * Shows a vertically paged feed of posts in a ViewPager2, first filled from a cached last page and
 * then refreshed from PostViewModel whenever the connectivity LiveData reports a connection. All
 * page requests go through loadMorePosts. It drops posts whose ids the adapter already holds,
 * replaces the list on the first response and appends after that, and decides when the cache is
 * rewritten. The fields isLoading, isUpdating and currentPage, together with the view model's
 * hasNextPage, gate pagination; reload resets them all through resetPagination before asking for
 * page 1 again. Like, comment, edit and delete actions record post_id and, when their LiveData
 * emits, reload page 1 so an open comment dialog can be rebuilt from the fresh data.
 */
package com.alnelix.mobile.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.ConnectionLiveData;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SliderAdapter1;
import com.alnelix.mobile.adapters.CommentAdapter;
import com.alnelix.mobile.adapters.FeedAdapter1;
import com.alnelix.mobile.model.Children;
import com.alnelix.mobile.model.Comment1;
import com.alnelix.mobile.model.Post;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.utils.CacheManager;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.PostViewModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.Lists;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

@SuppressLint("SetTextI18n")
public class FeedFragment1 extends Fragment implements IOnBackPressed {
    /**
     * Kept across view recreation, because onViewCreated only builds a new adapter when this is
     * still null.
     */
    private FeedAdapter1 feedAdapter;
    /**
     * Holds posts read from the cache, both at first display and in reload when offline.
     */
    private ArrayList<Post> postItemList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    public ViewPager2 feedViewPager;
    /**
     * Last batch written to the cache by loadMorePosts.
     */
    public ArrayList<Post> filteredData1 = new ArrayList<>() ;
    /**
     * postPosition is the adapter index of the post whose comment dialog is open; post_id is the
     * id of the post last acted on, looked up in fresh page data.
     */
    public Integer postPosition, replayPosition , post_id ;
    /**
     * When isSaved is true, the next non-empty batch overwrites the cached last page.
     */
    public boolean hasSession = false  , isConnected = false  , isSaved =false  ;
    public boolean isReplay = false ;
    public Dialog commentDialog ;
    public SliderAdapter1 sliderAdapter;
    /**
     * Page last requested; only the scroll listener advances it.
     */
    private int currentPage = 1;
    /**
     * True while a feed request is in flight, so overlapping loadMorePosts calls are dropped.
     */
    private boolean isLoading = false;
    /**
     * False until the first response is handled; it picks replace versus append and decides
     * whether a reconnect restarts from page 1.
     */
    private boolean isUpdating = false;
    public String interstId="";
    public boolean isFragmentVisible = false;
    PostViewModel postViewModel;
    /**
     * Set in onResume and cleared in onPause, so a caller reading it reaches this fragment only
     * while it is resumed.
     */
    public static IOnBackPressed iOnBackPressed;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Configuration config = requireContext().getResources().getConfiguration();
        View root = inflater.inflate(R.layout.fragment_feed1, container, false);
        root.setLayoutDirection(config.getLayoutDirection());
        // Scoped to this fragment, so pagination fields on the view model outlive view recreation.
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        feedViewPagerScrollListener();
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
        // A session counts only when the key exists and holds true.
        hasSession = sharedPreferences.contains("session") && sharedPreferences.getBoolean("session", false);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.alnelix2));
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        // Releasing a touch on the pager hides the keyboard if an EditText has focus; returning
        // false leaves the swipe to the pager.
        feedViewPager.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View view1 = getActivity().getCurrentFocus();
                if (view1 != null && (view1 instanceof EditText)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
            return false;
        });
        if (feedAdapter == null) {
            feedAdapter = new FeedAdapter1(new ArrayList<>(), getContext(), this);
        }
        feedViewPager.setAdapter(feedAdapter);
        // Seeding from cache only into an empty adapter keeps a retained adapter from getting the
        // cached posts twice.
        if (feedAdapter.postItemList.isEmpty()) {
            postItemList.addAll(CacheManager.loadLastPage(requireContext()));
            feedAdapter.addItems(postItemList);
        }

        // On each connected emission: before any response, jump to the top, show the spinner and
        // request page 1; afterwards re-request the current page, whose repeats the id filter
        // discards.
        new ConnectionLiveData(requireContext()).observe(getViewLifecycleOwner(), status -> {
            if (status.getIsConnected()) {
                isConnected = true;
                if (!isUpdating) {
                    feedViewPager.setCurrentItem(0,false);
                    swipeRefreshLayout.setRefreshing(true);
                    loadMorePosts(1);
                } else {
                    loadMorePosts(currentPage);
                }
            } else {
                isConnected = false;
            }

        });
    }

    private void initializeViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        feedViewPager = view.findViewById(R.id.videoPager);
    }

    private void feedViewPagerScrollListener() {
        feedViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                feedAdapter.playPlayerAt(position);
                // Prefetch rule: with 20 items, selecting position 17 (17 >= 20 - 3) bumps
                // currentPage and requests it, and isLoading blocks a second trigger until that
                // response arrives.
                if (isConnected && isUpdating && !isLoading && postViewModel.hasNextPage && position >= feedAdapter.getItemCount() - 3) {
                    currentPage++;
                    loadMorePosts(currentPage);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Players pause as soon as a drag starts, before the next page settles and
                // playPlayerAt runs.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && feedAdapter != null) {
                    feedAdapter.pauseAllPlayers();
                }
            }
        });
    }
    /**
     * Returns every paging flag to first-load mode, so the next response replaces the list instead
     * of appending.
     */
    private void resetPagination() {
        hasSession = false;
        isSaved = false;
        isReplay = false;
        currentPage = 1;
        isLoading = false;
        isUpdating = false;
        postViewModel.hasNextPage = true;
        postViewModel.nextPage = 1;
        feedAdapter.postItemList.clear();
        // -1 marks that no item is playing.
        feedAdapter.currentPlayingPosition = -1 ;
        if (feedAdapter != null) {
            feedAdapter.updateExampleList(new ArrayList<>());
        }
    }
    private void loadMorePosts(int page) {
        if (!isAdded() || getView() == null)
            return;  // Return if conditions are not met

        // A call made while a request is running, or for a later page after the last one, is
        // dropped rather than queued; page 1 (the refresh after a comment) always loads.
        if (!isLoading && (postViewModel.hasNextPage || page == 1)) {
            if (getArguments()!=null)
                interstId = getArguments().getString("interestId");
            isLoading = true;
            // Each call attaches a new observer for this page's LiveData, bound to the view
            // lifecycle.
            postViewModel.getPostsfeed(interstId, page).observe(getViewLifecycleOwner(), newPosts -> {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (newPosts != null ) {
                    ArrayList<Post> nwePost = newPosts.getData();
                    // Duplicate filter: if the adapter holds ids 5, 6, 7 and the page returns 6,
                    // 7, 8, only post 8 is added.
                    Set<Integer> existingPostIds = new HashSet<>();
                    for (Post post : feedAdapter.postItemList) {
                        existingPostIds.add(post.getId());
                    }
                    ArrayList<Post> filteredData = new ArrayList<>();
                    for (Post post : nwePost) {
                        if (!existingPostIds.contains(post.getId())) {
                            filteredData.add(post);
                        }
                    }
                    if (!filteredData.isEmpty()) {
                        if (isUpdating) {
                            feedAdapter.addItems(filteredData);
                        } else {
                            feedAdapter.updateExampleList(filteredData);
                        }
                        // The cache is overwritten only when a previous response set isSaved, and
                        // only while connected.
                        if (isConnected && isSaved) {
                            CacheManager.clearCache(requireContext());
                            CacheManager.saveLastPage(requireContext(), filteredData);
                            filteredData1 = filteredData ;
                            isSaved = false;
                        }
                        // isSaved is armed for the next load when the cache is empty or when this
                        // batch contains the first cached post's id.
                        ArrayList<Post> lastPagePosts1 = CacheManager.loadLastPage(requireContext());
                        if (lastPagePosts1 == null || lastPagePosts1.isEmpty()) {
                            isSaved = true;
                        } else {
                            for (int i = 0; i < filteredData.size(); i++) {
                                if (filteredData.get(i).getId() == lastPagePosts1.get(0).getId()) {
                                    isSaved = true;
                                    break;  // Sortir de la boucle après le premier élément correspondant
                                }
                            }
                        }
                    } else if (commentDialog!=null && commentDialog.isShowing()){
                        if (!nwePost.isEmpty()) {
                            // The post whose dialog is open may be anywhere in the page.
                            int index = 0;
                            while (index < nwePost.size() - 1 && !Objects.equals(nwePost.get(index).getId(), post_id)) index++;
                            if (Objects.equals(nwePost.get(index).getId(), post_id)) {
                                feedAdapter.postItemList.get(postPosition).setComments(nwePost.get(index).getComments());
                            }
                            feedAdapter.notifyItemChanged(postPosition);
                            updateDialogComments();
                        }
                    }
                    // After any non-null response, later loads append rather than replace.
                    isUpdating = true ;
                }
                // Cleared even on a null response so later requests are not blocked.
                isLoading = false;
            });

        }
    }
    /**
     * Pull-to-refresh handler: stops the player in this view, clears the feed and paging state,
     * then asks for page 1.
     */
    private void reload() {
        if (getView() == null) return; // ✅ Sécurité avant d'accéder aux vues

        swipeRefreshLayout.setRefreshing(true);
        postPosition = null; // Réinitialisation

        // ✅ Assurer que le PlayerView est bien libéré
        PlayerView playerView = getView().findViewById(R.id.playerView);
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                playerView.setPlayer(null); // ✅ Empêche l'utilisation de PlayerView détaché
            }
        }

        new Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null);

        resetPagination();
        loadMorePosts(1);

        // Offline, the cached last page is put back into the just-cleared adapter so the feed is
        // not left empty.
        if (!isConnected) {
            postItemList = CacheManager.loadLastPage(requireContext());
            feedAdapter.addItems(postItemList);
        }
    }



    /**
     * Rebuilds the open dialog's comment list from the adapter item at postPosition, in reversed
     * order, and clears reply state.
     */
    private void updateDialogComments() {
        isReplay = false;
        replayPosition = -1;
        RecyclerView recyclerView = commentDialog.findViewById(R.id.rv_full_comments);
        CommentAdapter adapter = new CommentAdapter(Lists.reverse(feedAdapter.postItemList.get(postPosition).getComments()), this,post_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * With a non-null token the like is sent without observing; with a null token the result is
     * observed and page 1 is reloaded.
     */
    public void setLikeFeed(Integer token, Integer id, String topic) {
        post_id = token ;
        if (token != null) {
            postViewModel.setLikeFeed(token, id, topic);
        } else {
            postViewModel.setLikeFeed(token, id, topic).observe(getViewLifecycleOwner(), data -> {
                loadMorePosts(1);
            });
        }
    }
    /**
     * Same split as setLikeFeed: only the null-token path observes the result and reloads page 1.
     */
    public void removeLike(Integer token, Integer id) {
        post_id = token ;
        if (token != null) {
            postViewModel.removeLike(token, id);
        } else {
            postViewModel.removeLike(token, id).observe(getViewLifecycleOwner(), data -> {
                loadMorePosts(1);
            });
        }

    }

    /**
     * Once the view model emits, page 1 reloads so the open dialog picks up the new comment
     * through loadMorePosts.
     */
    public void addComment(Integer id, String body, Integer token) {
        post_id = id ;
        postViewModel.addComment(id, body, token).observe(getViewLifecycleOwner(), data -> {
            loadMorePosts(1);
        });

    }

    /**
     * id is only stored as post_id for the refresh; the request itself needs just the comment id
     * and new body.
     */
    public void editeComment(Integer id, Integer commentId, String body ) {
        post_id = id ;
        postViewModel.editeComment( commentId,body ).observe(getViewLifecycleOwner(), data -> {
            loadMorePosts(1);
        });
    }

    /**
     * After deletion, page 1 reloads so the dialog list and the post's comments match the server.
     */
    public void destroyComment(Integer id, Integer commentId) {
        post_id =id ;
        postViewModel.destroyComment(commentId).observe(getViewLifecycleOwner(), data -> {
            loadMorePosts(1);
        });
    }
    @SuppressLint({"UseRequireInsteadOfGet", "CutPasteId"})
    public void showEditCommentDialog(Integer id ,Comment1 comment , Children children) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_comments_dialoge);
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        CircleImageView ile_image = dialog.findViewById(R.id.photo);
        EditText ile_text = dialog.findViewById(R.id.comment);
        if (comment!=null){
            if (comment.getAuthor_().getUrl() != null && !comment.getAuthor_().getUrl().isEmpty()) {
                Glide.with(ile_image)
                        .load("https://cdn.example/upload/images/imgus/" + comment.getAuthor_().getUrl())
                        .into(ile_image);
            } else {
                ile_image.setImageResource(R.drawable.profile_imag);
            }
            ile_text.setText(comment.getBody());
        }else {
            if (children.getAuthor_().getUrl() != null && !children.getAuthor_().getUrl().isEmpty()) {
                Glide.with(ile_image)
                        .load("https://cdn.example/upload/images/imgus/" + children.getAuthor_().getUrl())
                        .into(ile_image);
            } else {
                ile_image.setImageResource(R.drawable.profile_imag);
            }
            ile_text.setText(children.getBody());
        }
        TextView comment_cancel = dialog.findViewById(R.id.cancel);
        TextView comment_update = dialog.findViewById(R.id.update);
        comment_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        comment_update.setOnClickListener(v -> {
            if (comment!=null)
                editeComment(id,comment.getId() , ile_text.getText().toString());
            else
                editeComment(id,children.getId() , ile_text.getText().toString());
            dialog.dismiss();
        });
    }
    /**
     * Delete confirmation built on the log-out layout, with its text and buttons relabelled.
     */
    public void removeCommentDialog(Integer id, int commentId) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.log_out_dialoge);
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView select_text = dialog.findViewById(R.id.textView10);
        select_text.setText(R.string.vous_voulez_supprimer_ce_commentaire);
        TextView annuler_btn = dialog.findViewById(R.id.annuler_btn);
        annuler_btn.setText(R.string.annuler1);

        TextView searsh_btn1 = dialog.findViewById(R.id.se_deconnecter_btn);
        searsh_btn1.setText(R.string.supprimer);
        annuler_btn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        searsh_btn1.setOnClickListener(v -> {
            destroyComment(id,commentId);
            dialog.dismiss();
        });
    }
    /**
     * Counts under 1000 print as is; larger ones are scaled by thousand, million or billion and
     * given one fraction digit in French number style, with a space before the suffix for Arabic.
     * Example: 2500 gives 2.5, printed "2,5" plus the R.string.k text.
     */
    public String formatLikes(Integer likes) {
        if (likes == null || likes == 0)
            return "0";
        else if (likes < 1000) {
            return String.valueOf(likes);
        } else {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.FRANCE);
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            decimalFormat.setDecimalFormatSymbols(symbols);

            if (likes < 1000000) {
                decimalFormat.setMaximumFractionDigits(1);
                if (MainActivity.profile.getLang().equals("ar"))
                    return decimalFormat.format(likes / 1000.0) + " " +requireContext().getString(R.string.k);
                else
                    return decimalFormat.format(likes / 1000.0) + requireContext().getString(R.string.k);
                // Format thousands
            } else if (likes < 1000000000) {
                decimalFormat.setMaximumFractionDigits(1);
                if (MainActivity.profile.getLang().equals("ar"))
                    return decimalFormat.format(likes / 1000000.0) + " " + requireContext().getString(R.string.M);
                else
                    return decimalFormat.format(likes / 1000000.0) + requireContext().getString(R.string.M);
                // Format millions
            } else {
                decimalFormat.setMaximumFractionDigits(1);
                if (MainActivity.profile.getLang().equals("ar"))
                    return decimalFormat.format(likes / 1000000000.0) + " " + requireContext().getString(R.string.B);
                else
                    return decimalFormat.format(likes / 1000000000.0) + requireContext().getString(R.string.B);
                // Format billions
            }
        }
    }
    /**
     * Back always navigates to the home destination through the feed-to-home action.
     */
    @Override
    public void onBackPressed() {
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        navController.navigate(R.id.action_navigation_feed1_to_navigation_home);
    }
    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        iOnBackPressed = this;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedAdapter != null) {
            feedAdapter.pauseAllPlayers();
        }
        isFragmentVisible = false;
        iOnBackPressed = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (feedAdapter != null) {
            feedAdapter.releaseAllPlayers();
        }
    }
    /**
     * Passes the product as the required argument of the details action.
     */
    public void openProductDetails(Product product) {
          NavDirections action = FeedFragment1Directions.actionNavigationFeed1ToDetailsFragment2(product);
          Navigation.findNavController(requireView()).navigate(action);
    }

}
