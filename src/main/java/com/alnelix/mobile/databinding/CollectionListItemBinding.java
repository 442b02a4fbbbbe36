/*
 * Binds R.layout.collection_list_item, a CardView root with a required collectionImage ImageView
 * inside it. The inflate overloads create the tree and pass it to bind. bind finds the image,
 * reports a missing id by throwing, and then builds the binding.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class CollectionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView collectionImage;

  private CollectionListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView collectionImage) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflater layout params but keeps the CardView as
    // the returned view, which bind needs as its root.
    View root = inflater.inflate(R.layout.collection_list_item, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; the single-argument overload avoids this branch by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListItemBinding bind(@NonNull View rootView) {
    // The lookup searches below rootView; a null result means the inflated layout has no view with
    // this id.
    ImageView collectionImage = ViewBindings.findChildViewById(rootView, R.id.collectionImage);
    if (collectionImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.collectionImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a CardView, and this happens only
    // after the image lookup passes.
    return new CollectionListItemBinding((CardView) rootView, collectionImage);
  }
}
