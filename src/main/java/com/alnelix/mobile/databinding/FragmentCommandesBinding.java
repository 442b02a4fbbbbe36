/*
 * Gives typed references to the three views of the fragment_commandes layout. inflate builds the
 * hierarchy and calls bind, and bind looks up each view by id in order. bind returns an instance
 * only when all three are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.mobile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommandesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only source of instances and each field is non-null once set.
   */
  private FragmentCommandesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noInernet,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.noInernet = noInernet;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts; parent, if
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_commandes, parent, false);
    if (attachToParent) {
      // Attaching happens only when asked, and requires a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a failed lookup leaves it naming the missing view; if
      // noInernet and tabLayout exist but viewPager2 does not, the message names R.id.viewPager2.
      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups succeed, so a root of another class
      // throws ClassCastException only here.
      return new FragmentCommandesBinding((ConstraintLayout) rootView, noInernet, tabLayout,
          viewPager2);
    }
    // The exception message carries the full resource name of the missing id rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
