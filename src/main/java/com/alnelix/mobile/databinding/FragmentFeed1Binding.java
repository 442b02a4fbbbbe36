/*
 * Binds the feed1 layout, whose root is a SwipeRefreshLayout, exposing the root and two of its
 * children as typed fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * casts the root, looks up the two children in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnelix.mobile.R;

public final class FragmentFeed1Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field
   * instead of searching for it by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tiktokFragmentRoot;

  @NonNull
  public final ViewPager2 videoPager;

  private FragmentFeed1Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tiktokFragmentRoot, @NonNull ViewPager2 videoPager) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tiktokFragmentRoot = tiktokFragmentRoot;
    this.videoPager = videoPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeed1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeed1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeed1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore fails with
      // ClassCastException even when children are also missing, and no id is searched for this
      // field.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tiktokFragmentRoot;
      ConstraintLayout tiktokFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (tiktokFragmentRoot == null) {
        break missingId;
      }

      // Checked after tiktokFragmentRoot, so if both views are missing, the error names
      // tiktokFragmentRoot.
      id = R.id.videoPager;
      ViewPager2 videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      return new FragmentFeed1Binding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          tiktokFragmentRoot, videoPager);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
