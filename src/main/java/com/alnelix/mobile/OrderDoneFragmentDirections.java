/*
 * Builds the two navigation requests that leave the order confirmation screen. The orders action
 * carries no data and is a plain ActionOnlyNavDirections. The home action is a nested class that
 * holds an optional "Id" string in a map, which getArguments turns into a Bundle. Its equality and
 * hash come from that map entry and the action ID.
 */
package com.alnelix.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class OrderDoneFragmentDirections {
  private OrderDoneFragmentDirections() {
  }

  @NonNull
  public static ActionOrderDoneFragmentToHomeFragment actionOrderDoneFragmentToHomeFragment() {
    return new ActionOrderDoneFragmentToHomeFragment();
  }

  @NonNull
  public static NavDirections actionOrderDoneFragmentToCommandesFragment() {
    return new ActionOnlyNavDirections(R.id.action_OrderDoneFragment_to_CommandesFragment);
  }

  public static class ActionOrderDoneFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderDoneFragmentToHomeFragment() {
    }

    @NonNull
    public ActionOrderDoneFragmentToHomeFragment setId(@NonNull String Id) {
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
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __result.putString("Id", Id);
      } else {
        // When setId was never called the bundle gets an empty string, while getId on the same
        // object returns null.
        __result.putString("Id", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("Id");
    }

    @Override
    public int getActionId() {
      return R.id.action_OrderDoneFragment_to_HomeFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderDoneFragmentToHomeFragment that = (ActionOrderDoneFragmentToHomeFragment) object;
      // An action with an Id set differs from one without, even when the set value is the same
      // empty string that getArguments would write by default.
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
      // Without an Id the hash is 31 * (31 * 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderDoneFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }
  }
}
