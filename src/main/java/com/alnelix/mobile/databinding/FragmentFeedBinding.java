/*
 * Binds the feed layout, whose root is a SwipeRefreshLayout, exposing a ConstraintLayout, a
 * RecyclerView, a TextView, a plain View and the root itself as typed fields. Both inflate
 * overloads inflate the layout and delegate to bind. bind searches for four children in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The
 * swipeRefreshLayout field and getRoot return the same object.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed only as View, so a caller needing methods of a more specific class must cast it.
   */
  @NonNull
  public final View view;

  private FragmentFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView feedList,
      @NonNull TextView noInernet, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.feedList = feedList;
    this.noInernet = noInernet;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView below attaches the
    // root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.feedList;
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      // The root cast sits between lookups, so it runs only after constraint_layout, feedList and
      // no_inernet are found. If one of those is missing, the missing-view error wins; if all
      // three are present and the root has the wrong type, ClassCastException is thrown before the
      // view lookup runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentFeedBinding((SwipeRefreshLayout) rootView, constraintLayout, feedList,
          noInernet, swipeRefreshLayout, view);
    }
    // Reached only through a break, so id is the lookup that returned null, for example the view
    // id when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
