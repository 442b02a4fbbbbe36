/*
 * Describes the navigation from the complaint screen to home, with one optional string argument,
 * "Id". setId records the value in a private map. getArguments turns that map into the Bundle
 * given to navigation, and equals, hashCode and toString read the same map together with the
 * action id.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ReclamationFragmentDirections {
    private ReclamationFragmentDirections() {
    }

    @NonNull
    public static ActionReclamationFragmentToNavigationHome actionReclamationFragmentToNavigationHome() {
        return new ActionReclamationFragmentToNavigationHome();
    }

    public static class ActionReclamationFragmentToNavigationHome implements NavDirections {
        @SuppressLint("RestrictedApi")
        private final HashMap arguments = new HashMap();

        private ActionReclamationFragmentToNavigationHome() {
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public ActionReclamationFragmentToNavigationHome setId(@NonNull String Id) {
            // @NonNull is not enforced at run time, so a null is rejected here explicitly.
            if (Id == null) {
                throw new IllegalArgumentException("Argument \"Id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Id", Id);
            return this;
        }

        @SuppressLint("RestrictedApi")
        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("Id")) {
                String Id = (String) arguments.get("Id");
                __result.putString("Id", Id);
            } else {
                __result.putString("Id", "");
            }
            return __result;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public int getActionId() {
            return R.id.action_ReclamationFragment_to_navigation_home;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getId() {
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
            ActionReclamationFragmentToNavigationHome that = (ActionReclamationFragmentToNavigationHome) object;
            // Two instances are equal only when both have an Id or both lack one, the Id values
            // match, and the action ids match.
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
            // Built from the same Id and action id that equals compares, so equal instances hash
            // alike.
            result = 31 * result + (getId() != null ? getId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionReclamationFragmentToNavigationHome(actionId=" + getActionId() + "){"
                    + "Id=" + getId()
                    + "}";
        }
    }
}
