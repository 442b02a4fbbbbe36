/*
 * Renders a compact list of reply children under one comment, each row in reply_item1 showing the
 * author name and body. The adapter keeps the parent CommentAdapter together with that comment's
 * holder and position. Tapping any row calls openRepliesAdapter2 with those values, handing off to
 * the fuller reply view without passing any data about the tapped reply. The fallback author label
 * is read from the CommentAdapter's fragment.
 */
package com.alnelix.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Children;

import java.util.List;

public class ReplyAdapter1 extends RecyclerView.Adapter<ReplyAdapter1.CommentViewHolder> {

    private List<Children> commentList;
    private CommentAdapter commentAdapter;
    private CommentAdapter.CommentViewHolder commentHolder;
    private Integer commentPosition;

    public ReplyAdapter1(List<Children> commentList, CommentAdapter commentAdapter, CommentAdapter.CommentViewHolder commentHolder, Integer commentPosition) {
        this.commentList = commentList;
        this.commentAdapter = commentAdapter;
        this.commentHolder = commentHolder;
        this.commentPosition = commentPosition;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reply_item1, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Children comment = commentList.get(position);
        holder.commenterName.setText(comment.getAuthor_().getFullname());
        // A null or empty full name replaces the text set just above with the app's default user
        // label.
        if (comment.getAuthor_().getFullname() != null && !comment.getAuthor_().getFullname().isEmpty())
            holder.commenterName.setText(comment.getAuthor_().getFullname());
        else
            holder.commenterName.setText(commentAdapter.fragment.getString(R.string.alnelix_user));
        holder.commentText.setText(comment.getBody());
        // Every row opens the same target: the parent comment's position and holder given at
        // construction, not the tapped reply.
        holder.root.setOnClickListener(v->{
            commentAdapter.openRepliesAdapter2(commentPosition,commentHolder);
        });
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Static, so rows hold no reference to the adapter; the three views are looked up once per
     * inflated row.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView commenterName;
        TextView commentText;
        ConstraintLayout root;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            commenterName = itemView.findViewById(R.id.profileName);
            commentText = itemView.findViewById(R.id.comment);
            root = itemView.findViewById(R.id.root);
        }
    }
}
