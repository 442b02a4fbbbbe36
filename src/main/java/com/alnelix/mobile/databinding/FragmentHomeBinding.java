/*
 * Inflates or wraps the layout R.layout.fragment_home and gives typed access to its views. Either
 * inflate or bind finds each required child by resource id and passes them all to a private
 * constructor, which stores them in public final fields. Callers create one instance per view
 * tree, then read the fields and getRoot; no field changes after construction. bind checks the
 * children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource name. The root must itself be a
 * SwipeRefreshLayout, and it is exposed through both getRoot and the swipeRefreshLayout field.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds one reference per required view of the layout, plus the root. The constructor is private,
 * so instances come only from bind, and every field has already passed bind's null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the view tree and the value getRoot returns. bind sets it to the same object as
   * swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * CardView1 to CardView6 come from the ids Card_view1 to Card_view6. The Java names drop the
   * underscore and keep the capital letter.
   */
  @NonNull
  public final CardView CardView1;

  @NonNull
  public final CardView CardView2;

  @NonNull
  public final CardView CardView3;

  @NonNull
  public final CardView CardView4;

  @NonNull
  public final CardView CardView5;

  @NonNull
  public final CardView CardView6;

  /**
   * Found under R.id.Re_image_slider. It is a CardView and is a separate field from the SliderView
   * in imageSlider.
   */
  @NonNull
  public final CardView ReImageSlider;

  @NonNull
  public final ImageButton addresse;

  @NonNull
  public final TextView affichTout;

  /**
   * banner01 to banner05 are ImageViews, while banner1 to banner5 further down are RecyclerViews
   * with their own ids. The leading zero is the only difference in the names, so choose by type.
   */
  @NonNull
  public final ImageView banner01;

  @NonNull
  public final ImageView banner02;

  @NonNull
  public final ImageView banner03;

  @NonNull
  public final ImageView banner04;

  @NonNull
  public final ImageView banner05;

  @NonNull
  public final RecyclerView banner1;

  @NonNull
  public final RecyclerView banner2;

  @NonNull
  public final RecyclerView banner3;

  @NonNull
  public final RecyclerView banner4;

  @NonNull
  public final RecyclerView banner5;

  /**
   * constraintLayout through constraintLayout6 map to the ids constraint_layout through
   * constraint_layout6.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView freeDeliveryText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a ConstraintLayout even though it is named linearLayout. bind assigns it the view
   * with id R.id.linearLayout, so callers must use it as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView listOfItems;

  @NonNull
  public final RecyclerView listOfItems2;

  @NonNull
  public final RecyclerView listOfItemsSg1;

  @NonNull
  public final RecyclerView listOfItemsSg2;

  @NonNull
  public final RecyclerView listOfItemsSg3;

  @NonNull
  public final RecyclerView listOfItemsSg4;

  @NonNull
  public final RecyclerView listOfItemsSg5;

  /**
   * Looked up under R.id.no_inernet. The field keeps that exact spelling, so search the layout for
   * that id.
   */
  @NonNull
  public final TextView noInernet;

  @NonNull
  public final ImageButton notification1;

  @NonNull
  public final TextView offres;

  @NonNull
  public final TextView offres2;

  @NonNull
  public final TextView offresSg1;

  @NonNull
  public final TextView offresSg2;

  @NonNull
  public final TextView offresSg3;

  @NonNull
  public final TextView offresSg4;

  @NonNull
  public final TextView offresSg5;

  @NonNull
  public final ImageButton scanneBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView searchBar;

  /**
   * shimmerDymaPromo, shimmerForYou and shimmerSg1 to shimmerSg5 are all ShimmerFrameLayout views
   * from the Facebook Shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDymaPromo;

  @NonNull
  public final ShimmerFrameLayout shimmerForYou;

  @NonNull
  public final ShimmerFrameLayout shimmerSg1;

  @NonNull
  public final ShimmerFrameLayout shimmerSg2;

  @NonNull
  public final ShimmerFrameLayout shimmerSg3;

  @NonNull
  public final ShimmerFrameLayout shimmerSg4;

  @NonNull
  public final ShimmerFrameLayout shimmerSg5;

  /**
   * Same object as rootView. bind casts the root and passes it twice, so both references point to
   * one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Copies each argument into the field of the same name and runs no checks. It relies on bind
   * having already rejected any null view.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView CardView1,
      @NonNull CardView CardView2, @NonNull CardView CardView3, @NonNull CardView CardView4,
      @NonNull CardView CardView5, @NonNull CardView CardView6, @NonNull CardView ReImageSlider,
      @NonNull ImageButton addresse, @NonNull TextView affichTout, @NonNull ImageView banner01,
      @NonNull ImageView banner02, @NonNull ImageView banner03, @NonNull ImageView banner04,
      @NonNull ImageView banner05, @NonNull RecyclerView banner1, @NonNull RecyclerView banner2,
      @NonNull RecyclerView banner3, @NonNull RecyclerView banner4, @NonNull RecyclerView banner5,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView freeDeliveryText,
      @NonNull Guideline guideline, @NonNull SliderView imageSlider, @NonNull ImageView imageView,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView listOfItems,
      @NonNull RecyclerView listOfItems2, @NonNull RecyclerView listOfItemsSg1,
      @NonNull RecyclerView listOfItemsSg2, @NonNull RecyclerView listOfItemsSg3,
      @NonNull RecyclerView listOfItemsSg4, @NonNull RecyclerView listOfItemsSg5,
      @NonNull TextView noInernet, @NonNull ImageButton notification1, @NonNull TextView offres,
      @NonNull TextView offres2, @NonNull TextView offresSg1, @NonNull TextView offresSg2,
      @NonNull TextView offresSg3, @NonNull TextView offresSg4, @NonNull TextView offresSg5,
      @NonNull ImageButton scanneBtn, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout search, @NonNull TextView searchBar,
      @NonNull ShimmerFrameLayout shimmerDymaPromo, @NonNull ShimmerFrameLayout shimmerForYou,
      @NonNull ShimmerFrameLayout shimmerSg1, @NonNull ShimmerFrameLayout shimmerSg2,
      @NonNull ShimmerFrameLayout shimmerSg3, @NonNull ShimmerFrameLayout shimmerSg4,
      @NonNull ShimmerFrameLayout shimmerSg5, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Assignments follow the parameter order. A new view needs a field, a parameter, an assignment
    // here and a lookup in bind.
    this.rootView = rootView;
    this.CardView1 = CardView1;
    this.CardView2 = CardView2;
    this.CardView3 = CardView3;
    this.CardView4 = CardView4;
    this.CardView5 = CardView5;
    this.CardView6 = CardView6;
    this.ReImageSlider = ReImageSlider;
    this.addresse = addresse;
    this.affichTout = affichTout;
    this.banner01 = banner01;
    this.banner02 = banner02;
    this.banner03 = banner03;
    this.banner04 = banner04;
    this.banner05 = banner05;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.banner5 = banner5;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.freeDeliveryText = freeDeliveryText;
    this.guideline = guideline;
    this.imageSlider = imageSlider;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.listOfItems = listOfItems;
    this.listOfItems2 = listOfItems2;
    this.listOfItemsSg1 = listOfItemsSg1;
    this.listOfItemsSg2 = listOfItemsSg2;
    this.listOfItemsSg3 = listOfItemsSg3;
    this.listOfItemsSg4 = listOfItemsSg4;
    this.listOfItemsSg5 = listOfItemsSg5;
    this.noInernet = noInernet;
    this.notification1 = notification1;
    this.offres = offres;
    this.offres2 = offres2;
    this.offresSg1 = offresSg1;
    this.offresSg2 = offresSg2;
    this.offresSg3 = offresSg3;
    this.offresSg4 = offresSg4;
    this.offresSg5 = offresSg5;
    this.scanneBtn = scanneBtn;
    this.scrollView = scrollView;
    this.search = search;
    this.searchBar = searchBar;
    this.shimmerDymaPromo = shimmerDymaPromo;
    this.shimmerForYou = shimmerForYou;
    this.shimmerSg1 = shimmerSg1;
    this.shimmerSg2 = shimmerSg2;
    this.shimmerSg3 = shimmerSg3;
    this.shimmerSg4 = shimmerSg4;
    this.shimmerSg5 = shimmerSg5;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower SwipeRefreshLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent to build layout params for the root,
   * so the root's own layout attributes are not turned into params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, so the inflater returns the layout's own root rather
    // than parent. That root is what bind needs. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here by hand, only when asked, after inflation has already returned the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. It searches rootView for each id in
   * turn, then casts rootView to SwipeRefreshLayout. If every lookup succeeds but the root is
   * another type, this throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it still names the id that failed.
    int id;
    // Every absent view breaks out of this labeled block to the error path below, and only the
    // return inside means all lookups succeeded. Example: if Card_view1 and Card_view2 are found
    // but Card_view3 is absent, id equals R.id.Card_view3 at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.Card_view1;
      // findChildViewById returns a generic view that is cast when it is assigned to this typed
      // local. A view with a matching id but a different class fails here with ClassCastException
      // instead of taking the null path.
      CardView CardView1 = ViewBindings.findChildViewById(rootView, id);
      if (CardView1 == null) {
        break missingId;
      }

      id = R.id.Card_view2;
      CardView CardView2 = ViewBindings.findChildViewById(rootView, id);
      if (CardView2 == null) {
        break missingId;
      }

      id = R.id.Card_view3;
      CardView CardView3 = ViewBindings.findChildViewById(rootView, id);
      if (CardView3 == null) {
        break missingId;
      }

      id = R.id.Card_view4;
      CardView CardView4 = ViewBindings.findChildViewById(rootView, id);
      if (CardView4 == null) {
        break missingId;
      }

      id = R.id.Card_view5;
      CardView CardView5 = ViewBindings.findChildViewById(rootView, id);
      if (CardView5 == null) {
        break missingId;
      }

      id = R.id.Card_view6;
      CardView CardView6 = ViewBindings.findChildViewById(rootView, id);
      if (CardView6 == null) {
        break missingId;
      }

      id = R.id.Re_image_slider;
      CardView ReImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ReImageSlider == null) {
        break missingId;
      }

      id = R.id.addresse;
      ImageButton addresse = ViewBindings.findChildViewById(rootView, id);
      if (addresse == null) {
        break missingId;
      }

      id = R.id.affich_tout;
      TextView affichTout = ViewBindings.findChildViewById(rootView, id);
      if (affichTout == null) {
        break missingId;
      }

      id = R.id.banner01;
      ImageView banner01 = ViewBindings.findChildViewById(rootView, id);
      if (banner01 == null) {
        break missingId;
      }

      id = R.id.banner02;
      ImageView banner02 = ViewBindings.findChildViewById(rootView, id);
      if (banner02 == null) {
        break missingId;
      }

      id = R.id.banner03;
      ImageView banner03 = ViewBindings.findChildViewById(rootView, id);
      if (banner03 == null) {
        break missingId;
      }

      id = R.id.banner04;
      ImageView banner04 = ViewBindings.findChildViewById(rootView, id);
      if (banner04 == null) {
        break missingId;
      }

      id = R.id.banner05;
      ImageView banner05 = ViewBindings.findChildViewById(rootView, id);
      if (banner05 == null) {
        break missingId;
      }

      // Starts the RecyclerView banners. Their ids banner1 to banner5 are separate from the
      // ImageView ids banner01 to banner05 checked above.
      id = R.id.banner1;
      RecyclerView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      RecyclerView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner3;
      RecyclerView banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner4;
      RecyclerView banner4 = ViewBindings.findChildViewById(rootView, id);
      if (banner4 == null) {
        break missingId;
      }

      id = R.id.banner5;
      RecyclerView banner5 = ViewBindings.findChildViewById(rootView, id);
      if (banner5 == null) {
        break missingId;
      }

      // Same pattern for the ConstraintLayout ids constraint_layout to constraint_layout6, each
      // checked before the next.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraint_layout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraint_layout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraint_layout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraint_layout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraint_layout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.free_delivery_text;
      TextView freeDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryText == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, but it is still required here. Removing it
      // from the layout makes bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // SliderView comes from the autoimageslider library. Like every other lookup, it must be
      // present or bind fails.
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

      // The view under R.id.linearLayout is stored in a local typed ConstraintLayout, so the
      // layout must declare that id on a ConstraintLayout or this assignment throws
      // ClassCastException.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listOfItems;
      RecyclerView listOfItems = ViewBindings.findChildViewById(rootView, id);
      if (listOfItems == null) {
        break missingId;
      }

      id = R.id.listOfItems2;
      RecyclerView listOfItems2 = ViewBindings.findChildViewById(rootView, id);
      if (listOfItems2 == null) {
        break missingId;
      }

      // The list ids listOfItems_sg1 to listOfItems_sg5 keep their underscore in the layout. The
      // Java names drop it and capitalise the next letter.
      id = R.id.listOfItems_sg1;
      RecyclerView listOfItemsSg1 = ViewBindings.findChildViewById(rootView, id);
      if (listOfItemsSg1 == null) {
        break missingId;
      }

      id = R.id.listOfItems_sg2;
      RecyclerView listOfItemsSg2 = ViewBindings.findChildViewById(rootView, id);
      if (listOfItemsSg2 == null) {
        break missingId;
      }

      id = R.id.listOfItems_sg3;
      RecyclerView listOfItemsSg3 = ViewBindings.findChildViewById(rootView, id);
      if (listOfItemsSg3 == null) {
        break missingId;
      }

      id = R.id.listOfItems_sg4;
      RecyclerView listOfItemsSg4 = ViewBindings.findChildViewById(rootView, id);
      if (listOfItemsSg4 == null) {
        break missingId;
      }

      id = R.id.listOfItems_sg5;
      RecyclerView listOfItemsSg5 = ViewBindings.findChildViewById(rootView, id);
      if (listOfItemsSg5 == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.notification1;
      ImageButton notification1 = ViewBindings.findChildViewById(rootView, id);
      if (notification1 == null) {
        break missingId;
      }

      id = R.id.offres;
      TextView offres = ViewBindings.findChildViewById(rootView, id);
      if (offres == null) {
        break missingId;
      }

      id = R.id.offres2;
      TextView offres2 = ViewBindings.findChildViewById(rootView, id);
      if (offres2 == null) {
        break missingId;
      }

      id = R.id.offres_sg1;
      TextView offresSg1 = ViewBindings.findChildViewById(rootView, id);
      if (offresSg1 == null) {
        break missingId;
      }

      id = R.id.offres_sg2;
      TextView offresSg2 = ViewBindings.findChildViewById(rootView, id);
      if (offresSg2 == null) {
        break missingId;
      }

      id = R.id.offres_sg3;
      TextView offresSg3 = ViewBindings.findChildViewById(rootView, id);
      if (offresSg3 == null) {
        break missingId;
      }

      id = R.id.offres_sg4;
      TextView offresSg4 = ViewBindings.findChildViewById(rootView, id);
      if (offresSg4 == null) {
        break missingId;
      }

      id = R.id.offres_sg5;
      TextView offresSg5 = ViewBindings.findChildViewById(rootView, id);
      if (offresSg5 == null) {
        break missingId;
      }

      id = R.id.scanneBtn;
      ImageButton scanneBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanneBtn == null) {
        break missingId;
      }

      // scrollView is a NestedScrollView found by id, not the root. The root is handled separately
      // after all the lookups.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.shimmer_dyma_promo;
      ShimmerFrameLayout shimmerDymaPromo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDymaPromo == null) {
        break missingId;
      }

      id = R.id.shimmer_for_you;
      ShimmerFrameLayout shimmerForYou = ViewBindings.findChildViewById(rootView, id);
      if (shimmerForYou == null) {
        break missingId;
      }

      id = R.id.shimmer_sg1;
      ShimmerFrameLayout shimmerSg1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSg1 == null) {
        break missingId;
      }

      id = R.id.shimmer_sg2;
      ShimmerFrameLayout shimmerSg2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSg2 == null) {
        break missingId;
      }

      id = R.id.shimmer_sg3;
      ShimmerFrameLayout shimmerSg3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSg3 == null) {
        break missingId;
      }

      id = R.id.shimmer_sg4;
      ShimmerFrameLayout shimmerSg4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSg4 == null) {
        break missingId;
      }

      // Last lookup. Every view is required, so the order here only decides which missing id is
      // reported first.
      id = R.id.shimmer_sg5;
      ShimmerFrameLayout shimmerSg5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSg5 == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. This throws ClassCastException if
      // rootView is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView is cast again for the root parameter, so the rootView and swipeRefreshLayout
      // fields hold one object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, CardView1, CardView2, CardView3,
          CardView4, CardView5, CardView6, ReImageSlider, addresse, affichTout, banner01, banner02,
          banner03, banner04, banner05, banner1, banner2, banner3, banner4, banner5,
          constraintLayout, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout5, constraintLayout6, freeDeliveryText, guideline, imageSlider, imageView,
          linearLayout, listOfItems, listOfItems2, listOfItemsSg1, listOfItemsSg2, listOfItemsSg3,
          listOfItemsSg4, listOfItemsSg5, noInernet, notification1, offres, offres2, offresSg1,
          offresSg2, offresSg3, offresSg4, offresSg5, scanneBtn, scrollView, search, searchBar,
          shimmerDymaPromo, shimmerForYou, shimmerSg1, shimmerSg2, shimmerSg3, shimmerSg4,
          shimmerSg5, swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException for an id the resources do
    // not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no binding ever exists with an absent view. Callers
    // that want to tolerate a missing view have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
