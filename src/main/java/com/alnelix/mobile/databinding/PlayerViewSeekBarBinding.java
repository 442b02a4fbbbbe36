/*
 * Wraps the player_view_seek_bar layout, whose root is itself a SeekBar with no child views to
 * look up. inflate builds the layout, and bind only checks and casts the root.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnelix.mobile.R;

public final class PlayerViewSeekBarBinding implements ViewBinding {
  @NonNull
  private final SeekBar rootView;

  private PlayerViewSeekBarBinding(@NonNull SeekBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_view_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewSeekBarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. A root that is
    // not a SeekBar throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerViewSeekBarBinding((SeekBar) rootView);
  }
}
