/*
 * Two Robolectric checks of how the main activity starts. The first waits until the "for you" list
 * shows rows and the "category" preferences entry exists, then checks the first title and the
 * cached category text, and that the server holds at least one session. The second selects each
 * bottom-navigation tab in turn and checks that the NavController's current destination has the
 * tab's item id.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesHomeWithTheServersCategoriesAndProducts() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        SharedPreferences cache = activity.getSharedPreferences("category", Context.MODE_PRIVATE);
        // Both conditions are awaited because the product list and the category cache fill in
        // separately.
        AppHost.waitFor(() -> forYou.getChildCount() > 0
                && cache.contains("category"));

        TextView firstTitle = forYou.getChildAt(0).findViewById(R.id.txtProductName);
        assertEquals("Blender 600W", firstTitle.getText().toString());
        assertTrue(cache.getString("category", "").contains("Électroménager"));
        // A non-empty session list shows that the app reported a session to the server while
        // starting.
        assertFalse(AppHost.server.sessions().isEmpty());
    }

    @Test
    public void eachBottomTabOpensItsScreen() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        BottomNavigationView tabs = activity.findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Home comes last, so every selection in the array differs from the one before it.
        int[] ids = {R.id.navigation_category, R.id.navigation_cart, R.id.navigation_feed1,
                R.id.navigation_notifications, R.id.navigation_home};
        for (int id : ids) {
            tabs.setSelectedItemId(id);
            // Each tab change is given time to navigate before its destination is read.
            AppHost.idle(Duration.ofMillis(500));
            assertEquals(id, navController.getCurrentDestination().getId());
        }
    }
}
