/*
 * View binding for the adresse_dialoge layout, with a LinearLayout root. inflate creates the view
 * tree and passes its root to bind, which finds the addrEnrBtn TextView, two AutoCompleteTextView
 * fields, two TextInputLayout wrappers and the txtAddressLine EditText by id. If any is absent,
 * bind throws NullPointerException naming the first missing id; otherwise it returns an instance
 * holding them as final fields.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, so callers can use every field without null checks.
 */
public final class AdresseDialogeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrEnrBtn;

  @NonNull
  public final AutoCompleteTextView autoCompleteCommune;

  @NonNull
  public final AutoCompleteTextView autoCompleteWilaya;

  @NonNull
  public final TextInputLayout textCommune;

  @NonNull
  public final TextInputLayout textWilaya;

  @NonNull
  public final EditText txtAddressLine;

  private AdresseDialogeBinding(@NonNull LinearLayout rootView, @NonNull TextView addrEnrBtn,
      @NonNull AutoCompleteTextView autoCompleteCommune,
      @NonNull AutoCompleteTextView autoCompleteWilaya, @NonNull TextInputLayout textCommune,
      @NonNull TextInputLayout textWilaya, @NonNull EditText txtAddressLine) {
    this.rootView = rootView;
    this.addrEnrBtn = addrEnrBtn;
    this.autoCompleteCommune = autoCompleteCommune;
    this.autoCompleteWilaya = autoCompleteWilaya;
    this.textCommune = textCommune;
    this.textWilaya = textWilaya;
    this.txtAddressLine = txtAddressLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdresseDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is standalone and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdresseDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects; attaching happens next, only when attachToParent is true, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adresse_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdresseDialogeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the lookup order decides which view is reported
    // when several are missing.
    missingId: {
      id = R.id.addr_enr_btn;
      TextView addrEnrBtn = ViewBindings.findChildViewById(rootView, id);
      if (addrEnrBtn == null) {
        break missingId;
      }

      id = R.id.auto_complete_commune;
      AutoCompleteTextView autoCompleteCommune = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCommune == null) {
        break missingId;
      }

      // Example: a layout holding addr_enr_btn and auto_complete_commune but not
      // auto_complete_wilaya passes the checks above and breaks here, so the message names
      // auto_complete_wilaya.
      id = R.id.auto_complete_wilaya;
      AutoCompleteTextView autoCompleteWilaya = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteWilaya == null) {
        break missingId;
      }

      id = R.id.textCommune;
      TextInputLayout textCommune = ViewBindings.findChildViewById(rootView, id);
      if (textCommune == null) {
        break missingId;
      }

      id = R.id.textWilaya;
      TextInputLayout textWilaya = ViewBindings.findChildViewById(rootView, id);
      if (textWilaya == null) {
        break missingId;
      }

      id = R.id.txtAddressLine;
      EditText txtAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of the missing-view exception.
      return new AdresseDialogeBinding((LinearLayout) rootView, addrEnrBtn, autoCompleteCommune,
          autoCompleteWilaya, textCommune, textWilaya, txtAddressLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
