/*
 * Holds typed references to the views of the mes_com_list_item layout so callers avoid repeated
 * lookups. Either inflate method creates the layout and hands its root to bind. A caller can also
 * pass an already inflated root straight to bind. bind looks up eleven required children by id in
 * a fixed order and builds the holder only when all are found; otherwise it throws and names the
 * first id that was not found. The holder keeps no other state, and every field is final once the
 * private constructor runs.
 */
package com.alnelix.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnelix.mobile.R;

public final class MesComListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dis;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final ConstraintLayout mesComListItem;

  @NonNull
  public final TextView qte;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductName3;

  @NonNull
  public final TextView txtProductName5;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind checks
   * every view for null first.
   */
  private MesComListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView dis, @NonNull ImageView imgProductImage,
      @NonNull ConstraintLayout mesComListItem, @NonNull TextView qte, @NonNull TextView status,
      @NonNull CardView statusCard, @NonNull TextView textView8, @NonNull TextView total,
      @NonNull TextView txtProductName, @NonNull TextView txtProductName3,
      @NonNull TextView txtProductName5) {
    this.rootView = rootView;
    this.date = date;
    this.dis = dis;
    this.imgProductImage = imgProductImage;
    this.mesComListItem = mesComListItem;
    this.qte = qte;
    this.status = status;
    this.statusCard = statusCard;
    this.textView8 = textView8;
    this.total = total;
    this.txtProductName = txtProductName;
    this.txtProductName3 = txtProductName3;
    this.txtProductName5 = txtProductName5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesComListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesComListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. attachToRoot stays false so inflate returns the layout root itself rather than
    // the parent, and the attach is done by hand below. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.mes_com_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesComListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. For example, if date and dis are found but imgProductImage is null, id is
    // R.id.imgProductImage when control reaches the throw.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Reaching the
    // return inside means every required view exists.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout mesComListItem = (ConstraintLayout) rootView;

      id = R.id.qte;
      TextView qte = ViewBindings.findChildViewById(rootView, id);
      if (qte == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtProductName3;
      TextView txtProductName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName3 == null) {
        break missingId;
      }

      id = R.id.txtProductName5;
      TextView txtProductName5 = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName5 == null) {
        break missingId;
      }

      return new MesComListItemBinding((ConstraintLayout) rootView, date, dis, imgProductImage,
          mesComListItem, qte, status, statusCard, textView8, total, txtProductName,
          txtProductName3, txtProductName5);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
