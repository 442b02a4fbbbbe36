/*
 * Binds the filtre_item layout, whose top view is a MaterialCardView, to typed fields. inflate
 * builds the tree and passes its root to bind. bind exposes that root itself as filtre and looks
 * up a single child, the TextView at R.id.filtre_text; if that child is absent, its resource name
 * is reported in a NullPointerException.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class FiltreItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView filtre;

  @NonNull
  public final TextView filtreText;

  private FiltreItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView filtre,
      @NonNull TextView filtreText) {
    this.rootView = rootView;
    this.filtre = filtre;
    this.filtreText = filtreText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand so the returned view stays the card that bind casts;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.filtre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filtre is the root itself, not a child found by id, so filtre and getRoot return the same
      // card. A root of any other class throws ClassCastException here, before the text lookup
      // runs.
      MaterialCardView filtre = (MaterialCardView) rootView;

      id = R.id.filtre_text;
      TextView filtreText = ViewBindings.findChildViewById(rootView, id);
      if (filtreText == null) {
        break missingId;
      }

      return new FiltreItemBinding((MaterialCardView) rootView, filtre, filtreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
