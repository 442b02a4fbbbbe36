/*
 * Tests push notifications from arrival to use. Messages are handed straight to
 * MyFirebaseMessagingService, which must post a system notification and record the message for the
 * in-app inbox. The inbox is opened from MainActivity, lists messages newest first, and each row
 * opens what its message names. A launcher intent that carries a from extra must open the inbox
 * directly.
 */
package com.alnelix.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /** Hands the service a notification message as Firebase delivers one (gcm.n.* keys plus data). */
    private static void push(String title, String body, String dataKey, String dataValue) {
        // Robolectric builds and creates the service, then onMessageReceived is called directly.
        // The single extra data pair is what the posted notification's intent later carries as an
        // extra.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("100000000000@fcm.googleapis.com")
                        .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body)
                        .addData(dataKey, dataValue).build());
    }

    private static RecyclerView openInbox(MainActivity activity) {
        // notification1 is both the button's id and the inbox destination's id, as the assertion
        // below checks.
        activity.findViewById(R.id.notification1).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(R.id.notification1, Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
        return activity.findViewById(R.id.rv_notification);
    }

    @Test
    public void aPushHandedToTheServiceIsShownAndAppearsInTheInbox() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        push("Soldes", "Blender à -20%", "product", "101");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one push has been sent at this point, so the first posted notification is that
        // push.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Soldes", shown.extras.getString(Notification.EXTRA_TITLE));
        // The content intent is a PendingIntent. Robolectric exposes the Intent it wraps, which
        // must start SplashActivity with the product extra from the push data.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("101", opens.getStringExtra("product"));
        push("Livraison", "Votre commande arrive", "order", "7");

        // The newest is listed first.
        RecyclerView list = openInbox(activity);
        // Both pushes are listed. Livraison, sent second, is at row 0 and the first push's body is
        // at row 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Livraison", ((TextView) list.getChildAt(0).findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Blender à -20%", ((TextView) list.getChildAt(1).findViewById(R.id.notification_message)).getText().toString());
    }

    @Test
    public void tappingAnInboxNotificationOpensTheProductItNames() throws Exception {
        MainActivity activity = AppHost.start(AppHost.launcherIntent());
        push("Nouveau", "Un blender pour vous", "product", "101");

        // The single row opens the details of product 101. The wait checks the loaded title, since
        // the details view and its data appear only after the click.
        openInbox(activity).getChildAt(0).performClick();
        AppHost.waitFor(() -> activity.findViewById(R.id.nameOfProduct) != null
                && "Blender 600W".contentEquals(((TextView) activity.findViewById(R.id.nameOfProduct)).getText()));
        assertEquals(R.id.detailsFragment2, Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }

    @Test
    public void theLauncherIntentWithAFromExtraOpensItsScreen() throws Exception {
        // The from extra alone, with no data URI, selects the inbox, and the destination is
        // checked right after start with no wait.
        MainActivity activity = AppHost.start(AppHost.launcherIntent().putExtra("from", "notifications"));
        assertEquals(R.id.notification1, Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }
}
