/*
 * Supplies the single argument-free action from the address list,
 * action_MesAdresseFragment_to_GerAdresseFragment.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MesAdresseFragmentDirections {
  private MesAdresseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMesAdresseFragmentToGerAdresseFragment() {
    return new ActionOnlyNavDirections(R.id.action_MesAdresseFragment_to_GerAdresseFragment);
  }
}
