/*
 * Builds the navigation directions that leave the add-review screen. One action toward the
 * rating/review screen carries no arguments. The other, toward the details screen, keeps its
 * product and optional key in a map until the navigation component calls getArguments, which turns
 * the map into a Bundle. Setters called before navigating therefore decide what the destination
 * receives.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class AddReviewFragmentDirections {
  /**
   * The private constructor stops instances from being created, so the static factory methods are
   * the only entry points.
   */
  private AddReviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddReviewFragmentToRatingReviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_AddReviewFragment_to_RatingReviewFragment);
  }

  @NonNull
  public static ActionAddReviewFragmentToDetailsFragment2 actionAddReviewFragmentToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionAddReviewFragmentToDetailsFragment2(productModel);
  }

  /**
   * Carries a required product and an optional key. Equality and hashing cover both arguments plus
   * the action id, so two instances built with equal arguments compare equal.
   */
  public static class ActionAddReviewFragmentToDetailsFragment2 implements NavDirections {
    /**
     * An untyped map from argument name to value; containsKey on it tells an argument never set
     * apart from one that was set.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddReviewFragmentToDetailsFragment2(@NonNull Product productModel) {
      // The annotation alone does not block a null at run time, so this check throws before the
      // map can hold a null product.
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @NonNull
    public ActionAddReviewFragmentToDetailsFragment2 setProductModel(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @NonNull
    public ActionAddReviewFragmentToDetailsFragment2 setKey(@NonNull String key) {

      // A second call replaces the earlier key, and returning this lets setters be chained.
      this.arguments.put("key", key);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productModel")) {
        Product productModel = (Product) arguments.get("productModel");
        // Product's type decides at run time which Bundle method is used; a null product also goes
        // through putParcelable, since a null needs no type.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
        } else {
          // Reached only when Product is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      } else {
      	// When setKey was never called, the destination still receives a "key" entry holding an
      	// empty string.
      	__result.putString("key","");
      }
      return __result;
    }

    @NonNull
    public Product getProductModel() {
      return (Product) arguments.get("productModel");
    }

    @NonNull
    public String getKey() {
      // Reads the map directly, so before any setKey call this returns null, while getArguments
      // writes an empty string for the same state.
      return (String) arguments.get("key");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddReviewFragmentToDetailsFragment2 that = (ActionAddReviewFragmentToDetailsFragment2) object;
      // Presence is compared before values, so an argument that was never set differs from one
      // explicitly set to null.
      if (arguments.containsKey("productModel") != that.arguments.containsKey("productModel")) {
        return false;
      }
      if (getProductModel() != null ? !getProductModel().equals(that.getProductModel()) : that.getProductModel() != null) {
        return false;
      }
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      // Each field is folded in as result * 31 + hash, starting from 1, so the order of the fields
      // changes the final value.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddReviewFragmentToDetailsFragment2(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_AddReviewFragment_to_detailsFragment2;
    }
  }
}
