/*
 * Wraps the inflated fragment_cart layout: a ConstraintLayout root plus typed references to its
 * buttons, text views, RecyclerViews, shimmer placeholders and container layouts. Callers get an
 * instance from an inflate overload, which builds the tree and passes it to bind, or they call
 * bind on a root that is already inflated. bind resolves every child id in a fixed sequence and
 * calls the private constructor only after all have been found, so every public field is non-null
 * from construction on. A missing child stops the sequence and raises NullPointerException naming
 * that id, so a layout edit that drops or renames an id fails at bind time.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its ConstraintLayout type is fixed by the cast at the end
   * of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Soustotal keeps the uppercase first letter of R.id.Soustotal and is a separate field from
   * subtotal, which is bound from R.id.subtotal; both are TextViews, so mixing them up is not
   * caught by the compiler.
   */
  @NonNull
  public final TextView Soustotal;

  /**
   * Field names mirror resource ids: a snake_case id such as add_must1 becomes addMust1, while an
   * id already in camelCase such as afichToutBtn1 keeps its spelling.
   */
  @NonNull
  public final TextView addMust1;

  @NonNull
  public final ImageButton addresse;

  @NonNull
  public final ImageButton adrBtn2;

  @NonNull
  public final TextView afichToutBtn1;

  @NonNull
  public final TextView afichToutBtn2;

  /**
   * backBtn and noInernet are bound from the same R.id constants that
   * FragmentAddNewSuggestionBinding uses; an id picks out a view only within the tree passed to
   * bind.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout cardView2;

  /**
   * cartList and the two rv fields are only located here; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ConstraintLayout consDymaPromoProducts;

  @NonNull
  public final ConstraintLayout consForYouProducts;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView dashSeparator;

  @NonNull
  public final TextView fraisLiv;

  @NonNull
  public final ConstraintLayout gerezAdr;

  @NonNull
  public final ImageView imageCartVide;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name, linearLayout1 is held and looked up as a ConstraintLayout, so the view under
   * that id must be a ConstraintLayout or a subclass, or the lookup cast fails.
   */
  @NonNull
  public final ConstraintLayout linearLayout1;

  @NonNull
  public final ImageView mapPin;

  @NonNull
  public final LinearLayout minSubTot;

  @NonNull
  public final TextView minSubTotal;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RecyclerView rvDymaPromoProducts;

  @NonNull
  public final RecyclerView rvForYouProducts;

  /**
   * scrollView is a NestedScrollView somewhere inside the root, not the root itself; getRoot
   * returns the ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout search;

  /**
   * The ShimmerFrameLayout fields come from Facebook's shimmer library; binding only locates them
   * and starts no shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDymaPromoProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerForYouProducts;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView textDymaPromoProducts;

  @NonNull
  public final TextView textForYouProducts;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFinal;

  @NonNull
  public final ConstraintLayout totalPrice;

  @NonNull
  public final TextView wilayaName;

  @NonNull
  public final TextView wilayaPrice;

  /**
   * Argument order in bind must match this parameter list exactly; many neighbouring parameters
   * share TextView, ConstraintLayout or RecyclerView types, so swapping subtotal with total
   * compiles and assigns each field the other's view.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Soustotal,
      @NonNull TextView addMust1, @NonNull ImageButton addresse, @NonNull ImageButton adrBtn2,
      @NonNull TextView afichToutBtn1, @NonNull TextView afichToutBtn2,
      @NonNull ImageButton backBtn, @NonNull LinearLayout cardView2, @NonNull RecyclerView cartList,
      @NonNull ConstraintLayout consDymaPromoProducts,
      @NonNull ConstraintLayout consForYouProducts, @NonNull TextView continueBtn,
      @NonNull TextView dashSeparator, @NonNull TextView fraisLiv, @NonNull ConstraintLayout gerezAdr,
      @NonNull ImageView imageCartVide, @NonNull ImageView imageView,
      @NonNull ConstraintLayout linearLayout1, @NonNull ImageView mapPin,
      @NonNull LinearLayout minSubTot, @NonNull TextView minSubTotal, @NonNull TextView noInernet,
      @NonNull TextView productCount, @NonNull RecyclerView rvDymaPromoProducts,
      @NonNull RecyclerView rvForYouProducts, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout search, @NonNull ShimmerFrameLayout shimmerDymaPromoProducts,
      @NonNull ShimmerFrameLayout shimmerForYouProducts, @NonNull TextView subtotal,
      @NonNull TextView textDymaPromoProducts, @NonNull TextView textForYouProducts,
      @NonNull TextView total, @NonNull TextView totalFinal,
      @NonNull ConstraintLayout totalPrice, @NonNull TextView wilayaName,
      @NonNull TextView wilayaPrice) {
    this.rootView = rootView;
    this.Soustotal = Soustotal;
    this.addMust1 = addMust1;
    this.addresse = addresse;
    this.adrBtn2 = adrBtn2;
    this.afichToutBtn1 = afichToutBtn1;
    this.afichToutBtn2 = afichToutBtn2;
    this.backBtn = backBtn;
    this.cardView2 = cardView2;
    this.cartList = cartList;
    this.consDymaPromoProducts = consDymaPromoProducts;
    this.consForYouProducts = consForYouProducts;
    this.continueBtn = continueBtn;
    this.dashSeparator = dashSeparator;
    this.fraisLiv = fraisLiv;
    this.gerezAdr = gerezAdr;
    this.imageCartVide = imageCartVide;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.mapPin = mapPin;
    this.minSubTot = minSubTot;
    this.minSubTotal = minSubTotal;
    this.noInernet = noInernet;
    this.productCount = productCount;
    this.rvDymaPromoProducts = rvDymaPromoProducts;
    this.rvForYouProducts = rvForYouProducts;
    this.scrollView = scrollView;
    this.search = search;
    this.shimmerDymaPromoProducts = shimmerDymaPromoProducts;
    this.shimmerForYouProducts = shimmerForYouProducts;
    this.subtotal = subtotal;
    this.textDymaPromoProducts = textDymaPromoProducts;
    this.textForYouProducts = textForYouProducts;
    this.total = total;
    this.totalFinal = totalFinal;
    this.totalPrice = totalPrice;
    this.wilayaName = wilayaName;
    this.wilayaPrice = wilayaPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false: the root gets no parent-derived
    // layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent shape the root's layout params
    // while this method decides on attachment. attachToParent true then adds the root and requires
    // a non-null parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root, not parent, whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Soustotal;
      // findChildViewById returns null when nothing matches the id; its generic result is cast at
      // the assignment, so a view of another class under the id throws ClassCastException instead
      // of breaking out.
      TextView Soustotal = ViewBindings.findChildViewById(rootView, id);
      if (Soustotal == null) {
        break missingId;
      }

      id = R.id.add_must1;
      TextView addMust1 = ViewBindings.findChildViewById(rootView, id);
      if (addMust1 == null) {
        break missingId;
      }

      id = R.id.addresse;
      ImageButton addresse = ViewBindings.findChildViewById(rootView, id);
      if (addresse == null) {
        break missingId;
      }

      id = R.id.adr_btn2;
      ImageButton adrBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (adrBtn2 == null) {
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

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardView2;
      LinearLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cons_dyma_promo_products;
      ConstraintLayout consDymaPromoProducts = ViewBindings.findChildViewById(rootView, id);
      if (consDymaPromoProducts == null) {
        break missingId;
      }

      id = R.id.cons_for_you_products;
      ConstraintLayout consForYouProducts = ViewBindings.findChildViewById(rootView, id);
      if (consForYouProducts == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dash_separator;
      TextView dashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashSeparator == null) {
        break missingId;
      }

      id = R.id.fraisLiv;
      TextView fraisLiv = ViewBindings.findChildViewById(rootView, id);
      if (fraisLiv == null) {
        break missingId;
      }

      id = R.id.gerezAdr;
      ConstraintLayout gerezAdr = ViewBindings.findChildViewById(rootView, id);
      if (gerezAdr == null) {
        break missingId;
      }

      id = R.id.image_cart_vide;
      ImageView imageCartVide = ViewBindings.findChildViewById(rootView, id);
      if (imageCartVide == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      ConstraintLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.map_pin;
      ImageView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.minSubTot;
      LinearLayout minSubTot = ViewBindings.findChildViewById(rootView, id);
      if (minSubTot == null) {
        break missingId;
      }

      id = R.id.minSubTotal;
      TextView minSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (minSubTotal == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.rv_dyma_promo_products;
      RecyclerView rvDymaPromoProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvDymaPromoProducts == null) {
        break missingId;
      }

      id = R.id.rv_for_you_products;
      RecyclerView rvForYouProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvForYouProducts == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The id is resolved under rootView, so views placed inside this NestedScrollView are looked
      // up from the root like any other child.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shimmer_dyma_promo_products;
      ShimmerFrameLayout shimmerDymaPromoProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDymaPromoProducts == null) {
        break missingId;
      }

      id = R.id.shimmer_for_you_products;
      ShimmerFrameLayout shimmerForYouProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerForYouProducts == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.text_dyma_promo_products;
      TextView textDymaPromoProducts = ViewBindings.findChildViewById(rootView, id);
      if (textDymaPromoProducts == null) {
        break missingId;
      }

      id = R.id.text_for_you_products;
      TextView textForYouProducts = ViewBindings.findChildViewById(rootView, id);
      if (textForYouProducts == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_final;
      TextView totalFinal = ViewBindings.findChildViewById(rootView, id);
      if (totalFinal == null) {
        break missingId;
      }

      id = R.id.total_price;
      ConstraintLayout totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.wilaya_name;
      TextView wilayaName = ViewBindings.findChildViewById(rootView, id);
      if (wilayaName == null) {
        break missingId;
      }

      id = R.id.wilaya_price;
      TextView wilayaPrice = ViewBindings.findChildViewById(rootView, id);
      if (wilayaPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the (ConstraintLayout) cast throws
      // ClassCastException if bind was given a root of another class.
      return new FragmentCartBinding((ConstraintLayout) rootView, Soustotal, addMust1, addresse,
          adrBtn2, afichToutBtn1, afichToutBtn2, backBtn, cardView2, cartList,
          consDymaPromoProducts, consForYouProducts, continueBtn, dashSeparator, fraisLiv,
          gerezAdr, imageCartVide, imageView, linearLayout1, mapPin, minSubTot, minSubTotal,
          noInernet, productCount, rvDymaPromoProducts, rvForYouProducts, scrollView, search,
          shimmerDymaPromoProducts, shimmerForYouProducts, subtotal, textDymaPromoProducts,
          textForYouProducts, total, totalFinal, totalPrice, wilayaName, wilayaPrice);
    }
    // Lookups run in the listed order and stop at the first miss, so with both cartList and total
    // absent the message names only cartList; getResourceName gives the package:type/entry form,
    // ending here in id/cartList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
