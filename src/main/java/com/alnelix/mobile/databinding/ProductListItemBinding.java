/*
 * Holds typed references to the product_list_item layout under a CardView root. The inflate
 * overloads build the layout and pass the root to bind. bind looks up five children by id in a
 * fixed order and builds the holder only if every lookup succeeds; otherwise it throws naming the
 * first id not found. Unlike ProductListItem2Binding, it keeps no separate field for the root and
 * has no second price view.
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

public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * The constructor is private; bind is its only caller and supplies views it has already checked
   * for null.
   */
  private ProductListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgProductImage,
      @NonNull TextView isMain, @NonNull LinearLayout productItem,
      @NonNull TextView txtProductName, @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.imgProductImage = imgProductImage;
    this.isMain = isMain;
    this.productItem = productItem;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the card itself. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // Remembers the id of the lookup in progress for the error path. If isMain is absent, for
    // example, id is R.id.isMain at the throw.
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

      // The root cast happens after all lookups. A root that is not a CardView therefore fails
      // with ClassCastException only when every child exists.
      return new ProductListItemBinding((CardView) rootView, imgProductImage, isMain, productItem,
          txtProductName, txtProductPrice);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
