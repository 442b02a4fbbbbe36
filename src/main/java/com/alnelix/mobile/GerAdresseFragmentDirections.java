/*
 * Factory for the action from the address editor to the address list; it carries only the action
 * id and no arguments.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class GerAdresseFragmentDirections {
  private GerAdresseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGerAdresseFragmentToMesAdresseFragment() {
    return new ActionOnlyNavDirections(R.id.action_GerAdresseFragment_to_MesAdresseFragment);
  }
}
