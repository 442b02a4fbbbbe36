/*
 * Robolectric tests that drive the app from its launcher intent through the account tab, against
 * the ShopServer that AppHost runs on localhost. The helpers build on each other: openTab switches
 * the bottom tab, askForCode walks from "my account" to the code screen, and logIn then types the
 * code the server issued and waits to leave that screen. Time moves in two ways: AppHost.idle
 * advances the main looper by a fixed amount, and waitFor polls while server replies arrive on
 * other threads. Assertions read the screens, the "session" preferences, the static
 * MainActivity.profile and the records the server kept, so each test uses its own phone number.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Selects the bottom-navigation item by menu id, then runs 500 ms of main-looper time so the
     * fragment switch and its views exist before callers look views up.
     */
    private static void openTab(MainActivity activity, int tab) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        AppHost.idle(Duration.ofMillis(500));
    }

    /** From the account tab, "my account" asks for login: types the phone and picks WhatsApp. */
    private static NavController askForCode(MainActivity activity, String phone) throws Exception {
        // The controller is fetched once and captured by the waitFor lambda below, so the same nav
        // host is polled each time.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        openTab(activity, R.id.navigation_notifications);
        // With no session stored, this tap leads to the phone step, and the idle lets that
        // navigation finish before the phone field is looked up.
        activity.findViewById(R.id.imageButton).performClick();
        AppHost.idle(Duration.ofMillis(500));
        ((EditText) activity.findViewById(R.id.phone)).setText(phone.substring(1));
        // get_otp opens a dialog of delivery choices; the latest dialog is that one, and its
        // whatsApp view starts the code request.
        activity.findViewById(R.id.get_otp).performClick();
        AppHost.idle(Duration.ofMillis(200));
        ShadowDialog.getLatestDialog().findViewById(R.id.whatsApp).performClick();
        // The request goes to the server, so a fixed idle would race it; waitFor polls for up to
        // 20 s and fails with an AssertionError if the code screen never shows.
        AppHost.waitFor(() -> nav.getCurrentDestination().getId() == R.id.oTPCodeFragment);
        return nav;
    }

    private static NavController logIn(MainActivity activity, String phone) throws Exception {
        NavController nav = askForCode(activity, phone);
        ((EditText) activity.findViewById(R.id.otp_view)).setText(String.valueOf(AppHost.server.otpCode(phone)));
        activity.findViewById(R.id.btn_next).performClick();
        // Only leaving the code screen is awaited here; each caller asserts where the app actually
        // landed.
        AppHost.waitFor(() -> nav.getCurrentDestination().getId() != R.id.oTPCodeFragment);
        return nav;
    }

    @Test
    public void theIssuedCodeLogsInAndReturnsToTheScreenThatAsked() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        NavController nav = logIn(activity, "0550112233");

        // The profile screen that "my account" asked for is on top once the code is accepted.
        assertEquals(R.id.ProfileFragment, nav.getCurrentDestination().getId());
        // The OTP screens store the login as a boolean under "session" in preferences of the same
        // name; false is the default when it is absent.
        assertTrue(activity.getSharedPreferences("session", Context.MODE_PRIVATE).getBoolean("session", false));
        assertEquals("0550112233", MainActivity.profile.getPhone());
        // The server must hold a session whose fastuser_id is the id of the profile the app now
        // keeps in MainActivity.profile.
        assertTrue(AppHost.server.sessions().stream()
                .anyMatch(s -> s.has("fastuser_id") && s.get("fastuser_id").getAsInt() == MainActivity.profile.getId()));
        // The login screens have left the stack: one Back shows the account tab.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The extra idle and second assertion check that the app stays on the account tab rather
        // than moving on after the Back.
        AppHost.waitFor(() -> nav.getCurrentDestination().getId() == R.id.navigation_notifications);
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.navigation_notifications, nav.getCurrentDestination().getId());
        // A new user has no address yet: the cart asks for one.
        openTab(activity, R.id.navigation_cart);
        // The cart tab's add_must1 label shows the "select an address" string, which this test
        // expects for a profile with no address.
        assertEquals(activity.getString(R.string.sélectionnezaddress), ((TextView) activity.findViewById(R.id.add_must1)).getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheErrorAndSetsNoSession() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        NavController nav = askForCode(activity, "0550112244");
        // The wrong code is one more than the issued one, except that 9999 becomes 1000 so it
        // never grows to five digits: 4821 gives 4822, 9999 gives 1000.
        String wrong = String.valueOf(AppHost.server.otpCode("0550112244") == 9999 ? 1000 : AppHost.server.otpCode("0550112244") + 1);
        ((EditText) activity.findViewById(R.id.otp_view)).setText(wrong);
        activity.findViewById(R.id.btn_next).performClick();
        // A fixed six seconds of looper time, not waitFor, because the end state here is staying
        // put: nothing marks that the check has finished.
        AppHost.idle(Duration.ofSeconds(6));

        TextView error = activity.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The error line is the typed code, one space, then the invalid-code message, for example
        // "4822 " followed by that string.
        assertEquals(wrong + " " + activity.getString(R.string.this_code_is_invalid_please_try_again), error.getText().toString());
        assertEquals(R.id.oTPCodeFragment, nav.getCurrentDestination().getId());
        // contains rather than getBoolean: a failed login must leave no "session" key at all, not
        // even false.
        assertFalse(activity.getSharedPreferences("session", Context.MODE_PRIVATE).contains("session"));
    }

    @Test
    public void aCodeLeftUntypedExpiresWithoutLoggingIn() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        NavController nav = askForCode(activity, "0550112288");
        // Ten minutes of main-looper time pass with nothing typed; waitFor then gives the expiry
        // message the chance to appear.
        AppHost.idle(Duration.ofMinutes(10));

        TextView error = activity.findViewById(R.id.error);
        AppHost.waitFor(() -> error.getVisibility() == View.VISIBLE);
        // startsWith lets the message carry more text after the expired-code string.
        assertTrue(error.getText().toString().startsWith(activity.getString(R.string.this_code_is_expired)));
        assertEquals(R.id.oTPCodeFragment, nav.getCurrentDestination().getId());
        assertFalse(activity.getSharedPreferences("session", Context.MODE_PRIVATE).contains("session"));
    }

    @Test
    public void aSavedNameReachesTheServerAndTheGreeting() throws Exception {
        // The first start logs in and leaves the profile and session stored; the second start
        // clears the singletons again, like a new process.
        logIn(AppHost.start(AppHost.launcherIntent()), "0550112255");
        // A returning user: my account opens the profile straight from the account tab.
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openTab(activity, R.id.navigation_notifications);
        activity.findViewById(R.id.imageButton).performClick();
        AppHost.idle(Duration.ofMillis(500));
        ((TextInputLayout) activity.findViewById(R.id.nameBox)).getEditText().setText("Amina Test");
        // Request code 2404 goes with a cancelled result and no Intent, so the save below runs
        // without a new photo.
        AppHost.cancelPick(activity, 2404); // the photo picker left without a photo
        activity.findViewById(R.id.enreg_btn).performClick();
        // The id is read once on the test thread and compared inside the polled lambda, so later
        // changes to MainActivity.profile cannot shift the target.
        int id = MainActivity.profile.getId();
        // The server may hold profiles from other tests, so the match needs both this id and the
        // saved fullname.
        AppHost.waitFor(() -> AppHost.server.profiles().stream()
                .anyMatch(p -> p.get("id").getAsInt() == id && p.has("fullname") && p.get("fullname").getAsString().equals("Amina Test")));
        assertEquals("Amina Test", ((TextInputLayout) activity.findViewById(R.id.nameBox)).getEditText().getText().toString());

        // One Back leaves the saved profile for the account tab.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.navigation_notifications, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        // The greeting on the account tab must contain the saved name with a space on each side.
        assertTrue(((TextView) activity.findViewById(R.id.bonjour)).getText().toString().contains(" Amina Test "));
    }

    @Test
    public void aBirthdayUnder18IsRefusedAndTheDateShownIsTheOneSaved() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        logIn(activity, "0550112266");
        // January 1 of the year 17 years back: on any day of the current year that person is 17,
        // so the date is always refused.
        pickBirthday(activity, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1);

        assertEquals(activity.getString(R.string.sorry_you_must_be_at_least_18_years_old_to_use_this_app), ShadowToast.getTextOfLatestToast());
        // A refused date must not reach the box, which stays empty.
        assertEquals("", ((TextView) activity.findViewById(R.id.dateBurthBox1)).getText().toString());

        // A date taken, then a refused one, leaves the taken date in the box and in what is saved.
        pickBirthday(activity, 2000, 2, 5);
        // A refused date after a taken one must leave the taken date in place, not clear it.
        pickBirthday(activity, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1);
        assertEquals("05-03-2000", ((TextView) activity.findViewById(R.id.dateBurthBox1)).getText().toString());
        activity.findViewById(R.id.enreg_btn).performClick();
        int id = MainActivity.profile.getId();
        // Waits until the server holds a non-null birthday for this id; the next assertion then
        // checks that it is the taken date, not the refused one.
        AppHost.waitFor(() -> AppHost.server.profiles().stream().anyMatch(p -> p.get("id").getAsInt() == id && p.has("birthday") && !p.get("birthday").isJsonNull()));
        assertTrue(AppHost.server.profiles().stream().anyMatch(p -> p.get("id").getAsInt() == id
                && p.get("birthday").getAsString().equals("2000-3-5")));
    }

    /**
     * Tapping the box opens a DatePickerDialog; updateDate takes a month counted from 0, and the
     * positive button applies the date as a user's OK would.
     */
    private static void pickBirthday(MainActivity activity, int year, int month, int day) {
        activity.findViewById(R.id.dateBurthBox1).performClick();
        AppHost.idle(Duration.ofMillis(200));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(Duration.ofMillis(200));
    }

    @Test
    public void theLanguageSwitchRestartsThroughSplashInArabic() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        openTab(activity, R.id.navigation_notifications);
        activity.findViewById(R.id.lang_Btn).performClick();
        AppHost.idle(Duration.ofMillis(200));
        // The language button starts SplashActivity instead of switching in place; Robolectric
        // records that start without running it.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // That recorded intent is started as the next launch, so the new MainActivity comes up in
        // the language just chosen.
        MainActivity arabic = AppHost.start(splash);
        openTab(arabic, R.id.navigation_notifications);
        TextView langBtn = arabic.findViewById(R.id.lang_Btn);
        assertEquals("ar", MainActivity.profile.getLang());
        // Arabic puts the view in right-to-left layout direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL, langBtn.getLayoutDirection());
        // The label offers the other language, which is the one a tap switches to.
        assertEquals("Français", langBtn.getText().toString());
    }

    @Test
    public void logoutClearsTheSessionAndTheCart() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        logIn(activity, "0550112277");
        openTab(activity, R.id.navigation_home);
        RecyclerView forYou = activity.findViewById(R.id.listOfItems2);
        // Waits until the home "for you" list has an adapter and at least one card, since its
        // items come from the server.
        AppHost.waitFor(() -> forYou.getAdapter() != null && forYou.getChildCount() > 0);
        forYou.getChildAt(0).findViewById(R.id.productItem).performClick();
        AppHost.waitFor(() -> activity.findViewById(R.id.addToCartButton) != null);
        // Two seconds more let the details screen finish loading before adding to the cart.
        AppHost.idle(Duration.ofSeconds(2));
        activity.findViewById(R.id.addToCartButton).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // One tap adds one product line to the activity's cart list.
        assertEquals(1, activity.getCartItems().size());

        openTab(activity, R.id.navigation_notifications);
        activity.findViewById(R.id.logout).performClick();
        AppHost.idle(Duration.ofMillis(200));
        // The logout button opens a confirmation dialog, and se_deconnecter_btn in it confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.se_deconnecter_btn).performClick();
        AppHost.idle(Duration.ofMillis(200));

        assertTrue(activity.getCartItems().isEmpty());
        assertFalse(activity.getSharedPreferences("session", Context.MODE_PRIVATE).contains("session"));
        // After logout the kept profile has id 0; the cast unboxes what getId returns so that
        // assertEquals compares ints.
        assertEquals(0, (int) MainActivity.profile.getId());
        // Logout sends the app back through SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
