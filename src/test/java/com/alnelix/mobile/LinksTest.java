/*
 * Checks where MainActivity lands for the terms page and for each deep-link path it handles, by
 * reading the current navigation destination. Each path is launched in a fresh activity and polled
 * until the expected destination appears. A path the app does not recognise must instead hand the
 * link to another activity with an openInBrowser flag. A launch with that flagged link must not be
 * handled again.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private static int destination(MainActivity activity) {
        // Returns the id of the current nav destination, which the tests compare with the fragment
        // ids each screen is declared with.
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        return navController.getCurrentDestination().getId();
    }

    @Test
    public void theTermsPageShowsItsText() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        activity.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        // The terms entry sits on the screen behind the navigation_notifications tab.
        activity.findViewById(R.id.condition).performClick();
        AppHost.idle(Duration.ofMillis(500));

        assertEquals(R.id.ConditionEtPolituqe, destination(activity));
        WebView page = activity.findViewById(R.id.text1);
        // The page is loaded with loadDataWithBaseURL, so the shadow's last such call holds its
        // HTML. The expected heading follows the profile's language: the French one for "fr" and
        // the Arabic one otherwise.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("fr".equals(MainActivity.profile.getLang())
                ? "Conditions d'utilisation" : "الشروط واتفاقية الاستخدام"));
    }

    @Test
    public void eachDeepLinkPathOpensItsScreenAndAnUnknownProductFallsBackToTheBrowser() throws Exception {
        // LinkedHashMap keeps the listed order, so paths are tried in that order and a failure
        // names the first one that broke.
        Map<String, Integer> paths = new LinkedHashMap<>();
        paths.put("/gp/1/111", R.id.ProductListFragment);
        paths.put("/gp/1", R.id.navigation_category);
        paths.put("/store/1", R.id.ProductListFragment);
        paths.put("/111/collection", R.id.ProductListFragment);
        paths.put("/Search?keyword=blender", R.id.ProductListFragment);
        paths.put("/dymapromo", R.id.ProductListFragment);
        paths.put("/Cart", R.id.navigation_cart);
        paths.put("/Feed", R.id.navigation_feed);
        paths.put("/contents?interest_id=1", R.id.navigation_feed1);
        paths.put("/privacy-policy", R.id.ConditionEtPolituqe);
        paths.put("/terms-of-service", R.id.ConditionEtPolituqe);
        // Without a session these ask for the phone number first.
        paths.put("/orderFeedback?id=1", R.id.oTPPhoneFragment);
        paths.put("/order?id=1", R.id.oTPPhoneFragment);
        paths.put("/myOrders", R.id.oTPPhoneFragment);
        paths.put("/myProfile", R.id.oTPPhoneFragment);
        // Addresses open directly, while the other account paths above ask for the phone first.
        paths.put("/myAddresses", R.id.MesAdresseFragment);
        // A bare numeric path opens the product details screen.
        paths.put("/101", R.id.detailsFragment2);
        for (Map.Entry<String, Integer> path : paths.entrySet()) {
            MainActivity activity = AppHost.start(AppHost.launcherIntent().setData(Uri.parse("https://shop.example" + path.getKey())));
            try {
                // A timeout from waitFor is rethrown with the path and the resource entry name of
                // the destination it stayed on, such as "/Cart stayed on navigation_home".
                AppHost.waitFor(() -> destination(activity) == path.getValue());
            } catch (AssertionError e) {
                throw new AssertionError(path.getKey() + " stayed on " + activity.getResources().getResourceEntryName(destination(activity)));
            }
        }

        MainActivity activity = AppHost.start(AppHost.launcherIntent().setData(Uri.parse("https://shop.example/no-such-product")));
        // Polling with peek leaves the started intent queued, so getNextStartedActivity can take
        // it next.
        AppHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent fallback = shadowOf(activity).getNextStartedActivity();
        // The fallback moves to the www host and appends openInBrowser=true to the link.
        assertEquals("https://www.shop.example/no-such-product?openInBrowser=true", fallback.getDataString());
        MainActivity reopened = AppHost.start(AppHost.launcherIntent().setData(fallback.getData()));
        // Reopened with the flagged link, the activity finishes at once instead of routing the
        // link again.
        assertTrue(reopened.isFinishing());
    }
}
