/*
 * inflate builds the layout and passes its root to bind, which looks up the RecyclerView by id and
 * wraps both views. The fragment then reaches the list through rvNotification and the root through
 * getRoot.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

/**
 * Binds R.layout.fragment_notifications1: a LinearLayout root holding the notification list.
 */
public final class FragmentNotifications1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotification;

  private FragmentNotifications1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifications1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifications1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so root is the layout's own view even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_notifications1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifications1Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still set, reaching the error path below.
    missingId: {
      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout.
      return new FragmentNotifications1Binding((LinearLayout) rootView, rvNotification);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
