/*
 * Holds one required string argument, link, in a private HashMap. fromBundle and
 * fromSavedStateHandle read link and throw IllegalArgumentException when the key is absent.
 * toBundle and toSavedStateHandle write it back under the same key. Builder starts from an
 * existing instance or from a link, so a changed copy can be made without touching the original.
 */
package com.alnelix.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EcodymListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private EcodymListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EcodymListFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EcodymListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EcodymListFragmentArgs __result = new EcodymListFragmentArgs();
        // The class loader is set before reading, so that values unparcelled from the Bundle
        // resolve against this app's classes.
        bundle.setClassLoader(com.alnelix.mobile.EcodymListFragmentArgs.class.getClassLoader());
        // The key is required but its value may be null: a Bundle holding link = null passes, and
        // null is stored.
        if (bundle.containsKey("link")) {
            String link;
            link = bundle.getString("link");
            __result.arguments.put("link", link);
        } else {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EcodymListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        EcodymListFragmentArgs __result = new EcodymListFragmentArgs();
        // Same rule as fromBundle: the key must be present, but a null value is accepted.
        if (savedStateHandle.contains("link")) {
            String link;
            link = savedStateHandle.get("link");
            __result.arguments.put("link", link);
        } else {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
        return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // This is true for every instance the shown factories and Builder create, since each of
        // them puts link; the check only avoids writing an absent key.
        if (arguments.containsKey("link")) {
            String link = (String) arguments.get("link");
            __result.putString("link", link);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("link")) {
            String link = (String) arguments.get("link");
            __result.set("link", link);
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
        EcodymListFragmentArgs that = (EcodymListFragmentArgs) object;
        // Two instances are equal when both hold link and the values match, with null matching
        // null.
        if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
            return false;
        }
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EcodymListFragmentArgs{"
                + "link=" + getLink()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EcodymListFragmentArgs original) {
            // Copies the entries into the builder's own map, so later setLink calls leave original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String link) {
            this.arguments.put("link", link);
        }

        @NonNull
        public EcodymListFragmentArgs build() {
            // The private constructor copies the map, so the builder can still be changed after
            // build without affecting the built instance.
            EcodymListFragmentArgs result = new EcodymListFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setLink(String link) {
            this.arguments.put("link", link);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getLink() {
            return (String) arguments.get("link");
        }
    }
}
