/*
 * Gives typed access to the R.layout.collection_list_item2 tree: a CardView root and the
 * collectionImage ImageView beneath it. inflate builds the tree and passes it to bind. bind looks
 * up the image and throws a NullPointerException naming the id if the image is absent; only then
 * does it build the binding.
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

public final class CollectionListItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView collectionImage;

  private CollectionListItem2Binding(@NonNull CardView rootView,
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
  public static CollectionListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own CardView as the returned view while
    // parent still supplies layout params; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.collection_list_item2, parent, false);
    // A true flag with a null parent fails at addView, so the one-argument inflate passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListItem2Binding bind(@NonNull View rootView) {
    // The search runs below rootView, so the root itself never counts as a match for this id.
    ImageView collectionImage = ViewBindings.findChildViewById(rootView, R.id.collectionImage);
    if (collectionImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.collectionImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the image is found, so a root of the wrong type surfaces as a
    // ClassCastException at this point.
    return new CollectionListItem2Binding((CardView) rootView, collectionImage);
  }
}
