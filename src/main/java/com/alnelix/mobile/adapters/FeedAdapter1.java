/*
 * Shows feed posts as full-page items in a RecyclerView. A video post gets its own ExoPlayer, and
 * any other post gets an image slider. Every post gets a like button, a comments dialog and a
 * strip of linked products. Video players are kept in `players` by adapter position, and
 * `currentPlayingPosition` and `isGlobalMuted` are shared by all rows. The owning `FeedFragment1`
 * drives playback through `playPlayerAt`, `pauseAllPlayers` and `releaseAllPlayers`. Rows on
 * screen are found through the RecyclerView at child 0 of `fragment.feedViewPager`. The comments
 * dialog reads and writes state kept on the fragment: `commentDialog`, `isReplay`,
 * `replayPosition` and `postPosition`.
 */
package com.alnelix.mobile.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SliderAdapter1;
import com.alnelix.mobile.model.Comment1;
import com.alnelix.mobile.model.Post;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.ui.FeedFragment1;
import com.alnelix.mobile.utils.VideoCache;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.Lists;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeedAdapter1 extends RecyclerView.Adapter<FeedAdapter1.FeedViewHolder> {
    private final Context context;

    /**
     * Shared with callers and changed in place by `updateExampleList` and `addItems`, so the list
     * passed to the constructor is the one being modified.
     */
    public ArrayList<Post> postItemList;
    private final FeedFragment1 fragment;


    public FeedAdapter1(ArrayList<Post> postItemList, Context context, FeedFragment1 fragment) {
        this.context = context;
        this.postItemList = postItemList;
        this.fragment = fragment;
    }

    /**
     * Replaces the whole contents and redraws every row; a null `newList` leaves the feed empty.
     */
    public void updateExampleList(List<Post> newList) {
        postItemList.clear(); // Clear existing data

        if (newList != null) {
            postItemList.addAll(newList); // Add new data
        }

        notifyDataSetChanged(); // Notify RecyclerView of changes
    }

    /**
     * Appends to the end and announces only the new range. For example, 10 existing posts plus 5
     * new ones notify an insertion at positions 10 to 14; a null or empty list does nothing.
     */
    public void addItems(List<Post> list) {
        if (list != null && !list.isEmpty()) {
            int startPosition = postItemList.size();
            postItemList.addAll(list);

            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.feed_item1, parent, false);
        return new FeedViewHolder(itemView);
    }

    /**
     * Indexed by adapter position; positions that are not videos, or not yet bound, hold null.
     */
    public final List<ExoPlayer> players = new ArrayList<>();
    /**
     * -1 means no row is marked as playing; `playPlayerAt` sets this value and the READY listener
     * checks it.
     */
    public Integer currentPlayingPosition=-1;
    /**
     * One mute state for the whole feed, starting muted; each new player copies it when bound.
     */
    public boolean isGlobalMuted = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Post post = postItemList.get(position);

        // The author's image path is appended to a fixed base URL. The else branch must set the
        // default image, or a reused holder would keep the previous author's avatar.
        if (post.getAuthor_().getUrl() != null && !post.getAuthor_().getUrl().isEmpty()) {
            Glide.with(holder.avatar)
                    .load("https://vendora.example/upload/images/imgus/" + post.getAuthor_().getUrl())
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.profile_imag); // default avatar image
        }

        if (post.isVideo()) {
            holder.muteBtn.setVisibility(View.VISIBLE);
            holder.sliderView.setVisibility(View.GONE);
            holder.playerView.setVisibility(View.VISIBLE);
            holder.loading.setVisibility(View.VISIBLE);

            // A new player is built on every bind; `onViewRecycled` releases the one attached to a
            // holder when that holder is recycled.
            ExoPlayer player = new ExoPlayer.Builder(context).build();

            holder.playerView.setPlayer(player);
            MediaItem mediaItem;

            // Online, the post's video URL is streamed. Offline, the app looks for a cached file
            // in its external files directory under "Vendora", named by
            // `VideoCache.sanitizeFileName` of the first image's URL, and falls back to the
            // network URL if that file is absent.
            if (fragment.isConnected) {
                mediaItem = MediaItem.fromUri(Uri.parse(post.getVideoUrl()));
            } else {
                File downloadDir = new File(context.getExternalFilesDir(null), "Vendora");
                File videoFile = new File(downloadDir, VideoCache.sanitizeFileName(post.getImages().get(0).getUrl()));

                if (videoFile.exists()) {
                    mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile)); // Lecture depuis cache
                } else {
                    mediaItem = MediaItem.fromUri(Uri.parse(post.getVideoUrl())); // Lecture depuis réseau
                }
            }


            // Volume and icon follow the global flag, so a row bound after a mute toggle matches
            // the rest of the feed.
            player.setVolume(isGlobalMuted ? 0f : 1f);
            holder.muteBtn.setImageResource(isGlobalMuted ? R.drawable.volume_off : R.drawable.volume);

            player.setMediaItem(mediaItem);
            player.prepare();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);

            // Pads with nulls until `position` is a valid index, then stores the player there. For
            // example, with size 2 and position 4, nulls fill indexes 2 to 4 and index 4 is then
            // set; an index already in range is simply overwritten.
            if (players.size() <= position) {
                while (players.size() <= position) {
                    players.add(null);
                }
                players.set(position, player);
            } else {
                players.set(position, player);
            }

            // The spinner tracks buffering. On READY, the player starts only if this row is the
            // current one and the fragment is visible; if the fragment is hidden, the play overlay
            // is shown instead. `position` is the value captured at bind time.
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_BUFFERING) {
                        holder.loading.setVisibility(View.VISIBLE);
                    } else if (state == Player.STATE_READY) {
                        holder.loading.setVisibility(View.GONE);
                        if (position == currentPlayingPosition && fragment.isFragmentVisible)
                            player.play();
                        else if (!fragment.isFragmentVisible)
                            holder.play.setVisibility(View.VISIBLE);
                    } else if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
                        holder.loading.setVisibility(View.GONE);
                    }
                }
            });

            // Tapping anywhere on the item toggles playback; the play overlay is visible exactly
            // while the player is paused by this toggle.
            holder.itemView.setOnClickListener(v -> {
                if (player.isPlaying()) {
                    player.pause();
                    player.setPlayWhenReady(false);
                    holder.play.setVisibility(View.VISIBLE);
                } else {
                    player.play();
                    player.setPlayWhenReady(true);
                    holder.play.setVisibility(View.GONE);
                }
            });


            holder.play.setOnClickListener(v -> {
                if (player.isPlaying()) {
                    player.pause();
                    player.setPlayWhenReady(false);
                    holder.play.setVisibility(View.VISIBLE);
                } else {
                    player.play();
                    player.setPlayWhenReady(true);
                    holder.play.setVisibility(View.GONE);
                }
            });

            // Applies the flipped flag to every non-null player, but only rows that currently have
            // a view holder get their icon changed; other rows pick up the icon at their next
            // bind.
            holder.muteBtn.setOnClickListener(v -> {
                // Inverser le mode muet global
                isGlobalMuted = !isGlobalMuted;

                // Appliquer le changement à tous les lecteurs existants
                for (int i = 0; i < players.size(); i++) {
                    ExoPlayer currentPlayer = players.get(i);
                    if (currentPlayer != null) {
                        // Appliquer le volume
                        currentPlayer.setVolume(isGlobalMuted ? 0f : 1f);

                        // Mettre à jour l'icône
                        RecyclerView recyclerView = (RecyclerView) fragment.feedViewPager.getChildAt(0);
                        if (recyclerView != null) {
                            FeedViewHolder viewHolder = (FeedViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                            if (viewHolder != null && viewHolder.muteBtn != null) {
                                viewHolder.muteBtn.setImageResource(
                                        isGlobalMuted ? R.drawable.volume_off : R.drawable.volume
                                );
                            }
                        }
                    }
                }
            });

        } else {
            // Holders are reused between post types, so listeners left over from a video post are
            // cleared here so that taps no longer toggle a stale player.
            holder.muteBtn.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
            holder.play.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            holder.playerView.setVisibility(View.GONE);
            holder.sliderView.setVisibility(View.VISIBLE);

            // The fragment keeps only the slider adapter of the image post bound most recently.
            fragment.sliderAdapter = new SliderAdapter1(post.getImages(), post,  context);
            holder.sliderView.setSliderAdapter(fragment.sliderAdapter);
            holder.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
            holder.sliderView.setSliderTransformAnimation(SliderAnimations.DEPTHTRANSFORMATION);
        }

        holder.caption.setText(post.getBody());

        if (post.isIs_liked()){
            holder.likeBtn.setImageResource(R.drawable.heart__1_fill);
        }else {
            holder.likeBtn.setImageResource(R.drawable.heart__1_);
        }

        holder.likeCount.setText(String.valueOf(post.getLikes_count()));
        // The count is the size of the post's loaded comment list, not a separate counter.
        holder.commentNumber.setText(String.valueOf(post.getComments().size()));

        // A list of products takes precedence; otherwise a single product is wrapped in a
        // one-element list, so both cases use the same horizontal `ProductAdapter1`.
        if (post.getProducts() != null && !post.getProducts().isEmpty()) {
            holder.products.setVisibility(View.VISIBLE);

            ProductAdapter1 adapter = new ProductAdapter1(context, post.getProducts(), fragment);

            holder.products.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.products.setAdapter(adapter);
        } else if (post.getProduct() != null) {
            holder.products.setVisibility(View.VISIBLE);

            ArrayList<Product> products = new ArrayList<>();
            products.add(post.getProduct());
            ProductAdapter1 adapter = new ProductAdapter1(context, products, fragment);

            holder.products.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.products.setAdapter(adapter);
        } else {
            holder.products.setVisibility(View.GONE);
        }

        // The like is applied to the UI first and then to the model, using the count read before
        // the setter. For example, with 41 likes not yet liked, the text shows `formatLikes(42)`,
        // `setLikeFeed` is called, and the post then stores 42 and `liked = true`.
        holder.likeBtn.setOnClickListener(v -> {
            if (!post.isIs_liked()) {
                holder.likeBtn.setImageResource(R.drawable.heart__1_fill);
                holder.likeCount.setText(String.valueOf(fragment.formatLikes(post.getLikes_count() + 1)));
                fragment.setLikeFeed(post.getId(), null,"like");
                post.setLikes_count(post.getLikes_count() + 1);
                post.setIs_liked(true);
            } else {
                holder.likeBtn.setImageResource(R.drawable.heart__1_);
                holder.likeCount.setText(String.valueOf(fragment.formatLikes(post.getLikes_count() - 1)));
                fragment.removeLike(post.getId(), null);
                post.setLikes_count(post.getLikes_count() - 1);
                post.setIs_liked(false);
            }
        });

        // A second dialog is not opened while one is showing. The row position is read at click
        // time, so it reflects any insertions made since the bind.
        holder.commentBtn.setOnClickListener(v -> {
            if (fragment.commentDialog != null && fragment.commentDialog.isShowing())
                return;

            showCommentsDialog(post, holder.getBindingAdapterPosition(), false);
        });


    }

    /**
     * Pauses all players, resets reply mode and records the post position on the fragment. It then
     * builds a full-screen dialog with a transparent background that slides in from the bottom.
     */
    private void showCommentsDialog(Post item, Integer position, Boolean newComment) {

        fragment.isReplay = false;

        pauseAllPlayers();

        fragment.postPosition = position;
        // Create a Dialog
        fragment.commentDialog = new Dialog(context);
        fragment.commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.commentDialog.setContentView(R.layout.comments_dialoge);
        fragment.commentDialog.show();

        Objects.requireNonNull(fragment.commentDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        fragment.commentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fragment.commentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        fragment.commentDialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView;
        EditText newCommentText;
        CommentAdapter adapter ;
        ImageView sendNewComment;

        recyclerView = fragment.commentDialog.findViewById(R.id.rv_full_comments);
        // Comments are shown newest first through a reversed view, so a row index in the dialog
        // counts from the end of `item.getComments()`.
        List<Comment1> reversedList = Lists.reverse(item.getComments());
        adapter = new CommentAdapter(reversedList, fragment, item.getId());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // `Objects.equals` compares the two boxed Integers by value; `==` would compare references
        // and could fail for positions outside the small-integer cache. Playback resumes only for
        // the current row, and only when the post reports it was playing.
        fragment.commentDialog.setOnDismissListener(dialog -> {
            if (Objects.equals(position, currentPlayingPosition) && item.isVideoPlaying()) {
                playPlayerAt(position);
            }
        });

        newCommentText = fragment.commentDialog.findViewById(R.id.newCommentText);

        // When true, the field is focused and the keyboard is opened; the comment button passes
        // false.
        if (newComment) {
            newCommentText.requestFocus();
            fragment.commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }


        // A user without a session who focuses the field has the dialog closed and is sent to the
        // phone OTP screen, with "from" set to "feedFragment".
        newCommentText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!fragment.hasSession) {
                    fragment.commentDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "feedFragment");
                    NavController navController = Navigation.findNavController(fragment.requireView());
                    navController.navigate(R.id.action_navigation_feed1_to_oTPPhoneFragment, bundle);
                }
            }
        });

        sendNewComment = fragment.commentDialog.findViewById(R.id.sendNewComment);

        // Send the typed comment, as a reply when a comment is selected
        sendNewComment.setOnClickListener(view -> {

            // Any non-empty text is sent, including text made only of spaces. The keyboard is
            // hidden before sending, and an empty field only shows a toast.
            if (!newCommentText.getText().toString().isEmpty()) {

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(newCommentText.getWindowToken(), 0);
                // In reply mode, replayPosition is a row of the dialog's list, newest first.
                if (!fragment.isReplay)
                    fragment.addComment(item.getId(), newCommentText.getText().toString(), null);
                else
                    fragment.addComment(item.getId(), newCommentText.getText().toString(),Lists.reverse(item.getComments()).get(fragment.replayPosition).getId());


                // The field is cleared right after the request is made, whatever the request's
                // outcome.
                newCommentText.setText("");
            } else
                Toast.makeText(context, fragment.getResources().getString(R.string.veuillezSaisirUnCommentaire), Toast.LENGTH_SHORT).show();
        });

    }


    @Override
    public int getItemCount() {
        return postItemList.size();
    }

    /**
     * Caches the item's view lookups once, so binds reuse them across recycled rows.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        PlayerView playerView;
        ImageView likeBtn, commentBtn, play, muteBtn;
        CircleImageView avatar;
        TextView caption, commentNumber, likeCount, shareCount;
        RecyclerView products;
        ProgressBar loading;
        SliderView sliderView;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.playerView);
            sliderView = itemView.findViewById(R.id.sliderView);
            caption = itemView.findViewById(R.id.caption);
            likeCount = itemView.findViewById(R.id.likeCount);
            commentNumber = itemView.findViewById(R.id.comment_number);
            likeBtn = itemView.findViewById(R.id.likeBtn);
            commentBtn = itemView.findViewById(R.id.commentBtn);
            avatar = itemView.findViewById(R.id.avatar);
            products = itemView.findViewById(R.id.products);
            loading = itemView.findViewById(R.id.loading);
            play = itemView.findViewById(R.id.play);
            muteBtn = itemView.findViewById(R.id.muteBtn);
        }
    }
    /**
     * Makes `position` the only playing row. If there are no posts or no players, or `position` is
     * past the end of `players`, it marks nothing as playing. It pauses the previous row, starts
     * this one, hides its play overlay, and reapplies the global mute to its volume and icon. A
     * null player or a non-video post resets the current row to -1.
     */
    public void playPlayerAt(int position) {
        // Vérifications de base
        if (postItemList.isEmpty() || players.isEmpty() || position >= players.size()) {
            currentPlayingPosition = -1;
            return;
        }

        // Pause le lecteur précédent si nécessaire
        if (currentPlayingPosition >= 0 && currentPlayingPosition < players.size()) {
            ExoPlayer previousPlayer = players.get(currentPlayingPosition);
            if (previousPlayer != null) {
                previousPlayer.setPlayWhenReady(false);
                previousPlayer.pause();
            }
        }

        currentPlayingPosition = position;
        ExoPlayer player = players.get(position);

        if (player != null && postItemList.get(position).isVideo()) {
            player.setPlayWhenReady(true);
            player.play();

            RecyclerView recyclerView = (RecyclerView) fragment.feedViewPager.getChildAt(0);
            if (recyclerView != null) {
                FeedViewHolder holder = (FeedViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null && holder.play != null) {
                    holder.play.setVisibility(View.GONE);
                }
                if (holder != null) {
                    if (isGlobalMuted) {
                        // Appliquer le mode muet
                        player.setVolume(0f);
                        holder.muteBtn.setImageResource(R.drawable.volume_off);
                    } else {
                        // Activer le son
                        player.setVolume(1f);
                        holder.muteBtn.setImageResource(R.drawable.volume);
                    }
                }
            }
        } else {
            currentPlayingPosition = -1;
        }
    }
    /**
     * Only stops playback intent, without releasing players. The play overlay is shown on the
     * current page unless its spinner is still visible.
     */
    public void pauseAllPlayers() {
        for (ExoPlayer player : players) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

        RecyclerView recyclerView = (RecyclerView) fragment.feedViewPager.getChildAt(0);
        FeedViewHolder holder = (FeedViewHolder) recyclerView.findViewHolderForAdapterPosition(fragment.feedViewPager.getCurrentItem());
        if (holder != null && holder.play != null) {
            if (holder.loading.getVisibility() != View.VISIBLE)
                holder.play.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases whatever player the recycled holder's PlayerView holds and detaches it, so the view
     * does not keep a released player.
     */
    @Override
    public void onViewRecycled(@NonNull FeedViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.playerView.getPlayer() != null) {
            holder.playerView.getPlayer().release();
            holder.playerView.setPlayer(null);
        }
    }


    /**
     * Releases every stored player and empties the list; later binds rebuild entries by position.
     */
    public void releaseAllPlayers() {
        for (ExoPlayer player : players) {
            if (player != null) {
                player.release();
            }
        }
        players.clear();
    }
}
