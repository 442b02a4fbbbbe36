/*
 * Binds the mes_adr_list_item layout to typed fields: a ConstraintLayout root holding four
 * TextViews and a RadioButton. inflate builds the tree and passes the root to bind, which looks up
 * each child by id in a fixed order. bind returns the binding once all five are found, or
 * otherwise throws with the id of the first one missing. Callers then use the public fields in
 * place of repeated findViewById calls.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class MesAdrListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adrTittle;

  @NonNull
  public final TextView adrliv;

  @NonNull
  public final TextView modifierText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView supprimerText;

  /**
   * Private; bind is the only path in and passes views it has already checked for null.
   */
  private MesAdrListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adrTittle,
      @NonNull TextView adrliv, @NonNull TextView modifierText, @NonNull RadioButton radioButton,
      @NonNull TextView supprimerText) {
    this.rootView = rootView;
    this.adrTittle = adrTittle;
    this.adrliv = adrliv;
    this.modifierText = modifierText;
    this.radioButton = radioButton;
    this.supprimerText = supprimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesAdrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesAdrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root itself, as bind expects; with a parent given,
    // its layout params still apply.
    View root = inflater.inflate(R.layout.mes_adr_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesAdrListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still naming that view. The order here decides which id is
    // reported when several views are absent.
    missingId: {
      id = R.id.adrTittle;
      TextView adrTittle = ViewBindings.findChildViewById(rootView, id);
      if (adrTittle == null) {
        break missingId;
      }

      id = R.id.adrliv;
      TextView adrliv = ViewBindings.findChildViewById(rootView, id);
      if (adrliv == null) {
        break missingId;
      }

      id = R.id.modifierText;
      TextView modifierText = ViewBindings.findChildViewById(rootView, id);
      if (modifierText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.supprimerText;
      TextView supprimerText = ViewBindings.findChildViewById(rootView, id);
      if (supprimerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new MesAdrListItemBinding((ConstraintLayout) rootView, adrTittle, adrliv, modifierText,
          radioButton, supprimerText);
    }
    // Example: with radioButton missing, the message names R.id.radioButton by its full resource
    // name, e.g. package:id/radioButton, and supprimerText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
