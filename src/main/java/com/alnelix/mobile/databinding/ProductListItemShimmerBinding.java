/*
 * Wraps the product_list_item_shimmer layout, which has a LinearLayout root and exposes no child
 * views. inflate builds the layout, and bind only checks and casts the root.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnelix.mobile.R;

public final class ProductListItemShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProductListItemShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_list_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemShimmerBinding bind(@NonNull View rootView) {
    // No child lookups exist, so this explicit check is the only null guard. A root that is not a
    // LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProductListItemShimmerBinding((LinearLayout) rootView);
  }
}
