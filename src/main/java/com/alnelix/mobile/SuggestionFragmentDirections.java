/*
 * Exposes the one argument-free navigation action from the suggestion screen to the add-suggestion
 * screen, wrapped as ActionOnlyNavDirections.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SuggestionFragmentDirections {
  private SuggestionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSuggestionFragmentToAddNewSuggestionFragment() {
    return new ActionOnlyNavDirections(R.id.action_suggestionFragment_to_addNewSuggestionFragment);
  }
}
