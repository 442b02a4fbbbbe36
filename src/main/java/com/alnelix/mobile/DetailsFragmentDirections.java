/*
 * Builds the NavDirections objects that the details screen hands to a NavController, one static
 * factory per outgoing action. Actions without arguments return an ActionOnlyNavDirections that
 * carries only the action id. The three actions with arguments return nested classes instead. Each
 * of those keeps its values in a private HashMap, offers chained setters, and turns the map into a
 * Bundle only when getArguments is called. Their equals and hashCode look at argument presence,
 * argument values and the action id, so two directions built with the same calls compare equal.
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
public class DetailsFragmentDirections {
  /**
   * The constructor is private because the class only groups static factories and nothing creates
   * an instance of it.
   */
  private DetailsFragmentDirections() {
  }

  /**
   * An argument-free action: the returned object holds only the action id, so its getArguments
   * yields an empty Bundle.
   */
  @NonNull
  public static NavDirections actionDetailsFragment2ToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_SearchFragment);
  }

  @NonNull
  public static NavDirections actionDetailsFragment2ToNavigationCart() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_navigation_cart);
  }

  /**
   * Returns directions with no Id set. getArguments still writes Id as "", so navigating without
   * calling setId sends an empty Id rather than no key.
   */
  @NonNull
  public static ActionDetailsFragment2ToNavigationHome actionDetailsFragment2ToNavigationHome() {
    return new ActionDetailsFragment2ToNavigationHome();
  }

  /**
   * link is stored exactly as given, null included, because no null check guards this argument.
   */
  @NonNull
  public static ActionDetailsFragment2ToProductListFragment actionDetailsFragment2ToProductListFragment(
      String link) {
    return new ActionDetailsFragment2ToProductListFragment(link);
  }

  @NonNull
  public static NavDirections actionDetailsFragment2ToCheckoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_CheckoutFragment);
  }

  /**
   * Goes from the details screen back to itself with another product. A null productModel makes
   * the constructor throw IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ActionDetailsFragment2Self actionDetailsFragment2Self(
      @NonNull Product productModel) {
    return new ActionDetailsFragment2Self(productModel);
  }

  @NonNull
  public static NavDirections actionDetailsFragment2ToRatingReviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_RatingReviewFragment);
  }

  @NonNull
  public static NavDirections actionDetailsFragment2ToAddReviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_AddReviewFragment);
  }

  @NonNull
  public static NavDirections actionDetailsFragment2ToOTPPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_oTPPhoneFragment);
  }

  @NonNull
  public static NavDirections actionDetailsFragment2ToOTPCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailsFragment2_to_oTPCodeFragment);
  }

  public static class ActionDetailsFragment2ToNavigationHome implements NavDirections {
    /**
     * Maps argument name to value. A key exists only once its setter or constructor has put it,
     * and getArguments and equals rely on that to tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionDetailsFragment2ToNavigationHome() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDetailsFragment2ToNavigationHome setId(@NonNull String Id) {
      // @NonNull is only an annotation and does not stop a null at run time, so the check is made
      // by hand.
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same key that getArguments writes into the Bundle; returning this lets
      // setId be chained before navigate.
      this.arguments.put("Id", Id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset Id still produces a Bundle entry: actionDetailsFragment2ToNavigationHome() alone
      // yields {Id=""}, so the receiving screen always finds the key.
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
      // Returns null, not "", when setId was never called, even though getArguments would send ""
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
      ActionDetailsFragment2ToNavigationHome that = (ActionDetailsFragment2ToNavigationHome) object;
      // Presence is compared before value, so directions after setId("") do not equal unset ones,
      // although both would send the same Bundle.
      if (arguments.containsKey("Id") != that.arguments.containsKey("Id")) {
        return false;
      }
      // Null-safe comparison, because getId returns null while Id is unset.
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
      // Mixes the Id hash and the action id with the multiplier 31, using the same values equals
      // compares, so equal objects hash alike.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailsFragment2ToNavigationHome(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      // NavController.navigate reads this action id to pick the destination.
      return R.id.action_detailsFragment2_to_navigation_home;
    }
  }

  public static class ActionDetailsFragment2ToProductListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDetailsFragment2ToProductListFragment(String link) {
      // link is put even when null, so containsKey("link") is true from construction on.
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDetailsFragment2ToProductListFragment setLink(String link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default value is written here, but the constructor always puts link, so the Bundle
      // always holds link, possibly as null.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionDetailsFragment2ToProductListFragment that = (ActionDetailsFragment2ToProductListFragment) object;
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailsFragment2ToProductListFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id that selects the product-list destination.
      return R.id.action_detailsFragment2_to_ProductListFragment;
    }
  }

  /**
   * Directions from the details screen to itself, carrying the product to show and an optional
   * string key.
   */
  public static class ActionDetailsFragment2Self implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDetailsFragment2Self(@NonNull Product productModel) {
      // The same null guard as setProductModel, so the map never holds a null product.
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDetailsFragment2Self setProductModel(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDetailsFragment2Self setKey(String key) {
      // Accepts null: a stored null is sent as a null string, not as the "" default used when key
      // is unset.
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
        // The format is chosen by Product's class, not by the instance. Every product goes the
        // same way: Parcelable if Product implements it, otherwise Serializable.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else {
          if (Serializable.class.isAssignableFrom(Product.class)) {
            __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
          } else {
            // Reached only if Product implements neither interface, in which case every navigation
            // with this action fails here.
            throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      } else {
        // An unset key is sent as "" so the destination always finds the key.
        __result.putString("key", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Product getProductModel() {
      // Never null, since both the constructor and setProductModel reject null.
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
      ActionDetailsFragment2Self that = (ActionDetailsFragment2Self) object;
      // Fields are compared in the order getArguments writes them (product, key, action id); the
      // product match uses Product.equals.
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
      // Each field's hash is folded in with 31, so changing the product, the key or the action id
      // changes the result.
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailsFragment2Self(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id for the self-navigation, which reopens the details destination.
      return R.id.action_detailsFragment2_self;
    }
  }
}
