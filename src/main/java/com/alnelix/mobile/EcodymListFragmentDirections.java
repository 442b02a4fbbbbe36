/*
 * Builds the NavDirections for leaving the product-list screen: a plain action to search, and an
 * action to the details screen. The details action carries a required Product and an optional
 * string key. It keeps them in a private HashMap and converts them to a Bundle in getArguments.
 * There the product is written as Parcelable or Serializable, and key defaults to an empty string.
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

@SuppressWarnings("unused")
public class EcodymListFragmentDirections {
  /**
   * The constructor is private because the class only groups static factories.
   */
  private EcodymListFragmentDirections() {
  }

  /**
   * Carries no arguments, so the search destination receives an empty Bundle.
   */
  @NonNull
  public static NavDirections actionEcodymListFragmentToSearchFragment2() {
    return new ActionOnlyNavDirections(R.id.action_EcodymListFragment_to_SearchFragment2);
  }

  /**
   * A null productModel makes the constructor throw IllegalArgumentException before any
   * navigation.
   */
  @NonNull
  public static ActionEcodymListFragmentToDetailsFragment2 actionEcodymListFragmentToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionEcodymListFragmentToDetailsFragment2(productModel);
  }

  public static class ActionEcodymListFragmentToDetailsFragment2 implements NavDirections {
    /**
     * Maps argument name to value; a key is present only after its constructor or setter has put
     * it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEcodymListFragmentToDetailsFragment2(@NonNull Product productModel) {
      // @NonNull is not enforced at run time, so null is rejected here explicitly.
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEcodymListFragmentToDetailsFragment2 setProductModel(
        @NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEcodymListFragmentToDetailsFragment2 setKey(String key) {
      // Accepts null, which is then sent as a null string instead of the "" used when key is
      // unset.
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
        // The check is on Product's class, so every product takes the same branch: Parcelable if
        // Product implements it, otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else {
          if (Serializable.class.isAssignableFrom(Product.class)) {
            __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
          } else {
            // Reached only when Product implements neither interface, so every navigation with
            // this action would fail here.
            throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      } else {
        // An unset key is sent as "" so the details screen always finds the key.
        __result.putString("key", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Product getProductModel() {
      // Never null, because both the constructor and setProductModel reject null.
      return (Product) arguments.get("productModel");
    }

    @SuppressWarnings("unchecked")
    public String getKey() {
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
      ActionEcodymListFragmentToDetailsFragment2 that = (ActionEcodymListFragmentToDetailsFragment2) object;
      // Presence and value are compared per argument, so an unset key differs from a key set to
      // "", although both send "".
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
      // Folds in the product hash, the key hash and the action id with 31, matching the fields
      // equals compares.
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEcodymListFragmentToDetailsFragment2(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id that NavController.navigate uses to reach the details destination.
      return R.id.action_EcodymListFragment_to_detailsFragment2;
    }
  }
}
