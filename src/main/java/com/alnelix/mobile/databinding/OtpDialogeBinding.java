/*
 * Holds typed references to the eight child views of the otp_dialoge layout under a
 * ConstraintLayout root. The inflate overloads build the layout and delegate to bind. bind finds
 * each child by id in declaration order and constructs the holder only after all of them are
 * non-null. The first absent id is reported in a NullPointerException. Three of the children are
 * kept as plain View, so callers get no widget-specific methods for them.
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
import com.google.android.material.card.MaterialCardView;

public final class OtpDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView recomended;

  @NonNull
  public final TextView sms;

  @NonNull
  public final MaterialCardView view;

  /**
   * Typed only as View, like view2 and view3, so the lookup places no constraint on the widget
   * class for this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView whatsApp;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private OtpDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView question,
      @NonNull TextView recomended, @NonNull TextView sms, @NonNull MaterialCardView view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull TextView whatsApp) {
    this.rootView = rootView;
    this.question = question;
    this.recomended = recomended;
    this.sms = sms;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.whatsApp = whatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so inflate returns the
    // layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.otp_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogeBinding bind(@NonNull View rootView) {
    // Holds the last requested id, which the error path reads to name the missing view. For
    // example, it is R.id.view2 if view1 was found but view2 was not.
    int id;
    missingId: {
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recomended;
      TextView recomended = ViewBindings.findChildViewById(rootView, id);
      if (recomended == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.view;
      // The id is named view but the field is typed MaterialCardView. The child with this id must
      // be that class, or the assignment throws ClassCastException.
      MaterialCardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.whatsApp;
      TextView whatsApp = ViewBindings.findChildViewById(rootView, id);
      if (whatsApp == null) {
        break missingId;
      }

      return new OtpDialogeBinding((ConstraintLayout) rootView, question, recomended, sms, view,
          view1, view2, view3, whatsApp);
    }
    // Reached only through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
