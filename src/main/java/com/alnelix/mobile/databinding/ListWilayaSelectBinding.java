/*
 * Wraps the list_wilaya_select layout, whose root is a single TextView with no children to look
 * up. The binding therefore holds only that root, returned by getRoot.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnelix.mobile.R;

public final class ListWilayaSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListWilayaSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWilayaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWilayaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params while returning the TextView itself for bind.
    View root = inflater.inflate(R.layout.list_wilaya_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWilayaSelectBinding bind(@NonNull View rootView) {
    // A null root is rejected with an NPE whose message is rootView. A root of another view type
    // fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListWilayaSelectBinding((TextView) rootView);
  }
}
