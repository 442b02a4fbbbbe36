/*
 * Builds the navigation action from the home tab to the details screen. The factory checks the
 * Product and keeps it in a map. When the action is followed, getArguments copies it into a fresh
 * Bundle under productModel and adds key set to "".
 */
package com.alnelix.mobile.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions for the only action leaving the home tab that the code builds through this class: the
 * details screen with a required Product. key is never set here, so the bundle carries its default
 * "".
 */
public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationHomeToDetailsFragment2 actionNavigationHomeToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionNavigationHomeToDetailsFragment2(productModel);
  }

  public static class ActionNavigationHomeToDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationHomeToDetailsFragment2(@NonNull Product productModel) {
      // Rejects null when the action is created, so the failure shows where the action is built
      // rather than on the details screen.
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productModel")) {
        Product productModel = (Product) arguments.get("productModel");
        // Picks how to store the product from its class: putParcelable if Product is Parcelable,
        // putSerializable if it is Serializable, and otherwise an UnsupportedOperationException
        // when the bundle is built.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else {
          if (Serializable.class.isAssignableFrom(Product.class)) {
            __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
          } else {
            throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      __result.putString("key", "");
      return __result;
    }

    @Override
    public int getActionId() {
      // The NavController looks up this id in the navigation graph to find the action's
      // destination.
      return R.id.action_navigation_home_to_detailsFragment2;
    }
  }
}
