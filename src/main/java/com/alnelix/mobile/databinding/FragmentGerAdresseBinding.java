/*
 * Holds typed references to the seventeen child views of the fragment_ger_adresse layout, whose
 * root must be a ScrollView. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by resource id in a fixed order and only then calls the private
 * constructor, so an instance exists only once every view has been found. A missing view stops
 * bind with a NullPointerException naming that id, and a view of the wrong class fails with
 * ClassCastException at its typed assignment.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so callers reach the root through the common getRoot contract; the root
 * stays private while the child views are public final fields fixed at bind time.
 */
public final class FragmentGerAdresseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView Details;

  @NonNull
  public final TextView Details2;

  @NonNull
  public final Button SaveBtn;

  @NonNull
  public final AutoCompleteTextView autoCompleteCommune;

  @NonNull
  public final AutoCompleteTextView autoCompleteWilaya;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText batimentBox;

  @NonNull
  public final CardView cardLivBox;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText nameBox;

  @NonNull
  public final CardView office1;

  @NonNull
  public final EditText phoneBox;

  @NonNull
  public final EditText rueBox;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final TextInputLayout textCodePostal;

  @NonNull
  public final TextInputLayout textCommune;

  @NonNull
  public final TextInputLayout textWilaya;

  /**
   * Private, so the only way to get an instance is through bind, which passes every argument only
   * after its null check.
   */
  private FragmentGerAdresseBinding(@NonNull ScrollView rootView, @NonNull TextView Details,
      @NonNull TextView Details2, @NonNull Button SaveBtn,
      @NonNull AutoCompleteTextView autoCompleteCommune,
      @NonNull AutoCompleteTextView autoCompleteWilaya, @NonNull ImageButton backBtn,
      @NonNull EditText batimentBox, @NonNull CardView cardLivBox, @NonNull CardView cardView3,
      @NonNull EditText nameBox, @NonNull CardView office1, @NonNull EditText phoneBox,
      @NonNull EditText rueBox, @NonNull SwitchCompat switchCompat2,
      @NonNull TextInputLayout textCodePostal, @NonNull TextInputLayout textCommune,
      @NonNull TextInputLayout textWilaya) {
    this.rootView = rootView;
    this.Details = Details;
    this.Details2 = Details2;
    this.SaveBtn = SaveBtn;
    this.autoCompleteCommune = autoCompleteCommune;
    this.autoCompleteWilaya = autoCompleteWilaya;
    this.backBtn = backBtn;
    this.batimentBox = batimentBox;
    this.cardLivBox = cardLivBox;
    this.cardView3 = cardView3;
    this.nameBox = nameBox;
    this.office1 = office1;
    this.phoneBox = phoneBox;
    this.rueBox = rueBox;
    this.switchCompat2 = switchCompat2;
    this.textCodePostal = textCodePostal;
    this.textCommune = textCommune;
    this.textWilaya = textWilaya;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the return type to ScrollView, so callers can use scroll methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentGerAdresseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build layout params against
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGerAdresseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_ger_adresse, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGerAdresseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Setting id before each lookup leaves it holding the id that failed, and that is the id the
      // error reports; if Details is found but Details2 is not, id equals R.id.Details2 when the
      // block is left.
      id = R.id.Details;
      // The typed local adds a class check on the found view, so a view under this id that is not
      // a TextView throws ClassCastException here rather than later.
      TextView Details = ViewBindings.findChildViewById(rootView, id);
      if (Details == null) {
        break missingId;
      }

      id = R.id.Details2;
      TextView Details2 = ViewBindings.findChildViewById(rootView, id);
      if (Details2 == null) {
        break missingId;
      }

      id = R.id.SaveBtn;
      Button SaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (SaveBtn == null) {
        break missingId;
      }

      id = R.id.auto_complete_commune;
      AutoCompleteTextView autoCompleteCommune = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCommune == null) {
        break missingId;
      }

      // The id keeps its capital W although the field is autoCompleteWilaya; the lookup needs the
      // id exactly as the layout declares it.
      id = R.id.auto_complete_Wilaya;
      AutoCompleteTextView autoCompleteWilaya = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteWilaya == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batimentBox;
      EditText batimentBox = ViewBindings.findChildViewById(rootView, id);
      if (batimentBox == null) {
        break missingId;
      }

      id = R.id.cardLivBox;
      CardView cardLivBox = ViewBindings.findChildViewById(rootView, id);
      if (cardLivBox == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.nameBox;
      EditText nameBox = ViewBindings.findChildViewById(rootView, id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.office1;
      CardView office1 = ViewBindings.findChildViewById(rootView, id);
      if (office1 == null) {
        break missingId;
      }

      id = R.id.phoneBox;
      EditText phoneBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneBox == null) {
        break missingId;
      }

      id = R.id.rueBox;
      EditText rueBox = ViewBindings.findChildViewById(rootView, id);
      if (rueBox == null) {
        break missingId;
      }

      id = R.id.switchCompat2;
      SwitchCompat switchCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat2 == null) {
        break missingId;
      }

      id = R.id.textCodePostal;
      TextInputLayout textCodePostal = ViewBindings.findChildViewById(rootView, id);
      if (textCodePostal == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a ScrollView.
      return new FragmentGerAdresseBinding((ScrollView) rootView, Details, Details2, SaveBtn,
          autoCompleteCommune, autoCompleteWilaya, backBtn, batimentBox, cardLivBox, cardView3,
          nameBox, office1, phoneBox, rueBox, switchCompat2, textCodePostal, textCommune,
          textWilaya);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // layout id to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
