/*
 * Holds typed references to the sixteen required views of R.layout.comment_item1 under its
 * ConstraintLayout root, among them two RecyclerViews, a CircleImageView and several text and icon
 * views. inflate creates the tree and passes it to bind. bind looks up each id in a fixed order
 * inside a labeled block, and the first missing view breaks out to a single throw that names it.
 * The constructor therefore runs only when all sixteen views are present. The binding keeps just
 * these final references and sets nothing on the views.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arc1;

  @NonNull
  public final ImageView arc2;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentConstraint;

  @NonNull
  public final ImageView editComment;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageView likeComment;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView removeComment;

  /**
   * replayRv1 and replayRv2 are separate RecyclerViews; this class attaches no adapter or layout
   * manager to either.
   */
  @NonNull
  public final RecyclerView replayRv1;

  @NonNull
  public final RecyclerView replayRv2;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final ImageView verticalLine;

  @NonNull
  public final TextView viewMore;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CommentItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arc1,
      @NonNull ImageView arc2, @NonNull TextView comment,
      @NonNull ConstraintLayout commentConstraint, @NonNull ImageView editComment,
      @NonNull TextView lastUpdated, @NonNull ImageView likeComment, @NonNull TextView likesCount,
      @NonNull CircleImageView photo, @NonNull TextView profileName,
      @NonNull ImageView removeComment, @NonNull RecyclerView replayRv1,
      @NonNull RecyclerView replayRv2, @NonNull TextView replayText,
      @NonNull ImageView verticalLine, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.arc1 = arc1;
    this.arc2 = arc2;
    this.comment = comment;
    this.commentConstraint = commentConstraint;
    this.editComment = editComment;
    this.lastUpdated = lastUpdated;
    this.likeComment = likeComment;
    this.likesCount = likesCount;
    this.photo = photo;
    this.profileName = profileName;
    this.removeComment = removeComment;
    this.replayRv1 = replayRv1;
    this.replayRv2 = replayRv2;
    this.replayText = replayText;
    this.verticalLine = verticalLine;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the ConstraintLayout as the returned view, and parent is added to only
    // when the flag is true.
    View root = inflater.inflate(R.layout.comment_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItem1Binding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the block
    // the throw below reports exactly the missing view.
    int id;
    // The return inside this block ends the method on success, and any break jumps to the throw
    // after it. Example: if arc1 and arc2 are found but comment is not, id is R.id.comment at the
    // break, the message names that id, and the later thirteen lookups never run.
    missingId: {
      id = R.id.arc1;
      ImageView arc1 = ViewBindings.findChildViewById(rootView, id);
      if (arc1 == null) {
        break missingId;
      }

      id = R.id.arc2;
      ImageView arc2 = ViewBindings.findChildViewById(rootView, id);
      if (arc2 == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_constraint;
      // If the view under this id is not a ConstraintLayout, a ClassCastException occurs here
      // instead of the missing-id path.
      ConstraintLayout commentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (commentConstraint == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      ImageView editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.like_comment;
      ImageView likeComment = ViewBindings.findChildViewById(rootView, id);
      if (likeComment == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.photo;
      // photo must be a CircleImageView in the layout; a plain ImageView under this id fails the
      // implicit cast.
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.remove_comment;
      ImageView removeComment = ViewBindings.findChildViewById(rootView, id);
      if (removeComment == null) {
        break missingId;
      }

      id = R.id.replay_rv1;
      RecyclerView replayRv1 = ViewBindings.findChildViewById(rootView, id);
      if (replayRv1 == null) {
        break missingId;
      }

      id = R.id.replay_rv2;
      RecyclerView replayRv2 = ViewBindings.findChildViewById(rootView, id);
      if (replayRv2 == null) {
        break missingId;
      }

      id = R.id.replayText;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CommentItem1Binding((ConstraintLayout) rootView, arc1, arc2, comment,
          commentConstraint, editComment, lastUpdated, likeComment, likesCount, photo, profileName,
          removeComment, replayRv1, replayRv2, replayText, verticalLine, viewMore);
    }
    // Only reached through a break, and getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
