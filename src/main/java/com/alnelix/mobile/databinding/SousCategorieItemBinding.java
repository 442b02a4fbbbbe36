/*
 * Binds the sous_categorie_item layout, exposing a CardView, an ImageView, a name TextView and the
 * root layout under the sousGategItem field. inflate creates the tree and hands it to bind. bind
 * checks the three children in order and throws at the first one absent. The root comes from a
 * cast of the view passed in, not from a search.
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

public final class SousCategorieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView sgImageCard;

  @NonNull
  public final ImageView sousCategImage;

  @NonNull
  public final TextView sousCategorieName;

  /**
   * Same reference as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout sousGategItem;

  private SousCategorieItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SousCategorieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SousCategorieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does so only on request, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.sous_categorie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing child in lookup order; a root that is
   * not a ConstraintLayout throws a ClassCastException at the cast instead.
   */
  @NonNull
  public static SousCategorieItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sg_image_card;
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

      // Takes the root as sousGategItem by a cast; the constructor then receives the same object
      // twice, as rootView and as sousGategItem.
      ConstraintLayout sousGategItem = (ConstraintLayout) rootView;

      return new SousCategorieItemBinding((ConstraintLayout) rootView, sgImageCard, sousCategImage,
          sousCategorieName, sousGategItem);
    }
    // Converts the failed id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
