/*
 * Drives the address book end to end through MainActivity's real screens, against the server
 * AppHost starts. The first test adds addresses in the new-address dialog and sees them listed. It
 * then selects one for the cart and watches the delivery fee change, and finally deletes one
 * address and edits another. The second test starts from a stored profile whose address has a
 * server id and checks the refusals: no edit or delete of that address, no duplicate, and no save
 * before a wilaya is chosen. After each click the tests either idle the main looper or poll a
 * condition, so the app's callbacks and the server's replies have run before anything is asserted.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @Test
    public void addressesAreAddedSelectedForTheCartAndDeleted() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        // Start-up fetches the wilaya list, and the test waits until it is cached in the "Wilaya"
        // preferences before opening the screens that pick a wilaya.
        AppHost.waitFor(() -> prefs(activity, "Wilaya").contains("Wilaya List"));
        BottomNavigationView tabs = activity.findViewById(R.id.nav_view);
        // The notifications tab holds the entry to the address list, which imageButton3 opens.
        tabs.setSelectedItemId(R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        activity.findViewById(R.id.imageButton3).performClick();
        AppHost.idle(Duration.ofMillis(500));

        // The first address has an empty street line and the second has one, so both forms are
        // saved.
        add(activity, "Oran", "Es Senia", "");
        add(activity, "Constantine", "El Khroub", "rue 5");
        RecyclerView list = activity.findViewById(R.id.mesAdrRecView);
        // Polling is needed because the list shows a new row only after the save's asynchronous
        // work has run.
        AppHost.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Oran", title(list, 0));
        assertEquals("Constantine", title(list, 1));

        // The address added last is the selected one; choosing the first changes the cart's fee.
        tabs.setSelectedItemId(R.id.navigation_cart);
        AppHost.idle(Duration.ofMillis(1000));
        // 650 DA is the fee of Constantine, the address added last and so the selected one.
        // Choosing Oran in the list below should bring it to 600 DA.
        assertEquals("650 DA", ((TextView) activity.findViewById(R.id.wilaya_price)).getText().toString());
        activity.findViewById(R.id.adr_btn2).performClick();
        AppHost.idle(Duration.ofMillis(500));
        RecyclerView list2 = activity.findViewById(R.id.mesAdrRecView);
        // The rows are looked up again on the newly opened list screen, because the earlier
        // RecyclerView belongs to a screen that was left.
        list2.getChildAt(0).findViewById(R.id.radioButton).performClick();
        AppHost.idle(Duration.ofMillis(300));
        // Back must return to the cart, which then shows the new fee without the tab being
        // selected again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(Duration.ofMillis(1000));
        assertEquals(R.id.navigation_cart, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("600 DA", ((TextView) activity.findViewById(R.id.wilaya_price)).getText().toString());

        activity.findViewById(R.id.adr_btn2).performClick();
        AppHost.idle(Duration.ofMillis(500));
        RecyclerView list3 = activity.findViewById(R.id.mesAdrRecView);
        // Row 1 is Constantine, which is no longer selected. Deleting it must remove it both from
        // the list and from the stored profile JSON.
        list3.getChildAt(1).findViewById(R.id.supprimerText).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(1, list3.getChildCount());
        assertEquals("Oran", title(list3, 0));
        // The "Profile" preferences hold the profile as a JSON string, so whether a commune name
        // appears in it shows whether that address is stored.
        String stored = prefs(activity, "Profile").getString("Profile", "");
        assertTrue(stored.contains("Es Senia"));
        assertFalse(stored.contains("El Khroub"));

        list3.getChildAt(0).findViewById(R.id.modifierText).performClick();
        AppHost.idle(Duration.ofMillis(300));
        Dialog change = ShadowDialog.getLatestDialog();
        // The edit dialog must open already filled with the address's commune.
        assertEquals("Es Senia", ((TextView) change.findViewById(R.id.auto_complete_commune)).getText().toString());
        pick(change.findViewById(R.id.auto_complete_wilaya), "Alger");
        pick(change.findViewById(R.id.auto_complete_commune), "Hydra");
        change.findViewById(R.id.addr_enr_btn).performClick();
        // The edit replaces row 0 in place. MainActivity.profile is checked as well, so the change
        // must reach the in-memory profile and not only the list.
        AppHost.waitFor(() -> "Alger".equals(title(list3, 0)));
        assertEquals("Hydra", MainActivity.profile.getAddress().get(0).getCommune_name());
    }

    @Test
    public void aUsedAddressADuplicateAndACommuneBeforeItsWilayaAreRefused() throws Exception {
        // A returning user whose stored address has a server id, i.e. was used for an order.
        prefs(RuntimeEnvironment.getApplication(), "MyPreferences").edit().putInt("version_code", 56).commit();
        // Version code 56 is written so start-up keeps this stored profile, and the address's id 7
        // is what marks it as already used.
        prefs(RuntimeEnvironment.getApplication(), "Profile").edit().putString("Profile", "{\"id\":0,\"lang\":\"fr\",\"address\":["
                + "{\"id\":7,\"wilaya_id\":16,\"wilaya_name\":\"Alger\",\"wilaya_price\":400.0,\"commune_name\":\"Hydra\","
                + "\"address_line\":\"\",\"main\":true,\"isSelected\":true}]}").commit();
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        AppHost.waitFor(() -> prefs(activity, "Wilaya").contains("Wilaya List"));
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        activity.findViewById(R.id.imageButton3).performClick();
        AppHost.idle(Duration.ofMillis(500));
        RecyclerView list = activity.findViewById(R.id.mesAdrRecView);

        list.getChildAt(0).findViewById(R.id.modifierText).performClick();
        // The refusal toast is asserted with no idle after the click, so it is shown inside the
        // click handling itself.
        assertEquals(activity.getString(R.string.vous_ne_pouvez_pas_modifier_l_adresse_car_vous_l_avez_utilis_e), ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).findViewById(R.id.supprimerText).performClick();
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(activity.getString(R.string.vous_ne_pouvez_pas_supprimer_l_adresse_car_vous_l_avez_utilis_e), ShadowToast.getTextOfLatestToast());
        // Delete is refused as well, and the used address stays in the list.
        assertEquals(1, list.getChildCount());

        // Alger with Hydra matches the stored address exactly, so this save counts as a duplicate.
        add(activity, "Alger", "Hydra", "");
        assertEquals(activity.getString(R.string.votre_adresse_existe_d_j), ShadowToast.getTextOfLatestToast());
        assertEquals(1, MainActivity.profile.getAddress().size());

        // Before a wilaya is chosen the commune field holds the code's message and offers no
        // commune, and there is no save button.
        activity.findViewById(R.id.nouvAdrBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView commune = dialog.findViewById(R.id.auto_complete_commune);
        assertEquals(activity.getString(R.string.Veuillezdabordwilaya), commune.getText().toString());
        assertNull(commune.getAdapter());
        assertEquals(View.GONE, dialog.findViewById(R.id.addr_enr_btn).getVisibility());
        // A street line shows it; saving then asks for the wilaya and adds nothing.
        ((EditText) dialog.findViewById(R.id.txtAddressLine)).setText("rue 9");
        dialog.findViewById(R.id.addr_enr_btn).performClick();
        assertEquals(activity.getString(R.string.Veuillezdabordwilaya), ShadowToast.getTextOfLatestToast());
        assertEquals(1, MainActivity.profile.getAddress().size());
        dialog.cancel();
        // Cancelling counts as closing: isDialogClose is the same flag add() waits on.
        AppHost.waitFor(() -> MainActivity.isDialogClose);
        // The stored profile still holds the address with id 7, so none of the refused actions
        // rewrote it.
        assertTrue(prefs(activity, "Profile").getString("Profile", "").contains("\"id\":7"));
    }

    /**
     * Fills and saves the new-address dialog, then waits on MainActivity.isDialogClose, so the
     * caller goes on only once the dialog is gone.
     */
    private static void add(MainActivity activity, String wilaya, String commune, String line) throws InterruptedException {
        activity.findViewById(R.id.nouvAdrBtn).performClick();
        AppHost.idle(Duration.ofMillis(300));
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.auto_complete_wilaya), wilaya);
        pick(dialog.findViewById(R.id.auto_complete_commune), commune);
        ((EditText) dialog.findViewById(R.id.txtAddressLine)).setText(line);
        dialog.findViewById(R.id.addr_enr_btn).performClick();
        AppHost.waitFor(() -> MainActivity.isDialogClose);
    }

    /** Opens the field's drop-down and taps the named entry. */
    private static void pick(AutoCompleteTextView field, String name) {
        // The drop-down is shown and the looper idled so the adapter has its entries before the
        // loop reads them.
        field.showDropDown();
        AppHost.idle(Duration.ofMillis(100));
        // setListSelection marks the row equal to name, and performCompletion then applies it as a
        // tap would. If no entry matches, no row is marked.
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (name.equals(field.getAdapter().getItem(i))) field.setListSelection(i);
        }
        field.performCompletion();
        AppHost.idle(Duration.ofMillis(100));
    }

    /**
     * The row index is a child index, so the row must currently be laid out in the RecyclerView.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.adrTittle)).getText().toString();
    }

    private static android.content.SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
