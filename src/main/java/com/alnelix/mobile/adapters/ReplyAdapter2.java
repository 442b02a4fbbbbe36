/*
 * Renders the full reply thread of one feed post's comment in reply_item2 rows. Each row shows the
 * author, avatar, body, a relative age label and a like toggle, plus edit and remove controls on
 * the signed-in user's own replies. Actions go to FeedFragment1 with the post id given at
 * construction, together with the reply's id or object. The reply button prefills the fragment's
 * comment dialog field with the author's name and opens the keyboard, so commentDialog must
 * already exist on the fragment. Like state is also written back onto the Children object, so a
 * rebind after a toggle shows the new icon.
 */
package com.alnelix.mobile.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Children;
import com.alnelix.mobile.ui.FeedFragment1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ReplyAdapter2 extends RecyclerView.Adapter<ReplyAdapter2.CommentViewHolder> {

    private List<Children> commentList;
    private FeedFragment1 fragment;
    /**
     * Post id passed to every like, unlike, edit and remove call made from these rows.
     */
    private Integer postId;

    public ReplyAdapter2(List<Children> commentList, FeedFragment1 fragment, Integer postId) {
        this.commentList = commentList;
        this.fragment = fragment;
        this.postId = postId;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reply_item2, parent, false);
        return new CommentViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Children comment = commentList.get(position);
        // The last row hides vertical_line1 so the thread line stops at the final reply; both
        // branches set the same arc image.
        if (position == commentList.size() - 1) {
            holder.arc.setImageResource(R.drawable.reply_01);
            holder.vertical_line1.setVisibility(View.GONE);
        } else {
            holder.arc.setImageResource(R.drawable.reply_01);
            holder.vertical_line1.setVisibility(View.VISIBLE);
        }

        if (comment.getAuthor_().getFullname() != null && !comment.getAuthor_().getFullname().isEmpty())
            holder.commenterName.setText(comment.getAuthor_().getFullname());
        else
            holder.commenterName.setText(fragment.getString(R.string.alnelix_user));

        holder.commentText.setText(comment.getBody());

        // A null or empty avatar name falls back to the bundled profile image, which also replaces
        // an avatar left on a recycled row.
        if (comment.getAuthor_().getUrl() != null && !comment.getAuthor_().getUrl().isEmpty()) {
            Glide.with(holder.photo)
                    .load("https://shop.example/upload/images/imgus/" + comment.getAuthor_().getUrl())
                    .into(holder.photo);
        } else holder.photo.setImageResource(R.drawable.profile_imag);

        // handle like btn for comment
        if (comment.getIs_liked()) {
            holder.likeComment.setImageResource(R.drawable.thumbs_up_fill);
        } else {
            holder.likeComment.setImageResource(R.drawable.thumbs_up);
        }
        // The handler reads the Children object's current flag at tap time rather than the value
        // seen at bind, so repeated taps alternate between setLikeFeed and removeLike. The count
        // view is made visible on a like and left as it is on an unlike.
        holder.likeComment.setOnClickListener(v -> {
            // Set the appropriate drawable based on the like status
            if (!comment.getIs_liked()) {
                holder.likeComment.setImageResource(R.drawable.thumbs_up_fill);
                fragment.setLikeFeed(postId, comment.getId(), "like");
                comment.setIs_liked(true);
                holder.likes_count.setVisibility(View.VISIBLE);
            } else {
                holder.likeComment.setImageResource(R.drawable.thumbs_up);
                fragment.removeLike(postId, comment.getId());
                comment.setIs_liked(false);
            }
        });

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {

            Date createdAt = dateFormat.parse(comment.getUpdated_at());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+1"));
            // Formatting and parsing back with the same pattern and zone returns the same instant,
            // so createdAt still holds the absolute time read above.
            String updatedAtString = simpleDateFormat.format(createdAt);
            createdAt = simpleDateFormat.parse(updatedAtString);

            // Get the current time
            Date currentDate = new Date();
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+1"));
            // The current time goes through the same format-and-parse round trip, so both values
            // are handled alike before the subtraction.
            currentDate = simpleDateFormat.parse(simpleDateFormat.format(currentDate));
            // Calculate the time difference in milliseconds
            long timeDifference = currentDate.getTime() - createdAt.getTime();

            // Convert the time difference to seconds
            long secondsAgo = TimeUnit.MILLISECONDS.toSeconds(timeDifference);

            // Format the time ago string
            if (secondsAgo < 60) {
                // A difference under 60 seconds shows the now string, and so does a negative
                // difference when the stored time is later than the device clock.
                holder.last_updated.setText(R.string.maintenant);
            } else if (secondsAgo < 3600) {
                long minutesAgo = secondsAgo / 60;
                holder.last_updated.setText(minutesAgo + " " + fragment.getString(R.string.m));
            } else if (secondsAgo < 86400) {
                // Each band picks the largest unit that fits and divides with truncation: 5400
                // seconds is past 3600 and below 86400, so it shows 1 hour.
                long hoursAgo = secondsAgo / 3600;
                holder.last_updated.setText(hoursAgo + " " + fragment.getString(R.string.h));
            } else if (secondsAgo < 604800) {
                long daysAgo = secondsAgo / 86400;
                holder.last_updated.setText(daysAgo + " " + fragment.getString(R.string.j));
            } else if (secondsAgo < 2592000) {
                // Weeks cover 7 up to 30 days; 700000 seconds gives 700000 / 604800 = 1 week.
                long weekAgo = secondsAgo / 604800;
                holder.last_updated.setText(weekAgo + " " + fragment.getString(R.string.s));
            } else if (secondsAgo < 31536000) {
                long monthAgo = secondsAgo / 2592000;
                holder.last_updated.setText(monthAgo + " " + fragment.getString(R.string.mo));
            } else {
                // Months count as 30-day blocks and years as 365-day blocks, so 40000000 seconds
                // gives 40000000 / 31536000 = 1 year.
                long yearsAgo = secondsAgo / 31536000;
                holder.last_updated.setText(yearsAgo + " " + fragment.getString(R.string.a));
            }
        } catch (ParseException e) {
            // A parse failure only logs, leaving last_updated unchanged.
            Log.d("TAG", "bind: " + e.getMessage());
        }

        // Objects.equals compares the ids null-safely, so edit and remove appear only when the
        // reply's author id equals MainActivity.profile_id.
        if (Objects.equals(comment.getAuthor_().getId(), MainActivity.profile_id)) {
            holder.editComment.setVisibility(View.VISIBLE);
            holder.removeComment.setVisibility(View.VISIBLE);
        } else {
            holder.editComment.setVisibility(View.GONE);
            holder.removeComment.setVisibility(View.GONE);
        }

        // Edit passes null as the second argument along with the whole reply; remove passes only
        // the reply's id.
        holder.editComment.setOnClickListener(v -> fragment.showEditCommentDialog(postId, null, comment));
        holder.removeComment.setOnClickListener(v -> fragment.removeCommentDialog(postId, comment.getId()));

        holder.replayBtn.setOnClickListener(view -> {
            // Hides the keyboard from whichever view holds focus before the dialog field takes
            // focus and the keyboard is reopened below.
            InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocusView = fragment.requireActivity().getCurrentFocus();
            if (currentFocusView != null)
                imm.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);

            EditText newCommentText = fragment.commentDialog.findViewById(R.id.newCommentText);

            // If the dialog has no such field, nothing is prefilled and the keyboard stays hidden.
            if (newCommentText != null) {
                String replayAt = comment.getAuthor_().getFullname();
                String text = replayAt + " ";
                // The author's name plus a trailing space replaces anything already typed and is
                // styled bold and denim across its whole length. The cursor is then placed after
                // it, so the user types the reply body next.
                SpannableString spannableString = new SpannableString(text);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.denim));
                spannableString.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                newCommentText.setText(spannableString);
                newCommentText.setSelection(text.length());

                newCommentText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }

                });
                // Focus moves to the field before the implicit show request, which opens the
                // keyboard for the field that now holds focus.
                newCommentText.requestFocus();
                imm.showSoftInput(newCommentText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView commenterName;
        TextView commentText;
        CircleImageView photo;
        ImageView editComment;
        ImageView removeComment;
        ImageView likeComment;
        TextView likes_count;
        ImageView vertical_line1;
        ImageView vertical_line2;
        ImageView arc;
        TextView last_updated;
        TextView replayBtn;
        TextView view_more;

        /**
         * Looks up all the row's views once per inflated row, so onBindViewHolder only sets their
         * content and listeners.
         */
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
            view_more = itemView.findViewById(R.id.view_more);
            arc = itemView.findViewById(R.id.arc);
            vertical_line1 = itemView.findViewById(R.id.vertical_line1);
            vertical_line2 = itemView.findViewById(R.id.vertical_line2);
        }
    }
}
