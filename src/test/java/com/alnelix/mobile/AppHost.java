package com.alnelix.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.alnelix.mobile.api.request.ApiClient;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.repositories.ApiRepository;
import com.alnelix.mobile.ui.FeedFragment;
import com.alnelix.mobile.ui.FeedFragment1;
import com.alnelix.mobile.ui.cart.CartFragment;
import com.alnelix.mobile.ui.dashboard.DashboardFragment;
import com.alnelix.mobile.ui.home.HomeFragment;
import com.alnelix.mobile.ui.notifications.NotificationsFragment;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ShopServer;

/**
 * The host's part: starts the shop stand-in on this machine, points the app at it, and starts the
 * app from an intent as a device would (the launcher activity, then whatever it starts).
 */
public final class AppHost {

    public static final ShopServer server = startServer();

    private AppHost() {
    }

    private static ShopServer startServer() {
        // What a device's runtime answers: Retrofit then delivers its callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        ShopServer server = new ShopServer();
        try {
            System.setProperty("shop.api.url", "http://localhost:" + server.start(0) + "/api/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return server;
    }

    /**
     * What an installed app holds for a returning user: this profile (as MainActivity stores it)
     * with the current version code, so SplashActivity keeps it, and the session flag the OTP
     * screens set when signedIn.
     */
    public static void storedProfile(int profileId, boolean signedIn) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putInt("version_code", 56).commit();
        context.getSharedPreferences("Profile", Context.MODE_PRIVATE).edit()
                .putString("Profile", new Gson().toJson(new Profile(profileId, "fr", null))).commit();
        if (signedIn) {
            context.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putBoolean("session", true).commit();
        }
    }

    /** The launcher intent of the app's manifest. */
    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts,
     * then starts the activity the intent names, lets its start-up run, and returns MainActivity.
     */
    public static MainActivity start(Intent intent) throws Exception {
        // A device starts the app in a new process, without the last run's singletons, dialog
        // and back handlers.
        for (Class<?> owner : new Class<?>[] {ApiClient.class, ApiRepository.class, MainActivity.class}) {
            Field field = owner.getDeclaredField(owner == MainActivity.class ? "dialog" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        for (Class<?> screen : new Class<?>[] {AddReviewFragment.class, CheckoutFragment.class,
                DetailsFragment.class, HewasliInfoFragment.class, OTPPhoneFragment.class,
                SearchFragment.class, FeedFragment.class, FeedFragment1.class, CartFragment.class,
                DashboardFragment.class, HomeFragment.class, NotificationsFragment.class}) {
            screen.getField("iOnBackPressed").set(null, null);
        }
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        idle(Duration.ofMillis(1100));
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** What the screen on top gets when the user backs out of the image picker: a cancelled result, no Intent. */
    public static void cancelPick(MainActivity activity, int requestCode) {
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }

    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Lets the app run, the stand-in's replies arriving, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            Thread.sleep(20);
            idle(Duration.ofMillis(100));
        }
    }
}
