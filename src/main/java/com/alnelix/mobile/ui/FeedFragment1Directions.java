/*
 * Builds the NavDirections for the three actions that leave the feed destination: to home, to
 * product details and to the OTP phone screen. Each action class keeps its arguments in a map
 * keyed by argument name and turns them into a Bundle in getArguments. Optional string arguments
 * that were never set are sent as empty strings. equals and hashCode compare the argument values
 * and the action id, so two directions with the same arguments are equal.
 */
package com.alnelix.mobile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class FeedFragment1Directions {
  /**
   * Private, so instances come only from the static factory methods.
   */
  private FeedFragment1Directions() {
  }

  @NonNull
  public static ActionNavigationFeed1ToNavigationHome actionNavigationFeed1ToNavigationHome() {
    return new ActionNavigationFeed1ToNavigationHome();
  }

  @NonNull
  public static ActionNavigationFeed1ToDetailsFragment2 actionNavigationFeed1ToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionNavigationFeed1ToDetailsFragment2(productModel);
  }

  @NonNull
  public static NavDirections actionNavigationFeed1ToOTPPhoneFragment() {
    // This action carries no arguments, so a plain ActionOnlyNavDirections is enough.
    return new ActionOnlyNavDirections(R.id.action_navigation_feed1_to_oTPPhoneFragment);
  }

  public static class ActionNavigationFeed1ToNavigationHome implements NavDirections {
    /**
     * Raw map keyed by argument name; whether a key is present tells a set value from a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationFeed1ToNavigationHome() {
    }

    @NonNull
    public ActionNavigationFeed1ToNavigationHome setId(@NonNull String Id) {
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset Id is sent as an empty string, so the destination always finds an Id entry.
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __result.putString("Id", Id);
      } else {
        __result.putString("Id", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_feed1_to_navigation_home;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getId() {
      // Returns null when setId was never called, even though getArguments sends an empty string
      // in that case.
      return (String) arguments.get("Id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationFeed1ToNavigationHome that = (ActionNavigationFeed1ToNavigationHome) object;
      // Key presence must match, so an action with Id set to "" is not equal to one where Id was
      // never set.
      if (arguments.containsKey("Id") != that.arguments.containsKey("Id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // Standard 31-multiplier hash over Id and action id, matching the fields equals compares.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFeed1ToNavigationHome(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }
  }

  public static class ActionNavigationFeed1ToDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * productModel is required, so it is checked and stored at construction.
     */
    private ActionNavigationFeed1ToDetailsFragment2(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @NonNull
    public ActionNavigationFeed1ToDetailsFragment2 setProductModel(
        @NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @NonNull
    public ActionNavigationFeed1ToDetailsFragment2 setKey(@NonNull String key) {
      // Stores key and returns this; an unset key becomes an empty string in getArguments.
      this.arguments.put("key", key);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productModel")) {
        Product productModel = (Product) arguments.get("productModel");
        // Product goes into the Bundle as Parcelable if its class implements Parcelable, else as
        // Serializable; if neither holds, getArguments throws. A null value takes the Parcelable
        // branch.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
        } else {
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
      return R.id.action_navigation_feed1_to_detailsFragment2;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Product getProductModel() {
      // Never null after construction, because the constructor and setter both reject null.
      return (Product) arguments.get("productModel");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getKey() {
      // Returns null when setKey was never called.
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
      ActionNavigationFeed1ToDetailsFragment2 that = (ActionNavigationFeed1ToDetailsFragment2) object;
      // Each argument is compared on key presence first, then on value with null handled, and last
      // on action id.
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
      // Hash combines product, key and action id in the same order equals checks them.
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFeed1ToDetailsFragment2(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }
  }
}
