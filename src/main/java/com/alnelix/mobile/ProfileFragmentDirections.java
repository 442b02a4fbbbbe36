/*
 * Static factories for the profile screen's navigation actions, each wrapping one action id in an
 * ActionOnlyNavDirections that carries no arguments; the private constructor prevents instances.
 * ProfileFragment navigates by the self action's id after saving.
 */
package com.alnelix.mobile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToReclamationFragment() {
    return new ActionOnlyNavDirections(R.id.action_ProfileFragment_to_ReclamationFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentSelf() {
    return new ActionOnlyNavDirections(R.id.action_ProfileFragment_self);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToOTPPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_ProfileFragment_to_oTPPhoneFragment);
  }
}
