/*
 * View binding for the activity_main layout. inflate builds the layout and hands its root to bind,
 * which looks up each required child by id and fails fast naming the first one missing; otherwise
 * it returns an object holding the root and its views as final fields. container is not looked up:
 * it is the root itself cast to LinearLayout.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Instances come only from the private constructor through bind, so every field is set once and is
 * non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNoCon;

  @NonNull
  public final ConstraintLayout consLayMain;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView desNoCON;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView noCon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeLayoutNoCon;

  @NonNull
  public final TextView textNoCon;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoCon,
      @NonNull ConstraintLayout consLayMain, @NonNull LinearLayout container,
      @NonNull TextView desNoCON, @NonNull BottomNavigationView navView, @NonNull ImageView noCon,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativeLayoutNoCon,
      @NonNull TextView textNoCon) {
    this.rootView = rootView;
    this.btnNoCon = btnNoCon;
    this.consLayMain = consLayMain;
    this.container = container;
    this.desNoCON = desNoCON;
    this.navView = navView;
    this.noCon = noCon;
    this.progress = progress;
    this.relativeLayoutNoCon = relativeLayoutNoCon;
    this.textNoCon = textNoCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, while the
    // parent still supplies layout params; the root is added afterwards only when asked, and doing
    // so with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its search, and a full set of finds returns from inside the block,
    // so the lines after it run only after a break.
    missingId: {
      id = R.id.btnNoCon;
      TextView btnNoCon = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCon == null) {
        break missingId;
      }

      id = R.id.consLayMain;
      ConstraintLayout consLayMain = ViewBindings.findChildViewById(rootView, id);
      if (consLayMain == null) {
        break missingId;
      }

      // No id lookup: the root must be a LinearLayout or this cast throws ClassCastException
      // before the remaining views are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.desNoCON;
      TextView desNoCON = ViewBindings.findChildViewById(rootView, id);
      if (desNoCON == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.noCon;
      ImageView noCon = ViewBindings.findChildViewById(rootView, id);
      if (noCon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNoCon;
      RelativeLayout relativeLayoutNoCon = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNoCon == null) {
        break missingId;
      }

      id = R.id.textNoCon;
      TextView textNoCon = ViewBindings.findChildViewById(rootView, id);
      if (textNoCon == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, btnNoCon, consLayMain, container,
          desNoCON, navView, noCon, progress, relativeLayoutNoCon, textNoCon);
    }
    // Example: if nav_view is absent, id still holds R.id.nav_view, getResourceName turns it into
    // its full resource name, and the message reports that view rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
