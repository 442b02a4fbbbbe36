/*
 * Binds the feed_item1 layout, a FrameLayout root, to typed references for a PlayerView, a
 * SliderView, a products RecyclerView, a loading ProgressBar, play, mute, like and comment images,
 * caption and count texts, an avatar, the actionRail and bottomInfo containers and two inner
 * FrameLayouts. inflate builds the tree and hands it to bind, which looks up sixteen children in a
 * fixed order, takes itemRoot straight from the root, and constructs the binding only when every
 * lookup succeeded. The root is therefore held twice, as the private rootView and the public
 * itemRoot.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedItem1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionRail;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView commentBtn;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Same FrameLayout as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView muteBtn;

  @NonNull
  public final ImageView play;

  /**
   * Typed as the PlayerView class from the imported ExoPlayer UI package; a view of another type
   * under the playerView id makes bind throw ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * A RecyclerView inside this layout; it is bound here like any other child, and this class sets
   * no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final SliderView sliderView;

  private FeedItem1Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout actionRail,
      @NonNull CircleImageView avatar, @NonNull LinearLayout bottomInfo, @NonNull TextView caption,
      @NonNull ImageView commentBtn, @NonNull TextView commentNumber,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout itemRoot, @NonNull ImageView likeBtn, @NonNull TextView likeCount,
      @NonNull ProgressBar loading, @NonNull ImageView muteBtn, @NonNull ImageView play,
      @NonNull PlayerView playerView, @NonNull RecyclerView products,
      @NonNull SliderView sliderView) {
    this.rootView = rootView;
    this.actionRail = actionRail;
    this.avatar = avatar;
    this.bottomInfo = bottomInfo;
    this.caption = caption;
    this.commentBtn = commentBtn;
    this.commentNumber = commentNumber;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.itemRoot = itemRoot;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.loading = loading;
    this.muteBtn = muteBtn;
    this.play = play;
    this.playerView = playerView;
    this.products = products;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attachment stays off; the addView
    // call below is the only attach and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.actionRail;
      ConstraintLayout actionRail = ViewBindings.findChildViewById(rootView, id);
      if (actionRail == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      LinearLayout bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.commentBtn;
      ImageView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      // The id is comment_number while the field is commentNumber; the missing-id message uses the
      // resource name, not the field name.
      id = R.id.comment_number;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // Between the frameLayout2 and likeBtn lookups the root is cast to FrameLayout; this cannot
      // hit the missing-id path, but a root of another type throws ClassCastException here after
      // eight children were already found.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.likeBtn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.muteBtn;
      ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.sliderView;
      SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the rootView cast repeats the itemRoot
      // cast and yields the same object.
      return new FeedItem1Binding((FrameLayout) rootView, actionRail, avatar, bottomInfo, caption,
          commentBtn, commentNumber, frameLayout, frameLayout2, itemRoot, likeBtn, likeCount,
          loading, muteBtn, play, playerView, products, sliderView);
    }
    // For example, if the first ten lookups succeed and loading is absent, id holds R.id.loading,
    // the last five children are never searched, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
