/*
 * Holds typed references to the root ConstraintLayout of R.layout.fragment_details and to 79 views
 * inside it, so callers read fields instead of calling findViewById again and again. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required ID beneath
 * that root in a fixed order, and it calls the private constructor only when all lookups have
 * returned a view. The first ID that cannot be found stops binding with a NullPointerException
 * that names that ID's resource, so no instance ever holds a null field. getRoot hands back the
 * same root view the instance was bound from.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import com.taufiqrahman.reviewratings.RatingReviews;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements ViewBinding so code that works on any binding can reach the layout root through
 * getRoot. Instances come only from bind, because the constructor is private, and the inflate
 * methods reach it through bind as well.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  /**
   * The top view of the bound layout. It is kept private and exposed through getRoot, whose return
   * type is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is final and assigned once in the constructor. It is non-null
   * because bind constructs an instance only after the lookup for every one of these views has
   * succeeded. Its value is the view beneath rootView whose ID matches the field, here
   * R.id.add_new_review_const: snake_case IDs map to camelCase field names.
   */
  @NonNull
  public final ConstraintLayout addNewReviewConst;

  @NonNull
  public final TextView addToCartButton;

  @NonNull
  public final ImageButton addresse;

  /**
   * Bound from R.id.afichToutBtn. afichToutBtn1 and afichToutBtn2 below are separate views with
   * their own IDs and are looked up independently, so each one must exist in the layout.
   */
  @NonNull
  public final TextView afichToutBtn;

  @NonNull
  public final TextView afichToutBtn1;

  @NonNull
  public final TextView afichToutBtn2;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView brand;

  @NonNull
  public final CardView cardimage;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final ConstraintLayout conlayLinkedProducts;

  @NonNull
  public final ConstraintLayout consLaySimilarProducts;

  @NonNull
  public final ConstraintLayout consLaySubCategProducts;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout descCard;

  @NonNull
  public final RecyclerView descImages;

  @NonNull
  public final TextView descrText;

  @NonNull
  public final TextView descrText1;

  /**
   * ecodym, ecodymText1 and ecodymText2 are three distinct TextViews bound from three distinct
   * IDs. The numeric suffix is part of each ID and is not an index into a collection.
   */
  @NonNull
  public final TextView ecodym;

  @NonNull
  public final TextView ecodymText1;

  @NonNull
  public final TextView ecodymText2;

  @NonNull
  public final TextView garantie;

  @NonNull
  public final TextView garantieValue;

  @NonNull
  public final ImageView icInfo;

  /**
   * Typed as the slider library's SliderView, so the view registered under R.id.image_slider must
   * be that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException
   * rather than a missing-view error.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likesText;

  /**
   * Typed ConstraintLayout, because the field type follows the view class declared for
   * R.id.linearLayout and not the ID's wording.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Bound from R.id.linked_Products_text. The capital P in the ID disappears in the camelCase
   * field name, so searching the layout for the field name alone will not find this view.
   */
  @NonNull
  public final TextView linkedProductsText;

  @NonNull
  public final TextView livr;

  @NonNull
  public final TextView livrSelct;

  @NonNull
  public final ImageButton minusBtn;

  @NonNull
  public final TextView nameOfProduct;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noChangedProduct;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final TextView packText;

  @NonNull
  public final ImageButton plusBtn;

  @NonNull
  public final TextView priceOfProduct;

  @NonNull
  public final TextView priceOfProduct2;

  @NonNull
  public final TextView rateThisProduct;

  @NonNull
  public final TextView ratingAvg;

  @NonNull
  public final TextView ratingAvg1;

  /**
   * A framework RatingBar. simpleRatingBar further down is a MaterialRatingBar from a separate
   * library, so the two rating bars expose different APIs and are not interchangeable.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final ConstraintLayout ratingConst;

  @NonNull
  public final TextView ratingNumber;

  /**
   * ratingReviews and ratingReviews1 are two separate RatingReviews views bound from
   * R.id.rating_reviews and R.id.rating_reviews1, and bind requires both of them.
   */
  @NonNull
  public final RatingReviews ratingReviews;

  @NonNull
  public final RatingReviews ratingReviews1;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvLinkedProducts;

  @NonNull
  public final RecyclerView rvPack;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  @NonNull
  public final RecyclerView rvSubCategProducts;

  @NonNull
  public final RecyclerView rvTaille;

  @NonNull
  public final CardView search;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final ConstraintLayout searchCon;

  @NonNull
  public final ImageView shareImage;

  /**
   * One of three ShimmerFrameLayout fields from the Facebook shimmer library. Each one is bound
   * from its own ID (linked, similar and sub-category products), alongside the RecyclerView fields
   * with matching names.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLinkedProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerSimilarProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerSubCategProducts;

  @NonNull
  public final MaterialRatingBar simpleRatingBar;

  @NonNull
  public final TextView spes;

  @NonNull
  public final ConstraintLayout spesCard;

  @NonNull
  public final TextView spesefText;

  @NonNull
  public final TextView subCategProductsText;

  @NonNull
  public final TextView tailleText;

  @NonNull
  public final TextView tellOthers;

  @NonNull
  public final TextView textSimilarProducts;

  @NonNull
  public final TextView totalRating;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView usersReviews;

  /**
   * Declared as plain View, so any view class under R.id.view is accepted. Of all the fields, this
   * one cannot fail the type check in bind.
   */
  @NonNull
  public final View view;

  /**
   * A framework WebView, bound like the others. bind only stores the reference and sets nothing on
   * it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView writeAReview;

  /**
   * Reached only from bind once every lookup is non-null. Many parameters share a type (dozens are
   * TextView), so the argument order at the call in bind must match this list exactly. Swapping
   * two TextView arguments would still compile but would bind each field to the other's view.
   */
  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewReviewConst, @NonNull TextView addToCartButton,
      @NonNull ImageButton addresse, @NonNull TextView afichToutBtn,
      @NonNull TextView afichToutBtn1, @NonNull TextView afichToutBtn2,
      @NonNull ImageButton backBtn, @NonNull TextView brand, @NonNull CardView cardimage,
      @NonNull TextView colorText, @NonNull ImageView commentImage,
      @NonNull RecyclerView commentsRecycler, @NonNull ConstraintLayout conlayLinkedProducts,
      @NonNull ConstraintLayout consLaySimilarProducts,
      @NonNull ConstraintLayout consLaySubCategProducts,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout descCard,
      @NonNull RecyclerView descImages, @NonNull TextView descrText,
      @NonNull TextView descrText1, @NonNull TextView ecodym, @NonNull TextView ecodymText1,
      @NonNull TextView ecodymText2, @NonNull TextView garantie,
      @NonNull TextView garantieValue, @NonNull ImageView icInfo,
      @NonNull SliderView imageSlider, @NonNull ImageView imageView,
      @NonNull ImageView likeImage, @NonNull TextView likesText,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView linkedProductsText,
      @NonNull TextView livr, @NonNull TextView livrSelct, @NonNull ImageButton minusBtn,
      @NonNull TextView nameOfProduct, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noChangedProduct, @NonNull TextView noInernet,
      @NonNull TextView packText, @NonNull ImageButton plusBtn,
      @NonNull TextView priceOfProduct, @NonNull TextView priceOfProduct2,
      @NonNull TextView rateThisProduct, @NonNull TextView ratingAvg,
      @NonNull TextView ratingAvg1, @NonNull RatingBar ratingBar,
      @NonNull MaterialCardView ratingCard, @NonNull ConstraintLayout ratingConst,
      @NonNull TextView ratingNumber, @NonNull RatingReviews ratingReviews,
      @NonNull RatingReviews ratingReviews1, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvLinkedProducts, @NonNull RecyclerView rvPack,
      @NonNull RecyclerView rvSimilarProducts, @NonNull RecyclerView rvSubCategProducts,
      @NonNull RecyclerView rvTaille, @NonNull CardView search, @NonNull TextView searchBar,
      @NonNull ConstraintLayout searchCon, @NonNull ImageView shareImage,
      @NonNull ShimmerFrameLayout shimmerLinkedProducts,
      @NonNull ShimmerFrameLayout shimmerSimilarProducts,
      @NonNull ShimmerFrameLayout shimmerSubCategProducts,
      @NonNull MaterialRatingBar simpleRatingBar, @NonNull TextView spes,
      @NonNull ConstraintLayout spesCard, @NonNull TextView spesefText,
      @NonNull TextView subCategProductsText, @NonNull TextView tailleText,
      @NonNull TextView tellOthers, @NonNull TextView textSimilarProducts,
      @NonNull TextView totalRating, @NonNull TextView txtQuantity,
      @NonNull TextView usersReviews, @NonNull View view, @NonNull WebView webView,
      @NonNull TextView writeAReview) {
    // Plain one-to-one assignments. No view is looked up, checked or changed here, so every
    // guarantee about the fields comes from bind.
    this.rootView = rootView;
    this.addNewReviewConst = addNewReviewConst;
    this.addToCartButton = addToCartButton;
    this.addresse = addresse;
    this.afichToutBtn = afichToutBtn;
    this.afichToutBtn1 = afichToutBtn1;
    this.afichToutBtn2 = afichToutBtn2;
    this.backBtn = backBtn;
    this.brand = brand;
    this.cardimage = cardimage;
    this.colorText = colorText;
    this.commentImage = commentImage;
    this.commentsRecycler = commentsRecycler;
    this.conlayLinkedProducts = conlayLinkedProducts;
    this.consLaySimilarProducts = consLaySimilarProducts;
    this.consLaySubCategProducts = consLaySubCategProducts;
    this.constraintLayout = constraintLayout;
    this.descCard = descCard;
    this.descImages = descImages;
    this.descrText = descrText;
    this.descrText1 = descrText1;
    this.ecodym = ecodym;
    this.ecodymText1 = ecodymText1;
    this.ecodymText2 = ecodymText2;
    this.garantie = garantie;
    this.garantieValue = garantieValue;
    this.icInfo = icInfo;
    this.imageSlider = imageSlider;
    this.imageView = imageView;
    this.likeImage = likeImage;
    this.likesText = likesText;
    this.linearLayout = linearLayout;
    this.linkedProductsText = linkedProductsText;
    this.livr = livr;
    this.livrSelct = livrSelct;
    this.minusBtn = minusBtn;
    this.nameOfProduct = nameOfProduct;
    this.nestedScrollView = nestedScrollView;
    this.noChangedProduct = noChangedProduct;
    this.noInernet = noInernet;
    this.packText = packText;
    this.plusBtn = plusBtn;
    this.priceOfProduct = priceOfProduct;
    this.priceOfProduct2 = priceOfProduct2;
    this.rateThisProduct = rateThisProduct;
    this.ratingAvg = ratingAvg;
    this.ratingAvg1 = ratingAvg1;
    this.ratingBar = ratingBar;
    this.ratingCard = ratingCard;
    this.ratingConst = ratingConst;
    this.ratingNumber = ratingNumber;
    this.ratingReviews = ratingReviews;
    this.ratingReviews1 = ratingReviews1;
    this.rvColor = rvColor;
    this.rvLinkedProducts = rvLinkedProducts;
    this.rvPack = rvPack;
    this.rvSimilarProducts = rvSimilarProducts;
    this.rvSubCategProducts = rvSubCategProducts;
    this.rvTaille = rvTaille;
    this.search = search;
    this.searchBar = searchBar;
    this.searchCon = searchCon;
    this.shareImage = shareImage;
    this.shimmerLinkedProducts = shimmerLinkedProducts;
    this.shimmerSimilarProducts = shimmerSimilarProducts;
    this.shimmerSubCategProducts = shimmerSubCategProducts;
    this.simpleRatingBar = simpleRatingBar;
    this.spes = spes;
    this.spesCard = spesCard;
    this.spesefText = spesefText;
    this.subCategProductsText = subCategProductsText;
    this.tailleText = tailleText;
    this.tellOthers = tellOthers;
    this.textSimilarProducts = textSimilarProducts;
    this.totalRating = totalRating;
    this.txtQuantity = txtQuantity;
    this.usersReviews = usersReviews;
    this.view = view;
    this.webView = webView;
    this.writeAReview = writeAReview;
  }

  /**
   * Satisfies ViewBinding.getRoot with the covariant ConstraintLayout type and returns the view
   * the binding was created from, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then ignores the layout_* attributes on
   * the layout's root element, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the later parent.addView call
   * would otherwise throw a NullPointerException. When it is false, parent may be null and is used
   * only while inflating.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate. With true, inflate would return the parent
    // instead of the layout root, and bind would then search the wrong view. A non-null parent
    // still supplies LayoutParams for the root here.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // Attachment happens by hand after inflation, so the returned binding always wraps the
    // inflated root whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing while attachToParent is true, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only trees produced by inflate here.
   * rootView must be a ConstraintLayout for the cast at the constructor call, and it must contain
   * all 79 required IDs beneath it.
   */
  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message below.
    int id;
    // Labeled block. Any break missingId jumps past the return to the exception code below, with
    // id still holding the ID of the failed lookup. The block's last statement returns, so control
    // reaches the code after the block only through a break.
    missingId: {
      // Every step sets id before its lookup, so on a null result id names exactly that view.
      // Lookups run in this order, and only the first missing view is reported.
      id = R.id.add_new_review_const;
      // findChildViewById searches the views beneath rootView. Its result is generic, so the cast
      // to ConstraintLayout happens at this assignment: a view of another class under this ID
      // throws a ClassCastException here instead of breaking out.
      ConstraintLayout addNewReviewConst = ViewBindings.findChildViewById(rootView, id);
      if (addNewReviewConst == null) {
        break missingId;
      }

      id = R.id.addToCartButton;
      TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.addresse;
      ImageButton addresse = ViewBindings.findChildViewById(rootView, id);
      if (addresse == null) {
        break missingId;
      }

      id = R.id.afichToutBtn;
      TextView afichToutBtn = ViewBindings.findChildViewById(rootView, id);
      if (afichToutBtn == null) {
        break missingId;
      }

      id = R.id.afichToutBtn1;
      TextView afichToutBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (afichToutBtn1 == null) {
        break missingId;
      }

      id = R.id.afichToutBtn2;
      TextView afichToutBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (afichToutBtn2 == null) {
        break missingId;
      }

      // Worked case: if the layout has no R.id.backBtn, the lookup returns null and id equals
      // R.id.backBtn. The break skips every later lookup, and the exception message ends in
      // id/backBtn even if later views are also absent.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.cardimage;
      CardView cardimage = ViewBindings.findChildViewById(rootView, id);
      if (cardimage == null) {
        break missingId;
      }

      id = R.id.colorText;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      // The ID is comment_image (snake_case), and the local and field name is commentImage. The ID
      // spelling, not the variable name, decides what is searched for.
      id = R.id.comment_image;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.conlay_linked_products;
      ConstraintLayout conlayLinkedProducts = ViewBindings.findChildViewById(rootView, id);
      if (conlayLinkedProducts == null) {
        break missingId;
      }

      id = R.id.cons_lay_similar_products;
      ConstraintLayout consLaySimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (consLaySimilarProducts == null) {
        break missingId;
      }

      id = R.id.cons_lay_sub_categ_products;
      ConstraintLayout consLaySubCategProducts = ViewBindings.findChildViewById(rootView, id);
      if (consLaySubCategProducts == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.descCard;
      ConstraintLayout descCard = ViewBindings.findChildViewById(rootView, id);
      if (descCard == null) {
        break missingId;
      }

      id = R.id.desc_images;
      RecyclerView descImages = ViewBindings.findChildViewById(rootView, id);
      if (descImages == null) {
        break missingId;
      }

      id = R.id.descrText;
      TextView descrText = ViewBindings.findChildViewById(rootView, id);
      if (descrText == null) {
        break missingId;
      }

      id = R.id.descrText1;
      TextView descrText1 = ViewBindings.findChildViewById(rootView, id);
      if (descrText1 == null) {
        break missingId;
      }

      id = R.id.ecodym;
      TextView ecodym = ViewBindings.findChildViewById(rootView, id);
      if (ecodym == null) {
        break missingId;
      }

      id = R.id.ecodymText1;
      TextView ecodymText1 = ViewBindings.findChildViewById(rootView, id);
      if (ecodymText1 == null) {
        break missingId;
      }

      id = R.id.ecodymText2;
      TextView ecodymText2 = ViewBindings.findChildViewById(rootView, id);
      if (ecodymText2 == null) {
        break missingId;
      }

      id = R.id.garantie;
      TextView garantie = ViewBindings.findChildViewById(rootView, id);
      if (garantie == null) {
        break missingId;
      }

      id = R.id.garantie_value;
      TextView garantieValue = ViewBindings.findChildViewById(rootView, id);
      if (garantieValue == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // The expected type is SliderView from the slider library. A mismatch here throws a
      // ClassCastException, not the NullPointerException used for missing IDs.
      id = R.id.image_slider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likes_text;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The mixed-case ID R.id.linked_Products_text must be referenced with this exact spelling,
      // because resource names are case-sensitive.
      id = R.id.linked_Products_text;
      TextView linkedProductsText = ViewBindings.findChildViewById(rootView, id);
      if (linkedProductsText == null) {
        break missingId;
      }

      id = R.id.livr;
      TextView livr = ViewBindings.findChildViewById(rootView, id);
      if (livr == null) {
        break missingId;
      }

      id = R.id.livrSelct;
      TextView livrSelct = ViewBindings.findChildViewById(rootView, id);
      if (livrSelct == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.nameOfProduct;
      TextView nameOfProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameOfProduct == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_changed_product;
      TextView noChangedProduct = ViewBindings.findChildViewById(rootView, id);
      if (noChangedProduct == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.packText;
      TextView packText = ViewBindings.findChildViewById(rootView, id);
      if (packText == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.priceOfProduct;
      TextView priceOfProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceOfProduct == null) {
        break missingId;
      }

      id = R.id.priceOfProduct2;
      TextView priceOfProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (priceOfProduct2 == null) {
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

      id = R.id.rating_avg1;
      TextView ratingAvg1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingAvg1 == null) {
        break missingId;
      }

      // The framework RatingBar is looked up under R.id.ratingBar. The separate MaterialRatingBar
      // lookup under R.id.simple_rating_bar comes later and is also required.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_card;
      MaterialCardView ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.rating_const;
      ConstraintLayout ratingConst = ViewBindings.findChildViewById(rootView, id);
      if (ratingConst == null) {
        break missingId;
      }

      id = R.id.rating_number;
      TextView ratingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratingNumber == null) {
        break missingId;
      }

      // Two RatingReviews lookups follow each other, and both must succeed. If only
      // rating_reviews1 is missing, id is R.id.rating_reviews1 when the break occurs.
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

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_linked_products;
      RecyclerView rvLinkedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkedProducts == null) {
        break missingId;
      }

      id = R.id.rvPack;
      RecyclerView rvPack = ViewBindings.findChildViewById(rootView, id);
      if (rvPack == null) {
        break missingId;
      }

      id = R.id.rv_similar_products;
      RecyclerView rvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarProducts == null) {
        break missingId;
      }

      id = R.id.rv_sub_categ_products;
      RecyclerView rvSubCategProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategProducts == null) {
        break missingId;
      }

      id = R.id.rvTaille;
      RecyclerView rvTaille = ViewBindings.findChildViewById(rootView, id);
      if (rvTaille == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_con;
      ConstraintLayout searchCon = ViewBindings.findChildViewById(rootView, id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The three shimmer layouts are looked up by their own IDs, so each container must be
      // present for binding to succeed.
      id = R.id.shimmer_linked_products;
      ShimmerFrameLayout shimmerLinkedProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLinkedProducts == null) {
        break missingId;
      }

      id = R.id.shimmer_similar_products;
      ShimmerFrameLayout shimmerSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSimilarProducts == null) {
        break missingId;
      }

      id = R.id.shimmer_sub_categ_products;
      ShimmerFrameLayout shimmerSubCategProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubCategProducts == null) {
        break missingId;
      }

      id = R.id.simple_rating_bar;
      MaterialRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.spes;
      TextView spes = ViewBindings.findChildViewById(rootView, id);
      if (spes == null) {
        break missingId;
      }

      id = R.id.spesCard;
      ConstraintLayout spesCard = ViewBindings.findChildViewById(rootView, id);
      if (spesCard == null) {
        break missingId;
      }

      id = R.id.spesefText;
      TextView spesefText = ViewBindings.findChildViewById(rootView, id);
      if (spesefText == null) {
        break missingId;
      }

      id = R.id.sub_categ_Products_text;
      TextView subCategProductsText = ViewBindings.findChildViewById(rootView, id);
      if (subCategProductsText == null) {
        break missingId;
      }

      id = R.id.tailleText;
      TextView tailleText = ViewBindings.findChildViewById(rootView, id);
      if (tailleText == null) {
        break missingId;
      }

      id = R.id.tell_others;
      TextView tellOthers = ViewBindings.findChildViewById(rootView, id);
      if (tellOthers == null) {
        break missingId;
      }

      id = R.id.text_similar_products;
      TextView textSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (textSimilarProducts == null) {
        break missingId;
      }

      id = R.id.total_rating;
      TextView totalRating = ViewBindings.findChildViewById(rootView, id);
      if (totalRating == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.users_reviews;
      TextView usersReviews = ViewBindings.findChildViewById(rootView, id);
      if (usersReviews == null) {
        break missingId;
      }

      // The target type is View, so this lookup can fail only when the ID is absent, never on the
      // class of the view found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is the 79th and last lookup. Getting past it means every field argument for the
      // constructor is non-null.
      id = R.id.write_a_review;
      TextView writeAReview = ViewBindings.findChildViewById(rootView, id);
      if (writeAReview == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is done only here. A root of another class passes
      // all 79 lookups and then throws a ClassCastException, not the missing-view exception.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, addNewReviewConst,
          addToCartButton, addresse, afichToutBtn, afichToutBtn1, afichToutBtn2, backBtn, brand,
          cardimage, colorText, commentImage, commentsRecycler, conlayLinkedProducts,
          consLaySimilarProducts, consLaySubCategProducts, constraintLayout, descCard, descImages,
          descrText, descrText1, ecodym, ecodymText1, ecodymText2, garantie, garantieValue, icInfo,
          imageSlider, imageView, likeImage, likesText, linearLayout, linkedProductsText, livr,
          livrSelct, minusBtn, nameOfProduct, nestedScrollView, noChangedProduct, noInernet,
          packText, plusBtn, priceOfProduct, priceOfProduct2, rateThisProduct, ratingAvg,
          ratingAvg1, ratingBar, ratingCard, ratingConst, ratingNumber, ratingReviews,
          ratingReviews1, rvColor, rvLinkedProducts, rvPack, rvSimilarProducts, rvSubCategProducts,
          rvTaille, search, searchBar, searchCon, shareImage, shimmerLinkedProducts,
          shimmerSimilarProducts, shimmerSubCategProducts, simpleRatingBar, spes, spesCard,
          spesefText, subCategProductsText, tailleText, tellOthers, textSimilarProducts, totalRating,
          txtQuantity, usersReviews, view, webView, writeAReview);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName turns the
    // integer into a package:type/entry string, for example one ending in id/add_new_review_const
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the first missing ID as a NullPointerException whose message is the fixed prefix
    // joined to the resource name. Callers of bind or inflate receive it unchecked, and no binding
    // instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
