/*
 * Typed access to R.layout.comments_dialoge1: a LinearLayout root holding a ConstraintLayout, an
 * EditText, a RecyclerView and an ImageView. inflate creates the tree and passes it to bind. bind
 * checks the four ids in order and throws, naming the first one it cannot find, before any binding
 * object is built.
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

public final class CommentsDialoge1Binding implements ViewBinding {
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

  /**
   * Private, so bind is the only way in, and it passes only non-null views.
   */
  private CommentsDialoge1Binding(@NonNull LinearLayout rootView,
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
  public static CommentsDialoge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsDialoge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the LinearLayout as the returned view while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.comments_dialoge1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsDialoge1Binding bind(@NonNull View rootView) {
    // Always set just before each lookup, so a break leaves the id of the missing view here.
    int id;
    // Example: if addNewCommentConstraint and newCommentText are found but rv_full_comments is
    // not, the break leaves id at R.id.rv_full_comments, the message names it, and sendNewComment
    // is never searched.
    missingId: {
      id = R.id.addNewCommentConstraint;
      ConstraintLayout addNewCommentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommentConstraint == null) {
        break missingId;
      }

      id = R.id.newCommentText;
      // A view of another class under this id throws ClassCastException at this assignment.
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

      // Reached only when all four views exist; casting rootView fails if the layout root is not a
      // LinearLayout.
      return new CommentsDialoge1Binding((LinearLayout) rootView, addNewCommentConstraint,
          newCommentText, rvFullComments, sendNewComment);
    }
    // getResourceName gives the full name of the id left by the last break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
