/*
 * Binds the item_cart layout to fourteen typed fields besides its ConstraintLayout root. These are
 * a card, two images, four ImageButtons, five TextViews, and prodItem, which is the root itself.
 * inflate builds the tree and passes its root to bind. bind runs the lookups in a fixed order and
 * either returns a complete binding or throws naming the first id not found. Callers take views
 * from the public fields once, after bind, rather than searching the tree again.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView garuntie;

  @NonNull
  public final TextView garuntieValue;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final ImageButton minusBtn;

  @NonNull
  public final TextView noCahangeProduct;

  @NonNull
  public final ImageButton plusBtn;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to a child.
   */
  @NonNull
  public final ConstraintLayout prodItem;

  @NonNull
  public final ImageButton supprimerBtn;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Private; bind is the only caller and passes only non-null views, with prodItem and rootView
   * being one object.
   */
  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView9,
      @NonNull TextView garuntie, @NonNull TextView garuntieValue, @NonNull ImageView imageView4,
      @NonNull ImageView imgProductImage, @NonNull ImageButton likeBtn,
      @NonNull ImageButton minusBtn, @NonNull TextView noCahangeProduct,
      @NonNull ImageButton plusBtn, @NonNull ConstraintLayout prodItem,
      @NonNull ImageButton supprimerBtn, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.garuntie = garuntie;
    this.garuntieValue = garuntieValue;
    this.imageView4 = imageView4;
    this.imgProductImage = imgProductImage;
    this.likeBtn = likeBtn;
    this.minusBtn = minusBtn;
    this.noCahangeProduct = noCahangeProduct;
    this.plusBtn = plusBtn;
    this.prodItem = prodItem;
    this.supprimerBtn = supprimerBtn;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent's layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the item root itself. With true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break id names the failing view. Falling
    // through to the return means every lookup succeeded.
    missingId: {
      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.garuntie;
      TextView garuntie = ViewBindings.findChildViewById(rootView, id);
      if (garuntie == null) {
        break missingId;
      }

      id = R.id.garuntie_value;
      TextView garuntieValue = ViewBindings.findChildViewById(rootView, id);
      if (garuntieValue == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.no_cahange_product;
      TextView noCahangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (noCahangeProduct == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById looks only at the root's
      // children and would not return the root. id stays at plusBtn's value, but the next step
      // overwrites it before any lookup can fail.
      ConstraintLayout prodItem = (ConstraintLayout) rootView;

      id = R.id.supprimerBtn;
      ImageButton supprimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (supprimerBtn == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductPrice;
      TextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // This cast and the one for prodItem both throw ClassCastException if the layout root is
      // some other view type.
      return new ItemCartBinding((ConstraintLayout) rootView, cardView9, garuntie, garuntieValue,
          imageView4, imgProductImage, likeBtn, minusBtn, noCahangeProduct, plusBtn, prodItem,
          supprimerBtn, txtProductName, txtProductPrice, txtQuantity);
    }
    // Example: if likeBtn and plusBtn are both missing, the block leaves at likeBtn. The message
    // then names that id, e.g. package:id/likeBtn, and plusBtn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
