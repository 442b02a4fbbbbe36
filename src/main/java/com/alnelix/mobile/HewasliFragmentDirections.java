/*
 * Factory for the action from this screen to its info screen, carrying only the action id and no
 * arguments.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HewasliFragmentDirections {
  private HewasliFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHewasliFragmentToHewasliInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_hewasliFragment_to_hewasliInfoFragment);
  }
}
