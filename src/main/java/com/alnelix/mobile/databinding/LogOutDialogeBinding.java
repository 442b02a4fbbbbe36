/*
 * Binds the log_out_dialoge layout to typed fields: a ConstraintLayout root and three TextViews,
 * two of them named as buttons. inflate builds the tree and passes its root to bind. bind looks up
 * the three by id and returns the binding, or throws naming the first missing one.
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

public final class LogOutDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annulerBtn;

  @NonNull
  public final TextView seDeconnecterBtn;

  @NonNull
  public final TextView textView10;

  /**
   * Private, so callers get instances only through bind or inflate, after all three views were
   * found.
   */
  private LogOutDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView annulerBtn,
      @NonNull TextView seDeconnecterBtn, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.annulerBtn = annulerBtn;
    this.seDeconnecterBtn = seDeconnecterBtn;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOutDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the dialog layout's root rather than the parent, which bind needs; attaching
    // happens through addView only when asked.
    View root = inflater.inflate(R.layout.log_out_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutDialogeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was null.
    missingId: {
      id = R.id.annuler_btn;
      TextView annulerBtn = ViewBindings.findChildViewById(rootView, id);
      if (annulerBtn == null) {
        break missingId;
      }

      id = R.id.se_deconnecter_btn;
      TextView seDeconnecterBtn = ViewBindings.findChildViewById(rootView, id);
      if (seDeconnecterBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LogOutDialogeBinding((ConstraintLayout) rootView, annulerBtn, seDeconnecterBtn,
          textView10);
    }
    // Example: if se_deconnecter_btn is absent, the check for textView10 never runs and the
    // message names se_deconnecter_btn, e.g. package:id/se_deconnecter_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
