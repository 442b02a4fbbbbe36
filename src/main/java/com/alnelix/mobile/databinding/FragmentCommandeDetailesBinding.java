/*
 * Gives typed references to the views of the fragment_commande_detailes layout, whose root is a
 * ScrollView. Both inflate overloads inflate R.layout.fragment_commande_detailes and pass the root
 * to bind. bind looks up every required id in a fixed order and builds an instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class FragmentCommandeDetailesBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts its argument to ScrollView only after all child
   * lookups succeed, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * All public view fields are final and set once by the private constructor, and none can be null
   * because bind constructs only after every lookup returned a view.
   */
  @NonNull
  public final TextView Soustotal;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CardView btnToggleTracking;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final CardView cardView;

  /**
   * Held as a RecyclerView so callers can attach an adapter and layout manager directly, with no
   * cast; the same holds for trackingList.
   */
  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TextView evaluationBtn;

  @NonNull
  public final TextView fraisLiv;

  @NonNull
  public final ImageView iconUpDown;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final ConstraintLayout noteConstraint;

  @NonNull
  public final TextView noteOrderIsCancel;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFinal;

  @NonNull
  public final RecyclerView trackingList;

  @NonNull
  public final TextView txtOrderDis;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView wilayaName;

  @NonNull
  public final TextView wilayaPrice;

  /**
   * Private, so instances come only from bind; arguments follow the lookup order in bind and are
   * stored without checks.
   */
  private FragmentCommandeDetailesBinding(@NonNull ScrollView rootView,
      @NonNull TextView Soustotal, @NonNull ImageButton backBtn,
      @NonNull CardView btnToggleTracking, @NonNull TextView cancelOrderBtn,
      @NonNull CardView cardView, @NonNull RecyclerView cartList,
      @NonNull TextView evaluationBtn, @NonNull TextView fraisLiv, @NonNull ImageView iconUpDown,
      @NonNull ImageView imgProductImage, @NonNull TextView noInernet,
      @NonNull ConstraintLayout noteConstraint, @NonNull TextView noteOrderIsCancel,
      @NonNull TextView phone, @NonNull TextView subtotal, @NonNull TextView textView1,
      @NonNull TextView total, @NonNull TextView totalFinal, @NonNull RecyclerView trackingList,
      @NonNull TextView txtOrderDis, @NonNull TextView txtProductName,
      @NonNull TextView wilayaName, @NonNull TextView wilayaPrice) {
    this.rootView = rootView;
    this.Soustotal = Soustotal;
    this.backBtn = backBtn;
    this.btnToggleTracking = btnToggleTracking;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cardView = cardView;
    this.cartList = cartList;
    this.evaluationBtn = evaluationBtn;
    this.fraisLiv = fraisLiv;
    this.iconUpDown = iconUpDown;
    this.imgProductImage = imgProductImage;
    this.noInernet = noInernet;
    this.noteConstraint = noteConstraint;
    this.noteOrderIsCancel = noteOrderIsCancel;
    this.phone = phone;
    this.subtotal = subtotal;
    this.textView1 = textView1;
    this.total = total;
    this.totalFinal = totalFinal;
    this.trackingList = trackingList;
    this.txtOrderDis = txtOrderDis;
    this.txtProductName = txtProductName;
    this.wilayaName = wilayaName;
    this.wilayaPrice = wilayaPrice;
  }

  /**
   * Returns the ScrollView root with its concrete type, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive layout params from, so the root's
   * layout_ attributes are ignored until it is added with params.
   */
  @NonNull
  public static FragmentCommandeDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params during inflation and receives the root through
   * addView if attachToParent is true; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentCommandeDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; with true
    // it would return the parent and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_commande_detailes, parent, false);
    if (attachToParent) {
      // The root is added only after inflation; bind searches from the root, so attaching does not
      // change what it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated fragment_commande_detailes hierarchy. For example, if Soustotal and
   * backBtn are found but btnToggleTracking is not, id equals R.id.btnToggleTracking at the break
   * and the exception names it. No later id is checked.
   */
  @NonNull
  public static FragmentCommandeDetailesBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the constructor call to the error path after the block; normal
    // flow always leaves through the return.
    missingId: {
      id = R.id.Soustotal;
      // The generic result is cast to TextView at assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      TextView Soustotal = ViewBindings.findChildViewById(rootView, id);
      if (Soustotal == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnToggleTracking;
      CardView btnToggleTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleTracking == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.evaluation_btn;
      TextView evaluationBtn = ViewBindings.findChildViewById(rootView, id);
      if (evaluationBtn == null) {
        break missingId;
      }

      id = R.id.fraisLiv;
      TextView fraisLiv = ViewBindings.findChildViewById(rootView, id);
      if (fraisLiv == null) {
        break missingId;
      }

      id = R.id.icon_up_down;
      ImageView iconUpDown = ViewBindings.findChildViewById(rootView, id);
      if (iconUpDown == null) {
        break missingId;
      }

      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.noteConstraint;
      ConstraintLayout noteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (noteConstraint == null) {
        break missingId;
      }

      id = R.id.noteOrderIsCancel;
      TextView noteOrderIsCancel = ViewBindings.findChildViewById(rootView, id);
      if (noteOrderIsCancel == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      id = R.id.trackingList;
      RecyclerView trackingList = ViewBindings.findChildViewById(rootView, id);
      if (trackingList == null) {
        break missingId;
      }

      id = R.id.txtOrderDis;
      TextView txtOrderDis = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDis == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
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

      // Only reachable when no lookup broke out of the block.
      return new FragmentCommandeDetailesBinding((ScrollView) rootView, Soustotal, backBtn,
          btnToggleTracking, cancelOrderBtn, cardView, cartList, evaluationBtn, fraisLiv,
          iconUpDown, imgProductImage, noInernet, noteConstraint, noteOrderIsCancel, phone,
          subtotal, textView1, total, totalFinal, trackingList, txtOrderDis, txtProductName,
          wilayaName, wilayaPrice);
    }
    // id holds the id of the lookup that just failed, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by name at bind time instead of leaving a null field to fail on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
