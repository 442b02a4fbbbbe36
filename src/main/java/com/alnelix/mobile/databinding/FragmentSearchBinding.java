/*
 * Exposes twenty-six views from R.layout.fragment_search, rooted at a ConstraintLayout, as typed
 * public final fields. inflate builds the tree from that layout and, on request, adds it to a
 * parent. bind then resolves each id against the root's descendants in a fixed sequence. If all
 * are found, the private constructor stores them. Otherwise bind stops at the first missing id and
 * throws an exception carrying that id's resource name. The same bind path also serves a tree that
 * was inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.alnelix.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AutoCompleteTextView brand;

  @NonNull
  public final TextInputLayout brandText;

  @NonNull
  public final TextView clearAll;

  /**
   * Nested ConstraintLayouts such as this one and searchConstraint are found by id below the root,
   * unlike rootView, which is the cast root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final MaterialCardView filtre;

  /**
   * Even a Guideline, which draws nothing, is a required lookup; removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageCartVide;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView listOfItemsSearch;

  @NonNull
  public final TextView noInernet;

  @NonNull
  public final TextView recentSearch;

  @NonNull
  public final MaterialCardView reorder;

  @NonNull
  public final ImageView reorderImage;

  @NonNull
  public final RecyclerView rvFiltre;

  @NonNull
  public final ImageButton scanneBtn;

  /**
   * Required like any other field: a layout without a CodeScannerView under scanner_view makes
   * bind throw before any binding is created.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final ConstraintLayout searchConstraint;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final MaterialCardView sortBy;

  @NonNull
  public final AutoCompleteTextView sousCatGorie;

  @NonNull
  public final TextInputLayout sousCatGorieText;

  @NonNull
  public final ListView wordList;

  /**
   * Private and only called from bind, after every argument has been checked for null; the
   * argument order matches the field order.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull AutoCompleteTextView brand, @NonNull TextInputLayout brandText,
      @NonNull TextView clearAll, @NonNull ConstraintLayout constraintLayout6,
      @NonNull EditText editQuery, @NonNull MaterialCardView filtre, @NonNull Guideline guideline,
      @NonNull ImageView imageCartVide, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView listOfItemsSearch, @NonNull TextView noInernet,
      @NonNull TextView recentSearch, @NonNull MaterialCardView reorder,
      @NonNull ImageView reorderImage, @NonNull RecyclerView rvFiltre,
      @NonNull ImageButton scanneBtn, @NonNull CodeScannerView scannerView,
      @NonNull ConstraintLayout searchConstraint, @NonNull ShimmerFrameLayout shimmer,
      @NonNull MaterialCardView sortBy, @NonNull AutoCompleteTextView sousCatGorie,
      @NonNull TextInputLayout sousCatGorieText, @NonNull ListView wordList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.brand = brand;
    this.brandText = brandText;
    this.clearAll = clearAll;
    this.constraintLayout6 = constraintLayout6;
    this.editQuery = editQuery;
    this.filtre = filtre;
    this.guideline = guideline;
    this.imageCartVide = imageCartVide;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.listOfItemsSearch = listOfItemsSearch;
    this.noInernet = noInernet;
    this.recentSearch = recentSearch;
    this.reorder = reorder;
    this.reorderImage = reorderImage;
    this.rvFiltre = rvFiltre;
    this.scanneBtn = scanneBtn;
    this.scannerView = scannerView;
    this.searchConstraint = searchConstraint;
    this.shimmer = shimmer;
    this.sortBy = sortBy;
    this.sousCatGorie = sousCatGorie;
    this.sousCatGorieText = sousCatGorieText;
    this.wordList = wordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container until one
    // is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attachToRoot false so layout params can be derived from it
    // while the view stays detached. If attachToParent is true, parent must be non-null, because
    // parent.addView runs directly on it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break; each step writes it
    // before looking the view up.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findChildViewById returns null when no descendant of rootView has the id. The declared
      // type is inferred from the variable, so a view of another class throws ClassCastException
      // here rather than returning null.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.brand;
      AutoCompleteTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextInputLayout brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.editQuery;
      EditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.filtre;
      MaterialCardView filtre = ViewBindings.findChildViewById(rootView, id);
      if (filtre == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_cart_vide;
      ImageView imageCartVide = ViewBindings.findChildViewById(rootView, id);
      if (imageCartVide == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.listOfItemsSearch;
      RecyclerView listOfItemsSearch = ViewBindings.findChildViewById(rootView, id);
      if (listOfItemsSearch == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.recent_search;
      TextView recentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.reorder;
      MaterialCardView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      id = R.id.reorder_image;
      ImageView reorderImage = ViewBindings.findChildViewById(rootView, id);
      if (reorderImage == null) {
        break missingId;
      }

      id = R.id.rv_filtre;
      RecyclerView rvFiltre = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltre == null) {
        break missingId;
      }

      id = R.id.scanneBtn;
      ImageButton scanneBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanneBtn == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.search_constraint;
      ConstraintLayout searchConstraint = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraint == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.sort_by;
      MaterialCardView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      // The resource id contains a non-ASCII letter, which Java identifiers allow; the field name
      // differs from the id, so search for the id, not the field, when editing the layout.
      id = R.id.sous_catégorie;
      AutoCompleteTextView sousCatGorie = ViewBindings.findChildViewById(rootView, id);
      if (sousCatGorie == null) {
        break missingId;
      }

      id = R.id.sous_catégorie_text;
      TextInputLayout sousCatGorieText = ViewBindings.findChildViewById(rootView, id);
      if (sousCatGorieText == null) {
        break missingId;
      }

      id = R.id.wordList;
      ListView wordList = ViewBindings.findChildViewById(rootView, id);
      if (wordList == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Casting rootView throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, backBtn, brand, brandText,
          clearAll, constraintLayout6, editQuery, filtre, guideline, imageCartVide, linearLayout2,
          linearLayout3, linearLayout4, listOfItemsSearch, noInernet, recentSearch, reorder,
          reorderImage, rvFiltre, scanneBtn, scannerView, searchConstraint, shimmer, sortBy,
          sousCatGorie, sousCatGorieText, wordList);
    }
    // Turns the last id written before the break into its name. For example, with backBtn present
    // but brand absent, id equals R.id.brand and the message ends in "id/brand". Ids later in the
    // sequence are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
