/*
 * Wraps the inflated fragment_add_new_suggestion layout, holding its ScrollView root and each
 * required child as a typed final field. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up every child in a fixed order and calls the private constructor only after
 * all of them are found, so a constructed binding never holds a missing view. If a lookup fails,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddNewSuggestionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its ScrollView type is fixed by the cast at the end
   * of bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is set once from bind's lookups and stays non-null for the binding's
   * life; its declared class is the class the lookup result is cast to.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteRec;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText desBox;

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
  public final TextView noInernet;

  @NonNull
  public final TextView submitType;

  @NonNull
  public final TextInputLayout textRec;

  /**
   * Parameter order must match the argument order in bind; several parameters share TextView or
   * ImageView, so swapping two such as imageBox1 and imageBox2 still compiles but wires the wrong
   * views.
   */
  private FragmentAddNewSuggestionBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteRec, @NonNull ImageButton backBtn,
      @NonNull EditText desBox, @NonNull TextView envoyerBtn, @NonNull TextView imageBox,
      @NonNull TextView imageBox1, @NonNull TextView imageBox2, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView noInernet,
      @NonNull TextView submitType, @NonNull TextInputLayout textRec) {
    this.rootView = rootView;
    this.autoCompleteRec = autoCompleteRec;
    this.backBtn = backBtn;
    this.desBox = desBox;
    this.envoyerBtn = envoyerBtn;
    this.imageBox = imageBox;
    this.imageBox1 = imageBox1;
    this.imageBox2 = imageBox2;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.noInernet = noInernet;
    this.submitType = submitType;
    this.textRec = textRec;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, so bind always receives the layout's own root.
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_new_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.auto_complete_Rec;
      // findChildViewById returns null when no match exists; its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // breaking out.
      AutoCompleteTextView autoCompleteRec = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRec == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.submit_type;
      TextView submitType = ViewBindings.findChildViewById(rootView, id);
      if (submitType == null) {
        break missingId;
      }

      id = R.id.textRec;
      TextInputLayout textRec = ViewBindings.findChildViewById(rootView, id);
      if (textRec == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind was
      // given a root that is not a ScrollView.
      return new FragmentAddNewSuggestionBinding((ScrollView) rootView, autoCompleteRec, backBtn,
          desBox, envoyerBtn, imageBox, imageBox1, imageBox2, img, img1, img2, noInernet,
          submitType, textRec);
    }
    // Reached only through a break, so id holds the first failed lookup; if desBox is absent, the
    // message names R.id.desBox and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
