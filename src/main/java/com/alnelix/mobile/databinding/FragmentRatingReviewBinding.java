/*
 * Holds typed references to the fourteen views under a NestedScrollView root, so callers reach
 * them as fields instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_rating_review and pass it to bind. bind resolves every id in a fixed order and
 * only then calls the private constructor. bind can also wrap a tree that already exists. On every
 * path a binding is returned only after all fourteen lookups succeed, and its final fields never
 * change after that.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.taufiqrahman.reviewratings.RatingReviews;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentRatingReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout addNewReviewConst;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final TextView rateThisProduct;

  @NonNull
  public final TextView ratingAvg;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingConst;

  @NonNull
  public final RatingReviews ratingReviews;

  @NonNull
  public final RatingReviews ratingReviews1;

  @NonNull
  public final MaterialRatingBar simpleRatingBar;

  @NonNull
  public final TextView tellOthers;

  @NonNull
  public final TextView totalRating;

  @NonNull
  public final TextView usersReviews;

  @NonNull
  public final TextView writeAReview;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentRatingReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout addNewReviewConst, @NonNull RecyclerView commentsRecycler,
      @NonNull TextView noInernet, @NonNull TextView rateThisProduct, @NonNull TextView ratingAvg,
      @NonNull RatingBar ratingBar, @NonNull ConstraintLayout ratingConst,
      @NonNull RatingReviews ratingReviews, @NonNull RatingReviews ratingReviews1,
      @NonNull MaterialRatingBar simpleRatingBar, @NonNull TextView tellOthers,
      @NonNull TextView totalRating, @NonNull TextView usersReviews,
      @NonNull TextView writeAReview) {
    this.rootView = rootView;
    this.addNewReviewConst = addNewReviewConst;
    this.commentsRecycler = commentsRecycler;
    this.noInernet = noInernet;
    this.rateThisProduct = rateThisProduct;
    this.ratingAvg = ratingAvg;
    this.ratingBar = ratingBar;
    this.ratingConst = ratingConst;
    this.ratingReviews = ratingReviews;
    this.ratingReviews1 = ratingReviews1;
    this.simpleRatingBar = simpleRatingBar;
    this.tellOthers = tellOthers;
    this.totalRating = totalRating;
    this.usersReviews = usersReviews;
    this.writeAReview = writeAReview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout params for the root can
    // be built from it without the view being added. The add is then done by hand. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingReviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup, so after any break it
    // still holds the id that failed, which the error below reports.
    int id;
    missingId: {
      id = R.id.add_new_review_const;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. A null ends the block at once, so later ids are never looked up.
      ConstraintLayout addNewReviewConst = ViewBindings.findChildViewById(rootView, id);
      if (addNewReviewConst == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.rate_this_product;
      TextView rateThisProduct = ViewBindings.findChildViewById(rootView, id);
      if (rateThisProduct == null) {
        break missingId;
      }

      id = R.id.rating_avg;
      TextView ratingAvg = ViewBindings.findChildViewById(rootView, id);
      if (ratingAvg == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The result type is inferred from the variable, so a view in the layout whose class differs
      // from the declared one throws ClassCastException here rather than returning null.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_const;
      ConstraintLayout ratingConst = ViewBindings.findChildViewById(rootView, id);
      if (ratingConst == null) {
        break missingId;
      }

      id = R.id.rating_reviews;
      RatingReviews ratingReviews = ViewBindings.findChildViewById(rootView, id);
      if (ratingReviews == null) {
        break missingId;
      }

      id = R.id.rating_reviews1;
      RatingReviews ratingReviews1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingReviews1 == null) {
        break missingId;
      }

      id = R.id.simple_rating_bar;
      MaterialRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tell_others;
      TextView tellOthers = ViewBindings.findChildViewById(rootView, id);
      if (tellOthers == null) {
        break missingId;
      }

      id = R.id.total_rating;
      TextView totalRating = ViewBindings.findChildViewById(rootView, id);
      if (totalRating == null) {
        break missingId;
      }

      id = R.id.users_reviews;
      TextView usersReviews = ViewBindings.findChildViewById(rootView, id);
      if (usersReviews == null) {
        break missingId;
      }

      id = R.id.write_a_review;
      TextView writeAReview = ViewBindings.findChildViewById(rootView, id);
      if (writeAReview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentRatingReviewBinding((NestedScrollView) rootView, addNewReviewConst,
          commentsRecycler, noInernet, rateThisProduct, ratingAvg, ratingBar, ratingConst,
          ratingReviews, ratingReviews1, simpleRatingBar, tellOthers, totalRating, usersReviews,
          writeAReview);
    }
    // Turns the failing int id back into its resource name. For example, if comments_recycler is
    // absent, id still equals R.id.comments_recycler and the message ends in
    // "<package>:id/comments_recycler". Because add_new_review_const is checked first, a tree
    // missing both views reports that one instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
