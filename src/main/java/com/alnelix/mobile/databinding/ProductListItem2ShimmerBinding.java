/*
 * Holds typed references to the product_list_item2_shimmer layout: a ConstraintLayout root and two
 * plain View children. inflate builds the layout and delegates to bind. bind finds both children
 * by id and builds the holder, or throws naming the one that was not found.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class ProductListItem2ShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, like view5, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ProductListItem2ShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItem2ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItem2ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached, so the returned view is the
    // layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_list_item2_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItem2ShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException after both lookups pass.
      return new ProductListItem2ShimmerBinding((ConstraintLayout) rootView, view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
