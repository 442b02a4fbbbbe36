/*
 * Holds typed references to twenty-seven child views of the fragment_hewasli_info layout, whose
 * root must be a ConstraintLayout; among them are a nested ScrollView and a CodeScannerView from
 * the code scanner library. Both inflate overloads produce the view tree and pass it to bind. bind
 * looks up every view by id, one at a time, and only then calls the private constructor, so every
 * field of a built instance refers to a found view. Several inputs appear as an EditText field
 * plus a separate TextInputLayout field, each looked up on its own. The first id not found ends
 * bind with a NullPointerException that names it.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.alnelix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The root here is a ConstraintLayout, so getRoot and the cast in bind use that class, while the
 * inner ScrollView is exposed as a field of its own.
 */
public final class FragmentHewasliInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ajouterPhone;

  @NonNull
  public final TextView ajouterPlus;

  @NonNull
  public final EditText barcode;

  @NonNull
  public final TextInputLayout barcodeBox;

  @NonNull
  public final ImageView barcodeBtn;

  @NonNull
  public final EditText brand;

  @NonNull
  public final TextInputLayout brandBox;

  @NonNull
  public final TextView demand;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextInputLayout descriptionBox;

  @NonNull
  public final TextView envoyerBtn;

  @NonNull
  public final TextView imageBox;

  @NonNull
  public final TextView imageBox1;

  @NonNull
  public final TextView imageBox2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final EditText productModel;

  @NonNull
  public final TextInputLayout productModelBox;

  @NonNull
  public final EditText productName;

  @NonNull
  public final TextInputLayout productNameBox;

  @NonNull
  public final EditText qte;

  @NonNull
  public final TextInputLayout qteBox;

  /**
   * Comes from the com.budiyev code scanner library; bind requires it like any other view, so a
   * layout without scanner_view cannot be bound.
   */
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * A child ScrollView found by R.id.scroll_view, separate from the root; scrolling calls go to
   * this view, not to getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText spCifications;

  @NonNull
  public final TextInputLayout spCificationsBox;

  /**
   * Takes all twenty-seven child views in the same order bind finds them; adding a view means
   * updating this parameter list, the field list and the call in bind together.
   */
  private FragmentHewasliInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ajouterPhone, @NonNull TextView ajouterPlus, @NonNull EditText barcode,
      @NonNull TextInputLayout barcodeBox, @NonNull ImageView barcodeBtn, @NonNull EditText brand,
      @NonNull TextInputLayout brandBox, @NonNull TextView demand, @NonNull EditText description,
      @NonNull TextInputLayout descriptionBox, @NonNull TextView envoyerBtn,
      @NonNull TextView imageBox, @NonNull TextView imageBox1, @NonNull TextView imageBox2,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull EditText productModel, @NonNull TextInputLayout productModelBox,
      @NonNull EditText productName, @NonNull TextInputLayout productNameBox, @NonNull EditText qte,
      @NonNull TextInputLayout qteBox, @NonNull CodeScannerView scannerView,
      @NonNull ScrollView scrollView, @NonNull EditText spCifications,
      @NonNull TextInputLayout spCificationsBox) {
    this.rootView = rootView;
    this.ajouterPhone = ajouterPhone;
    this.ajouterPlus = ajouterPlus;
    this.barcode = barcode;
    this.barcodeBox = barcodeBox;
    this.barcodeBtn = barcodeBtn;
    this.brand = brand;
    this.brandBox = brandBox;
    this.demand = demand;
    this.description = description;
    this.descriptionBox = descriptionBox;
    this.envoyerBtn = envoyerBtn;
    this.imageBox = imageBox;
    this.imageBox1 = imageBox1;
    this.imageBox2 = imageBox2;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.productModel = productModel;
    this.productModelBox = productModelBox;
    this.productName = productName;
    this.productNameBox = productNameBox;
    this.qte = qte;
    this.qteBox = qteBox;
    this.scannerView = scannerView;
    this.scrollView = scrollView;
    this.spCifications = spCifications;
    this.spCificationsBox = spCificationsBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind, not the inner scrollView.
    return rootView;
  }

  @NonNull
  public static FragmentHewasliInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params at inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHewasliInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; with attach true,
    // LayoutInflater would return the parent, and bind's ConstraintLayout cast would act on the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_hewasli_info, parent, false);
    if (attachToParent) {
      // Callers must supply a parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHewasliInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Assigning id ahead of each lookup makes it name the failing view when the block is left;
      // for example, if the first twenty-three views are found and scanner_view is not, id equals
      // R.id.scanner_view.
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

      id = R.id.barcode;
      // The EditText and its TextInputLayout are searched separately by their own ids, so a
      // missing barcode_box fails bind even when barcode itself is present.
      EditText barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_box;
      TextInputLayout barcodeBox = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBox == null) {
        break missingId;
      }

      id = R.id.barcode_btn;
      ImageView barcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBtn == null) {
        break missingId;
      }

      id = R.id.brand;
      EditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_box;
      TextInputLayout brandBox = ViewBindings.findChildViewById(rootView, id);
      if (brandBox == null) {
        break missingId;
      }

      id = R.id.demand;
      TextView demand = ViewBindings.findChildViewById(rootView, id);
      if (demand == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_box;
      TextInputLayout descriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBox == null) {
        break missingId;
      }

      id = R.id.envoyerBtn;
      TextView envoyerBtn = ViewBindings.findChildViewById(rootView, id);
      if (envoyerBtn == null) {
        break missingId;
      }

      id = R.id.imageBox;
      TextView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.imageBox1;
      TextView imageBox1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBox1 == null) {
        break missingId;
      }

      id = R.id.imageBox2;
      TextView imageBox2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBox2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.product_model;
      EditText productModel = ViewBindings.findChildViewById(rootView, id);
      if (productModel == null) {
        break missingId;
      }

      id = R.id.product_model_box;
      TextInputLayout productModelBox = ViewBindings.findChildViewById(rootView, id);
      if (productModelBox == null) {
        break missingId;
      }

      id = R.id.product_name;
      EditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // This id keeps the capital B of product_name_Box; the field name productNameBox differs,
      // and only the id must match the layout.
      id = R.id.product_name_Box;
      TextInputLayout productNameBox = ViewBindings.findChildViewById(rootView, id);
      if (productNameBox == null) {
        break missingId;
      }

      id = R.id.qte;
      EditText qte = ViewBindings.findChildViewById(rootView, id);
      if (qte == null) {
        break missingId;
      }

      id = R.id.qte_box;
      TextInputLayout qteBox = ViewBindings.findChildViewById(rootView, id);
      if (qteBox == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // Generic inference makes findChildViewById return CodeScannerView here, so a view of
      // another class under this id throws ClassCastException on assignment.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_cifications;
      EditText spCifications = ViewBindings.findChildViewById(rootView, id);
      if (spCifications == null) {
        break missingId;
      }

      id = R.id.sp_cifications_box;
      TextInputLayout spCificationsBox = ViewBindings.findChildViewById(rootView, id);
      if (spCificationsBox == null) {
        break missingId;
      }

      // Reached only when none of the twenty-seven lookups was null; the cast throws
      // ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentHewasliInfoBinding((ConstraintLayout) rootView, ajouterPhone, ajouterPlus,
          barcode, barcodeBox, barcodeBtn, brand, brandBox, demand, description, descriptionBox,
          envoyerBtn, imageBox, imageBox1, imageBox2, img, img1, img2, productModel,
          productModelBox, productName, productNameBox, qte, qteBox, scannerView, scrollView,
          spCifications, spCificationsBox);
    }
    // The message names the id left in id, in package:type/entry form, so the failing layout entry
    // can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
