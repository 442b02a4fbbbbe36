/*
 * Wraps the view tree of R.layout.category_item so callers reach its ConstraintLayout root and its
 * name_category TextView through typed fields. Either inflate overload builds the tree and hands
 * it to bind, or bind wraps a tree inflated elsewhere. bind resolves and checks every field before
 * the object exists, so a finished binding never holds a null view.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout GategoryItem;

  @NonNull
  public final TextView nameCategory;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GategoryItem, @NonNull TextView nameCategory) {
    this.rootView = rootView;
    this.GategoryItem = GategoryItem;
    this.nameCategory = nameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout GategoryItem = (ConstraintLayout) rootView;

    TextView nameCategory = ViewBindings.findChildViewById(rootView, R.id.name_category);
    if (nameCategory == null) {
      String missingId = rootView.getResources().getResourceName(R.id.name_category);
      // The message carries the full resource name from getResourceName, so the missing child is
      // named exactly.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CategoryItemBinding((ConstraintLayout) rootView, GategoryItem, nameCategory);
  }
}
