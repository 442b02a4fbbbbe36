/*
 * View binding for the add_to_cart_dialoge layout, with a ConstraintLayout root. The one-argument
 * inflate delegates with a null parent, the three-argument one inflates and passes the root to
 * bind, and bind resolves seven child views by id in a fixed order, throwing NullPointerException
 * named after the first missing id. The result keeps the root and those seven views as final
 * fields.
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

/**
 * Only bind calls the private constructor, so holding an instance means all seven views were
 * found.
 */
public final class AddToCartDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TAjout;

  @NonNull
  public final TextView contAchBtn;

  @NonNull
  public final ConstraintLayout panierTotalConstraint;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceValue;

  @NonNull
  public final TextView voirPanBtn;

  private AddToCartDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TAjout,
      @NonNull TextView contAchBtn, @NonNull ConstraintLayout panierTotalConstraint,
      @NonNull TextView productName, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceValue, @NonNull TextView voirPanBtn) {
    this.rootView = rootView;
    this.TAjout = TAjout;
    this.contAchBtn = contAchBtn;
    this.panierTotalConstraint = panierTotalConstraint;
    this.productName = productName;
    this.totalPrice = totalPrice;
    this.totalPriceValue = totalPriceValue;
    this.voirPanBtn = voirPanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root, then added to parent only
    // when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.add_to_cart_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartDialogeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order starts with TAjout and ends with voirPanBtn, and that order decides which
    // id is reported when several views are absent; views after the first gap are never searched.
    missingId: {
      id = R.id.àétéajouté;
      TextView TAjout = ViewBindings.findChildViewById(rootView, id);
      if (TAjout == null) {
        break missingId;
      }

      id = R.id.cont_ach_btn;
      TextView contAchBtn = ViewBindings.findChildViewById(rootView, id);
      if (contAchBtn == null) {
        break missingId;
      }

      id = R.id.panier_total_constraint;
      ConstraintLayout panierTotalConstraint = ViewBindings.findChildViewById(rootView, id);
      if (panierTotalConstraint == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_value;
      TextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      id = R.id.voir_pan_btn;
      TextView voirPanBtn = ViewBindings.findChildViewById(rootView, id);
      if (voirPanBtn == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new AddToCartDialogeBinding((ConstraintLayout) rootView, TAjout, contAchBtn,
          panierTotalConstraint, productName, totalPrice, totalPriceValue, voirPanBtn);
    }
    // getResourceName turns the stored id into its full resource name for the message; for
    // example, a layout lacking voir_pan_btn yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
