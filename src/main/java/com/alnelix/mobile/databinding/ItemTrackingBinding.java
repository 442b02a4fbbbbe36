/*
 * Binds the item_tracking layout to typed fields: a ConstraintLayout root holding a card, an icon
 * and three TextViews. inflate builds the tree and passes its root to bind, which looks up the
 * children by id in a fixed order. bind returns the binding or throws with the first missing id.
 * The root is reachable through getRoot and again through the root field.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class ItemTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named the same as its type. In bind a local variable also called TextView is declared, and
   * later declarations such as TextView dateTracking still compile because Java reads that
   * position as a type.
   */
  @NonNull
  public final TextView TextView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView dateTracking;

  @NonNull
  public final ImageView iconTracking;

  @NonNull
  public final TextView nameTracking;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemTrackingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView,
      @NonNull CardView cardView5, @NonNull TextView dateTracking, @NonNull ImageView iconTracking,
      @NonNull TextView nameTracking, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.TextView = TextView;
    this.cardView5 = cardView5;
    this.dateTracking = dateTracking;
    this.iconTracking = iconTracking;
    this.nameTracking = nameTracking;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params but returns the item root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set to it. All five lookups must succeed to reach
    // the return.
    missingId: {
      id = R.id.TextView;
      TextView TextView = ViewBindings.findChildViewById(rootView, id);
      if (TextView == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.date_tracking;
      TextView dateTracking = ViewBindings.findChildViewById(rootView, id);
      if (dateTracking == null) {
        break missingId;
      }

      id = R.id.icon_tracking;
      ImageView iconTracking = ViewBindings.findChildViewById(rootView, id);
      if (iconTracking == null) {
        break missingId;
      }

      id = R.id.name_tracking;
      TextView nameTracking = ViewBindings.findChildViewById(rootView, id);
      if (nameTracking == null) {
        break missingId;
      }

      // Set only after the lookups. This step cannot break out of the block; it can only throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemTrackingBinding((ConstraintLayout) rootView, TextView, cardView5, dateTracking,
          iconTracking, nameTracking, root);
    }
    // Example: without icon_tracking, the message ends with that resource's full name, e.g.
    // package:id/icon_tracking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
