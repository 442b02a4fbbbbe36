/*
 * Binds the item_cart2 layout to typed fields: a ConstraintLayout root with a card, a product
 * image, and name, price, quantity and reclamation text. inflate builds the view tree and passes
 * its root to bind. bind checks each required child by id and returns the binding, or throws with
 * the first missing id. The root is exposed twice, through getRoot and through prodItem, which
 * bind fills with the root itself instead of a lookup.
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

public final class ItemCart2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final TextView price;

  /**
   * The same object as rootView; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout prodItem;

  /**
   * A nested ConstraintLayout found under the product_item id, separate from prodItem.
   */
  @NonNull
  public final ConstraintLayout productItem;

  @NonNull
  public final TextView qte;

  @NonNull
  public final TextView reclamation;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private ItemCart2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView9,
      @NonNull ImageView imgProductImage, @NonNull TextView price,
      @NonNull ConstraintLayout prodItem, @NonNull ConstraintLayout productItem,
      @NonNull TextView qte, @NonNull TextView reclamation, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.imgProductImage = imgProductImage;
    this.price = price;
    this.prodItem = prodItem;
    this.productItem = productItem;
    this.qte = qte;
    this.reclamation = reclamation;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while leaving attachment to addView. bind
    // then gets the item root, not the parent.
    View root = inflater.inflate(R.layout.item_cart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCart2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so a layout missing several views reports only the first of
    // them in this sequence.
    missingId: {
      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, because findChildViewById searches only
      // the root's children. id is not changed here, so a later failure still reports its own id.
      ConstraintLayout prodItem = (ConstraintLayout) rootView;

      id = R.id.product_item;
      ConstraintLayout productItem = ViewBindings.findChildViewById(rootView, id);
      if (productItem == null) {
        break missingId;
      }

      id = R.id.qte;
      TextView qte = ViewBindings.findChildViewById(rootView, id);
      if (qte == null) {
        break missingId;
      }

      id = R.id.reclamation;
      TextView reclamation = ViewBindings.findChildViewById(rootView, id);
      if (reclamation == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // The root is cast twice, here and for prodItem; a root that is not a ConstraintLayout
      // already fails at the earlier cast.
      return new ItemCart2Binding((ConstraintLayout) rootView, cardView9, imgProductImage, price,
          prodItem, productItem, qte, reclamation, txtProductName);
    }
    // Example: with reclamation missing, id holds R.id.reclamation and the message names that
    // resource, e.g. package:id/reclamation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
