/*
 * Typed holder for R.layout.color_list_item: a MaterialCardView root and the image_view ImageView
 * under it. The root is exposed twice, through getRoot() and through the public field root.
 * inflate produces the tree, and bind checks the image before it casts the root and builds the
 * object.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class ColorListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same instance that getRoot() returns; bind fills both from one cast of rootView.
   */
  @NonNull
  public final MaterialCardView root;

  private ColorListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the MaterialCardView as the returned view, which bind casts below.
    View root = inflater.inflate(R.layout.color_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorListItemBinding bind(@NonNull View rootView) {
    // The image is looked up below the root, so a missing child throws before any cast is tried.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a MaterialCardView.
    MaterialCardView root = (MaterialCardView) rootView;

    return new ColorListItemBinding((MaterialCardView) rootView, imageView, root);
  }
}
