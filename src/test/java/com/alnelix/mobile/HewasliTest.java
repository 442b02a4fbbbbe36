/*
 * Tests the suggestion form and the product request form from the app's start, logged in through
 * AppHost.storedProfile with the session flag set. One test starts with a "from" extra that opens
 * the suggestions screen directly; the other reaches the product request form from the account
 * tab. Each test triggers the form's validation, picks images and cancels a picker, and checks
 * that the form stays open until the server answers. It then reads what the server received,
 * keeping only entries from that test's profile through mine.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Suggestions (setComplaint) and product requests (setHewasliProduct), from the app's start. Native
 * graphics: ImageView.setImageURI decodes each picked file with ImageDecoder, as a device does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HewasliTest {

    /** Starts the app logged in as the profile, the way the OTP flow leaves it stored. */
    private static MainActivity startLoggedIn(int profileId, String from) throws Exception {
        // With from null the plain launcher intent is used; otherwise the same intent carries the
        // "from" extra.
        AppHost.storedProfile(profileId, true);
        return AppHost.start(from == null ? AppHost.launcherIntent() : AppHost.launcherIntent().putExtra("from", from));
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * Clicks, then runs 500 ms of main-looper time so any navigation or toast the click causes has
     * happened before the next check.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.idle(Duration.ofMillis(500));
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Removes from the given list every entry whose profile_id, read as text, differs from the id;
     * it changes the list it is given and returns it. A numeric or string profile_id both match,
     * since getAsString gives a number's text.
     */
    private static List<JsonObject> mine(List<JsonObject> sent, int profileId) {
        sent.removeIf(o -> !o.get("profile_id").getAsString().equals(String.valueOf(profileId)));
        return sent;
    }

    @Test
    public void aSuggestionFromTheNotificationReachesTheServerWithItsTypeTextAndImages() throws Exception {
        // The "suggestion" extra makes the app open straight on the suggestions screen.
        MainActivity activity = startLoggedIn(770201, "suggestion");
        assertEquals(R.id.suggestionFragment, destination(activity));
        click(activity, R.id.submit_btn);
        assertEquals(R.id.addNewSuggestionFragment, destination(activity));

        // No type chosen yet: the form says so and sends nothing.
        type(activity, R.id.desBox, "Ajoutez le paiement à la livraison à Oran");
        // With a description but no type chosen, the send shows the choose-type toast.
        click(activity, R.id.envoyerBtn);
        assertEquals(activity.getString(R.string.choose_type_de_suggestion), ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView types = activity.findViewById(R.id.auto_complete_Rec);
        types.showDropDown();
        AppHost.idle(Duration.ofMillis(300));
        // Picks the second entry of the type drop-down; the server receives it as type 4, per the
        // check below.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(activity.getString(R.string.type_de_suggestion2), types.getText().toString());

        type(activity, R.id.desBox, "");
        // With a type but an empty description, the send shows the enter-description toast and the
        // form stays open.
        click(activity, R.id.envoyerBtn);
        assertEquals(activity.getString(R.string.enter_description), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.addNewSuggestionFragment, destination(activity));

        type(activity, R.id.desBox, "Ajoutez le paiement à la livraison à Oran");
        click(activity, R.id.imageBox);
        click(activity, R.id.imageBox2);
        // Request code 20 gets a cancelled result with no Intent.
        AppHost.cancelPick(activity, 20); // backing out of the second slot's picker changes nothing
        activity.findViewById(R.id.envoyerBtn).performClick();
        // Done is said only once the server has answered.
        assertEquals(R.id.addNewSuggestionFragment, destination(activity));
        // waitFor holds until the server has answered and the app has moved to the notifications
        // tab.
        AppHost.waitFor(() -> destination(activity) == R.id.navigation_notifications);

        // The server keeps complaints from all tests, so mine keeps only this profile's, and the
        // first of those is checked.
        JsonObject sent = mine(AppHost.server.complaints(), 770201).get(0);
        assertEquals(4, sent.get("type").getAsInt());
        assertEquals("Ajoutez le paiement à la livraison à Oran", sent.get("description").getAsString());
        // The first image is named "Image_", then the profile id, then an underscore and more
        // text.
        assertTrue(sent.get("img1").getAsString().startsWith("Image_770201_"));
        // An empty image slot is sent as the text "null", not a JSON null.
        assertEquals("null", sent.get("img2").getAsString());
        assertTrue(sent.get("imageToBase64_3").getAsString().length() > 100);
        // A suggestion carries no order: order_id is absent or JSON null.
        assertTrue(!sent.has("order_id") || sent.get("order_id").isJsonNull());
        assertEquals(activity.getString(R.string.suggestionDone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProductRequestFromTheAccountTabReachesTheServerWithTheScannedBarcode() throws Exception {
        MainActivity activity = startLoggedIn(770202, null);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        // hewasli on the account tab opens the product request screen, and submit_btn there opens
        // the form.
        click(activity, R.id.hewasli);
        assertEquals(R.id.hewasliFragment, destination(activity));
        click(activity, R.id.submit_btn);
        assertEquals(R.id.hewasliInfoFragment, destination(activity));

        // The name is the one required field.
        type(activity, R.id.brand, "Moulinex");
        click(activity, R.id.envoyerBtn);
        TextInputLayout nameBox = activity.findViewById(R.id.product_name_Box);
        // getError gives a CharSequence, so String.valueOf turns it into text; with no error set
        // it would be "null" and the assertion would fail.
        assertEquals("Field can't be empty", String.valueOf(nameBox.getError()));
        assertEquals(R.id.hewasliInfoFragment, destination(activity));

        // The barcode comes from the scanner once the camera is allowed.
        click(activity, R.id.barcode_btn);
        // The scan button asks for the camera; the grant is recorded on the application and the
        // result is handed to the activity, as the system would after the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        AppHost.idle(Duration.ofMillis(300));
        CodeScannerView scanner = activity.findViewById(R.id.scanner_view);
        // decode returns true when the scanner view took the code, which then fills the barcode
        // field.
        assertTrue(scanner.decode("6130001234567", BarcodeFormat.EAN_13));
        AppHost.idle(Duration.ofMillis(300));
        assertEquals("6130001234567", ((EditText) activity.findViewById(R.id.barcode)).getText().toString());

        type(activity, R.id.product_name, "Hachoir à viande");
        // Typing a name clears the name field's error.
        assertNull(nameBox.getError());
        type(activity, R.id.product_model, "HV8");
        type(activity, R.id.qte, "3");
        click(activity, R.id.imageBox1);
        // Request code 10 gets a cancelled result after the first image slot is tapped.
        AppHost.cancelPick(activity, 10);
        activity.findViewById(R.id.envoyerBtn).performClick();
        // Right after send the form is still shown; it leaves for the home tab only once the
        // server answers.
        assertEquals(R.id.hewasliInfoFragment, destination(activity));
        AppHost.waitFor(() -> destination(activity) == R.id.navigation_home);

        JsonObject sent = mine(AppHost.server.productRequests(), 770202).get(0);
        assertEquals("Hachoir à viande", sent.get("title_fr").getAsString());
        assertEquals("6130001234567", sent.get("barcode").getAsString());
        assertEquals("Moulinex", sent.get("brand_name").getAsString());
        assertEquals("HV8", sent.get("model").getAsString());
        // The quantity typed as "3" reaches the server as the number 3 under quanCart.
        assertEquals(3, sent.get("quanCart").getAsInt());
        assertTrue(sent.get("img2").getAsString().startsWith("Image_770202_"));
        assertEquals(activity.getString(R.string.hewasli_done), ShadowToast.getTextOfLatestToast());
    }
}
