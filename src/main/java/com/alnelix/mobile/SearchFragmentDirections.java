/*
 * Builds the navigation action from the search screen to the details screen, which carries a
 * required product and an optional string key. The static factory creates the action object, and
 * the object keeps its arguments in a map until the navigation library calls getArguments to turn
 * them into a Bundle. The product is written as Parcelable or Serializable depending on which
 * interface Product implements. The key falls back to an empty string in the bundle when it was
 * never set. Equality and hashing combine both arguments with the action id.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class SearchFragmentDirections {
  /**
   * A private constructor keeps the class to its static factory.
   */
  private SearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchFragmentToDetailsFragment2 actionSearchFragmentToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionSearchFragmentToDetailsFragment2(productModel);
  }

  public static class ActionSearchFragmentToDetailsFragment2 implements NavDirections {
    /**
     * This is a raw map keyed by argument name, and the presence of a key decides whether
     * getArguments writes that argument. "productModel" is present from construction onward, while
     * "key" appears only after setKey.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The annotation is not enforced at runtime, so null is rejected by hand.
     */
    private ActionSearchFragmentToDetailsFragment2(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @NonNull
    public ActionSearchFragmentToDetailsFragment2 setProductModel(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToDetailsFragment2 setKey(@NonNull String key) {
      // Unlike the product, the key has no null check, so setKey(null) stores null and
      // getArguments then puts null under "key".
      this.arguments.put("key", key);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productModel")) {
        Product productModel = (Product) arguments.get("productModel");
        // productModel cannot be null here, because both the constructor and the setter reject
        // null, so the branch depends only on which interface Product implements.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
        } else {
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      } else {
        // When setKey was never called, the bundle still gets "key" as an empty string, although
        // getKey returns null in that case.
        __result.putString("key", "");
      }
      return __result;
    }

    @NonNull
    public Product getProductModel() {
      return (Product) arguments.get("productModel");
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public String getKey() {
      return (String) arguments.get("key");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToDetailsFragment2 that = (ActionSearchFragmentToDetailsFragment2) object;
      // Presence is compared before value, so an action with setKey(null) differs from one where
      // setKey was never called, even though both return null from getKey.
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
      // This uses the usual 31-multiplier combination, with a null field contributing 0, which
      // agrees with the field comparisons in equals.
      int result = 1;
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToDetailsFragment2(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_SearchFragment_to_detailsFragment2;
    }
  }
}
