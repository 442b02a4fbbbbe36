/*
 * Carries the one required argument of the order-details screen, a Commande under the key
 * "commandeModel", converting between a Bundle or a SavedStateHandle and a typed object.
 * fromBundle, fromSavedStateHandle and the Builder reject a missing or null value, so every
 * instance holds a non-null Commande. toBundle and toSavedStateHandle write it back as Parcelable
 * when Commande implements Parcelable, otherwise as Serializable. equals and hashCode depend only
 * on that Commande.
 */
package com.alnelix.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.alnelix.mobile.model.Commande;

import java.io.Serializable;
import java.util.HashMap;

public class CommandeDetailesFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; commandeModel is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    private CommandeDetailesFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so changing a Builder after build() does
     * not affect the built arguments.
     */
    private CommandeDetailesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reading requires the key to be present and non-null, or IllegalArgumentException is thrown.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static CommandeDetailesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommandeDetailesFragmentArgs __result = new CommandeDetailesFragmentArgs();
        // The class loader is set so that a Commande can be rebuilt from the bundle's parcel.
        bundle.setClassLoader(CommandeDetailesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("commandeModel")) {
            // Checks Commande's type itself: if it implements neither Parcelable nor Serializable,
            // UnsupportedOperationException is thrown even though the key exists.
            if (Parcelable.class.isAssignableFrom(Commande.class) || Serializable.class.isAssignableFrom(Commande.class)) {
                Commande commandeModel = (Commande) bundle.get("commandeModel");
                if (commandeModel == null) {
                    throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("commandeModel", commandeModel);
            } else {
                throw new UnsupportedOperationException(Commande.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"commandeModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same presence and non-null rules as fromBundle, but without the class-loader and
     * type checks; the value is read with the handle's generic get.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CommandeDetailesFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CommandeDetailesFragmentArgs __result = new CommandeDetailesFragmentArgs();
        if (savedStateHandle.contains("commandeModel")) {
            Commande commandeModel = savedStateHandle.get("commandeModel");
            if (commandeModel == null) {
                throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("commandeModel", commandeModel);
        } else {
            throw new IllegalArgumentException("Required argument \"commandeModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Commande getCommandeModel() {
        return (Commande) arguments.get("commandeModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("commandeModel")) {
            Commande commandeModel = (Commande) arguments.get("commandeModel");
            // Parcelable is tried first; a null value also goes through putParcelable, which
            // stores a null entry.
            if (Parcelable.class.isAssignableFrom(Commande.class) || commandeModel == null) {
                __result.putParcelable("commandeModel", (Parcelable) Parcelable.class.cast(commandeModel));
            } else if (Serializable.class.isAssignableFrom(Commande.class)) {
                // Serializable is the fallback when Commande is not Parcelable.
                __result.putSerializable("commandeModel", (Serializable) Serializable.class.cast(commandeModel));
            } else {
                throw new UnsupportedOperationException(Commande.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Makes the same Parcelable-then-Serializable choice as toBundle, writing into a new
     * SavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("commandeModel")) {
            Commande commandeModel = (Commande) arguments.get("commandeModel");
            if (Parcelable.class.isAssignableFrom(Commande.class) || commandeModel == null) {
                __result.set("commandeModel", (Parcelable) Parcelable.class.cast(commandeModel));
            } else if (Serializable.class.isAssignableFrom(Commande.class)) {
                __result.set("commandeModel", (Serializable) Serializable.class.cast(commandeModel));
            } else {
                throw new UnsupportedOperationException(Commande.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CommandeDetailesFragmentArgs that = (CommandeDetailesFragmentArgs) object;
        // Two instances differ if only one holds the key; otherwise their Commande values are
        // compared with equals, and null matches null.
        if (arguments.containsKey("commandeModel") != that.arguments.containsKey("commandeModel")) {
            return false;
        }
        return getCommandeModel() == null ? that.getCommandeModel() == null : getCommandeModel().equals(that.getCommandeModel());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the Commande's hash with factor 31, using 0 for null, which
        // keeps it consistent with equals.
        result = 31 * result + (getCommandeModel() != null ? getCommandeModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommandeDetailesFragmentArgs{"
                + "commandeModel=" + getCommandeModel()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's arguments, which can then be changed
         * without affecting that instance.
         */
        public Builder(CommandeDetailesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Commande commandeModel) {
            if (commandeModel == null) {
                throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("commandeModel", commandeModel);
        }

        @NonNull
        public CommandeDetailesFragmentArgs build() {
            CommandeDetailesFragmentArgs result = new CommandeDetailesFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the Commande, rejects null and returns this builder so calls can be chained.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCommandeModel(@NonNull Commande commandeModel) {
            if (commandeModel == null) {
                throw new IllegalArgumentException("Argument \"commandeModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("commandeModel", commandeModel);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Commande getCommandeModel() {
            return (Commande) arguments.get("commandeModel");
        }
    }
}
