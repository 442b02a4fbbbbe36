/*
 * Binds the enter_qte_dialoge layout, a ConstraintLayout root with a Quantity EditText and two
 * TextViews, cont_ach_btn1 and textView10. inflate builds the tree and hands it to bind, which
 * looks up the three children in that order and constructs the binding only when all are present.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class EnterQteDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of its Quantity id, so it starts with an upper-case
   * letter unlike the other fields.
   */
  @NonNull
  public final EditText Quantity;

  @NonNull
  public final TextView contAchBtn1;

  @NonNull
  public final TextView textView10;

  private EnterQteDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText Quantity,
      @NonNull TextView contAchBtn1, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.Quantity = Quantity;
    this.contAchBtn1 = contAchBtn1;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterQteDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterQteDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the attach is done by addView here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.enter_qte_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterQteDialogeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.Quantity;
      EditText Quantity = ViewBindings.findChildViewById(rootView, id);
      if (Quantity == null) {
        break missingId;
      }

      id = R.id.cont_ach_btn1;
      TextView contAchBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (contAchBtn1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new EnterQteDialogeBinding((ConstraintLayout) rootView, Quantity, contAchBtn1,
          textView10);
    }
    // If Quantity is found but cont_ach_btn1 is not, id is R.id.cont_ach_btn1 when the block
    // breaks, textView10 is never looked up, and the thrown message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
