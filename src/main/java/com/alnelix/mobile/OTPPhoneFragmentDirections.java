/*
 * Builds the navigation requests that leave the OTP phone screen, one static factory per action.
 * Actions that carry no data return an ActionOnlyNavDirections that holds only the action's
 * resource ID. The three actions that carry data return a nested NavDirections class. Each keeps
 * its values in a private HashMap, turns them into a Bundle in getArguments and offers typed
 * getters. Each nested class bases equality and hash on its stored arguments plus its action ID,
 * so two requests for the same action with equal values compare equal.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.model.Commande;
import com.alnelix.mobile.model.Product;

import java.io.Serializable;
import java.util.HashMap;

public class OTPPhoneFragmentDirections {
  /**
   * Private so the class is used only through its static factories; it holds no state.
   */
  private OTPPhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToOTPCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_oTPCodeFragment);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToSuggestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_suggestionFragment);
  }

  /**
   * The link may be null, but it is still stored, so the resulting bundle always contains a "link"
   * entry.
   */
  @NonNull
  public static ActionOTPPhoneFragmentToProductListFragment actionOTPPhoneFragmentToProductListFragment(
      @Nullable String link) {
    return new ActionOTPPhoneFragmentToProductListFragment(link);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_ProfileFragment);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToProfileFragment1() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_ProfileFragment1);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToNotification1() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_notification1);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToCommandesFragment() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_CommandesFragment);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToCommandesFragment1() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_CommandesFragment1);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToConditionEtPolituqe() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_ConditionEtPolituqe);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToRatingReviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_RatingReviewFragment);
  }

  /**
   * A null product fails at once with IllegalArgumentException from the nested constructor, not
   * later when the navigation runs.
   */
  @NonNull
  public static ActionOTPPhoneFragmentToDetaillsProductFragment actionOTPPhoneFragmentToDetaillsProductFragment(
      @NonNull Product productModel) {
    return new ActionOTPPhoneFragmentToDetaillsProductFragment(productModel);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToEvaluationFragment() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_evaluationFragment);
  }

  @NonNull
  public static ActionOTPPhoneFragmentToCommandeDetailesFragment actionOTPPhoneFragmentToCommandeDetailesFragment(
      @NonNull Commande commandeModel) {
    return new ActionOTPPhoneFragmentToCommandeDetailesFragment(commandeModel);
  }

  @NonNull
  public static NavDirections actionOTPPhoneFragmentToFeedFragment1() {
    return new ActionOnlyNavDirections(R.id.action_oTPPhoneFragment_to_FeedFragment1);
  }

  public static class ActionOTPPhoneFragmentToProductListFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present, and not only its value,
     * decides what getArguments writes and whether two actions are equal.
     */
    private final HashMap arguments = new HashMap();

    private ActionOTPPhoneFragmentToProductListFragment(@Nullable String link) {
      // The key is put even for a null link, so containsKey("link") is true for every instance;
      // getArguments then writes the entry and equals sees matching presence.
      this.arguments.put("link", link);
    }

    /**
     * Returns this so calls can be chained before the action is handed to a NavController.
     */
    @NonNull
    public ActionOTPPhoneFragmentToProductListFragment setLink(@Nullable String link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here because the constructor stores the key; a null link is written as a null
      // string entry.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Override
    public int getActionId() {
      return R.id.action_oTPPhoneFragment_to_productListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOTPPhoneFragmentToProductListFragment that = (ActionOTPPhoneFragmentToProductListFragment) object;
      // Presence is compared before values so that an absent key and a key mapped to null are not
      // treated alike.
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      // Null-safe comparison: equal when both links are null, otherwise decided by String.equals.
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
      // Folds the link hash and the action ID with the multiplier 31; for a null link the result
      // is 31 * (31 * 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOTPPhoneFragmentToProductListFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink() + "}";
    }
  }

  public static class ActionOTPPhoneFragmentToDetaillsProductFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOTPPhoneFragmentToDetaillsProductFragment(@NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
    }

    @NonNull
    public ActionOTPPhoneFragmentToDetaillsProductFragment setProductModel(
        @NonNull Product productModel) {
      if (productModel == null) {
        throw new IllegalArgumentException("Argument \"productModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productModel", productModel);
      return this;
    }

    /**
     * The key argument is optional and may be null; if it is never set, getKey returns null but
     * getArguments still writes an empty string.
     */
    @NonNull
    public ActionOTPPhoneFragmentToDetaillsProductFragment setKey(@Nullable String key) {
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
        // The branch depends on Product's declared type, so it is the same on every call:
        // Parcelable is preferred and Serializable is the fallback. A null value also takes the
        // Parcelable path because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(Product.class) || productModel == null) {
          __result.putParcelable("productModel", (Parcelable) Parcelable.class.cast(productModel));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __result.putSerializable("productModel", (Serializable) Serializable.class.cast(productModel));
        } else {
          // Raised only when the bundle is built, not when the action is created.
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      } else {
        // Default for an unset key. For example, an action made with only a product yields a
        // bundle whose "key" is "", while getKey() on the same object returns null.
        __result.putString("key", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Product getProductModel() {
      // Not null in practice, since both the constructor and setProductModel reject null.
      return (Product) arguments.get("productModel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getKey() {
      return (String) arguments.get("key");
    }

    @Override
    public int getActionId() {
      return R.id.action_oTPPhoneFragment_to_detaillsProductFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOTPPhoneFragmentToDetaillsProductFragment that = (ActionOTPPhoneFragmentToDetaillsProductFragment) object;
      if (arguments.containsKey("productModel") != that.arguments.containsKey("productModel")) {
        return false;
      }
      if (getProductModel() != null ? !getProductModel().equals(that.getProductModel()) : that.getProductModel() != null) {
        return false;
      }
      // An action on which setKey(null) was called differs from one on which it never was, because
      // only the first holds the key, even though both getKey calls return null.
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
      // Folds in the product, then the key, then the action ID, the same values that equals
      // compares.
      result = 31 * result + (getProductModel() != null ? getProductModel().hashCode() : 0);
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOTPPhoneFragmentToDetaillsProductFragment(actionId=" + getActionId() + "){"
          + "productModel=" + getProductModel()
          + ", key=" + getKey()
          + "}";
    }
  }

  public static class ActionOTPPhoneFragmentToCommandeDetailesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same contract as the product action: null is rejected here, and the order is the only
     * argument.
     */
    private ActionOTPPhoneFragmentToCommandeDetailesFragment(@NonNull Commande commandeModel) {
      if (commandeModel == null) {
        throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandeModel", commandeModel);
    }

    @NonNull
    public ActionOTPPhoneFragmentToCommandeDetailesFragment setCommandeModel(
        @NonNull Commande commandeModel) {
      if (commandeModel == null) {
        throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandeModel", commandeModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("commandeModel")) {
        Commande commandeModel = (Commande) arguments.get("commandeModel");
        // Same type-based choice as for Product: putParcelable if Commande is Parcelable, else
        // putSerializable, else an exception when the bundle is built.
        if (Parcelable.class.isAssignableFrom(Commande.class) || commandeModel == null) {
          __result.putParcelable("commandeModel", (Parcelable) Parcelable.class.cast(commandeModel));
        } else if (Serializable.class.isAssignableFrom(Commande.class)) {
          __result.putSerializable("commandeModel", (Serializable) Serializable.class.cast(commandeModel));
        } else {
          throw new UnsupportedOperationException(Commande.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // There is no optional argument here, so a successfully built bundle holds exactly the
      // commandeModel entry.
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Commande getCommandeModel() {
      return (Commande) arguments.get("commandeModel");
    }

    @Override
    public int getActionId() {
      return R.id.action_oTPPhoneFragment_to_CommandeDetailesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOTPPhoneFragmentToCommandeDetailesFragment that = (ActionOTPPhoneFragmentToCommandeDetailesFragment) object;
      if (arguments.containsKey("commandeModel") != that.arguments.containsKey("commandeModel")) {
        return false;
      }
      if (getCommandeModel() != null ? !getCommandeModel().equals(that.getCommandeModel()) : that.getCommandeModel() != null) {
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
      // With only one argument the hash is 31 * (31 + order hash) + actionId.
      result = 31 * result + (getCommandeModel() != null ? getCommandeModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOTPPhoneFragmentToCommandeDetailesFragment(actionId=" + getActionId() + "){"
          + "commandeModel=" + getCommandeModel()
          + "}";
    }
  }
}
