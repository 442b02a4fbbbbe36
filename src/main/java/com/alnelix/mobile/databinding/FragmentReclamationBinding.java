/*
 * Wraps a ScrollView-rooted tree from R.layout.fragment_reclamation and exposes its seventeen
 * child views as public final fields. The inflate overloads create that tree, optionally add it to
 * a parent, and pass the root to bind. bind looks up each id in turn and builds the binding only
 * if every view is present. If one is missing, it stops at the first gap and throws an exception
 * naming that id. Instances come only from bind, and the fields stay fixed afterwards.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReclamationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteRec;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText desBox;

  @NonNull
  public final TextView envoyerBtn;

  /**
   * The three imageBox fields are TextViews while img, img1 and img2 are ImageViews; bind assigns
   * each lookup to these declared types, so the layout must use matching classes.
   */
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
  public final ImageView imgProductImage;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView rateProduct;

  @NonNull
  public final TextInputLayout textRec;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them; it only stores
   * them and does no checks of its own.
   */
  private FragmentReclamationBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteRec, @NonNull ImageView back,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText desBox,
      @NonNull TextView envoyerBtn, @NonNull TextView imageBox, @NonNull TextView imageBox1,
      @NonNull TextView imageBox2, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgProductImage, @NonNull TextView noInernet,
      @NonNull CardView productCard, @NonNull TextView productName, @NonNull TextView rateProduct,
      @NonNull TextInputLayout textRec) {
    this.rootView = rootView;
    this.autoCompleteRec = autoCompleteRec;
    this.back = back;
    this.constraintLayout2 = constraintLayout2;
    this.desBox = desBox;
    this.envoyerBtn = envoyerBtn;
    this.imageBox = imageBox;
    this.imageBox1 = imageBox1;
    this.imageBox2 = imageBox2;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.imgProductImage = imgProductImage;
    this.noInernet = noInernet;
    this.productCard = productCard;
    this.productName = productName;
    this.rateProduct = rateProduct;
    this.textRec = textRec;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReclamationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no container layout params; attach it later
    // through some other path if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout params. The
    // optional add happens below, which lets bind receive the layout's own root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reclamation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReclamationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left by a break, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.auto_complete_Rec;
      // Returns null when no view under rootView carries the id; a view of another class throws
      // ClassCastException on this assignment instead.
      AutoCompleteTextView autoCompleteRec = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRec == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.desBox;
      EditText desBox = ViewBindings.findChildViewById(rootView, id);
      if (desBox == null) {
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

      // Lookups run in this order and stop at the first null, so with both img and textRec missing
      // only img is reported.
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

      id = R.id.rate_product;
      TextView rateProduct = ViewBindings.findChildViewById(rootView, id);
      if (rateProduct == null) {
        break missingId;
      }

      id = R.id.textRec;
      TextInputLayout textRec = ViewBindings.findChildViewById(rootView, id);
      if (textRec == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view. The cast to ScrollView throws
      // ClassCastException if bind was given a different root class.
      return new FragmentReclamationBinding((ScrollView) rootView, autoCompleteRec, back,
          constraintLayout2, desBox, envoyerBtn, imageBox, imageBox1, imageBox2, img, img1, img2,
          imgProductImage, noInernet, productCard, productName, rateProduct, textRec);
    }
    // getResourceName maps the stored int back to "<package>:id/<entry>". For example, a missing
    // desBox gives a message ending in "id/desBox", because id was set to R.id.desBox just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
