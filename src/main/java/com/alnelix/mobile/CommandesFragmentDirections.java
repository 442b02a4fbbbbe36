/*
 * The static factory builds the action with a Commande, and the action holds it under
 * "commandeModel". Navigating with it makes the NavController call getActionId for the graph
 * action and getArguments for the Bundle, which is all the details screen receives.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.alnelix.mobile.model.Commande;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions for the action leaving the orders screen (and its two tabs) to the order details;
 * the order travels as "commandeModel", the name CommandeDetailesFragmentArgs reads.
 */
public class CommandesFragmentDirections {
  private CommandesFragmentDirections() {
  }

  @NonNull
  public static ActionCommandesFragmentToCommandeDetailesFragment actionCommandesFragmentToCommandeDetailesFragment(
      @NonNull Commande commandeModel) {
    // This is the only way to build the action, as its constructor is private.
    return new ActionCommandesFragmentToCommandeDetailesFragment(commandeModel);
  }

  public static class ActionCommandesFragmentToCommandeDetailesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommandesFragmentToCommandeDetailesFragment(@NonNull Commande commandeModel) {
      // Null is refused here, since @NonNull alone does not stop it at run time.
      if (commandeModel == null) {
        throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("commandeModel", commandeModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("commandeModel")) {
        Commande commandeModel = (Commande) arguments.get("commandeModel");
        // Commande is tested as a class, not per object: Parcelable wins, Serializable is the
        // fallback, and a type that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Commande.class) || commandeModel == null) {
          __result.putParcelable("commandeModel", (Parcelable) Parcelable.class.cast(commandeModel));
        } else {
          if (Serializable.class.isAssignableFrom(Commande.class)) {
            __result.putSerializable("commandeModel", (Serializable) Serializable.class.cast(commandeModel));
          } else {
            throw new UnsupportedOperationException(Commande.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
      }
      // Unlike the action to the product details, no default argument is added; the Bundle carries
      // only the order.
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_CommandesFragment_to_CommandeDetailesFragment;
    }
  }
}
