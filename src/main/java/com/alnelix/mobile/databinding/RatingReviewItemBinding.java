/*
 * Holds typed references to the views of the rating_review_item layout, so callers reach the
 * comment text, rating bar, profile photo, the three image cards and the remove and edit texts
 * without looking up ids themselves. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child and stops at the first one it cannot find. When every
 * child is found, bind wraps them all in one instance whose fields never change. Callers read the
 * public final fields directly and use getRoot() to place the row in a container.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, which checks every view for null
 * first; every field of a returned instance is therefore non-null.
 */
public final class RatingReviewItemBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentCard;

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
  public final CircleImageView photo;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView removeComment;

  @NonNull
  public final TextView verifiedPurchase;

  /**
   * Only stores what bind already found and checked; it does no lookups or validation of its own.
   */
  private RatingReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull ConstraintLayout commentCard, @NonNull TextView editComment, @NonNull ImageView imag,
      @NonNull ImageView imag2, @NonNull ImageView imag3, @NonNull MaterialCardView imageCard,
      @NonNull MaterialCardView imageCard2, @NonNull MaterialCardView imageCard3,
      @NonNull TextView lastUpdated, @NonNull CircleImageView photo, @NonNull TextView profileName,
      @NonNull RatingBar ratingBar, @NonNull TextView removeComment,
      @NonNull TextView verifiedPurchase) {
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
    this.photo = photo;
    this.profileName = profileName;
    this.ratingBar = ratingBar;
    this.removeComment = removeComment;
    this.verifiedPurchase = verifiedPurchase;
  }

  /**
   * Gives the outermost layout of the row, which is the view a caller adds to its own container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, and the root is
   * left unattached for the caller to place later.
   */
  @NonNull
  public static RatingReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static RatingReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout parameters suited to
    // that parent, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.rating_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent child, in the lookup order below. A
   * root that is not a ConstraintLayout gets past the lookups and then fails with a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static RatingReviewItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // A null result breaks out of this labeled block. The block can only be left normally by the
    // return at its end, so reaching the lines after it always means a required view was missing.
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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.remove_comment;
      TextView removeComment = ViewBindings.findChildViewById(rootView, id);
      if (removeComment == null) {
        break missingId;
      }

      id = R.id.verified_purchase;
      TextView verifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPurchase == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view.
      return new RatingReviewItemBinding((ConstraintLayout) rootView, comment, commentCard,
          editComment, imag, imag2, imag3, imageCard, imageCard2, imageCard3, lastUpdated, photo,
          profileName, ratingBar, removeComment, verifiedPurchase);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
