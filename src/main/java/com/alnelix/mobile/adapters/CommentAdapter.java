/*
 * Binds each comment of a post into a comment_item1 row. The row shows the author name with a
 * fallback, a Glide-loaded avatar, a like toggle with a locally adjusted count, a relative age
 * label, and edit/remove buttons only for the signed-in user's own comments. Every user action is
 * passed to the hosting FeedFragment1 along with postId and the comment id. The reply button
 * writes into the fragment's shared isReplay and replayPosition fields and pre-fills the
 * fragment's comment dialog input. Replies show in two stages: replay_rv1 holds just the first
 * child through ReplyAdapter1, and "view more" swaps it for replay_rv2 holding every child through
 * ReplyAdapter2.
 */
package com.alnelix.mobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Comment1;
import com.alnelix.mobile.ui.FeedFragment1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Held by reference, and openRepliesAdapter2 reads it again by position, so it must still
     * match the rows RecyclerView has bound.
     */
    private List<Comment1> commentList;
    public FeedFragment1 fragment ;
    /**
     * Post id passed with every like, unlike, edit, remove and reply action, so each server call
     * targets the right post.
     */
    public Integer postId;

    public CommentAdapter(List<Comment1> commentList, FeedFragment1 fragment, Integer postId) {
        this.commentList = commentList;
        this.fragment = fragment;
        this.postId = postId;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comment_item1, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
         Comment1 comment = commentList.get(position);
        // A null or empty full name falls back to the generic user label. getAuthor_() itself must
        // be non-null for any comment.
        if(comment.getAuthor_().getFullname() != null && !comment.getAuthor_().getFullname().isEmpty()) {
            holder.commenterName.setText(comment.getAuthor_().getFullname());
        } else {
            holder.commenterName.setText(fragment.getString(R.string.alnelix_user));
        }
         holder.commentText.setText(comment.getBody());
        if (comment.getAuthor_().getUrl() != null && !comment.getAuthor_().getUrl().isEmpty()) {
            // The author's url field holds only a file name, which is appended to the fixed avatar
            // directory. Without one, the default profile drawable replaces any image left over
            // from a recycled row.
            String url = "https://cdn.example/upload/images/imgus/" + comment.getAuthor_().getUrl();
            Glide.with(holder.photo)
                    .load(url)
                    .into(holder.photo);
        } else {
            holder.photo.setImageResource(R.drawable.profile_imag);
        }
         // is_liked is a Boolean, so null counts as not liked.
         if (comment.isIs_liked() != null && comment.isIs_liked()) {
            holder.likeComment.setImageResource(R.drawable.thumbs_up_fill);
        } else {
             holder.likeComment.setImageResource(R.drawable.thumbs_up);
        }

        // The label counts likes from the list as received. A list of 3 shows formatLikes(3)
        // followed by the "J'aime" string, and an empty or null list hides the label.
        if (comment.getLikes() != null && !comment.getLikes().isEmpty()) {
            holder.likes_count.setVisibility(View.VISIBLE);
            holder.likes_count.setText( fragment.formatLikes(comment.getLikes().size()) + " " + fragment.getString(R.string.J_aime) );
        } else {
            holder.likes_count.setVisibility(View.GONE);
        }

         // The toggle branches on the current is_liked flag and flips it after the request, so the
         // next tap goes the other way. The likes list itself is never changed, so every displayed
         // count is derived from its original size plus or minus one.
         holder.likeComment.setOnClickListener(v -> {
             if (comment.isIs_liked() != null && comment.isIs_liked()) {
                 holder.likeComment.setImageResource(R.drawable.thumbs_up);
                 // The server request is issued first, then the local flag is flipped and the
                 // count label is adjusted without waiting for a response.
                 fragment.removeLike(postId, comment.getId());

                 comment.setIs_liked(false);
                // After an unlike, a server count of 1 drops to 0 and the label is hidden.
                // A null likes list counts as no server likes.
                if(comment.getLikes() == null || comment.getLikes().size()-1 < 1){
                    holder.likes_count.setVisibility(View.GONE);
                } else {
                    holder.likes_count.setText( fragment.formatLikes(comment.getLikes().size()-1) + " " + fragment.getString(R.string.J_aime) );

                }

            } else {
                 holder.likeComment.setImageResource(R.drawable.thumbs_up_fill);
                 // Liking sends the "like" reaction through the fragment for this comment.
                 fragment.setLikeFeed(postId, comment.getId(), "like");

                 comment.setIs_liked(true);
                 holder.likes_count.setVisibility(View.VISIBLE);
                // With 3 likes received, a like shows formatLikes(4). With no likes list, the
                // count is written directly as "1".
                if (comment.getLikes() != null && !comment.getLikes().isEmpty()) {
                     holder.likes_count.setText( fragment.formatLikes(comment.getLikes().size() + 1) + " " + fragment.getString(R.string.J_aime) );
                } else {
                    holder.likes_count.setText("1 " + fragment.getString(R.string.J_aime));
                }

            }

         });

         // Only whole seconds are read; the trailing fraction and 'Z' are left unparsed, which
         // is ignored by parse(String).
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // updated_at is read as GMT.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date updatedAt = dateFormat.parse(comment.getUpdated_at());
             SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
             dateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+1"));
             // The stored time and the current time both pass through the same GMT+1
             // format-and-parse round trip, so their difference keeps millisecond precision within
             // one frame.
             Date updatedAt2 = dateFormat2.parse(dateFormat2.format(updatedAt));
             Date currentDate = new Date();
             dateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+1"));
             Date currentDate2 = dateFormat2.parse(dateFormat2.format(currentDate));
             long diff = currentDate2.getTime() - updatedAt2.getTime();

             // Convert milliseconds to seconds
             long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            // Buckets use fixed lengths: 60 s, 3600 s, 86400 s, 604800 s for a week, 2592000 s (30
            // days) for a month and 31536000 s (365 days) for a year. For example, 10 days is
            // 864000 s, which lands in the weeks bucket as 864000 / 604800 = 1. A negative
            // difference also falls in the first bucket.
            if (diffSeconds < 60) {
                 holder.last_updated.setText(R.string.maintenant);
            } else if (diffSeconds < 3600) {
                 long diffMinutes = diffSeconds / 60;
                holder.last_updated.setText(diffMinutes + " " + fragment.getString(R.string.m));
            } else if (diffSeconds < 86400) {
                 long diffHours = diffSeconds / 3600;
                holder.last_updated.setText(diffHours + " " + fragment.getString(R.string.h));
            } else if (diffSeconds < 604800) {
                 long diffDays = diffSeconds / 86400;
                holder.last_updated.setText(diffDays + " " + fragment.getString(R.string.j));
            } else if (diffSeconds < 2592000) {
                 long diffWeeks = diffSeconds / 604800;
                holder.last_updated.setText(diffWeeks + " " + fragment.getString(R.string.s));
            } else if (diffSeconds < 31536000) {
                 long diffMonths = diffSeconds / 2592000;
                holder.last_updated.setText(diffMonths + " " + fragment.getString(R.string.mo));
            } else {
                 long diffYears = diffSeconds / 31536000;
                holder.last_updated.setText(diffYears + " " + fragment.getString(R.string.a));
            }
        } catch (ParseException e) {
            // On a parse failure, the age label keeps whatever text it already had.
            Log.d("TAG", "bind: " + e.getMessage());
        }

        // Objects.equals compares the author id with the signed-in profile id. Two null ids also
        // count as equal.
        if (Objects.equals(comment.getAuthor_().getId(), MainActivity.profile_id)){
             holder.editComment.setVisibility(View.VISIBLE);
             holder.removeComment.setVisibility(View.VISIBLE);
        } else {
             holder.editComment.setVisibility(View.GONE);
             holder.removeComment.setVisibility(View.GONE);
        }

         holder.editComment.setOnClickListener(v -> {
            fragment.showEditCommentDialog(postId, comment, null);
         });

        holder.removeComment.setOnClickListener(v -> {
            fragment.removeCommentDialog(postId, comment.getId());
        });

        holder.replayBtn.setOnClickListener(v ->{
            // These fragment fields tell the fragment's send logic that the next comment is a
            // reply, and to which row. getBindingAdapterPosition() reads the row's current index
            // at tap time, not the one captured at bind.
            fragment.isReplay = true;
            fragment.replayPosition = holder.getBindingAdapterPosition();
            // close the keyboard
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View f = fragment.requireActivity().getCurrentFocus();
            if (null != f) {
                imm.hideSoftInputFromWindow(f.getWindowToken(), 0);
            }
            // Expects fragment.commentDialog to be non-null when the button is tapped. If the
            // input is not found in the dialog, the whole pre-fill is skipped.
            EditText editText = fragment.commentDialog.findViewById(R.id.newCommentText);
            if (editText != null) {
                // set the comment text
                String replayTo = comment.getAuthor_().getFullname();
                if(replayTo != null && !replayTo.isEmpty()) {
                    // The trailing space separates the mention from the typed text. Both spans
                    // cover the name and the space, and EXCLUSIVE_EXCLUSIVE keeps text typed after
                    // them unstyled.
                    String commentText = replayTo + " ";
                    SpannableString spannableString = new SpannableString(commentText);
                    StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(boldStyleSpan, 0, commentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.denim));
                     spannableString.setSpan(colorSpan, 0, commentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    editText.setText(spannableString);
                    // The cursor goes after the mention, so typing continues the reply.
                    editText.setSelection(commentText.length());
                }
                 editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     }

                    @Override
                    public void afterTextChanged(Editable editable) {
                     }
                });
                // The keyboard hidden above is reopened here on the dialog's input once it has
                // focus.
                editText.requestFocus();
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
         });
        // Every bind starts with the full-replies list hidden, so a recycled row that was expanded
        // starts collapsed again.
        holder.replay_rv2.setVisibility(View.GONE);
        if (comment.getChildren() != null && !comment.getChildren().isEmpty()) {
            holder.vertical_line.setVisibility(View.VISIBLE);
            holder.arc1.setVisibility(View.VISIBLE);
             holder.replay_rv1.setVisibility(View.VISIBLE);
             // With one reply, the single-branch arc is drawn and "view more" stays hidden. With 3
             // replies, the double arc shows and the label reads "view 2 more replies", counting
             // the children minus the one already shown.
             if (comment.getChildren().size() < 2) {
                 holder.arc1.setImageResource(R.drawable.reply_01);
                 holder.arc2.setVisibility(View.GONE);
                 holder.view_more.setVisibility(View.GONE);
             } else {
                  holder.arc1.setImageResource(R.drawable.reply_02);
                 holder.arc2.setVisibility(View.VISIBLE);
                 holder.view_more.setVisibility(View.VISIBLE);
                 int remainingRepliesCount = comment.getChildren().size() - 1;
                 holder.view_more.setText
                         ( fragment.getString(R.string.view) + " " +
                                 remainingRepliesCount + " " + fragment.getString(R.string.more_replies) );
             }

             // subList(0, 1) limits the first stage to the first reply. ReplyAdapter1 receives
             // this adapter, the holder and the position so it can act on this row.
             ReplyAdapter1 replyAdapter1 = new ReplyAdapter1(comment.getChildren().subList(0, 1), this, holder,position);
             holder.replay_rv1.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            holder.replay_rv1.setAdapter(replyAdapter1);
         } else {
            // Every reply view is hidden on this branch, so a recycled row shows no stale replies.
            holder.vertical_line.setVisibility(View.GONE);
            holder.arc1.setVisibility(View.GONE);
             holder.replay_rv1.setVisibility(View.GONE);
            holder.arc2.setVisibility(View.GONE);
            holder.view_more.setVisibility(View.GONE);
         }

         // Uses the position captured at this bind to pick which comment's children to expand.
         holder.view_more.setOnClickListener(v -> {
            openRepliesAdapter2(position, holder);
        });



    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Static holder that caches the row's views, including both reply lists, the two arc images
     * and the vertical connector line.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView commenterName;
        TextView commentText;
         CircleImageView photo;
        ImageView editComment;
        ImageView removeComment;
        ImageView likeComment;
        TextView likes_count;
        TextView last_updated;
        TextView replayBtn;
        TextView view_more;
        RecyclerView replay_rv1;
        RecyclerView replay_rv2;
        ImageView arc1;
        ImageView arc2;
        ImageView vertical_line;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            commenterName = itemView.findViewById(R.id.profileName);
            commentText = itemView.findViewById(R.id.comment);
             photo = itemView.findViewById(R.id.photo);
            editComment = itemView.findViewById(R.id.edit_comment);
            removeComment = itemView.findViewById(R.id.remove_comment);
            likeComment = itemView.findViewById(R.id.like_comment);
            likes_count = itemView.findViewById(R.id.likes_count);
            last_updated = itemView.findViewById(R.id.last_updated);
            replayBtn = itemView.findViewById(R.id.replayText);
            // replies
            view_more = itemView.findViewById(R.id.view_more);
            replay_rv1 = itemView.findViewById(R.id.replay_rv1);
            replay_rv2 = itemView.findViewById(R.id.replay_rv2);
            arc1 = itemView.findViewById(R.id.arc1);
            arc2 = itemView.findViewById(R.id.arc2);
            vertical_line = itemView.findViewById(R.id.vertical_line);
        }
    }

    /**
     * Switches a row to the expanded state. The arc shows a single branch, replay_rv1 and the
     * "view more" controls hide, and replay_rv2 becomes visible.
     */
    public void openRepliesAdapter2(Integer position, CommentViewHolder holder) {

        holder.arc1.setImageResource(R.drawable.reply_01);
        holder.replay_rv1.setVisibility(View.GONE);

        holder.replay_rv2.setVisibility(View.VISIBLE);
        holder.arc2.setVisibility(View.GONE);
        holder.view_more.setVisibility(View.GONE);


        // Builds a new adapter over every child of the comment at this position. ReplyAdapter2
        // talks to the fragment directly instead of going through this adapter.
        ReplyAdapter2 replyAdapter2 = new ReplyAdapter2(commentList.get(position).getChildren(), fragment ,postId);
        holder.replay_rv2.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        holder.replay_rv2.setAdapter(replyAdapter2);

    }

}
