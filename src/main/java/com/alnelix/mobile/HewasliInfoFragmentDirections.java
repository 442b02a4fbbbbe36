/*
 * Provides the single navigation action from this fragment to home, as a NavDirections value with
 * an optional "Id" string argument. The fragment itself navigates with the raw action id, so this
 * builder carries no argument there.
 */
package com.alnelix.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class HewasliInfoFragmentDirections {
  private HewasliInfoFragmentDirections() {
  }

  @NonNull
  public static ActionHewasliInfoFragmentToNavigationHome actionHewasliInfoFragmentToNavigationHome(
      ) {
    return new ActionHewasliInfoFragmentToNavigationHome();
  }

  public static class ActionHewasliInfoFragmentToNavigationHome implements NavDirections {
    /**
     * Holds "Id" only after setId has been called; the raw map is read back with casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionHewasliInfoFragmentToNavigationHome() {
    }

    @NonNull
    public ActionHewasliInfoFragmentToNavigationHome setId(@NonNull String Id) {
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
      // An Id that was never set goes into the Bundle as an empty string.
      Bundle __result = new Bundle();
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
      return R.id.action_hewasliInfoFragment_to_navigation_home;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Unlike getArguments, this returns null when Id was never set.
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
      ActionHewasliInfoFragmentToNavigationHome that = (ActionHewasliInfoFragmentToNavigationHome) object;
      // Two actions are equal only if both have or both lack an Id, the Id values match, and the
      // action ids match.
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
      // With no Id this gives 31 × (31 × 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHewasliInfoFragmentToNavigationHome(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }
  }
}
