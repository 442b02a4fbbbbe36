/*
 * Binds the comments_dialoge layout, whose root is a LinearLayout, to typed references for its
 * new-comment row, text field, send image and comments list. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already hold;
 * bind is the only path that constructs the object. All four child references are final and set
 * once, so the binding reflects the tree as it stood at bind time and never looks it up again.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class CommentsDialogeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addNewCommentConstraint;

  @NonNull
  public final EditText newCommentText;

  @NonNull
  public final RecyclerView rvFullComments;

  @NonNull
  public final ImageView sendNewComment;

  private CommentsDialogeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addNewCommentConstraint, @NonNull EditText newCommentText,
      @NonNull RecyclerView rvFullComments, @NonNull ImageView sendNewComment) {
    this.rootView = rootView;
    this.addNewCommentConstraint = addNewCommentConstraint;
    this.newCommentText = newCommentText;
    this.rvFullComments = rvFullComments;
    this.sendNewComment = sendNewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attachment stays
    // off here and is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.comments_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsDialogeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.addNewCommentConstraint;
      ConstraintLayout addNewCommentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommentConstraint == null) {
        break missingId;
      }

      id = R.id.newCommentText;
      EditText newCommentText = ViewBindings.findChildViewById(rootView, id);
      if (newCommentText == null) {
        break missingId;
      }

      id = R.id.rv_full_comments;
      RecyclerView rvFullComments = ViewBindings.findChildViewById(rootView, id);
      if (rvFullComments == null) {
        break missingId;
      }

      id = R.id.sendNewComment;
      ImageView sendNewComment = ViewBindings.findChildViewById(rootView, id);
      if (sendNewComment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new CommentsDialogeBinding((LinearLayout) rootView, addNewCommentConstraint,
          newCommentText, rvFullComments, sendNewComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
