/*
 * Binds the reply_item2 layout, exposing thirteen child views as typed fields: the comment, its
 * like and likes-count views, the edit and remove images, the profile photo and name, a timestamp
 * text and the arc and vertical-line images. inflate creates the tree and passes its root to bind.
 * bind looks up each child by id, in a fixed order, inside one labeled block. The first failed
 * lookup exits to a shared error path that throws. Only when all lookups succeed does bind build
 * the instance, so the fields are all non-null for callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable once built: every field is final and the constructor is private, so callers cannot
 * swap or clear a view after bind has returned.
 */
public final class ReplyItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arc;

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

  @NonNull
  public final TextView replayText;

  @NonNull
  public final ImageView verticalLine1;

  @NonNull
  public final ImageView verticalLine2;

  /**
   * Takes the root first, then the children in the same order bind looks them up; it only assigns
   * and never validates.
   */
  private ReplyItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arc,
      @NonNull TextView comment, @NonNull ConstraintLayout commentConstraint,
      @NonNull ImageView editComment, @NonNull TextView lastUpdated,
      @NonNull ImageView likeComment, @NonNull TextView likesCount, @NonNull CircleImageView photo,
      @NonNull TextView profileName, @NonNull ImageView removeComment,
      @NonNull TextView replayText, @NonNull ImageView verticalLine1,
      @NonNull ImageView verticalLine2) {
    this.rootView = rootView;
    this.arc = arc;
    this.comment = comment;
    this.commentConstraint = commentConstraint;
    this.editComment = editComment;
    this.lastUpdated = lastUpdated;
    this.likeComment = likeComment;
    this.likesCount = likesCount;
    this.photo = photo;
    this.profileName = profileName;
    this.removeComment = removeComment;
    this.replayText = replayText;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root's own layout
   * parameters have no parent to be resolved against.
   */
  @NonNull
  public static ReplyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent; otherwise the addView call below is
   * made on null.
   */
  @NonNull
  public static ReplyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, and parent is passed only so the inflater can build
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.reply_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks arc first and vertical_line2 last; the exception names whichever view fails first in
   * that order, even if later ones are missing too.
   */
  @NonNull
  public static ReplyItem2Binding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress, so the error path after the block can report which
    // view was absent.
    int id;
    // Each failed lookup breaks out of this block. The only other way out is the return inside it.
    missingId: {
      id = R.id.arc;
      ImageView arc = ViewBindings.findChildViewById(rootView, id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_constraint;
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

      id = R.id.replayText;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      ImageView verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      ImageView verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws a ClassCastException if
      // the root is a different layout type.
      return new ReplyItem2Binding((ConstraintLayout) rootView, arc, comment, commentConstraint,
          editComment, lastUpdated, likeComment, likesCount, photo, profileName, removeComment,
          replayText, verticalLine1, verticalLine2);
    }
    // Turns the numeric id into its resource name so the message identifies the view, for example
    // the entry name vertical_line1 rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
