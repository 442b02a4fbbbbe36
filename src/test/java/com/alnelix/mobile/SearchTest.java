/*
 * Drives the search screen end to end in one Robolectric run. It waits for the home list, opens
 * search, then checks several behaviours in turn: sorting and reordering, the brand filter,
 * barcode lookup, the empty state, camera permission with a scanned code, opening a product and
 * the search history. The steps share one activity, so the query text, the chosen sort and filter,
 * and the history words carry from each step to the next, and their order matters. assertShows
 * polls the results list until its laid-out rows show the expected titles in order.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchSortsFiltersFindsBarcodesAndKeepsHistory() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        // Search is opened only once the home list has items, so it starts from a screen that has
        // finished loading.
        AppHost.waitFor(() -> forYou.getAdapter() != null && forYou.getAdapter().getItemCount() > 0);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        activity.findViewById(R.id.search).performClick();
        // Navigation is not immediate, so the looper is run briefly before the destination is
        // checked.
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(R.id.SearchFragment, nav.getCurrentDestination().getId());
        EditText query = activity.findViewById(R.id.editQuery);
        RecyclerView results = activity.findViewById(R.id.listOfItemsSearch);

        // Typing searches after the pause, A-Z first; the arrow flips it, "Price" sorts by price.
        query.setText("blender");
        // Both products contain "blender". In A-Z order "Blender 1000W" comes first because the
        // character '1' sorts before '6'.
        assertShows(results, "Blender 1000W", "Blender 600W");
        // Each click of the arrow flips the current order: descending here, then ascending again
        // on the next click.
        activity.findViewById(R.id.reorder).performClick();
        assertShows(results, "Blender 600W", "Blender 1000W");
        activity.findViewById(R.id.reorder).performClick();
        assertShows(results, "Blender 1000W", "Blender 600W");
        activity.findViewById(R.id.sort_by).performClick();
        AppHost.idle(Duration.ofMillis(100));
        ((RecyclerView) activity.findViewById(R.id.rv_filtre)).getChildAt(1).performClick();
        assertShows(results, "Blender 600W", "Blender 1000W");
        // After a price sort, the arrow flips the price order as well, not only the title order.
        activity.findViewById(R.id.reorder).performClick();
        assertShows(results, "Blender 1000W", "Blender 600W");

        // The brand filter (brands from getBrands) narrows the list.
        activity.findViewById(R.id.filtre).performClick();
        AutoCompleteTextView brand = activity.findViewById(R.id.brand);
        // The brand dropdown needs its entries before it can be shown, so the looper runs before
        // and after showDropDown.
        AppHost.idle(Duration.ofMillis(100));
        brand.showDropDown();
        AppHost.idle(Duration.ofMillis(100));
        // Row 1 is the second brand in the dropdown, and performCompletion writes its name into
        // the field as if the user had tapped it.
        brand.setListSelection(1);
        brand.performCompletion();
        assertEquals("Atlas Home", brand.getText().toString());
        assertShows(results, "Blender 600W");
        // The keyboard's search action submits "blender". That is why "blender" is in the history
        // at the end, while the later typed barcode and gibberish, never submitted, are not.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // A typed barcode matches no word, so it is looked up as a barcode; gibberish shows the empty state.
        query.setText("6130001000104");
        assertShows(results, "Machine espresso");
        query.setText("zzqqxx");
        View empty = activity.findViewById(R.id.image_cart_vide);
        // The empty-state image appears once the search for "zzqqxx" has returned, so it is polled
        // before the adapter count is read.
        AppHost.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());

        // The scanner asks for the camera; once granted, a decoded code lists its product, which opens.
        activity.findViewById(R.id.scanneBtn).performClick();
        // The request holds the permission names and the request code that the activity's result
        // callback must be given back.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the grant is set on the application and the
        // result callback is called by hand with PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        CodeScannerView scanner = activity.findViewById(R.id.scanner_view);
        assertEquals(View.VISIBLE, scanner.getVisibility());
        // decode returns true only while the scanner bound to this view has its preview running
        // and a decode callback set. A true result therefore shows that the app started the
        // preview after the grant.
        assertTrue(scanner.decode("6130001000117", BarcodeFormat.EAN_13));
        AppHost.idle(Duration.ofMillis(600)); // the code put in the search box is searched too, after the pause
        assertShows(results, "Crème hydratante");
        // The click goes to the productItem view inside the first row, the view that opens the
        // details screen.
        results.getChildAt(0).findViewById(R.id.productItem).performClick();
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(R.id.detailsFragment2, nav.getCurrentDestination().getId());
        TextView name = activity.findViewById(R.id.nameOfProduct);
        // The product name may be filled in after the details screen opens, so it is polled rather
        // than read once.
        AppHost.waitFor(() -> name.getText().toString().equals("Crème hydratante"));

        // Back on the search screen, the history lists the words searched, and "clear all" empties it.
        activity.onBackPressed();
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(R.id.SearchFragment, nav.getCurrentDestination().getId());
        ListView history = activity.findViewById(R.id.wordList);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < history.getAdapter().getCount(); i++) words.add((String) history.getAdapter().getItem(i));
        // Sorting fixes the order the assertion compares. In natural order the digit string
        // "6130001000117" comes before "blender".
        words.sort(null);
        assertEquals(Arrays.asList("6130001000117", "blender"), words);
        activity.findViewById(R.id.clearAll).performClick();
        assertEquals(0, history.getAdapter().getCount());
        // "Clear all" must empty the stored history too, not only the list, so the "history_data"
        // preferences file is checked for no entries.
        assertTrue(activity.getSharedPreferences("history_data", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    /** Lets the search run until the results hold and show these titles, in this order. */
    private static void assertShows(RecyclerView results, String... titles) throws InterruptedException {
        List<String> expected = Arrays.asList(titles);
        // Holds the titles seen on the last poll, so that a failure can report them.
        List<String> shown = new ArrayList<>();
        try {
            AppHost.waitFor(() -> {
                // Cleared on each poll, so only the latest snapshot is compared, never rows added
                // up across polls.
                shown.clear();
                // getChildCount counts only the rows laid out on screen, not every item in the
                // adapter.
                for (int i = 0; i < results.getChildCount(); i++) {
                    shown.add(((TextView) results.getChildAt(i).findViewById(R.id.txtProductName)).getText().toString());
                }
                // Three conditions must hold: the titles match in order, the list is visible
                // rather than hidden behind the empty state, and the adapter holds exactly as many
                // items. For example, two matching rows with a third item not yet laid out do not
                // pass.
                return shown.equals(expected) && results.getVisibility() == View.VISIBLE
                        && results.getAdapter().getItemCount() == expected.size();
            });
        } catch (AssertionError e) {
            // If waitFor gives up with an AssertionError, this compares the expected titles with
            // the last snapshot, so the failure message shows both lists.
            assertEquals(expected, shown);
        }
    }
}
