/*
 * Wraps the inflated feed_item layout so callers reach each of its child views through a typed
 * final field instead of repeated lookups. A caller gets an instance from inflate, which builds
 * the view tree and passes its root to bind, or calls bind directly on a tree it already has. bind
 * fetches every child by id under the root in a fixed order and then hands them all to the private
 * constructor, which only stores them. If an id is absent, the first missing one is reported by
 * resource name in a NullPointerException and no binding is made. Instances share no state; each
 * holds references into the one tree it was bound to.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose single method getRoot hands back the layout's top view; here that
 * view is a ConstraintLayout, as bind's cast requires.
 */
public final class FeedItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; unlike the public fields it is not found by id but
   * is the very view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so reading one never repeats
   * a lookup; each refers to a descendant of rootView found by its layout id.
   */
  @NonNull
  public final ConstraintLayout addNewCommentConstraint;

  @NonNull
  public final ImageView addToCart;

  @NonNull
  public final CircleImageView comment1AuthorImage;

  @NonNull
  public final TextView comment1AuthorName;

  @NonNull
  public final ConstraintLayout comment1Constraint;

  @NonNull
  public final TextView comment1Text;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentNumber;

  /**
   * constraintComment and constraintComments are separate views bound from R.id.constraint_comment
   * and R.id.constraint_Comments; the ids differ only by the capital C and the trailing s, so a
   * change must pick the right one.
   */
  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ConstraintLayout constraintComments;

  @NonNull
  public final ConstraintLayout constraintLike;

  @NonNull
  public final ConstraintLayout constraintProduct;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView feed;

  /**
   * Typed as the slider library's SliderView, so the view at R.id.feed_images must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SliderView feedImages;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageView likeComment1;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView likeProduct;

  /**
   * likesCount and likesNumber are distinct TextViews bound from R.id.likes_count and
   * R.id.likes_number.
   */
  @NonNull
  public final TextView likesCount;

  @NonNull
  public final TextView likesNumber;

  @NonNull
  public final TextView newCommentText;

  @NonNull
  public final CircleImageView photo;

  /**
   * Typed as ExoPlayer's PlayerView, so the view at R.id.player_view must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView sendNewComment;

  @NonNull
  public final CardView sliderCardView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores references without reading or changing the views.
   */
  private FeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewCommentConstraint, @NonNull ImageView addToCart,
      @NonNull CircleImageView comment1AuthorImage, @NonNull TextView comment1AuthorName,
      @NonNull ConstraintLayout comment1Constraint, @NonNull TextView comment1Text,
      @NonNull ImageView commentImage, @NonNull TextView commentNumber,
      @NonNull ConstraintLayout constraintComment, @NonNull ConstraintLayout constraintComments,
      @NonNull ConstraintLayout constraintLike, @NonNull ConstraintLayout constraintProduct,
      @NonNull TextView date, @NonNull TextView feed, @NonNull SliderView feedImages,
      @NonNull ImageView imgProductImage, @NonNull TextView lastUpdated,
      @NonNull ImageView likeComment1, @NonNull ImageView likeImage,
      @NonNull ImageView likeProduct, @NonNull TextView likesCount, @NonNull TextView likesNumber,
      @NonNull TextView newCommentText, @NonNull CircleImageView photo,
      @NonNull PlayerView playerView, @NonNull CardView productCard, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView profileName,
      @NonNull ImageView sendNewComment, @NonNull CardView sliderCardView) {
    this.rootView = rootView;
    this.addNewCommentConstraint = addNewCommentConstraint;
    this.addToCart = addToCart;
    this.comment1AuthorImage = comment1AuthorImage;
    this.comment1AuthorName = comment1AuthorName;
    this.comment1Constraint = comment1Constraint;
    this.comment1Text = comment1Text;
    this.commentImage = commentImage;
    this.commentNumber = commentNumber;
    this.constraintComment = constraintComment;
    this.constraintComments = constraintComments;
    this.constraintLike = constraintLike;
    this.constraintProduct = constraintProduct;
    this.date = date;
    this.feed = feed;
    this.feedImages = feedImages;
    this.imgProductImage = imgProductImage;
    this.lastUpdated = lastUpdated;
    this.likeComment1 = likeComment1;
    this.likeImage = likeImage;
    this.likeProduct = likeProduct;
    this.likesCount = likesCount;
    this.likesNumber = likesNumber;
    this.newCommentText = newCommentText;
    this.photo = photo;
    this.playerView = playerView;
    this.productCard = productCard;
    this.productName = productName;
    this.productPrice = productPrice;
    this.profileName = profileName;
    this.sendNewComment = sendNewComment;
    this.sliderCardView = sliderCardView;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the view by hand keeps the returned value equal
   * to the layout's own top view, because LayoutInflater returns the parent instead when it
   * attaches, and bind could not cast that. parent is still passed so the root gets layout params
   * suited to that container.
   */
  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree built elsewhere too, as long as its top view is a ConstraintLayout holding
   * every required id; because lookups run in the order below, only the first missing id is ever
   * reported.
   */
  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block; full success returns from inside it,
    // so the code after the block runs only on a miss.
    missingId: {
      id = R.id.addNewCommentConstraint;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException here instead of breaking out.
      ConstraintLayout addNewCommentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (addNewCommentConstraint == null) {
        break missingId;
      }

      id = R.id.add_to_cart;
      ImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.comment1_author_image;
      CircleImageView comment1AuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (comment1AuthorImage == null) {
        break missingId;
      }

      id = R.id.comment1_author_name;
      TextView comment1AuthorName = ViewBindings.findChildViewById(rootView, id);
      if (comment1AuthorName == null) {
        break missingId;
      }

      id = R.id.comment1Constraint;
      ConstraintLayout comment1Constraint = ViewBindings.findChildViewById(rootView, id);
      if (comment1Constraint == null) {
        break missingId;
      }

      id = R.id.comment1_text;
      TextView comment1Text = ViewBindings.findChildViewById(rootView, id);
      if (comment1Text == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_number;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.constraint_comment;
      ConstraintLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.constraint_Comments;
      ConstraintLayout constraintComments = ViewBindings.findChildViewById(rootView, id);
      if (constraintComments == null) {
        break missingId;
      }

      id = R.id.constraint_like;
      ConstraintLayout constraintLike = ViewBindings.findChildViewById(rootView, id);
      if (constraintLike == null) {
        break missingId;
      }

      id = R.id.constraint_product;
      ConstraintLayout constraintProduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintProduct == null) {
        break missingId;
      }

      // Example: if the tree has no view with R.id.date, the twelve lookups above succeed, id is
      // left at R.id.date, and the message reads Missing required view with ID: followed by that
      // id's resource name in package:id/date form.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.feed;
      TextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feed_images;
      SliderView feedImages = ViewBindings.findChildViewById(rootView, id);
      if (feedImages == null) {
        break missingId;
      }

      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.likeComment1;
      ImageView likeComment1 = ViewBindings.findChildViewById(rootView, id);
      if (likeComment1 == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeProduct;
      ImageView likeProduct = ViewBindings.findChildViewById(rootView, id);
      if (likeProduct == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.likes_number;
      TextView likesNumber = ViewBindings.findChildViewById(rootView, id);
      if (likesNumber == null) {
        break missingId;
      }

      id = R.id.newCommentText;
      TextView newCommentText = ViewBindings.findChildViewById(rootView, id);
      if (newCommentText == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.product_card;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.sendNewComment;
      ImageView sendNewComment = ViewBindings.findChildViewById(rootView, id);
      if (sendNewComment == null) {
        break missingId;
      }

      id = R.id.sliderCardView;
      CardView sliderCardView = ViewBindings.findChildViewById(rootView, id);
      if (sliderCardView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException at this point. Many arguments share a type (TextView, ImageView,
      // ConstraintLayout), so swapped ones would still compile; their order must match the
      // constructor's parameters.
      return new FeedItemBinding((ConstraintLayout) rootView, addNewCommentConstraint, addToCart,
          comment1AuthorImage, comment1AuthorName, comment1Constraint, comment1Text, commentImage,
          commentNumber, constraintComment, constraintComments, constraintLike, constraintProduct,
          date, feed, feedImages, imgProductImage, lastUpdated, likeComment1, likeImage, likeProduct,
          likesCount, likesNumber, newCommentText, photo, playerView, productCard, productName,
          productPrice, profileName, sendNewComment, sliderCardView);
    }
    // getResourceName turns the numeric id into a package:type/name string, which is what makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
