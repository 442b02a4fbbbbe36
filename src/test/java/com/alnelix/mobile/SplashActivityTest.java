/*
 * Checks that SplashActivity, on creation, clears the session and badge data once when the stored
 * version_code is older, and records the new code. A second start at the same code leaves a
 * freshly set session flag untouched.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void upgradeWipesStoredDataOnceAndSameVersionKeepsIt() {
        // 55 is one below the 56 the splash is expected to store, so this start counts as an
        // upgrade.
        prefs("MyPreferences").edit().putInt("version_code", 55).commit();
        prefs("session").edit().putBoolean("session", true).commit();
        prefs("badge_items").edit().putInt("Badge Number", 3).commit();

        Robolectric.buildActivity(SplashActivity.class).create();

        assertFalse(prefs("session").contains("session"));
        // The badge count is set back to 0, not removed: a removed key would read as the default
        // -1.
        assertEquals(0, prefs("badge_items").getInt("Badge Number", -1));
        assertEquals(56, prefs("MyPreferences").getInt("version_code", -1));

        prefs("session").edit().putBoolean("session", true).commit();
        // The stored code is now 56, so this start is not an upgrade and must not clear the
        // session flag set just before.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertTrue(prefs("session").getBoolean("session", false));
    }
}
