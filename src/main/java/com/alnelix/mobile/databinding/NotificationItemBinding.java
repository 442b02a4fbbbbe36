/*
 * Holds typed references to the views of the notification_item layout, whose root must be a
 * MaterialCardView. The inflate methods create the layout and pass its root to bind. bind looks up
 * five child views by id in order and builds the holder only when every one is found; otherwise it
 * throws and names the first missing id. Instances do not change after construction.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTimestamp;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Only bind calls this, after it has checked each view for null.
   */
  private NotificationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView notificationMessage,
      @NonNull TextView notificationTimestamp, @NonNull TextView notificationTitle,
      @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.notificationMessage = notificationMessage;
    this.notificationTimestamp = notificationTimestamp;
    this.notificationTitle = notificationTitle;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the layout root. If attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which view was absent. A missing
    // notification_title, for instance, leaves id at R.id.notification_title.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_timestamp;
      TextView notificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestamp == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The lookup result is assigned to CircleImageView, so a view with this id of another class
      // fails with ClassCastException.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type therefore shows up
      // as ClassCastException only once every child has been found.
      return new NotificationItemBinding((MaterialCardView) rootView, linearLayout,
          notificationMessage, notificationTimestamp, notificationTitle, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
