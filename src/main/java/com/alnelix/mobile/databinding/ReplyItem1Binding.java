/*
 * Binds the reply_item1 layout, exposing its comment text, circular profile photo, profile name
 * and root layout as typed fields. inflate builds the tree and hands it to bind. bind checks the
 * three child views in turn and throws at the first one missing. The root needs no lookup, because
 * it is taken from the view passed in.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReplyItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView profileName;

  /**
   * Taken from rootView by a cast rather than looked up, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ReplyItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull CircleImageView photo, @NonNull TextView profileName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.comment = comment;
    this.photo = photo;
    this.profileName = profileName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching happens only through the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.reply_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException carrying the resource name of the first missing child. If
   * rootView is not a ConstraintLayout, the cast throws a ClassCastException instead.
   */
  @NonNull
  public static ReplyItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Exposes the root through a second public field. This is the same reference passed to the
      // constructor as rootView on the next line.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ReplyItem1Binding((ConstraintLayout) rootView, comment, photo, profileName, root);
    }
    // Reached only by a break, so id holds the id of the view that findChildViewById did not
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
