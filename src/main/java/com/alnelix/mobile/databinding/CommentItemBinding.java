/*
 * Binds R.layout.comment_item, a ConstraintLayout whose fourteen required child views include
 * three ImageViews, three MaterialCardViews, several TextViews and a CircleImageView. inflate
 * builds the tree and hands it to bind. bind checks each id in order and, on the first absent one,
 * leaves its labeled block to throw an exception naming that id. Unlike CommentItem1Binding,
 * edit_comment and remove_comment are TextViews here.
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
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentCard;

  /**
   * A TextView in this layout; the same id is an ImageView in comment_item1, and each binding
   * searches only its own tree, so the two types never clash.
   */
  @NonNull
  public final TextView editComment;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final ImageView imag2;

  @NonNull
  public final ImageView imag3;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final MaterialCardView imageCard2;

  @NonNull
  public final MaterialCardView imageCard3;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView removeComment;

  /**
   * Private, so a binding comes only out of bind, with all fourteen arguments already checked for
   * null.
   */
  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull ConstraintLayout commentCard, @NonNull TextView editComment,
      @NonNull ImageView imag, @NonNull ImageView imag2, @NonNull ImageView imag3,
      @NonNull MaterialCardView imageCard, @NonNull MaterialCardView imageCard2,
      @NonNull MaterialCardView imageCard3, @NonNull TextView lastUpdated,
      @NonNull TextView likeText, @NonNull CircleImageView photo, @NonNull TextView profileName,
      @NonNull TextView removeComment) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentCard = commentCard;
    this.editComment = editComment;
    this.imag = imag;
    this.imag2 = imag2;
    this.imag3 = imag3;
    this.imageCard = imageCard;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.lastUpdated = lastUpdated;
    this.likeText = likeText;
    this.photo = photo;
    this.profileName = profileName;
    this.removeComment = removeComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the single throw below can name whichever view was
    // missing.
    int id;
    // Success returns from inside the block, and any break falls through to the throw. Example: if
    // the first eleven lookups succeed and photo is absent, id is R.id.photo, the message names
    // it, and profileName and remove_comment are never searched.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_card;
      ConstraintLayout commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextView editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.imag;
      ImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.imag2;
      ImageView imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.imag3;
      ImageView imag3 = ViewBindings.findChildViewById(rootView, id);
      if (imag3 == null) {
        break missingId;
      }

      id = R.id.image_card;
      // The three image cards are MaterialCardViews; a view of another class under any of these
      // ids throws ClassCastException here rather than taking the missing-id path.
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card2;
      MaterialCardView imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = R.id.image_card3;
      MaterialCardView imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.photo;
      // Must be a CircleImageView in the layout, or the assignment fails with ClassCastException.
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
      TextView removeComment = ViewBindings.findChildViewById(rootView, id);
      if (removeComment == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view; the root cast fails if the layout
      // root is not a ConstraintLayout.
      return new CommentItemBinding((ConstraintLayout) rootView, comment, commentCard, editComment,
          imag, imag2, imag3, imageCard, imageCard2, imageCard3, lastUpdated, likeText, photo,
          profileName, removeComment);
    }
    // getResourceName expands the numeric id into its full resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
