/*
 * Binds the ecodym_list_item layout, a CardView root holding a product image, a name, two price
 * texts, an isMain text and a LinearLayout named productItem. inflate builds the tree and
 * delegates to bind, which casts the root, looks up the six children in order and fails on the
 * first that is absent. The root is held twice, as the private rootView and the public cardView,
 * both pointing at the same CardView.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class EcodymListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the cast at the start of bind rather than by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final TextView isMain;

  @NonNull
  public final LinearLayout productItem;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtProductPrice2;

  private EcodymListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgProductImage, @NonNull TextView isMain,
      @NonNull LinearLayout productItem, @NonNull TextView txtProductName,
      @NonNull TextView txtProductPrice, @NonNull TextView txtProductPrice2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgProductImage = imgProductImage;
    this.isMain = isMain;
    this.productItem = productItem;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPrice2 = txtProductPrice2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcodymListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcodymListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off builds the card's layout parameters for that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.ecodym_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcodymListItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when every child exists, and the missing-id message is never reached.
    CardView cardView = (CardView) rootView;

    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.isMain;
      TextView isMain = ViewBindings.findChildViewById(rootView, id);
      if (isMain == null) {
        break missingId;
      }

      id = R.id.productItem;
      LinearLayout productItem = ViewBindings.findChildViewById(rootView, id);
      if (productItem == null) {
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

      id = R.id.txtProductPrice2;
      TextView txtProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice2 == null) {
        break missingId;
      }

      return new EcodymListItemBinding((CardView) rootView, cardView, imgProductImage, isMain,
          productItem, txtProductName, txtProductPrice, txtProductPrice2);
    }
    // Only reached via break, with id holding the first absent child; for example, if
    // imgProductImage and isMain are found but productItem is not, id is R.id.productItem and the
    // message ends with that resource's full name in package:id/productItem form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
