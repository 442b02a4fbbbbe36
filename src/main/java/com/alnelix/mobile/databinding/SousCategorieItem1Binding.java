/*
 * Binds the sous_categorie_item1 layout, giving typed access to a CardView, an ImageView and a
 * name TextView, plus the root layout under the sousGategItem field. inflate builds the tree and
 * passes it to bind. bind looks up the three children in order and throws at the first missing
 * one. The root itself needs no lookup, since it is the view passed in.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class SousCategorieItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView sgImageCard;

  @NonNull
  public final ImageView sousCategImage;

  @NonNull
  public final TextView sousCategorieName;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout sousGategItem;

  private SousCategorieItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView sgImageCard, @NonNull ImageView sousCategImage,
      @NonNull TextView sousCategorieName, @NonNull ConstraintLayout sousGategItem) {
    this.rootView = rootView;
    this.sgImageCard = sgImageCard;
    this.sousCategImage = sousCategImage;
    this.sousCategorieName = sousCategorieName;
    this.sousGategItem = sousGategItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SousCategorieItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SousCategorieItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the root joins parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sous_categorie_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing child among sg_image_card, sous_categ_image and sousCategorieName,
   * in that order, through a NullPointerException.
   */
  @NonNull
  public static SousCategorieItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sg_image_card;
      // findChildViewById searches the children of rootView, which is why the root is obtained
      // differently further down.
      CardView sgImageCard = ViewBindings.findChildViewById(rootView, id);
      if (sgImageCard == null) {
        break missingId;
      }

      id = R.id.sous_categ_image;
      ImageView sousCategImage = ViewBindings.findChildViewById(rootView, id);
      if (sousCategImage == null) {
        break missingId;
      }

      id = R.id.sousCategorieName;
      TextView sousCategorieName = ViewBindings.findChildViewById(rootView, id);
      if (sousCategorieName == null) {
        break missingId;
      }

      // This cast and the one on the next line convert the same reference, so sousGategItem and
      // getRoot() always return one object.
      ConstraintLayout sousGategItem = (ConstraintLayout) rootView;

      return new SousCategorieItem1Binding((ConstraintLayout) rootView, sgImageCard, sousCategImage,
          sousCategorieName, sousGategItem);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
