/*
 * Wraps the inflated evaluation layout, whose root is a ScrollView, and holds typed references to
 * 35 of its child views so callers read them as fields instead of searching by id. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks each child up in a fixed
 * order, stops at the first one that is absent and reports its resource name in a
 * NullPointerException. Only bind creates instances, through the private constructor, so a binding
 * exists only when every lookup succeeded. The fields are final and set once, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Each public field refers to the live view in the tree, so changes made through it show
 * on screen.
 */
public final class FragmentEvaluationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView envoyerBtn;

  /**
   * The bound set has five containers and five texts (evaluation1 to evaluation5), but like and
   * deslike images only for numbers 1 to 4. A loop over all five sections must not expect a fifth
   * image field.
   */
  @NonNull
  public final ConstraintLayout evaluation1;

  @NonNull
  public final ConstraintLayout evaluation2;

  @NonNull
  public final ConstraintLayout evaluation3;

  @NonNull
  public final ConstraintLayout evaluation4;

  @NonNull
  public final ConstraintLayout evaluation5;

  /**
   * Deslike and like images each run from 1 to 4. They are declared in sorted order of their ids,
   * which is also the order bind checks them in.
   */
  @NonNull
  public final ImageView evaluationDeslike1;

  @NonNull
  public final ImageView evaluationDeslike2;

  @NonNull
  public final ImageView evaluationDeslike3;

  @NonNull
  public final ImageView evaluationDeslike4;

  @NonNull
  public final ImageView evaluationLike1;

  @NonNull
  public final ImageView evaluationLike2;

  @NonNull
  public final ImageView evaluationLike3;

  @NonNull
  public final ImageView evaluationLike4;

  @NonNull
  public final TextView evaluationText1;

  @NonNull
  public final TextView evaluationText2;

  @NonNull
  public final TextView evaluationText3;

  @NonNull
  public final TextView evaluationText4;

  @NonNull
  public final TextView evaluationText5;

  @NonNull
  public final TextView noInernet;

  /**
   * The only EditText among the fields, so its content is the only one here that user typing can
   * change.
   */
  @NonNull
  public final EditText note;

  /**
   * Eleven TextViews, number0 to number10, are declared in sorted id order, so number10 sits
   * between number1 and number2 both here and in bind.
   */
  @NonNull
  public final TextView number0;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number10;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  @NonNull
  public final TextView number7;

  @NonNull
  public final TextView number8;

  @NonNull
  public final TextView number9;

  @NonNull
  public final TextView suggetionTitle;

  @NonNull
  public final TextView textView2;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument is null. Many
   * parameters share a type, so swapping two arguments would still compile but would bind the
   * wrong view to a field; the order must match the field list.
   */
  private FragmentEvaluationBinding(@NonNull ScrollView rootView, @NonNull ImageButton backBtn,
      @NonNull TextView envoyerBtn, @NonNull ConstraintLayout evaluation1,
      @NonNull ConstraintLayout evaluation2, @NonNull ConstraintLayout evaluation3,
      @NonNull ConstraintLayout evaluation4, @NonNull ConstraintLayout evaluation5,
      @NonNull ImageView evaluationDeslike1, @NonNull ImageView evaluationDeslike2,
      @NonNull ImageView evaluationDeslike3, @NonNull ImageView evaluationDeslike4,
      @NonNull ImageView evaluationLike1, @NonNull ImageView evaluationLike2,
      @NonNull ImageView evaluationLike3, @NonNull ImageView evaluationLike4,
      @NonNull TextView evaluationText1, @NonNull TextView evaluationText2,
      @NonNull TextView evaluationText3, @NonNull TextView evaluationText4,
      @NonNull TextView evaluationText5, @NonNull TextView noInernet, @NonNull EditText note,
      @NonNull TextView number0, @NonNull TextView number1, @NonNull TextView number10,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView number4,
      @NonNull TextView number5, @NonNull TextView number6, @NonNull TextView number7,
      @NonNull TextView number8, @NonNull TextView number9, @NonNull TextView suggetionTitle,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.envoyerBtn = envoyerBtn;
    this.evaluation1 = evaluation1;
    this.evaluation2 = evaluation2;
    this.evaluation3 = evaluation3;
    this.evaluation4 = evaluation4;
    this.evaluation5 = evaluation5;
    this.evaluationDeslike1 = evaluationDeslike1;
    this.evaluationDeslike2 = evaluationDeslike2;
    this.evaluationDeslike3 = evaluationDeslike3;
    this.evaluationDeslike4 = evaluationDeslike4;
    this.evaluationLike1 = evaluationLike1;
    this.evaluationLike2 = evaluationLike2;
    this.evaluationLike3 = evaluationLike3;
    this.evaluationLike4 = evaluationLike4;
    this.evaluationText1 = evaluationText1;
    this.evaluationText2 = evaluationText2;
    this.evaluationText3 = evaluationText3;
    this.evaluationText4 = evaluationText4;
    this.evaluationText5 = evaluationText5;
    this.noInernet = noInernet;
    this.note = note;
    this.number0 = number0;
    this.number1 = number1;
    this.number10 = number10;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.suggetionTitle = suggetionTitle;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received; this is the view a caller adds to a
    // hierarchy or hands back as screen content.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater
   * creates no layout params from the root element's layout attributes, so they take effect only
   * once the view is added to a container.
   */
  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView.
   * A null parent is accepted only together with false.
   */
  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; parent here only
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views from inflate.
   * findChildViewById searches the children of rootView, so none of these lookups can match
   * rootView itself.
   */
  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The successful path returns from inside this block. A break skips that return and falls
    // through to the error code below, with id still holding the value set just before the failed
    // lookup.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both number10 and
      // number2 are missing, the error names number10, because it is checked first.
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.envoyerBtn;
      TextView envoyerBtn = ViewBindings.findChildViewById(rootView, id);
      if (envoyerBtn == null) {
        break missingId;
      }

      id = R.id.evaluation1;
      ConstraintLayout evaluation1 = ViewBindings.findChildViewById(rootView, id);
      if (evaluation1 == null) {
        break missingId;
      }

      id = R.id.evaluation2;
      ConstraintLayout evaluation2 = ViewBindings.findChildViewById(rootView, id);
      if (evaluation2 == null) {
        break missingId;
      }

      id = R.id.evaluation3;
      ConstraintLayout evaluation3 = ViewBindings.findChildViewById(rootView, id);
      if (evaluation3 == null) {
        break missingId;
      }

      id = R.id.evaluation4;
      ConstraintLayout evaluation4 = ViewBindings.findChildViewById(rootView, id);
      if (evaluation4 == null) {
        break missingId;
      }

      id = R.id.evaluation5;
      ConstraintLayout evaluation5 = ViewBindings.findChildViewById(rootView, id);
      if (evaluation5 == null) {
        break missingId;
      }

      id = R.id.evaluation_deslike1;
      ImageView evaluationDeslike1 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationDeslike1 == null) {
        break missingId;
      }

      id = R.id.evaluation_deslike2;
      ImageView evaluationDeslike2 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationDeslike2 == null) {
        break missingId;
      }

      id = R.id.evaluation_deslike3;
      ImageView evaluationDeslike3 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationDeslike3 == null) {
        break missingId;
      }

      id = R.id.evaluation_deslike4;
      ImageView evaluationDeslike4 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationDeslike4 == null) {
        break missingId;
      }

      id = R.id.evaluation_like1;
      ImageView evaluationLike1 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLike1 == null) {
        break missingId;
      }

      id = R.id.evaluation_like2;
      ImageView evaluationLike2 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLike2 == null) {
        break missingId;
      }

      id = R.id.evaluation_like3;
      ImageView evaluationLike3 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLike3 == null) {
        break missingId;
      }

      id = R.id.evaluation_like4;
      ImageView evaluationLike4 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLike4 == null) {
        break missingId;
      }

      id = R.id.evaluation_text1;
      TextView evaluationText1 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText1 == null) {
        break missingId;
      }

      id = R.id.evaluation_text2;
      TextView evaluationText2 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText2 == null) {
        break missingId;
      }

      id = R.id.evaluation_text3;
      TextView evaluationText3 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText3 == null) {
        break missingId;
      }

      id = R.id.evaluation_text4;
      TextView evaluationText4 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText4 == null) {
        break missingId;
      }

      id = R.id.evaluation_text5;
      TextView evaluationText5 = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText5 == null) {
        break missingId;
      }

      id = R.id.no_inernet;
      TextView noInernet = ViewBindings.findChildViewById(rootView, id);
      if (noInernet == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.number0;
      TextView number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number10;
      TextView number10 = ViewBindings.findChildViewById(rootView, id);
      if (number10 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      TextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      TextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      TextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.suggetion_title;
      TextView suggetionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggetionTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all 35 lookups succeed. A root of another type that
      // does contain every child fails here with ClassCastException, not with the missing-view
      // error.
      return new FragmentEvaluationBinding((ScrollView) rootView, backBtn, envoyerBtn, evaluation1,
          evaluation2, evaluation3, evaluation4, evaluation5, evaluationDeslike1, evaluationDeslike2,
          evaluationDeslike3, evaluationDeslike4, evaluationLike1, evaluationLike2, evaluationLike3,
          evaluationLike4, evaluationText1, evaluationText2, evaluationText3, evaluationText4,
          evaluationText5, noInernet, note, number0, number1, number10, number2, number3, number4,
          number5, number6, number7, number8, number9, suggetionTitle, textView2);
    }
    // Reached only through a break, so id is the id of the first lookup that returned null.
    // getResourceName turns that int into a readable name of the form package:type/entry, such as
    // one ending in id/note when the note lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. If textView2 is the sole absent child, the message is
    // the fixed prefix followed by the name ending in id/textView2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
