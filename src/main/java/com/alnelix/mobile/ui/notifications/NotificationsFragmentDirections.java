/*
 * Provides type-safe NavDirections factories for the actions that leave the notifications
 * destination. Actions without arguments return ActionOnlyNavDirections, while the home and
 * product-list actions use small classes that keep their arguments in a HashMap and copy them into
 * a Bundle when asked. Those two classes define equals and hashCode over their argument and action
 * id. The fragment above navigates with raw action ids and Bundles rather than these factories.
 */
package com.alnelix.mobile.ui.notifications;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.R;

import java.util.HashMap;

public class NotificationsFragmentDirections {
  private NotificationsFragmentDirections() {
  }

  /**
   * Returns directions that carry only the action id and an empty argument set.
   */
  @NonNull
  public static NavDirections actionNavigationNotificationsToMesAdresseFragment2() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_MesAdresseFragment2);
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToCommandesFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_CommandesFragment);
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_ProfileFragment);
  }

  /**
   * The returned object starts with no "Id"; call setId to supply one before navigating.
   */
  @NonNull
  public static ActionNavigationNotificationsToNavigationHome actionNavigationNotificationsToNavigationHome(
      ) {
    return new ActionNavigationNotificationsToNavigationHome();
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToConditionEtPolituqe() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_ConditionEtPolituqe);
  }

  /**
   * The link is required up front, so the product-list directions always contain a "link" entry.
   */
  @NonNull
  public static ActionNavigationNotificationsToProductListFragment actionNavigationNotificationsToProductListFragment(
      @NonNull String link) {
    return new ActionNavigationNotificationsToProductListFragment(link);
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToNotification1() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_notification1);
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToSuggestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_suggestionFragment);
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToOTPPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_oTPPhoneFragment);
  }

  @NonNull
  public static NavDirections actionNavigationNotificationsToHewasliFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_hewasliFragment);
  }

  /**
   * Argument holder for the home action, whose single optional string is "Id".
   */
  public static class ActionNavigationNotificationsToNavigationHome implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationNotificationsToNavigationHome() {
    }

    @NonNull
    public ActionNavigationNotificationsToNavigationHome setId(@NonNull String Id) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check rejects null
      // with an IllegalArgumentException.
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // When "Id" was never set, the Bundle still gets "Id" as an empty string, so the destination
      // always finds the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __result.putString("Id", Id);
      } else {
        __result.putString("Id", "");
      }
      return __result;
    }

    /**
     * Returns null when setId was never called, even though getArguments reports "" in that case.
     */
    @NonNull
    public String getId() {
      return (String) arguments.get("Id");
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_notifications_to_navigation_home;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationNotificationsToNavigationHome that = (ActionNavigationNotificationsToNavigationHome) object;
      // Two instances are equal only if both have or both lack "Id", their values match
      // (null-safe), and their action ids agree.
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
      // Folds the Id hash and the action id with multiplier 31; with no Id, for example, the
      // result is 31 * (31 * 1 + 0) + actionId.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationNotificationsToNavigationHome(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }
  }

  /**
   * Argument holder for the product-list action, whose "link" string is set by the constructor and
   * can be replaced later.
   */
  public static class ActionNavigationNotificationsToProductListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationNotificationsToProductListFragment(@NonNull String link) {
      this.arguments.put("link", link);
    }

    @NonNull
    public ActionNavigationNotificationsToProductListFragment setLink(@NonNull String link) {
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard always passes, because the constructor stores "link" even when the
      // value passed is null.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_notifications_to_ProductListFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationNotificationsToProductListFragment that = (ActionNavigationNotificationsToProductListFragment) object;
      // Equality mirrors the home action's rule: both sides must agree on key presence, on the
      // link value (null-safe) and on the action id.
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
      // Uses the same 31-based fold as the home action, with the link hash in place of the Id
      // hash.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationNotificationsToProductListFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + "}";
    }
  }
}
