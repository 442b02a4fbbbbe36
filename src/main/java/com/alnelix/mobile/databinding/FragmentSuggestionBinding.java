/*
 * Binds the fragment_suggestion layout to typed fields: its ScrollView root, a back ImageButton,
 * and five TextViews, one of which is submitBtn. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find. Callers then reach
 * the views through the public fields and the root through getRoot.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class FragmentSuggestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView suggetionTitle;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, which has already checked that each passed view is
   * non-null.
   */
  private FragmentSuggestionBinding(@NonNull ScrollView rootView, @NonNull ImageButton backBtn,
      @NonNull TextView noInernet, @NonNull TextView submitBtn, @NonNull TextView suggestionText,
      @NonNull TextView suggetionTitle, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.noInernet = noInernet;
    this.submitBtn = submitBtn;
    this.suggestionText = suggestionText;
    this.suggetionTitle = suggetionTitle;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, but
    // attaching is left to addView below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break carries the id of the view that came back
    // null. Reaching the return means all six were found.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.suggetion_title;
      TextView suggetionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggetionTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a ScrollView.
      return new FragmentSuggestionBinding((ScrollView) rootView, backBtn, noInernet, submitBtn,
          suggestionText, suggetionTitle, textView2);
    }
    // Example: if no_inernet is absent, id still holds R.id.no_inernet and the message ends with
    // its full resource name, of the form package:id/no_inernet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
