/*
 * Binds the fragment_add_new_review layout, rooted at a ScrollView, so its views are reached
 * through typed final fields. inflate builds the tree and passes its root to bind, or a caller
 * passes an existing tree to bind directly. bind looks each child up by id in a fixed order. Only
 * when all are found does it call the private constructor, which just stores them; otherwise the
 * first absent id is reported by resource name in a NullPointerException. Instances share no
 * state, and each refers only to the tree it was bound from.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements ViewBinding with getRoot narrowed to return ScrollView, so callers get the concrete
 * root type without a cast.
 */
public final class FragmentAddNewReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addComment;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final ImageView back;

  /**
   * The cancel, imag, image_card and progress ids each come in three forms numbered blank, 2 and
   * 3, and each is bound from its own id. The binding does not link the sets, so any pairing such
   * as cancel2 with imag2 lives in the code that uses them.
   */
  @NonNull
  public final CircleImageView cancel;

  @NonNull
  public final CircleImageView cancel2;

  @NonNull
  public final CircleImageView cancel3;

  @NonNull
  public final TextView charCountTextView;

  /**
   * commentText is bound as a plain EditText and postCommentLayout as a TextInputLayout from
   * separate ids; bind does not check how the two are nested.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final ImageView imag2;

  @NonNull
  public final ImageView imag3;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final MaterialCardView imageCard2;

  @NonNull
  public final MaterialCardView imageCard3;

  @NonNull
  public final ImageView imgProductImage;

  /**
   * Typed as plain View, so a view of any class at R.id.margin satisfies the lookup; the other
   * fields throw ClassCastException if their view's class does not match.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextInputLayout postCommentLayout;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final TextView rateProduct;

  /**
   * Declared as the rating library's MaterialRatingBar, so the view at R.id.simple_rating_bar must
   * be that class or a subclass.
   */
  @NonNull
  public final MaterialRatingBar simpleRatingBar;

  /**
   * Only bind calls this. Long runs of same-typed parameters (ImageView, CircleImageView,
   * ProgressBar, MaterialCardView) mean swapped arguments still compile, so their order has to
   * match the field assignments below.
   */
  private FragmentAddNewReviewBinding(@NonNull ScrollView rootView, @NonNull ImageView addComment,
      @NonNull ImageView attachImage, @NonNull ImageView back, @NonNull CircleImageView cancel,
      @NonNull CircleImageView cancel2, @NonNull CircleImageView cancel3,
      @NonNull TextView charCountTextView, @NonNull EditText commentText,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imag, @NonNull ImageView imag2,
      @NonNull ImageView imag3, @NonNull MaterialCardView imageCard,
      @NonNull MaterialCardView imageCard2, @NonNull MaterialCardView imageCard3,
      @NonNull ImageView imgProductImage, @NonNull View margin, @NonNull TextView noInernet,
      @NonNull CircleImageView photo, @NonNull TextInputLayout postCommentLayout,
      @NonNull CardView productCard, @NonNull TextView productName, @NonNull TextView profileName,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3, @NonNull TextView rateProduct,
      @NonNull MaterialRatingBar simpleRatingBar) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.attachImage = attachImage;
    this.back = back;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.cancel3 = cancel3;
    this.charCountTextView = charCountTextView;
    this.commentText = commentText;
    this.constraintLayout2 = constraintLayout2;
    this.imag = imag;
    this.imag2 = imag2;
    this.imag3 = imag3;
    this.imageCard = imageCard;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.imgProductImage = imgProductImage;
    this.margin = margin;
    this.noInernet = noInernet;
    this.photo = photo;
    this.postCommentLayout = postCommentLayout;
    this.productCard = productCard;
    this.productName = productName;
    this.profileName = profileName;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.rateProduct = rateProduct;
    this.simpleRatingBar = simpleRatingBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to resolve against until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentAddNewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps the returned view the ScrollView
    // that bind casts; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_new_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ScrollView root. The 28 children are found in the listed order, so when several ids
   * are missing only the earliest is named.
   */
  @NonNull
  public static FragmentAddNewReviewBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it identifies the missing view for the
    // message.
    int id;
    // A failed lookup breaks to the error path after this block; reaching the return inside it
    // means every child was found.
    missingId: {
      id = R.id.add_comment;
      // findChildViewById returns null when no descendant of rootView has the id; a view of the
      // wrong class instead throws ClassCastException at the assignment.
      ImageView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.attach_image;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      CircleImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      CircleImageView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.cancel3;
      CircleImageView cancel3 = ViewBindings.findChildViewById(rootView, id);
      if (cancel3 == null) {
        break missingId;
      }

      id = R.id.charCountTextView;
      TextView charCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (charCountTextView == null) {
        break missingId;
      }

      id = R.id.comment_text;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imag;
      ImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.imag2;
      ImageView imag2 = ViewBindings.findChildViewById(rootView, id);
      if (imag2 == null) {
        break missingId;
      }

      id = R.id.imag3;
      ImageView imag3 = ViewBindings.findChildViewById(rootView, id);
      if (imag3 == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card2;
      MaterialCardView imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = R.id.image_card3;
      MaterialCardView imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      // Example: if the tree lacks R.id.imgProductImage, the fifteen earlier lookups pass, id
      // stays at that value, and the message names its package:id/imgProductImage resource.
      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.post_comment_layout;
      TextInputLayout postCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCommentLayout == null) {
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

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.rate_product;
      TextView rateProduct = ViewBindings.findChildViewById(rootView, id);
      if (rateProduct == null) {
        break missingId;
      }

      id = R.id.simple_rating_bar;
      MaterialRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentAddNewReviewBinding((ScrollView) rootView, addComment, attachImage, back,
          cancel, cancel2, cancel3, charCountTextView, commentText, constraintLayout2, imag, imag2,
          imag3, imageCard, imageCard2, imageCard3, imgProductImage, margin, noInernet, photo,
          postCommentLayout, productCard, productName, profileName, progress1, progress2, progress3,
          rateProduct, simpleRatingBar);
    }
    // getResourceName maps the numeric id to its package:type/name form so the exception names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
