/*
 * Gives typed references to the views of the fragment_checkout layout, so callers read them as
 * fields instead of looking each one up. Either inflate method builds the hierarchy from
 * R.layout.fragment_checkout and passes its root to bind. A caller that already has an inflated
 * root can call bind directly. bind looks up every required id in a fixed order and calls the
 * private constructor only when all of them are found, so a constructed object never holds a null
 * view. The first id that cannot be found stops the lookup and is named in a NullPointerException.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Soustotal;

  @NonNull
  public final TextView adrTittle;

  @NonNull
  public final TextView adrliv;

  @NonNull
  public final TextView ajouterPhone;

  @NonNull
  public final TextView ajouterPlus;

  @NonNull
  public final TextView autoConfText;

  @NonNull
  public final TextView autoConfirmation;

  @NonNull
  public final TextView checkoutBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dashSeparator;

  @NonNull
  public final TextView demand;

  @NonNull
  public final EditText email1;

  @NonNull
  public final TextInputLayout emailBox;

  @NonNull
  public final TextView fraisLiv;

  @NonNull
  public final ConstraintLayout gerezAdr;

  @NonNull
  public final LinearLayout minSubTot;

  @NonNull
  public final TextView minSubTotal;

  @NonNull
  public final EditText name1;

  @NonNull
  public final TextInputLayout nameBox;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final EditText phone1;

  @NonNull
  public final TextInputLayout phone2Box;

  @NonNull
  public final TextInputLayout phoneBox;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFinal;

  @NonNull
  public final ConstraintLayout totalPrice;

  /**
   * Declared as plain View, so whatever widget class sits under R.id.view is accepted; only its
   * absence can make bind fail for this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wilayaName;

  @NonNull
  public final TextView wilayaPrice;

  /**
   * Private, so bind is the only way to get an instance; the arguments come in the same order as
   * the lookups in bind and are stored with no further checks.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Soustotal,
      @NonNull TextView adrTittle, @NonNull TextView adrliv, @NonNull TextView ajouterPhone,
      @NonNull TextView ajouterPlus, @NonNull TextView autoConfText,
      @NonNull TextView autoConfirmation, @NonNull TextView checkoutBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dashSeparator,
      @NonNull TextView demand, @NonNull EditText email1, @NonNull TextInputLayout emailBox,
      @NonNull TextView fraisLiv, @NonNull ConstraintLayout gerezAdr,
      @NonNull LinearLayout minSubTot, @NonNull TextView minSubTotal, @NonNull EditText name1,
      @NonNull TextInputLayout nameBox, @NonNull TextView noInernet, @NonNull EditText phone1,
      @NonNull TextInputLayout phone2Box, @NonNull TextInputLayout phoneBox,
      @NonNull TextView productCount, @NonNull RadioButton radioButton2, @NonNull TextView subtotal,
      @NonNull SwitchCompat switchCompat, @NonNull TextView total, @NonNull TextView totalFinal,
      @NonNull ConstraintLayout totalPrice, @NonNull View view, @NonNull TextView wilayaName,
      @NonNull TextView wilayaPrice) {
    this.rootView = rootView;
    this.Soustotal = Soustotal;
    this.adrTittle = adrTittle;
    this.adrliv = adrliv;
    this.ajouterPhone = ajouterPhone;
    this.ajouterPlus = ajouterPlus;
    this.autoConfText = autoConfText;
    this.autoConfirmation = autoConfirmation;
    this.checkoutBtn = checkoutBtn;
    this.constraintLayout = constraintLayout;
    this.dashSeparator = dashSeparator;
    this.demand = demand;
    this.email1 = email1;
    this.emailBox = emailBox;
    this.fraisLiv = fraisLiv;
    this.gerezAdr = gerezAdr;
    this.minSubTot = minSubTot;
    this.minSubTotal = minSubTotal;
    this.name1 = name1;
    this.nameBox = nameBox;
    this.noInernet = noInernet;
    this.phone1 = phone1;
    this.phone2Box = phone2Box;
    this.phoneBox = phoneBox;
    this.productCount = productCount;
    this.radioButton2 = radioButton2;
    this.subtotal = subtotal;
    this.switchCompat = switchCompat;
    this.total = total;
    this.totalFinal = totalFinal;
    this.totalPrice = totalPrice;
    this.view = view;
    this.wilayaName = wilayaName;
    this.wilayaPrice = wilayaPrice;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting; the same object is returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's own layout_ attributes are not applied until something adds it with params.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two uses: the inflater uses it to build layout params for the root, and
   * addView attaches the root to it when requested. attachToParent may be true only when parent is
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself rather than
    // the parent, which is the view bind must start from and cast.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps the return value above as the layout
      // root; bind searches from that root, so attaching does not change what it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated fragment_checkout hierarchy. Each step stores its id before
   * searching, so a failed search breaks out with id holding exactly the missing one. For example,
   * if Soustotal and adrTittle are found but adrliv is not, id is R.id.adrliv at the break and the
   * exception names it. Ids later in the order are never checked, so only the first missing view
   * is reported.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break missingId skips the constructor call and falls through to the error
    // path below; the block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.Soustotal;
      // findChildViewById searches under rootView. Its generic result is cast to the local's
      // declared type at assignment, so a view of another class under this id throws
      // ClassCastException here instead of breaking to missingId.
      TextView Soustotal = ViewBindings.findChildViewById(rootView, id);
      if (Soustotal == null) {
        break missingId;
      }

      id = R.id.adrTittle;
      TextView adrTittle = ViewBindings.findChildViewById(rootView, id);
      if (adrTittle == null) {
        break missingId;
      }

      id = R.id.adrliv;
      TextView adrliv = ViewBindings.findChildViewById(rootView, id);
      if (adrliv == null) {
        break missingId;
      }

      id = R.id.ajouterPhone;
      TextView ajouterPhone = ViewBindings.findChildViewById(rootView, id);
      if (ajouterPhone == null) {
        break missingId;
      }

      id = R.id.ajouterPlus;
      TextView ajouterPlus = ViewBindings.findChildViewById(rootView, id);
      if (ajouterPlus == null) {
        break missingId;
      }

      id = R.id.auto_conf_text;
      TextView autoConfText = ViewBindings.findChildViewById(rootView, id);
      if (autoConfText == null) {
        break missingId;
      }

      id = R.id.auto_confirmation;
      TextView autoConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (autoConfirmation == null) {
        break missingId;
      }

      id = R.id.checkoutBtn;
      TextView checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dash_separator;
      TextView dashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashSeparator == null) {
        break missingId;
      }

      id = R.id.demand;
      TextView demand = ViewBindings.findChildViewById(rootView, id);
      if (demand == null) {
        break missingId;
      }

      id = R.id.email1;
      EditText email1 = ViewBindings.findChildViewById(rootView, id);
      if (email1 == null) {
        break missingId;
      }

      id = R.id.emailBox;
      TextInputLayout emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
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

      id = R.id.name1;
      EditText name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.nameBox;
      TextInputLayout nameBox = ViewBindings.findChildViewById(rootView, id);
      if (nameBox == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.phone1;
      EditText phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2Box;
      TextInputLayout phone2Box = ViewBindings.findChildViewById(rootView, id);
      if (phone2Box == null) {
        break missingId;
      }

      id = R.id.phoneBox;
      TextInputLayout phoneBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneBox == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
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

      id = R.id.view;
      // Because the local is typed View, the assignment cannot fail on the class of the found
      // view, only the null check below applies.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // Reached only when every lookup succeeded; the cast of rootView happens here, after all
      // children were found, so a root of the wrong class surfaces only when all ids exist under
      // it.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, Soustotal, adrTittle, adrliv,
          ajouterPhone, ajouterPlus, autoConfText, autoConfirmation, checkoutBtn, constraintLayout,
          dashSeparator, demand, email1, emailBox, fraisLiv, gerezAdr, minSubTot, minSubTotal,
          name1, nameBox, noInernet, phone1, phone2Box, phoneBox, productCount, radioButton2,
          subtotal, switchCompat, total, totalFinal, totalPrice, view, wilayaName, wilayaPrice);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it back
    // into its full resource name so the message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the missing name makes a layout that lacks a required id stop
    // here, instead of leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
