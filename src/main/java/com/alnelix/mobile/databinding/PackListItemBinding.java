/*
 * Holds typed references to the pack_list_item layout: its ConstraintLayout root and two TextViews
 * found by id. inflate builds the layout and delegates to bind. bind returns the holder once both
 * children are found, or throws naming the missing id.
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

public final class PackListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView packNumber;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView, because bind passes the one cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  private PackListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView packNumber,
      @NonNull TextView price, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.packNumber = packNumber;
    this.price = price;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so inflate returns the item
    // root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pack_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.packNumber;
      TextView packNumber = ViewBindings.findChildViewById(rootView, id);
      if (packNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Cast after both lookups succeed. A root of another type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PackListItemBinding((ConstraintLayout) rootView, packNumber, price, root);
    }
    // id still holds R.id.packNumber or R.id.price, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
