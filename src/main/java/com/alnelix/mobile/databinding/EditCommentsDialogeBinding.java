/*
 * Binds the edit_comments_dialoge layout, a ConstraintLayout root, to thirteen typed child
 * references: the comment EditText, the comment_card ConstraintLayout, a CircleImageView photo,
 * three ImageViews, three MaterialCardViews and four TextViews including cancel and update.
 * inflate creates the tree and passes it to bind, which resolves the children one by one and only
 * then calls the private constructor. The first absent child stops the lookups and becomes a
 * NullPointerException naming its resource, so a layout that drops or renames any of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class EditCommentsDialogeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout commentCard;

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

  /**
   * Typed as CircleImageView, so a view of another class under the photo id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView verifiedPurchase;

  private EditCommentsDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText comment, @NonNull ConstraintLayout commentCard, @NonNull ImageView imag,
      @NonNull ImageView imag2, @NonNull ImageView imag3, @NonNull MaterialCardView imageCard,
      @NonNull MaterialCardView imageCard2, @NonNull MaterialCardView imageCard3,
      @NonNull CircleImageView photo, @NonNull TextView textView9, @NonNull TextView update,
      @NonNull TextView verifiedPurchase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comment = comment;
    this.commentCard = commentCard;
    this.imag = imag;
    this.imag2 = imag2;
    this.imag3 = imag3;
    this.imageCard = imageCard;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.photo = photo;
    this.textView9 = textView9;
    this.update = update;
    this.verifiedPurchase = verifiedPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentsDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentsDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout parameters for that parent without
    // adding it; addView below attaches it only when attachToParent is true, which therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.edit_comments_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentsDialogeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Resource ids with underscores, such as comment_card, image_card2 and verified_purchase,
      // map to the camel-case fields commentCard, imageCard2 and verifiedPurchase.
      id = R.id.comment_card;
      ConstraintLayout commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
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

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.verified_purchase;
      TextView verifiedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPurchase == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the children were already found.
      return new EditCommentsDialogeBinding((ConstraintLayout) rootView, cancel, comment,
          commentCard, imag, imag2, imag3, imageCard, imageCard2, imageCard3, photo, textView9,
          update, verifiedPurchase);
    }
    // Example: if the first six lookups succeed and image_card is absent, id still holds
    // R.id.image_card, the later ids are never assigned, and the message names image_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
