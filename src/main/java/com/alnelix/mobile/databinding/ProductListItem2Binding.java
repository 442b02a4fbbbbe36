/*
 * Holds typed references to the product_list_item2 layout, whose root is a CardView. The inflate
 * overloads create the layout and hand the root to bind. bind first casts the root, then finds six
 * children by id in order. It builds the holder only when all six exist, and otherwise throws with
 * the first missing id. The cardView field and getRoot return the same object.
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

public final class ProductListItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, not a child: bind fills it from the cast root view.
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

  /**
   * Only bind calls this, so each argument has already been looked up and checked.
   */
  private ProductListItem2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static ProductListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so inflate returns the card root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.product_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItem2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view. For
    // example, it is R.id.txtProductPrice2 if only the last lookup fails.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView therefore throws
      // ClassCastException before a missing child could be reported.
      CardView cardView = (CardView) rootView;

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

      return new ProductListItem2Binding((CardView) rootView, cardView, imgProductImage, isMain,
          productItem, txtProductName, txtProductPrice, txtProductPrice2);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
