/*
 * Holds the navigation action from the evaluation screen to home. The factory returns an action
 * object that keeps an optional string Id in a map. getArguments turns that map into the Bundle
 * the navigation library passes on, and equals and hashCode compare instances by Id and action id.
 */
package com.alnelix.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class EvaluationFragmentDirections {
  private EvaluationFragmentDirections() {
  }

  @NonNull
  public static ActionEvaluationFragmentToNavigationHome actionEvaluationFragmentToNavigationHome(
      ) {
    return new ActionEvaluationFragmentToNavigationHome();
  }

  public static class ActionEvaluationFragmentToNavigationHome implements NavDirections {
    /**
     * Holds only the arguments that were set, so equals can tell an unset Id from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionEvaluationFragmentToNavigationHome() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEvaluationFragmentToNavigationHome setId(@NonNull String Id) {
      // @NonNull is not enforced at runtime, so a null is rejected here.
      if (Id == null) {
        throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Id", Id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Id")) {
        String Id = (String) arguments.get("Id");
        __result.putString("Id", Id);
      } else {
        // An unset Id still reaches the destination, as an empty string.
        __result.putString("Id", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_evaluationFragment_to_navigation_home;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Returns null when setId was never called, unlike the Bundle.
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
      ActionEvaluationFragmentToNavigationHome that = (ActionEvaluationFragmentToNavigationHome) object;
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
      // With no Id set, result is 31 * (31 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEvaluationFragmentToNavigationHome(actionId=" + getActionId() + "){"
          + "Id=" + getId()
          + "}";
    }
  }
}
