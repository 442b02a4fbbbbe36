/*
 * Holds the navigation arguments of the product list screen: a single required String "link", kept
 * in a map under its name. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when it is missing or null. toBundle and toSavedStateHandle write it
 * back under the same key. Builder either copies an existing instance or starts from a link, and
 * build() copies its map into a new instance. Equality and hash depend on link alone.
 */
package com.alnelix.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only "link" is ever stored.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ProductListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductListFragmentArgs __result = new ProductListFragmentArgs();
    // The class loader is set before reading so any parcelled values in the bundle unmarshal with
    // this app's classes.
    bundle.setClassLoader(ProductListFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value raise separate IllegalArgumentException messages.
    if (bundle.containsKey("link")) {
      String link;
      link = bundle.getString("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProductListFragmentArgs __result = new ProductListFragmentArgs();
    if (savedStateHandle.contains("link")) {
      String link;
      link = savedStateHandle.get("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so fromBundle followed by toBundle gives back a
    // bundle holding the same link.
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.putString("link", link);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.set("link", link);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductListFragmentArgs that = (ProductListFragmentArgs) object;
    // Presence is compared before the value, so an instance without link never equals one that
    // holds it.
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in link's hash with factor 31; a null link gives 31.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductListFragmentArgs{"
        + "link=" + getLink()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ProductListFragmentArgs original) {
      // Copies the entries, so later setLink calls on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String link) {
      this.arguments.put("link", link);
    }

    @NonNull
    public ProductListFragmentArgs build() {
      // The constructor copies the builder's map, so further builder changes do not reach the
      // built instance.
      ProductListFragmentArgs result = new ProductListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLink(@NonNull String link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }
  }
}
