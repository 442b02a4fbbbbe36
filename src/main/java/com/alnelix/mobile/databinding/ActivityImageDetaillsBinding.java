package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnelix.mobile.R;

/**
 * Binding for activity_image_detaills with a single zoomable image view.
 */
public final class ActivityImageDetaillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView scrollGalleryView;

  private ActivityImageDetaillsBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView scrollGalleryView) {
    this.rootView = rootView;
    this.scrollGalleryView = scrollGalleryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityImageDetaillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the returned view will be attached to
   * the parent view; otherwise, the returned view can be used to create a
   * {@link androidx.fragment.app.FragmentContainerView} or passed in
   * {@link FragmentTransaction#add} or {@link FragmentTransaction#replace}.
   */
  @NonNull
  public static ActivityImageDetaillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind() receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_image_detaills, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so attachToParent=true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetaillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing view exits the block with id still set to that view, so the exception below names
    // it.
    missingId: {
      id = R.id.scroll_gallery_view;
      SubsamplingScaleImageView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityImageDetaillsBinding((RelativeLayout) rootView, scrollGalleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
