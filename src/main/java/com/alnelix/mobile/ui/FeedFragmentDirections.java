/*
 * Builds the NavDirections objects for the navigation actions that leave the feed destination.
 * Four actions carry no arguments and come back as ActionOnlyNavDirections holding only an action
 * id. The two nested classes keep their arguments in a private map and turn it into a Bundle only
 * when getArguments is called. Every constructor here is private, so instances come from the
 * static factories, and optional arguments are chained on through setters before the object is
 * passed to navigate.
 */
package com.alnelix.mobile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class FeedFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private FeedFragmentDirections() {
  }

  /**
   * The Id argument is optional: if setId is never called, the Bundle carries an empty string for
   * it.
   */
  @NonNull
  public static ActionNavigationFeedToNavigationHome actionNavigationFeedToNavigationHome() {
    return new ActionNavigationFeedToNavigationHome();
  }

  /**
   * The two cart factories differ only in the action id they wrap; the navigation graph decides
   * where each leads.
   */
  @NonNull
  public static NavDirections actionNavigationFeedToNavigationCart() {
    return new ActionOnlyNavDirections(R.id.action_navigation_feed_to_navigation_cart);
  }

  @NonNull
  public static NavDirections actionNavigationFeedToNavigationCart2() {
    return new ActionOnlyNavDirections(R.id.action_navigation_feed_to_navigation_cart2);
  }

  /**
   * The product is required; the constructor throws IllegalArgumentException on null, so the
   * annotation is enforced at runtime as well.
   */
  @NonNull
  public static ActionNavigationFeedToDetailsFragment2 actionNavigationFeedToDetailsFragment2(
      @NonNull Product productModel) {
    return new ActionNavigationFeedToDetailsFragment2(productModel);
  }

  @NonNull
  public static NavDirections actionNavigationFeedToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_feed_to_SearchFragment);
  }

  @NonNull
  public static NavDirections actionNavigationFeedToOTPPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_feed_to_oTPPhoneFragment);
  }

  public static class ActionNavigationFeedToNavigationHome implements NavDirections {
    /**
     * Keys are argument names, and whether a key is present matters as well as its value, for both
     * getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationFeedToNavigationHome() {
    }

    @NonNull
    public ActionNavigationFeedToNavigationHome setId(@NonNull String Id) {
      // Rejects null at runtime; returning this lets the call be chained straight onto the factory
      // method.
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
      // An unset Id is written as "" here, while getId returns null for the same object, so the
      // Bundle and the getter can disagree.
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __result.putString("Id", Id);
      } else {
        __result.putString("Id", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Returns null when setId was never called, despite the annotation.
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
      ActionNavigationFeedToNavigationHome that = (ActionNavigationFeedToNavigationHome) object;
      // Compares the presence of the key first, then its value, then the action id.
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
      // Folds the same fields equals uses with the usual 31 multiplier; an unset Id adds 0.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFeedToNavigationHome(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, the same for every instance of this class.
      return R.id.action_navigation_feed_to_navigation_home;
    }
  }

  public static class ActionNavigationFeedToDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationFeedToDetailsFragment2(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      // Stored once here, so the key is always present from construction on.
      this.arguments.put("productModel", productModel);
    }

    @NonNull
    public ActionNavigationFeedToDetailsFragment2 setProductModel(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @NonNull
    public ActionNavigationFeedToDetailsFragment2 setKey(@Nullable String key) {
      // Unlike the other setters, null is accepted and stored, so the key becomes present with a
      // null value.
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
        // The branch is chosen from Product's declared type, not from the instance; a null value
        // takes the Parcelable path.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
        } else {
          // Reached only if Product is neither Parcelable nor Serializable, and it fails when the
          // arguments are read, not when the action is built.
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // After setKey(null) the Bundle gets a null string; if setKey was never called it gets "".
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      } else {
        __result.putString("key", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Product getProductModel() {
      return (Product) arguments.get("productModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKey() {
      // Returns null both when the key was never set and when it was set to null.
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
      ActionNavigationFeedToDetailsFragment2 that = (ActionNavigationFeedToDetailsFragment2) object;
      if (arguments.containsKey("productModel") != that.arguments.containsKey("productModel")) {
        return false;
      }
      if (getProductModel() != null ? !getProductModel().equals(that.getProductModel()) : that.getProductModel() != null) {
        return false;
      }
      // Presence is checked separately, so an action after setKey(null) is not equal to one where
      // setKey was never called, even though getKey returns null for both.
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
      // Presence is not hashed, so the two unequal cases above still share a hash code, which the
      // equals/hashCode contract allows.
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFeedToDetailsFragment2(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_feed_to_detailsFragment2;
    }
  }
}
