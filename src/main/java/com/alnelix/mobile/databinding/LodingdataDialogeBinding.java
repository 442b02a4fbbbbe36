/*
 * Wraps the lodingdata_dialoge layout, exposing only its ConstraintLayout root through getRoot. No
 * child views are looked up, so bind cannot fail over a missing id.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alnelix.mobile.R;

public final class LodingdataDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LodingdataDialogeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LodingdataDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LodingdataDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout's own root, while the parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.lodingdata_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LodingdataDialogeBinding bind(@NonNull View rootView) {
    // Throws an NPE with message rootView on null. A root that is not a ConstraintLayout fails
    // with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LodingdataDialogeBinding((ConstraintLayout) rootView);
  }
}
