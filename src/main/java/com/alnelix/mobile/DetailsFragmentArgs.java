package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the details destination as the nav graph declares them: "productModel", a
 * nullable Product defaulting to null, and "key", a nullable String defaulting to "". Products
 * opened by "Id" alone (from home, a notification or the Ecodym list) are not read through this.
 */
public class DetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailsFragmentArgs __result = new DetailsFragmentArgs();
    // The app's class loader is needed to unparcel Product from the bundle.
    bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productModel")) {
      Product productModel;
      // The check is on the class, so an unsupported Product fails for every bundle that carries
      // the key.
      if (Parcelable.class.isAssignableFrom(Product.class) || Serializable.class.isAssignableFrom(Product.class)) {
        productModel = (Product) bundle.get("productModel");
      } else {
        throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("productModel", productModel);
    } else {
      // An absent key gives the declared default null, so getProductModel may return null.
      __result.arguments.put("productModel", null);
    }
    if (bundle.containsKey("key")) {
      String key;
      // A key present with a null value stays null; "" applies only when the key is absent.
      key = bundle.getString("key");
      __result.arguments.put("key", key);
    } else {
      __result.arguments.put("key", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Product getProductModel() {
    return (Product) arguments.get("productModel");
  }

  @SuppressWarnings("unchecked")
  public String getKey() {
    return (String) arguments.get("key");
  }
}
