/*
 * Holds typed references to six child views of the fragment_hewasli layout under a ScrollView
 * root. The inflate overloads build the view tree and pass it to bind. bind finds each view by id
 * in order and constructs the binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentHewasliBinding implements ViewBinding {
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

  private FragmentHewasliBinding(@NonNull ScrollView rootView, @NonNull ImageButton backBtn,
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
  public static FragmentHewasliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHewasliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // layout root, which bind must be able to cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_hewasli, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHewasliBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still names the missing view; with
      // backBtn absent, the message reports the resource name of R.id.backBtn.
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
      // submitBtn and the other text views are declared as TextView, so any TextView subclass
      // under these ids passes the typed assignment, and any other class throws
      // ClassCastException.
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

      // Reached only after all six lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a ScrollView.
      return new FragmentHewasliBinding((ScrollView) rootView, backBtn, noInernet, submitBtn,
          suggestionText, suggetionTitle, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
