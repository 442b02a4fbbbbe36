/*
 * Builds the navigation actions that leave the product list: back to the same screen with a
 * "link", to search with no arguments, and to details with a Product and an optional "key". Each
 * action keeps its arguments in a map and turns them into a Bundle in getArguments. It pairs that
 * Bundle with the R.id action id; NavController.navigate reads both. Equality and hash codes cover
 * the arguments and the action id together.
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

public class ProductListFragmentDirections {
  /**
   * Only the static factories create actions, so nothing constructs this holder.
   */
  private ProductListFragmentDirections() {
  }

  @NonNull
  public static ActionProductListFragmentToProductListFragment actionProductListFragmentToProductListFragment(
      @NonNull String link) {
    return new ActionProductListFragmentToProductListFragment(link);
  }

  @NonNull
  public static NavDirections actionProductListFragmentToSearchFragment2() {
    return new ActionOnlyNavDirections(R.id.action_ProductListFragment_to_SearchFragment2);
  }

  @NonNull
  public static ActionProductListFragmentToDetailsFragment2 actionProductListFragmentToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionProductListFragmentToDetailsFragment2(productModel);
  }

  public static class ActionProductListFragmentToProductListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductListFragmentToProductListFragment(@NonNull String link) {
      // link is stored as given, so getArguments writes whatever value the caller passed.
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductListFragmentToProductListFragment setLink(@NonNull String link) {
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call from the current map, so a setLink after creation still
      // reaches the next navigation.
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ProductListFragment_to_ProductListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductListFragmentToProductListFragment that = (ActionProductListFragmentToProductListFragment) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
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
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      // The action id is mixed in, so equal links on actions with different ids give different
      // hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductListFragmentToProductListFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + "}";
    }
  }

  public static class ActionProductListFragmentToDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProductListFragmentToDetailsFragment2(@NonNull Product productModel) {
      // A null product is rejected both here and in setProductModel, so getProductModel never
      // returns null.
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductListFragmentToDetailsFragment2 setProductModel(
        @NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProductListFragmentToDetailsFragment2 setKey(@NonNull String key) {
      // key is optional; until it is set, the map has no entry for it.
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
        // Parcelable is tried before Serializable, and the check is on the Product class, so every
        // call takes the same branch. A Product implementing neither makes getArguments throw
        // UnsupportedOperationException at navigation time rather than at construction.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
        } else {
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset key is sent as an empty string, so the details screen always receives a key.
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      } else {
        __result.putString("key", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ProductListFragment_to_detailsFragment2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Product getProductModel() {
      return (Product) arguments.get("productModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKey() {
      // Returns null when setKey was never called, while getArguments sends an empty string for
      // the same case.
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
      ActionProductListFragmentToDetailsFragment2 that = (ActionProductListFragmentToDetailsFragment2) object;
      if (arguments.containsKey("productModel") != that.arguments.containsKey("productModel")) {
        return false;
      }
      if (getProductModel() != null ? !getProductModel().equals(that.getProductModel()) : that.getProductModel() != null) {
        return false;
      }
      // Presence of key is compared too, so an action whose key was never set differs from one
      // with key set to an empty string, even though both produce the same bundle.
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
      // Combines the product and key hashes with factor 31 and then the action id; an unset key
      // contributes 0.
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProductListFragmentToDetailsFragment2(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }
  }
}
