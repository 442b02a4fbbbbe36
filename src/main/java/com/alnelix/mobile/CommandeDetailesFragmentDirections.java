/*
 * A screen leaves the order details by calling the static factory with a Product. The returned
 * action keeps that Product in its map. The Navigation library's NavController then reads
 * getActionId to pick the graph action and getArguments to build the Bundle for the destination.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions for the only action leaving the order details screen that the code builds through
 * this class: the details screen with a required Product. key is never set here, so the bundle
 * carries its default "".
 */
public class CommandeDetailesFragmentDirections {
  private CommandeDetailesFragmentDirections() {
  }

  @NonNull
  public static ActionCommandeDetailesFragmentToDetailsFragment2 actionCommandeDetailesFragmentToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionCommandeDetailesFragmentToDetailsFragment2(productModel);
  }

  public static class ActionCommandeDetailesFragmentToDetailsFragment2 implements NavDirections {
    /**
     * Raw map keyed by argument name; it holds only "productModel", set once in the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommandeDetailesFragmentToDetailsFragment2(@NonNull Product productModel) {
      // The @NonNull annotation is not checked at run time, so this test is what rejects a null
      // product, with IllegalArgumentException.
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
        // The class test picks the Bundle type: if Product implements Parcelable it goes in with
        // putParcelable, else with putSerializable when it is Serializable, else the call throws.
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
      return R.id.action_CommandeDetailesFragment_to_detailsFragment2;
    }
  }
}
