/*
 * Wraps R.layout.collection_list_item3, whose root is itself the ImageView. bind therefore needs
 * no child lookup and stores the same view as both the root and collectionImage. inflate creates
 * the view and hands it to bind.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnelix.mobile.R;

public final class CollectionListItem3Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView collectionImage;

  private CollectionListItem3Binding(@NonNull ImageView rootView,
      @NonNull ImageView collectionImage) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the ImageView, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.collection_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListItem3Binding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this check is the only guard, and a null view yields an
    // exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and collectionImage become one object; a root of any other view type throws
    // ClassCastException here.
    ImageView collectionImage = (ImageView) rootView;

    return new CollectionListItem3Binding((ImageView) rootView, collectionImage);
  }
}
