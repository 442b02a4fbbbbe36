/*
 * Binds the taille_list_item layout, exposing the root layout under the root field and the
 * txtTaille TextView. inflate builds the tree and calls bind. bind needs only one lookup, and it
 * throws with that id's name if txtTaille is absent.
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

public final class TailleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtTaille;

  private TailleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView txtTaille) {
    this.rootView = rootView;
    this.root = root;
    this.txtTaille = txtTaille;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.taille_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails here with a ClassCastException
      // before txtTaille is checked. No break can happen yet, so id needs no value at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtTaille;
      TextView txtTaille = ViewBindings.findChildViewById(rootView, id);
      if (txtTaille == null) {
        break missingId;
      }

      // Reached only when txtTaille was found; root and rootView are the same object passed twice.
      return new TailleListItemBinding((ConstraintLayout) rootView, root, txtTaille);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
