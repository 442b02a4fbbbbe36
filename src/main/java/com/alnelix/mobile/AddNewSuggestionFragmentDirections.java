/*
 * Gives the argument-free NavDirections for the action from the suggestion form to the
 * notifications destination, built from the same action id.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AddNewSuggestionFragmentDirections {
  private AddNewSuggestionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddNewSuggestionFragmentToNavigationNotifications() {
    return new ActionOnlyNavDirections(R.id.action_addNewSuggestionFragment_to_navigation_notifications);
  }
}
