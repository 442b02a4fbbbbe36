/*
 * Hosts the app's navigation graph behind a bottom bar and exposes public methods that keep the
 * profile, address book, cart, likes, subcategory counters, order lists and downloaded reference
 * data as Gson JSON in SharedPreferences files. On create it restores the cached profile and its
 * locale, starts polling the main-data endpoint until the wilaya, category and mainVal caches
 * exist, subscribes to messaging topics, and creates or refreshes a cached Sessionfastuser record.
 * It then routes any incoming link path or notification "from" extra to a destination. Several
 * static fields (profile, profile_id, current_wilaya, WilayaList, mainVal, dialog, badgeDrawable)
 * are overwritten by methods here, so the order of the loads in onCreate matters. Lifecycle
 * callbacks mark the session active or inactive and hook the in-app update flow.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.models.ListCollections;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Category;
import com.alnelix.mobile.model.Commande;
import com.alnelix.mobile.model.Commune;
import com.alnelix.mobile.model.MainVal;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.model.Wilaya;
import com.alnelix.mobile.ui.FeedFragment;
import com.alnelix.mobile.ui.FeedFragment1;
import com.alnelix.mobile.ui.cart.CartFragment;
import com.alnelix.mobile.ui.dashboard.DashboardFragment;
import com.alnelix.mobile.ui.home.HomeFragment;
import com.alnelix.mobile.ui.notifications.NotificationsFragment;
import com.alnelix.mobile.utils.DeviceInfo;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.OtpViewModel;
import com.alnelix.mobile.viewmodel.ProductDetaillsViewModel;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Every cache accessor below opens its preferences file by name on each call, so file names and
 * keys are the only link between writer and reader; a mismatch in either gives the missing-key
 * result rather than an error.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Working copy of the address list for the address dialogs; initializeAddressDialogData
     * reassigns it from profile.getAddress(), and the save handlers edit it before storing it back
     * with profile.setAddress.
     */
    ArrayList<Address> adressList = new ArrayList<>();
    /**
     * Wilaya id of the selected address, recomputed in onCreate and in updateProfileData; it also
     * names the messaging topic "w" plus this id.
     */
    public static Integer current_wilaya;
    /**
     * getProfileData never returns null, so this is set from onCreate's first statement on;
     * updateProfileData keeps it and profile_id in step with what it writes to the Profile file.
     */
    public static Profile profile;
    public static final String ITEM_KEY = "i";
    public static Integer profile_id;
    /**
     * Static so it can be toggled outside onCreate; checkConnection swaps its visibility with
     * relativeLayout.
     */
    public static ConstraintLayout consLayMain;
    private RelativeLayout relativeLayout;
    TextView btnNoCon;
    ProgressBar progress;
    private NavController navController;
    BottomNavigationView bottomNavigationView;
    /**
     * Cart badge created and styled once in onCreate; static so it can be changed without a
     * reference to this activity.
     */
    public static BadgeDrawable badgeDrawable;
    /**
     * Filled from the Wilaya cache by getWilaya or from a fresh main-data response; its order must
     * match wilayaNames, because the address dialogs turn a name's position in wilayaNames into an
     * index here.
     */
    static ArrayList<Wilaya> WilayaList = new ArrayList<>();
    /**
     * Set false whenever an address dialog is built; in this class only the dialogs' save buttons
     * set it back to true.
     */
    public static boolean isDialogClose = true;
    /**
     * Handle on the "Wilaya" preferences file. The field shares its name with the Wilaya model
     * type; Java resolves the two by context, so TypeToken<List<Wilaya>> in getWilaya still names
     * the model type.
     */
    private SharedPreferences Wilaya;
    /**
     * Display names of WilayaList at the same indexes; filled once, only while empty, either in
     * onCreate or in the main-data observer.
     */
    final ArrayList<String> wilayaNames = new ArrayList<>();
    /**
     * At start-up holds the communes of every wilaya flattened into one list; a wilaya pick in the
     * address dialog replaces it with that wilaya's communes only.
     */
    ArrayList<String> communeNames = new ArrayList<>();
    /**
     * Points at the "category" file; together with Wilaya and mainValCache it is one of the three
     * caches whose joint presence counts as main data being loaded.
     */
    private SharedPreferences cashData;
    private SharedPreferences mainValCache;
    private SharedPreferences versionMainData;
    /**
     * Per-subcategory counters stored under "Cookies1"; getCookies refreshes it and
     * saveCookisToCash writes it back.
     */
    private ArrayList<SubCategory> subCategoryListCookies = new ArrayList<>();
    ArrayAdapter<String> adapterWilaya;
    private EditText txtAddressLine;
    private ApiViewModel apiViewModel;
    private ProductDetaillsViewModel productDetailsViewModel;
    private ArrayList<Category> categoryList = new ArrayList<>();
    /**
     * Last list read by getOrderList, returned unchanged when the requested key is missing.
     */
    private ArrayList<Commande> orderList = new ArrayList<>();
    /**
     * First mainVal entry of the main-data response, or the cached one; null on a fresh install
     * until the response arrives.
     */
    public static MainVal mainVal;
    /**
     * Created without a Looper argument during construction on the UI thread, so it posts to the
     * main thread; it drives the getData loop and is emptied in onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Count of getData runs; the loop may stop on its own only once this exceeds 5.
     */
    private int counter = 0;
    /**
     * Request code for the immediate update flow, matched again in onActivityResult.
     */
    private static final int MY_REQUEST_CODE = 1;
    private AppUpdateManager appUpdateManager;
    OtpViewModel otpViewModel;


    /**
     * Requests main data every 3 seconds, sending the cached version string, which is null on
     * first launch. Worked timing: runs at 0, 3, 6, 9, 12 and 15 s; at the sixth run counter is 6,
     * and if the category, Wilaya List and mainVal keys all exist it stops rescheduling, otherwise
     * it keeps going. The getMainData observer removes it as soon as a getMainData response
     * arrives, so this cap only matters while no such response comes.
     */
    final Runnable getData = new Runnable() {
        @SuppressLint("SuspiciousIndentation")
        @Override
        public void run() {
            // Increment the counter
            counter++;
            Provider.getDataFromApi(apiViewModel, "getMainData", null, getVerionMainData(), null, null, null, null, null, null);
            // Stop once it has run more than 5 times and all the main data is cached
            if (counter > 5 && cashData.contains("category") && Wilaya.contains("Wilaya List") && mainValCache.contains("mainVal")) {
                // Inside run the runnable is no longer queued, so this removal changes nothing by
                // itself; the loop ends because postDelayed is not called again.
                handler.removeCallbacks(this);
            } else {
                handler.postDelayed(this, 3000); // Run again after 3 seconds

            }
        }
    };
    // Volatile: background AsyncTasks spin on dialog.isShowing() until the dialog closes.
    public static volatile Dialog dialog;
    /**
     * Set by getProfileData, which returns this same object, so profile and myProfile start as one
     * instance and setLocale writes the language through both names.
     */
    public Profile myProfile;
    /**
     * An index into WilayaList and wilayaNames, not a wilaya id; null after addNewAddressDialog
     * until a wilaya is picked.
     */
    Integer wilaua_id;
    /**
     * Commune chosen in the address dialog; preset to the picked wilaya's first commune so saving
     * works without a commune pick.
     */
    String commune_name;
    AutoCompleteTextView autoCompleteWilaya, autoCompleteCommune;
    ArrayAdapter<String> adapterCommune;

    TextView buttonSave;
    /**
     * Address built or edited by the most recent dialog save.
     */
    Address address;

    public static final int WifiData = 1;
    public static final int MobileData = 2;

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // All three view models are scoped to this activity, so they outlive configuration changes
        // and are shared with anything requesting them from this activity's ViewModelProvider.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);


        // Initialize the ViewModel for details
        productDetailsViewModel = new ViewModelProvider(this).get(ProductDetaillsViewModel.class);

        // Must come first: loadLocale, profile_id and the topic subscriptions dereference profile,
        // and getProfileData always returns a profile with a language set.
        profile = getProfileData(this);
        // Loads the cached mainVal before any request so a value exists while offline; stays null
        // on a fresh install.
        mainVal = getMainVal();
        // Posts the polling runnable and registers its observer; the runnable only runs after
        // onCreate returns, because it is queued on the main thread, by which time the preference
        // fields below are assigned.
        getMainData();

        // No stored version means main data was never cached, so a full-screen loading dialog
        // covers the UI until the main-data observer dismisses it.
        if (getVerionMainData() == null) {
            showDialogLodingData();
        }

        profile_id = profile.getId();

        // Applied before setContentView so the layout inflates with the profile's language.
        loadLocale();
        setContentView(R.layout.activity_main);

        appUpdateManager = AppUpdateManagerFactory.create(this);

        // While the loading dialog is up the update check is deferred; the main-data observer
        // calls checkForAppUpdate once all caches are filled.
        if (dialog == null || !dialog.isShowing()) {
            checkForAppUpdate();
        }

        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26, hence the guard; older devices keep
        // the default bar styles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        btnNoCon = findViewById(R.id.btnNoCon);
        relativeLayout = findViewById(R.id.relativeLayoutNoCon);
        consLayMain = findViewById(R.id.consLayMain);
        progress = findViewById(R.id.progress);

        bottomNavigationView = findViewById(R.id.nav_view);
        // Finds the NavHostFragment declared in activity_main, so this must follow setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // NavigationUI is wired first; the item-selected listener set next replaces the one
        // NavigationUI installed, so tab taps go through this switch while NavigationUI's
        // destination listener still updates the checked item.
        setupBottomNav(navController);

        bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // Pops back to home inclusive and relaunches it single-top, so tapping Home
                    // from any depth leaves one fresh home on the back stack.
                    NavOptions navOptions = new NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(R.id.navigation_home, true)
                            .build();
                    navController.navigate(R.id.navigation_home, null, navOptions);
                    return true;
                case R.id.navigation_notifications:
                    navController.navigate(R.id.navigation_notifications);
                    return true;
                case R.id.navigation_category:
                    navController.navigate(R.id.navigation_category);
                    return true;
                case R.id.navigation_cart:
                    navController.navigate(R.id.navigation_cart);
                    return true;

                case R.id.navigation_feed1:
                    navController.navigate(R.id.navigation_feed1);
                    return true;

            }
            // Unknown menu items are reported as not handled and stay unselected.
            return false;
        });


        // These screens are not tabs, so the notifications tab is checked for them; this listener
        // runs alongside the hide/show listener from setupBottomNav.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            // Check if the current destination is one of the specified IDs
            if (destination.getId() == R.id.notification1 ||
                    destination.getId() == R.id.evaluationFragment ||
                    destination.getId() == R.id.CommandeDetailesFragment ||
                    destination.getId() == R.id.CommandesFragment ||
                    destination.getId() == R.id.MesAdresseFragment ||
                    destination.getId() == R.id.ProfileFragment) {
                // Check the "Notifications" item in the bottom navigation view
                bottomNavigationView.getMenu().findItem(R.id.navigation_notifications).setChecked(true);
            }
        });



        // Attaches the badge to the cart item; colours, number locale and offsets are fixed once
        // below.
        badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.navigation_cart);

        // Set the background color of the badge
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.denim));

        // Set the text color of the badge
        badgeDrawable.setBadgeTextColor(getResources().getColor(R.color.white));

        // Set the locale used for the badge number

        badgeDrawable.setBadgeNumberLocale(Locale.FRANCE);

        // Set the position of the badge
        badgeDrawable.setVerticalOffset(5);
        badgeDrawable.setHorizontalOffset(-15);


        SharedPreferences sharedPreferencesBadge = getSharedPreferences("badge_items", Context.MODE_PRIVATE);
        // Shows the badge only for a stored non-zero count, adding it to the badge's current
        // number; updateBadgeCart stores 0, which keeps it hidden on the next start.
        if (sharedPreferencesBadge.contains("Badge Number") && sharedPreferencesBadge.getInt("Badge Number", 0) != 0)  {
            int newNumber = sharedPreferencesBadge.getInt("Badge Number", 0);
            badgeDrawable.setVisible(true);
            badgeDrawable.setNumber(badgeDrawable.getNumber() + newNumber);
        } else {
            badgeDrawable.setVisible(false);
        }


        // These handles must be set before getData first runs, since it reads three of them; the
        // zero-delay post in getMainData still defers it past this point.
        Wilaya = getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
        cashData = getSharedPreferences("category", Context.MODE_PRIVATE);
        mainValCache = getSharedPreferences("mainVal", Context.MODE_PRIVATE);
        versionMainData = getSharedPreferences("versionMainData", Context.MODE_PRIVATE);

        // Loads the three caches only when all exist, so WilayaList is filled before the name
        // lists are built below; on first launch it stays empty until the main-data response.
        if (cashData.contains("category") && Wilaya.contains("Wilaya List") && mainValCache.contains("mainVal")) {

            getWilaya();
            getCategories();
            getMainVal();

        }
        // Content is shown by default; checkConnection may swap in the no-connection layout, and
        // the retry button runs the same check again.
        consLayMain.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);

        checkConnection();
        btnNoCon.setOnClickListener(view -> {
            checkConnection();
        });


        // myProfile and profile are the same object after getProfileData, so both subscriptions
        // name the topic of the profile id; a default profile has id 0.
        if (myProfile != null && myProfile.getId() != 0) {
            profile_id = myProfile.getId();
            FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(myProfile.getId()));
        }

        FirebaseMessaging.getInstance().subscribeToTopic(profile.getId().toString());

        // getAddressSelected must be a valid index into getAddress(); a selected wilaya id of 16
        // gives the topic "w16".
        if (myProfile != null && myProfile.getAddress() != null && myProfile.getAddressSelected() > -1) {
            current_wilaya = myProfile.getAddress().get(myProfile.getAddressSelected()).getWilaya_id();
            FirebaseMessaging.getInstance().subscribeToTopic("w" + current_wilaya);
        }

        // The birthday, stored as yyyy-MM-dd, becomes "b" plus two-digit day and month: 1995-03-07
        // gives "b0703". Calendar.MONTH counts from 0, hence the +1; an unparsable date is only
        // logged.
        if (myProfile != null && myProfile.getBirthday() != null && !myProfile.getBirthday().isEmpty()) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);

            try {
                Date date = sdf.parse(profile.getBirthday());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                String day = String.format(Locale.FRANCE, "%02d", calendar.get(Calendar.DATE));
                String month = String.format(Locale.FRANCE, "%02d", calendar.get(Calendar.MONTH) + 1);

                FirebaseMessaging.getInstance().subscribeToTopic("b" + day + month);
            } catch (ParseException e) {
                // Handle parse exception
                Log.e("TAG", "ParseException: " + e.getMessage());
            }
        }

        // Builds the dropdown sources from the wilayas loaded above; the emptiness guard stops the
        // main-data observer from appending the same names again. Each wilaya's getCommune() must
        // be non-null.
        if (wilayaNames.isEmpty()) {
            for (int i = 0; i < WilayaList.size(); i++) {
                wilayaNames.add(WilayaList.get(i).getName_fr());
                List<Commune> communes = WilayaList.get(i).getCommune();
                if (!communes.isEmpty()) {
                    for (int j = 0; j < communes.size(); j++) {
                        communeNames.add(communes.get(j).getName_fr());

                    }
                }
            }
        }


        // A new Sessionfastuser is cached and sent when none is stored, when the stored JSON
        // yields null, or when the stored one has active 0. onStop writes 0 and onResume writes 1,
        // and onCreate runs before onResume, so a launch after the app was stopped registers a new
        // record. New records get id 0 and 152 in the argument position the sr link parameter
        // fills below.
        SharedPreferences sharedPreferences = getSharedPreferences("sessionfastuser", Context.MODE_PRIVATE);
        if (!sharedPreferences.contains("sessionfastuser")) {
            Sessionfastuser sessionfastuser = new Sessionfastuser(0, profile_id, 152, DeviceInfo.getAndroidID(this), 1, true);
            updateSessionfastuserInCache(sessionfastuser);
            ApiModel apiModel = new ApiModel(sessionfastuser);
            otpViewModel.createSessionfastusers(apiModel);

        } else {
            Sessionfastuser sessionfastuser = getSessionfastuserFromCache();
            if (sessionfastuser != null) {
                // Records read from the cache are new objects, so the canClose change only sticks
                // once written back here.
                sessionfastuser.setCanClose(true);
                updateSessionfastuserInCache(sessionfastuser);
                if (sessionfastuser.getActive() == 0) {
                    sessionfastuser = new Sessionfastuser(0, profile_id, 152, DeviceInfo.getAndroidID(this), 1, true);
                    updateSessionfastuserInCache(sessionfastuser);
                    ApiModel apiModel = new ApiModel(sessionfastuser);
                    otpViewModel.createSessionfastusers(apiModel);
                }
            } else {
                sessionfastuser = new Sessionfastuser(0, profile_id, 152, DeviceInfo.getAndroidID(this), 1, true);
                updateSessionfastuserInCache(sessionfastuser);
                ApiModel apiModel = new ApiModel(sessionfastuser);
                otpViewModel.createSessionfastusers(apiModel);
            }


        }




        // One observer serves several requests, told apart by getTraking(). Session responses
        // replace the cached record with the server's copy; a getProfile response, such as the one
        // requested for a dpi link parameter, installs the returned profile.
        otpViewModel.data.observe(this, model -> {
            if (model != null) {
                if (model.getTraking().equals("createSessionfastusers") || model.getTraking().equals("updatedSessionfastusers")) {
                    Sessionfastuser sessionfastuser = model.getSessionfastuser();
                    if (sessionfastuser != null) {
                        sessionfastuser.setCanClose(true);
                        updateSessionfastuserInCache(sessionfastuser);
                    }
                } else if (model.getTraking().equals(Root.getProfile)) {
                    // The server profile replaces the static one; the cached session is pointed at
                    // its id and the change is sent to the server.
                    profile = model.getProfile();
                    Sessionfastuser sessionfastuser = getSessionfastuserFromCache();
                    if (sessionfastuser != null) {
                        sessionfastuser.setFastuser_id(profile.getId());
                        updateSessionfastuserInCache(sessionfastuser);
                        ApiModel apiModel = new ApiModel(sessionfastuser);
                        otpViewModel.updatedSessionfastusers(apiModel);
                    }
                    // Copies wilaya price and name and commune name onto each address so the flat
                    // fields the dialogs read are filled, then leaves only the first address
                    // selected; an address with a null getWilaya() would throw here.
                    if (profile.getAddresses() != null) {
                        for (Address address : profile.getAddresses()) {
                            address.setWilaya_price(address.getWilaya().getPrice());
                            address.setWilaya_name(address.getWilaya().getName_fr());
                            if (address.getCommune() != null) {
                                address.setCommune_name(address.getCommune().getName_fr());
                            }
                            address.setSelected(false);
                        }
                        if (!profile.getAddresses().isEmpty())
                            profile.getAddresses().get(0).setSelected(true);
                        // The server's addresses list becomes the profile's address list, the one
                        // the dialogs and SetAdress work on.
                        profile.setAddress(model.getProfile().getAddresses());
                    }

                    // Missing language and device id are filled, each saving at once;
                    // updateProfileData saves again and saveSessionToCash sets the flag the
                    // account links test.
                    if (profile.getLang() == null) {
                        createAndSaveDefaultLangProfile(profile);
                    }
                    if (profile.getDeviceID() == null) {
                        createAndSaveDeviceInfoProfile(profile, this);
                    }
                    updateProfileData(profile);
                    saveSessionToCash();
                    // A profile language that differs from the current resources language restarts
                    // the app through SplashActivity; the link data is carried over so it is
                    // routed again after restart, and canClose is cleared first, as in changeLang.
                    if (!getResources().getConfiguration().locale.getLanguage().equals(profile.getLang())) {
                        if (sessionfastuser != null) {
                            sessionfastuser.setCanClose(false);
                            updateSessionfastuserInCache(sessionfastuser);
                        }
                        Intent intent = new Intent(this, SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(getIntent().getData());
                        startActivity(intent);
                        finish();
                    }
                }
            }

        });
        // HANDLE LINKS
        Uri data = getIntent().getData();
        // The product fallback below opens its web link with openInBrowser=true; if that link is
        // handed back to this activity it closes here instead of routing again.
        if (data != null && "true".equals(data.getQueryParameter("openInBrowser"))) {
            finish();
            return;
        }
        if (data != null) {
            String path = data.getPath();
            Sessionfastuser sessionfastuser = getSessionfastuserFromCache();
            // sr sets the record's marketing campaign id; links without it use 154.
            // Integer.parseInt throws NumberFormatException for a non-numeric sr.
            if (data.getQueryParameter("sr") != null) {
                if (sessionfastuser != null) {
                    sessionfastuser.setMarketingcampaign_id(Integer.parseInt(data.getQueryParameter("sr")));
                    updateSessionfastuserInCache(sessionfastuser);
                    ApiModel apiModel = new ApiModel(sessionfastuser);
                    otpViewModel.updatedSessionfastusers(apiModel);
                } else {
                    sessionfastuser = new Sessionfastuser(0, profile.getId(), Integer.parseInt(data.getQueryParameter("sr")), DeviceInfo.getAndroidID(this), 1, true);
                    updateSessionfastuserInCache(sessionfastuser);
                    ApiModel apiModel = new ApiModel(sessionfastuser);
                    otpViewModel.createSessionfastusers(apiModel);
                }
            } else {
                if (sessionfastuser != null) {
                    sessionfastuser.setMarketingcampaign_id(154);
                    updateSessionfastuserInCache(sessionfastuser);
                    ApiModel apiModel = new ApiModel(sessionfastuser);
                    otpViewModel.updatedSessionfastusers(apiModel);
                } else {
                    sessionfastuser = new Sessionfastuser(0, profile.getId(), 154, DeviceInfo.getAndroidID(this), 1, true);
                    updateSessionfastuserInCache(sessionfastuser);
                    ApiModel apiModel = new ApiModel(sessionfastuser);
                    otpViewModel.createSessionfastusers(apiModel);
                }
            }

            // dpi loses its first three characters before going to getProfile, so "xyz123" sends
            // "123"; a value shorter than three characters throws. Its mere presence also lets the
            // order, feedback and account links below skip the OTP screen.
            if (data.getQueryParameter("dpi") != null) {
                String dpi = data.getQueryParameter("dpi").substring(3);
                otpViewModel.getProfile(null, null, dpi, 1, this);
            }
            // The boolean in the "session" file, set by saveSessionToCash and cleared by
            // closeSession, gates the account links below.
            SharedPreferences sp = getSharedPreferences("session", Context.MODE_PRIVATE);
            Bundle bundle = new Bundle();
            // Prefixes are tested in this order, so "/orderFeedback" must stay ahead of "/order",
            // whose shorter prefix also matches it.
            if (path != null && path.startsWith("/")) {
                List<String> pathSegments = data.getPathSegments();
                Log.d("tag", "fffffff: " + path);
                // Handle specific URL patterns

                if (path.startsWith("/gp/")) {
                    // Splitting "/gp/12/34" on "/" gives ["", "gp", "12", "34"]: four parts mean
                    // subcategory 34, three parts, as in "/gp/12", mean category only, and "/gp/"
                    // alone does nothing.
                    String[] pathSegments1 = path.split("/");
                    if (pathSegments1.length >= 3) {
                        String category = pathSegments1[2];
                        String subcategory = (pathSegments1.length >= 4) ? pathSegments1[3] : null;

                        Log.d("tag", "Category: " + category + ", Subcategory: " + subcategory);

                        if (subcategory != null) {
                            // Handle subcategory case
                            navigateToListProductFragment(R.id.ProductListFragment, "getSubCateoryProduct", subcategory);
                        } else {
                            // Handle category-only case
                            bundle.putString("category", category);
                            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.navigation_category, bundle);
                        }
                    }
                } else if (path.startsWith("/store/")) {

                    // Get the actual sub-path
                    String storeSubPath = path.substring("/store/".length());

                    // Navigate to ProductListFragment with the extracted sub-path
                    navigateToListProductFragment(R.id.ProductListFragment, "getBrandProducts", storeSubPath);

                    // storeSubPath is everything after "/store/", slashes included, so
                    // "/store/a/b" queries brand products with "a/b".
                    Log.d("tag", "Store sub-path: " + storeSubPath);
                } else if (pathSegments.size() >= 2 && "collection".equals(pathSegments.get(1))) {
                    // Handle collection URL
                    String collectionId = pathSegments.get(0);
                    // A collection link has its id first and the word collection second, as in
                    // "/summer/collection"; it is only reached when neither earlier prefix
                    // matched.
                    Log.d("tag", "Collection ID: " + collectionId);
                    // Open the product list for the collection
                    navigateToListProductFragment(R.id.ProductListFragment, "getSimilairProducts", collectionId);
                } else if (path.startsWith("/Search")) {
                    // Handle search URL
                    String keyword = data.getQueryParameter("keyword");
                    // A search link without a keyword parameter does nothing.
                    if (keyword != null) {
                        Log.d("tag", "Search keyword: " + keyword);
                        // Open the product list filtered by the keyword
                        navigateToListProductFragment(R.id.ProductListFragment, "getSearchProductsFilter", keyword);
                    }
                } else if (path.startsWith("/dymapromo")) {
                    // Handle promo URL
                        navigateToListProductFragment(R.id.ProductListFragment, "getDymapromoProducts", null);

                } else if (path.startsWith("/ecodym")) {
                    // Ecodym links open their own list fragment with a null query, as promo links
                    // do with the product list.
                    navigateToListProductFragment(R.id.EcodymListFragment, "getDataEcodym", null);

                } else if (path.startsWith("/Cart")) {
                    // Handle cart URL
                    navController.navigate(R.id.navigation_cart);

                } else if (path.startsWith("/Feed")) {
                    // Handle feed URL
                    navController.navigate(R.id.navigation_feed);

                } else if (path.startsWith("/contents")) {
                    // Handle interest parameter
                    String interest_id = data.getQueryParameter("interest_id");
                    // A missing interest_id stores null under interestId.
                    bundle.putString("interestId", interest_id);
                    navController.navigate(R.id.navigation_feed1, bundle);

                } else if (path.startsWith("/privacy-policy")) {
                    // Both legal links open the same screen and differ only in the "pruvies"
                    // value.
                    bundle.putString("pruvies", "privecy");
                    navController.navigate(R.id.ConditionEtPolituqe, bundle);

                } else if (path.startsWith("/terms-of-service")) {
                    bundle.putString("pruvies", "condition");
                    navController.navigate(R.id.ConditionEtPolituqe, bundle);

                } else if (path.startsWith("/orderFeedback")) {
                    // Handle ID parameter
                    if (data.getQueryParameter("id") != null) {
                        // The id must be numeric. With dpi the evaluation opens directly;
                        // otherwise it opens only when the session flag is true, and the OTP
                        // screen gets the bundle with from "orderFeedback", a value the
                        // notification switch below also routes.
                        bundle.putInt("order_id", Integer.parseInt(data.getQueryParameter("id")));
                        if (data.getQueryParameter("dpi") != null) {
                            navController.navigate(R.id.evaluationFragment, bundle);
                        } else {
                            bundle.putString("from", "orderFeedback");
                            if (sp.contains("session")) {
                                Boolean session = sp.getBoolean("session", false);
                                if (session) {
                                    navController.navigate(R.id.evaluationFragment, bundle);

                                } else {
                                    navController.navigate(R.id.oTPPhoneFragment, bundle);
                                }
                            } else {
                                navController.navigate(R.id.oTPPhoneFragment, bundle);
                            }

                        }
                    }
                } else if (path.startsWith("/order")) {
                    // Handle ID parameter
                    if (data.getQueryParameter("id") != null) {
                        // Same gate as feedback links, but the id stays a string under "Id" and
                        // previus is set to "home".
                        bundle.putString("Id", data.getQueryParameter("id"));
                        bundle.putString("previus", "home");
                        if (data.getQueryParameter("dpi") != null) {
                            navController.navigate(R.id.CommandeDetailesFragment, bundle);
                        } else {
                            bundle.putString("from", "order");
                            if (sp.contains("session")) {
                                Boolean session = sp.getBoolean("session", false);
                                if (session) {
                                    navController.navigate(R.id.CommandeDetailesFragment, bundle);

                                } else {
                                    navController.navigate(R.id.oTPPhoneFragment, bundle);
                                }
                            } else {
                                navController.navigate(R.id.oTPPhoneFragment, bundle);
                            }

                        }
                    }
                } else if (path.startsWith("/myOrders")) {


                        // Account links pass their bundle only to the OTP screen; the from values
                        // mesCommandes1 and monCompte1 match cases in the notification switch
                        // below.
                        if (data.getQueryParameter("dpi") != null) {
                            navController.navigate(R.id.CommandesFragment);
                        } else {
                            bundle.putString("from", "mesCommandes1");
                            if (sp.contains("session")) {
                                Boolean session = sp.getBoolean("session", false);
                                if (session) {
                                    navController.navigate(R.id.CommandesFragment);

                                } else {
                                    navController.navigate(R.id.oTPPhoneFragment, bundle);
                                }
                            } else {
                                navController.navigate(R.id.oTPPhoneFragment, bundle);
                            }

                        }
                } else if (path.startsWith("/myProfile")) {

                    if (data.getQueryParameter("dpi") != null) {
                        navController.navigate(R.id.ProfileFragment);
                    } else {
                        bundle.putString("from", "monCompte1");
                        if (sp.contains("session")) {
                            Boolean session = sp.getBoolean("session", false);
                            if (session) {
                                navController.navigate(R.id.ProfileFragment);

                            } else {
                                navController.navigate(R.id.oTPPhoneFragment, bundle);
                            }
                        } else {
                            navController.navigate(R.id.oTPPhoneFragment, bundle);
                        }

                    }
                } else if (path.startsWith("/myAddresses")) {

                    // The address book opens without checking the session flag.
                    navController.navigate(R.id.MesAdresseFragment);
                } else {
                    // Any other path, minus its leading slash, is sent to the details view model
                    // as a possible product key.
                    String productPath = path.substring(1);

                    // Check if the URL matches a product page
                    productDetailsViewModel.getProductDetails(this, productPath);


                    // Observe the result
                    productDetailsViewModel.isProduct.observe(this, isProduct -> {
                        // isProduct is observed with this activity as owner, so every value it
                        // later emits also navigates or opens the browser. False opens the web
                        // page with openInBrowser=true so a link routed back here closes at once.
                        if (isProduct) {
                            // Navigate to the product details
                            navigateToProductDetails(productPath);
                        } else {
                            // Open URL in browser
                            String fallbackUrl = "https://www.shop.example/" + productPath + "?openInBrowser=true";
                            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
                            fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(fallbackIntent);
                        }
                    });
                }
            }
        }

        // HANDLE NOTIFICATIONS
        Bundle extras = getIntent().getExtras();
        // Notification intents name their target in "from"; the order, feedback and rating screens
        // receive the whole extras bundle. requireNonNull throws if the key maps to null, unknown
        // values are ignored, and an intent carrying both link data and this extra navigates
        // twice.
        if (extras != null && extras.containsKey("from")) {
            switch (Objects.requireNonNull(extras.getString("from"))) {
                case "notifications":
                    navController.navigate(R.id.notification1);
                    break;
                case "order":
                    navController.navigate(R.id.CommandeDetailesFragment, extras);
                    break;
                case "suggestion":
                    navController.navigate(R.id.suggestionFragment);
                    break;
                case "orderFeedback":
                    navController.navigate(R.id.evaluationFragment, extras);
                    break;
                case "ratingReview":
                    navController.navigate(R.id.RatingReviewFragment, extras);
                    break;
                case "monCompte":
                    navController.navigate(R.id.ProfileFragment);
                    break;
                case "mesCommandes":
                    Log.d("TAG", "onCreate: " + extras.getString("from"));
                    navController.navigate(R.id.CommandesFragment);
                    break;
                case "monCompte1":
                    navController.navigate(R.id.ProfileFragment);
                    break;
                case "mesCommandes1":
                    Log.d("TAG", "onCreate: " + extras.getString("from"));
                    navController.navigate(R.id.CommandesFragment);
                    break;
            }
        }
    }

    /**
     * Hides the bar on checkout, order-done and both OTP screens and shows it elsewhere, then
     * hands the bar to NavigationUI.
     */
    private void setupBottomNav(NavController navController) {
        navController.addOnDestinationChangedListener((controller, destination, bundle) -> {
            int[] bottomNavHiddenDestinations = {
                    R.id.CheckoutFragment,
                    R.id.OrderDoneFragment,
                    R.id.oTPPhoneFragment,
                    R.id.oTPCodeFragment
            };

            boolean shouldHideBottomNav = false;
            for (int destinationId : bottomNavHiddenDestinations) {
                if (destination.getId() == destinationId) {
                    shouldHideBottomNav = true;
                    break;
                }
            }

            if (shouldHideBottomNav) {
                bottomNavigationView.setVisibility(View.GONE);
            } else {
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
        });

        // Setup BottomNavigationView with NavController for automatic navigation
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }


    /**
     * profile must already hold a language, because new Locale throws on null; getProfileData and
     * the getProfile observer both fill it.
     */
    public void loadLocale() {
        String language = profile.getLang();
        setLocale(language);
    }

    /**
     * Sets the default locale and the base resources' configuration, then persists the language on
     * the profile; myProfile must be non-null, which getProfileData ensures.
     */
    public void setLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        Resources resources = getBaseContext().getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        myProfile.setLang(language);
        profile.setLang(language);
        updateProfileData(profile);
    }

    /**
     * Restarts through SplashActivity with cleared top so the new locale applies to a fresh stack;
     * the caller's bundle is forwarded as extras.
     */
    public void changeLang(String lang, Bundle bundle) {
        setLocale(lang);
        // Restart the app to apply changes
        Sessionfastuser sessionfastuser = getSessionfastuserFromCache();
        if (sessionfastuser != null) {
            sessionfastuser.setCanClose(false);
            updateSessionfastuserInCache(sessionfastuser);
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle); // Pass the Bundle to the new Intent
        startActivity(intent);
        finish();
    }


    /**
     * Returns the stored profile or a new default and keeps it in myProfile. A default gets id 0,
     * "ar" when the device language is Arabic and "fr" otherwise, and the device's Android id.
     * Unparsable JSON also wipes both notification caches and the session flag, so account links
     * fall back to the OTP screen.
     */
    public Profile getProfileData(Context context) {
        SharedPreferences preferences = getSharedPreferences("Profile", Context.MODE_PRIVATE);
        if (preferences.contains("Profile")) {
            Gson gson = new Gson();
            String json = preferences.getString("Profile", null);

            // Log raw JSON data for debugging
            Log.d("ProfileJSON", "getProfileData: " + json);

            try {
                Type type = new TypeToken<Profile>() {
                }.getType();
                this.myProfile = gson.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                // Handle JSON parsing error
                Log.e("JSON Error", "JsonSyntaxException: " + e.getMessage());

                // Clear the invalid cached data
                clearProfileCache();

                // Create a new default profile
                this.myProfile = new Profile(0, Locale.getDefault().getLanguage().equals("ar") ? "ar" : "fr", DeviceInfo.getAndroidID(context));
                updateProfileData(myProfile); // Save the default profile to SharedPreferences

                clearNotificationsCache1();
                clearNotificationsCache2();
                closeSession();
            }
        }
        // Covers both no stored profile and JSON that parsed to null.
        if (myProfile == null) {
            // Handle the case where no profile is found and cache it
            this.myProfile = new Profile(0, Locale.getDefault().getLanguage().equals("ar") ? "ar" : "fr", DeviceInfo.getAndroidID(context));
            updateProfileData(myProfile); // Save the default profile to SharedPreferences
        } else {
            // A stored profile missing its language or device id is completed and saved again.
            if (this.myProfile.getLang() == null) {
                createAndSaveDefaultLangProfile(myProfile);
            }
            if (this.myProfile.getDeviceID() == null) {
                createAndSaveDeviceInfoProfile(myProfile, this);
            }
        }
        return myProfile;
    }

    /**
     * Clears every key in the Profile file, not only the profile entry.
     */
    private void clearProfileCache() {
        SharedPreferences preferences = getSharedPreferences("Profile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * Rewrites the Profile file with only the given profile's JSON, then republishes profile and
     * profile_id. current_wilaya is read from myProfile rather than from the argument, and a
     * getAddressSelected beyond the list throws.
     */
    public void updateProfileData(Profile profile) {
        // Store the updated profile in SharedPreferences
        SharedPreferences preferences = getSharedPreferences("Profile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(profile);
        editor.clear();
        editor.putString("Profile", json);
        editor.apply();
        if (myProfile != null && myProfile.getAddress() != null && myProfile.getAddressSelected() > -1) {
            MainActivity.current_wilaya = myProfile.getAddress().get(myProfile.getAddressSelected()).getWilaya_id();
        }
        MainActivity.profile = profile;
        MainActivity.profile_id = profile.getId();
    }

    /**
     * An Arabic device language gives "ar", any other gives "fr"; the profile is saved at once.
     */
    public void createAndSaveDefaultLangProfile(Profile profile) {
        profile.setLang(!Locale.getDefault().getLanguage().equals("ar") ? "fr" : "ar");
        updateProfileData(profile);
    }

    public void createAndSaveDeviceInfoProfile(Profile profile, Context context) {
        profile.setDeviceID(DeviceInfo.getAndroidID(context));
        updateProfileData(profile);
    }

    /**
     * Sets the flag the order, feedback, order-list and profile links test before opening without
     * OTP.
     */
    public void saveSessionToCash() {
        SharedPreferences sp = getSharedPreferences("session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("session", true);
        editor.apply();
    }

    /**
     * Each call adds another observer bound to this activity's lifecycle, hiding tv while
     * connected and showing it otherwise.
     */
    public void getConnection(TextView tv) {

        ConnectionLiveData connectionLiveData = new ConnectionLiveData(getApplicationContext());
        connectionLiveData.observe(this, model -> {

            if (model.getIsConnected()) {

                tv.setVisibility(View.GONE);

            } else {
                tv.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Opens a blank address dialog; wilaua_id is reset so Save refuses until a wilaya is picked.
     * The new Address takes the picked wilaya's id, name and price, the profile's name and phone,
     * and id 0; SetAdress then rejects it as a duplicate or appends it.
     */
    public void addNewAddressDialog() {
        initializeAddressDialog();
        wilaua_id = null;
        adapterWilaya = new ArrayAdapter<>(MainActivity.this, R.layout.list_wilaya_select, wilayaNames);
        autoCompleteWilaya.setAdapter(adapterWilaya);
        autoCompleteCommune.setText(getResources().getString(R.string.Veuillezdabordwilaya));

        setOnAddressItemClickListener();

        buttonSave.setOnClickListener(v -> {
            if (wilaua_id == null) {
                Toast.makeText(MainActivity.this, R.string.Veuillezdabordwilaya, Toast.LENGTH_SHORT).show();
                return;
            }
            address = new Address(0, WilayaList.get(wilaua_id).getId(), myProfile.getFullname(), myProfile.getPhone(), WilayaList.get(wilaua_id).getName_fr(), WilayaList.get(wilaua_id).getPrice(), commune_name, 0, txtAddressLine.getText().toString(), false, true);
            SetAdress(address);
            isDialogClose = true;
            dialog.dismiss();
        });
    }


    /**
     * Edits the address at index. Every stored address is compared with the form by commune and
     * line; any match, including the edited address itself when nothing changed, shows the exists
     * message and stops. Otherwise the entry's wilaya, commune and line are overwritten on the
     * last pass, its selected flag kept, and the profile saved; an empty list saves nothing.
     */
    public void changeAddressDialog(int index) {

        initializeAddressDialog();
        initializeAddressDialogData(index);
        setOnAddressItemClickListener();

        buttonSave.setOnClickListener(v -> {
            for (int i = 0; i < profile.getAddress().size(); i++) {
                if (adressList.get(i).getAddress_line() == null) {
                    adressList.get(i).setAddress_line("");
                }
                if (adressList.get(i).getCommune_name().equals(commune_name) && adressList.get(i).getAddress_line().equals(txtAddressLine.getText().toString())) {
                    Toast.makeText(MainActivity.this, R.string.votre_adresse_existe_d_j, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Reached only when nothing matched: with three stored addresses and a new
                // commune, i runs 0, 1, 2 and the update happens at i = 2.
                if (i == profile.getAddress().size() - 1) {
                    address = adressList.get(index);
                    address.setWilaya_id(WilayaList.get(wilaua_id).getId());
                    address.setWilaya_name(WilayaList.get(wilaua_id).getName_fr());
                    address.setWilaya_price(WilayaList.get(wilaua_id).getPrice());
                    address.setCommune_name(commune_name);
                    address.setAddress_line(txtAddressLine.getText().toString());
                    if (adressList.get(index).isSelected()) {
                        adressList.set(index, address);
                    } else {
                        adressList.set(index, address);
                        adressList.get(index).setSelected(false);
                    }
                    profile.setAddress(adressList);
                    updateProfileData(profile);
                    Toast.makeText(MainActivity.this, R.string.votre_adresse_est_modifi_e, Toast.LENGTH_SHORT).show();
                }
            }
            isDialogClose = true;
            dialog.dismiss();
        });
    }

    /**
     * A wilaya pick maps its name back to an index with indexOf, so the first of two equal names
     * wins, loads that wilaya's communes via searchByname, presets commune_name to the first one
     * (the list must not be empty), clears the line and reveals Save. A commune pick or any typing
     * also reveals Save.
     */
    private void setOnAddressItemClickListener() {
        autoCompleteWilaya.setOnItemClickListener((adapterView, view, i, l) -> {
            String wilayaName = adapterView.getItemAtPosition(i).toString();
            //function to obtain the index of the selected element in the list
            wilaua_id = wilayaNames.indexOf(wilayaName);
            commune_name = WilayaList.get(wilaua_id).searchByname(wilaua_id, WilayaList).get(0);
            communeNames = WilayaList.get(wilaua_id).searchByname(wilaua_id, WilayaList);
            autoCompleteCommune.setText(getResources().getString(R.string.ChoisissezCommune));
            adapterCommune = new ArrayAdapter<>(getApplicationContext(), R.layout.drop_down_item, communeNames);
            autoCompleteCommune.setAdapter(adapterCommune);
            txtAddressLine.setText("");
            buttonSave.setVisibility(View.VISIBLE);
        });
        autoCompleteCommune.setOnItemClickListener((adapterView, view, i, l) -> {
            commune_name = adapterView.getItemAtPosition(i).toString();
            txtAddressLine.setText("");
            buttonSave.setVisibility(View.VISIBLE);
        });

        txtAddressLine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                buttonSave.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * The stored wilaya id becomes a list index by subtracting 1, so id 16 gives index 15; this
     * relies on WilayaList holding wilayas in id order starting at 1.
     */
    private void initializeAddressDialogData(int index) {
        adressList = profile.getAddress();
        autoCompleteWilaya.setText(adressList.get(index).getWilaya_name());

        adapterWilaya = new ArrayAdapter<>(MainActivity.this, R.layout.list_wilaya_select, wilayaNames);
        autoCompleteWilaya.setAdapter(adapterWilaya);

        commune_name = adressList.get(index).getCommune_name();
        autoCompleteCommune.setText(commune_name);

        wilaua_id = adressList.get(index).getWilaya_id() - 1;
        communeNames = WilayaList.get(wilaua_id).searchByname(wilaua_id, WilayaList);
        adapterCommune = new ArrayAdapter<>(getApplicationContext(), R.layout.drop_down_item, communeNames);
        autoCompleteCommune.setAdapter(adapterCommune);

        txtAddressLine.setText(adressList.get(index).getAddress_line());
    }

    /**
     * Builds a fresh full-width dialog anchored to the bottom and stores it in the static dialog
     * field, replacing any earlier reference such as the loading dialog; the four views are looked
     * up for the listeners set afterwards.
     */
    private void initializeAddressDialog() {
        dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.adresse_dialoge);
        isDialogClose = false;

        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        autoCompleteWilaya = dialog.findViewById(R.id.auto_complete_wilaya);
        autoCompleteCommune = dialog.findViewById(R.id.auto_complete_commune);
        buttonSave = dialog.findViewById(R.id.addr_enr_btn);
        txtAddressLine = dialog.findViewById(R.id.txtAddressLine);
        dialog.show();
    }

    /**
     * Opens the dialog prefilled with the selected address and builds a candidate Address on Save.
     * A form matching a stored address by commune and line moves the selection there, with a
     * message only if it is a different entry. With no match, a selected entry with id 0 is
     * overwritten by the candidate, otherwise SetAdress appends it; the list is saved either way.
     */
    public void selectAddressDialog() {
        initializeAddressDialog();
        initializeAddressDialogData(profile.getAddressSelected());
        setOnAddressItemClickListener();

        buttonSave.setOnClickListener(v -> {
            address = new Address(0, WilayaList.get(wilaua_id).getId(), myProfile.getFullname(), myProfile.getPhone(), WilayaList.get(wilaua_id).getName_fr(), WilayaList.get(wilaua_id).getPrice(), commune_name, 0, txtAddressLine.getText().toString(), false, true);
            for (int i = 0; i < profile.getAddress().size(); i++) {
                if (adressList.get(i).getAddress_line() == null) {
                    adressList.get(i).setAddress_line("");
                }
                // Example: with A selected at 0 and B at 1, entering B's commune and line skips A,
                // then at i = 1 deselects A, selects B and shows the changed message.
                if (adressList.get(i).getCommune_name().equals(commune_name) && adressList.get(i).getAddress_line().equals(txtAddressLine.getText().toString())) {
                    adressList.get(profile.getAddressSelected()).setSelected(false);
                    adressList.get(i).setSelected(true);
                    if (i != profile.getAddressSelected()) {
                        Toast.makeText(MainActivity.this, R.string.votre_adresse_est_chang_e, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } else {
                    if (i == profile.getAddress().size() - 1) {
                        if (adressList.get(profile.getAddressSelected()).getId() == 0) {
                            Toast.makeText(MainActivity.this, R.string.votre_adresse_est_modifi_e, Toast.LENGTH_SHORT).show();
                            if (adressList.get(profile.getAddressSelected()).isSelected()) {
                                adressList.set(profile.getAddressSelected(), address);
                            } else {
                                adressList.set(profile.getAddressSelected(), address);
                                adressList.get(profile.getAddressSelected()).setSelected(false);
                            }
                        } else {
                            SetAdress(address);
                        }

                    }
                }
            }
            profile.setAddress(adressList);
            updateProfileData(profile);
            isDialogClose = true;
            dialog.dismiss();
        });

    }

    /**
     * Appends address unless an entry with the same commune name and line exists, in which case
     * only null lines are turned into "" and the profile saved. Before appending, the selected
     * entry is deselected, so getAddressSelected must be a valid index; a null or empty list is
     * replaced by a new list holding just this address.
     */
    public void SetAdress(Address address) {

        ArrayList<Address> addressList = profile.getAddress();

        if (addressList != null && !addressList.isEmpty()) {

            if (address.getAddress_line() == null) {
                address.setAddress_line("");
            }
            for (Address address1 : addressList) {
                String communeName = address1.getCommune_name();
                // userInput keeps the value read before the reset below, so an entry whose line
                // was null is not matched in this pass.
                String userInput = address1.getAddress_line();
                if (userInput == null) {
                    address1.setAddress_line("");
                }

                // Compare userInput with the userInput from the Address object
                if (communeName != null && address.getCommune_name() != null && communeName.equals(address.getCommune_name()) && userInput != null && address.getAddress_line() != null && userInput.equals(address.getAddress_line())) {
                    Toast.makeText(MainActivity.this, R.string.votre_adresse_existe_d_j, Toast.LENGTH_SHORT).show();
                    // Save the profile and exit the method if a match is found
                    myProfile = profile;
                    myProfile.setAddress(addressList);
                    updateProfileData(myProfile);
                    return;
                }
            }
            addressList.get(profile.getAddressSelected()).setSelected(false);
            addressList.add(address);

            Toast.makeText(MainActivity.this, R.string.votre_adresse_est_enregistr_e, Toast.LENGTH_SHORT).show();

        } else {
            addressList = new ArrayList<>();
            addressList.add(address);

            Toast.makeText(MainActivity.this, R.string.votre_adresse_est_enregistr_e, Toast.LENGTH_SHORT).show();

        }

        myProfile = profile;
        myProfile.setAddress(addressList);
        updateProfileData(myProfile);
    }


    /**
     * Reads a product list stored under cash_name in "cash_items"; a missing key gives an empty
     * list.
     */
    public ArrayList<Product> getFromCash(String cash_name) {

        SharedPreferences sharedPreferences = getSharedPreferences("cash_items", Context.MODE_PRIVATE);

        // CHECKING IF THERE ANY LIST PRODUCTS IN SHARED PREFERENCES, IF THERE IS A LIST IN SHARED PREFERENCES THEN THIS LIST WILL TAKE THE SHARED PREFERENCES LIST
        ArrayList<Product> listProduct = new ArrayList<>();

        if (sharedPreferences.contains(cash_name)) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString(cash_name, null);
            Type type = new TypeToken<List<Product>>() {
            }.getType();
            listProduct = gson.fromJson(json, type);
        }

        return listProduct;


    }

    /**
     * Overwrites one key of "cash_items", leaving other keys such as getCollection and the
     * "promoProduct" key checkConnection tests.
     */
    public void addToCash(ArrayList<Product> listProduct, String cash_name) {
        SharedPreferences sharedPreferences = getSharedPreferences("cash_items", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();


        Gson gson = new Gson();
        String json = gson.toJson(listProduct);
        editor.remove(cash_name);
        editor.putString(cash_name, json);
        editor.apply();


    }

    /**
     * A missing key gives a ListCollections built with null and an empty list.
     */
    public ListCollections getCollectionsFromCash() {

        SharedPreferences sharedPreferences = getSharedPreferences("cash_items", Context.MODE_PRIVATE);

        // CHECKING IF THERE ARE COLLECTIONS IN SHARED PREFERENCES, IF THERE ARE THEN THEY WILL BE RETURNED
        ListCollections collections = new ListCollections(null, new ArrayList<>());

        if (sharedPreferences.contains("getCollection")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("getCollection", null);
            Type type = new TypeToken<ListCollections>() {
            }.getType();
            collections = gson.fromJson(json, type);
        }

        return collections;


    }

    public void addCollectionsToCash(ListCollections collections) {
        SharedPreferences sharedPreferences = getSharedPreferences("cash_items", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();


        Gson gson = new Gson();
        String json = gson.toJson(collections);
        editor.remove("getCollection");
        editor.putString("getCollection", json);
        editor.apply();


    }


    /**
     * Full-screen loading dialog stored in the static field; size, animation and gravity are
     * applied after show(). checkConnection hides it while offline and shows it again once online
     * if main data is still missing.
     */
    public void showDialogLodingData() {

        dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lodingdata_dialoge);

        dialog.show();

        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.FILL_VERTICAL);
    }


    /**
     * Starts the poll at once and handles its responses. Only a response without msg is stored:
     * wilayas and their names, categories, the first mainVal and the version. Because apply()
     * updates the in-memory preferences immediately, the contains checks right after see the new
     * keys, so the dialog closes, HomeFragment's delivery banner call runs and the update check
     * starts.
     */
    public void getMainData() {


        handler.postDelayed(getData, 0);
        apiViewModel.getMutableLiveData().observe(this, model -> {
            if (model != null && model.getTraking().equals("getMainData")) {
                // Any getMainData response stops polling, including one with msg set, which leaves
                // the caches and any loading dialog as they were.
                handler.removeCallbacks(getData);
                if (model.getMsg() == null) {
                    WilayaList = model.getListwilayas().getWilayaModels();
                    addWilayaToCash(WilayaList);
                    if (wilayaNames.isEmpty()) {
                        for (int i = 0; i < WilayaList.size(); i++) {
                            wilayaNames.add(WilayaList.get(i).getName_fr());
                            List<Commune> communes = WilayaList.get(i).getCommune();
                            if (!communes.isEmpty()) {
                                for (int j = 0; j < communes.size(); j++) {
                                    communeNames.add(communes.get(j).getName_fr());

                                }
                            }
                        }
                    }
                    categoryList = model.getListCategories().getCategories();
                    addCategoryToCash(categoryList);
                    // Only the first mainVal is kept; an empty list throws here.
                    mainVal = model.getListMainVal().get(0);
                    addMainValToCash(mainVal);
                    addVersionMainDataToCash(model.getVerstion());
                    cashData = getSharedPreferences("category", Context.MODE_PRIVATE);
                    Wilaya = getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
                    mainValCache = getSharedPreferences("mainVal", Context.MODE_PRIVATE);
                    if (cashData.contains("category") && Wilaya.contains("Wilaya List") && mainValCache.contains("mainVal")) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        HomeFragment.showFreeDeliveryBanner(this);
                        checkForAppUpdate();
                    }

                }

            }
        });
    }

    /**
     * Returns the cached categories, in the id order addCategoryToCash stored; without a cache,
     * whatever categoryList held, empty at first.
     */
    public ArrayList<Category> getCategories() {

        SharedPreferences sharedPreferences = getSharedPreferences("category", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("category")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("category", null);
            Type type = new TypeToken<ArrayList<Category>>() {
            }.getType();
            categoryList = gson.fromJson(json, type);
        }


        return categoryList;
    }

    public void addCategoryToCash(ArrayList<Category> categoryList) {
        cashData = getSharedPreferences("category", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = cashData.edit();

        Gson gson = new Gson();

        // Sorts the caller's list in place by ascending id before storing; clear() drops any other
        // key in the file.
        Collections.sort(categoryList, Comparator.comparingInt(Category::getId));

        String json = gson.toJson(categoryList);
        editor.clear();
        editor.putString("category", json);
        editor.apply();

    }

    /**
     * Loads the cached mainVal into the static field; without a cache the current static value,
     * possibly null, is returned.
     */
    public MainVal getMainVal() {

        SharedPreferences sharedPreferences = getSharedPreferences("mainVal", Context.MODE_PRIVATE);

        if (sharedPreferences.contains("mainVal")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("mainVal", null);
            Type type = new TypeToken<MainVal>() {
            }.getType();
            mainVal = gson.fromJson(json, type);
        }

        return mainVal;
    }

    public void addMainValToCash(MainVal mainVal) {

        SharedPreferences sharedPreferences = getSharedPreferences("mainVal", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(mainVal);
        editor.putString("mainVal", json);
        editor.apply();
    }


    /**
     * Replaces the static WilayaList from the cache; wilayaNames is not rebuilt here.
     */
    public void getWilaya() {
        Wilaya = getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
        if (Wilaya.contains("Wilaya List")) {
            Gson gson = new Gson();
            String json = Wilaya.getString("Wilaya List", null);
            Type type = new TypeToken<List<Wilaya>>() {
            }.getType();
            WilayaList = gson.fromJson(json, type);

        }
    }

    public void addWilayaToCash(ArrayList<Wilaya> WilayaList) {
        Wilaya = getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = Wilaya.edit();

        Gson gson = new Gson();

        String json = gson.toJson(WilayaList);

        editor.putString("Wilaya List", json);
        editor.apply();

    }

    /**
     * Navigates from the given view's NavController, whereas navigateToListProductFragment uses
     * the host id; both send the same root and query1 keys.
     */
    public void openListProductFragment(View view, Integer fragment, String root, String query1) {
        Bundle bundle = new Bundle();
        bundle.putString("query1", query1); // Pass the query1 parameter
        bundle.putString("root", root);

        NavController navController = Navigation.findNavController(view);
        navController.navigate(fragment, bundle);

    }

    /**
     * Version of the last stored main data; null means it was never stored, which shows the
     * loading dialog in onCreate and reshows it in checkConnection.
     */
    public String getVerionMainData() {

        versionMainData = getSharedPreferences("versionMainData", Context.MODE_PRIVATE);
        if (versionMainData.contains("versionMainData1")) {
            return versionMainData.getString("versionMainData1", null);
        } else {
            return null;
        }
    }

    /**
     * Clearing first leaves versionMainData1 as the only key.
     */
    public void addVersionMainDataToCash(String version) {

        versionMainData = getSharedPreferences("versionMainData", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = versionMainData.edit();
          editor.clear();
        editor.putString("versionMainData1", version);
        editor.apply();


    }

    /**
     * Returns the stored counters, or the current field, empty at first, when none are stored.
     */
    public ArrayList<SubCategory> getCookies() {
        SharedPreferences sharedPreferences = getSharedPreferences("cookies", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("Cookies1")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("Cookies1", null);
            Type type = new TypeToken<ArrayList<SubCategory>>() {
            }.getType();
            subCategoryListCookies = gson.fromJson(json, type);
        }
        return subCategoryListCookies;
    }

    /**
     * Adds cookis1 to the counter of subcategory id, creating the entry from the cached categories
     * if absent, then keeps the list highest first. Example: stored [5→3]; addToCookis(5, 2) gives
     * [5→5]; addToCookis(9, 1) then gives [5→5, 9→1].
     */
    public void addToCookis(int id, int cookis1) {
        // GET THE LIST CATEGORIES FROM THE SHARED PREFERENCES IF THERE ANY ELSE INITIALISE THE LIST

        subCategoryListCookies = getCookies();

        // CHECKING IF THERE ANY LIST IN SHARED PREFERENCES, IF THERE IS A LIST IN SHARED PREFERENCES THEN THIS LIST WILL TAKE THE SHARED PREFERENCES LIST
        if (!subCategoryListCookies.isEmpty()) {
            boolean found = false;

            for (int i = 0; i < subCategoryListCookies.size(); i++) {
                if (Objects.equals(id, subCategoryListCookies.get(i).getId())) {
                    subCategoryListCookies.get(i).setCookies1(subCategoryListCookies.get(i).getCookies1() + cookis1);
                    found = true;
                    break;
                }
            }
            if (!found) {
                subCategoryListCookies.add(findSubCategory(id, cookis1));
            }

            reorderCookisList();
        } else {

            // A first entry needs no sorting.
            subCategoryListCookies.add(findSubCategory(id, cookis1));
        }
        saveCookisToCash();
    }

    /**
     * The break leaves only the inner loop, so a later category holding the same id still wins;
     * with no match a new SubCategory is returned without its counter set.
     */
    public SubCategory findSubCategory(int id, int cookis1) {

        SubCategory subCategory = new SubCategory();
        categoryList = getCategories();
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getSubCategoriesList().size(); j++) {
                if (categoryList.get(i).getSubCategoriesList().get(j).getId() == id) {
                    subCategory = categoryList.get(i).getSubCategoriesList().get(j);
                    subCategory.setCookies1(cookis1);
                    break;
                }
            }

        }
        return subCategory;
    }


    /**
     * Ascending sort then reverse gives descending order; entries with equal counters end up in
     * reverse of their prior order.
     */
    public void reorderCookisList() {
        Collections.sort(subCategoryListCookies, Comparator.comparing(SubCategory::getCookies1)); // Ascending order
        Collections.reverse(subCategoryListCookies);
    }

    public void saveCookisToCash() {
        SharedPreferences sharedPreferences = getSharedPreferences("cookies", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(subCategoryListCookies);
        editor.clear();
        editor.putString("Cookies1", json);
        editor.apply();
    }

    /**
     * Stores an empty list rather than removing the key, so getCookies afterwards returns an empty
     * list.
     */
    public void updateCookis() {
        SharedPreferences sharedPreferences = getSharedPreferences("cookies", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        ArrayList<SubCategory> subCategoryListCookies = new ArrayList<>();
        String json = gson.toJson(subCategoryListCookies);
        editor.clear();
        editor.putString("Cookies1", json);
        editor.apply();
    }


    /**
     * The cart is one JSON list under "Products List"; a missing key gives an empty list.
     */
    public ArrayList<Product> getCartItems() {

        SharedPreferences sharedPreferences = getSharedPreferences("cart_items", Context.MODE_PRIVATE);

        // CHECKING IF THERE ANY LIST PRODUCTS IN SHARED PREFERENCES, IF THERE IS A LIST IN SHARED PREFERENCES THEN THIS LIST WILL TAKE THE SHARED PREFERENCES LIST
        ArrayList<Product> listProduct = new ArrayList<>();

        if (sharedPreferences.contains("Products List")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("Products List", null);
            Type type = new TypeToken<List<Product>>() {
            }.getType();
            listProduct = gson.fromJson(json, type);
        }

        return listProduct;


    }

    /**
     * Clears the whole cart file before writing the new list.
     */
    public void updateCartItems(ArrayList<Product> listProduct) {
        SharedPreferences sharedPreferences = getSharedPreferences("cart_items", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();


        Gson gson = new Gson();
        String json = gson.toJson(listProduct);
        editor.clear();
        editor.putString("Products List", json);
        editor.apply();


    }

    /**
     * Stores an empty list rather than removing the key.
     */
    public void clearCartItems() {
        SharedPreferences sharedPreferences = getSharedPreferences("cart_items", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();


        Gson gson = new Gson();
        ArrayList<Product> listProduct = new ArrayList<>();
        String json = gson.toJson(listProduct);
        editor.clear();
        editor.putString("Products List", json);
        editor.apply();


    }

    /**
     * Resets only the stored count; the badgeDrawable on screen is untouched here, and onCreate
     * hides it on the next start when it reads 0.
     */
    public void updateBadgeCart() {
        SharedPreferences sharedPreferences = getSharedPreferences("badge_items", Context.MODE_PRIVATE);

        final SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.clear();
        editor.putInt("Badge Number", 0);
        editor.apply();
    }

    /**
     * Liked ids are one comma-separated string such as "3,17"; the empty default gives an empty
     * set, and a non-numeric piece throws NumberFormatException.
     */
    public Set<Integer> getLikedProductsFromCache() {
        SharedPreferences sharedPreferences = getSharedPreferences("likedProducts", MODE_PRIVATE);
        String likedProductsString = sharedPreferences.getString("likedProducts", "");
        Set<Integer> likedProductsSet = new HashSet<>();
        if (!likedProductsString.isEmpty()) {
            String[] likedProductsIdsArray = likedProductsString.split(",");
            for (String productId : likedProductsIdsArray) {
                likedProductsSet.add(Integer.parseInt(productId));
            }
        }
        return likedProductsSet;
    }

    /**
     * Read-modify-write on the whole set; adding an id already present changes nothing but still
     * rewrites the string.
     */
    public void addProductIdToCache(Integer productId) {
        Set<Integer> likedProductsIds = getLikedProductsFromCache();
        likedProductsIds.add(productId);
        saveLikedProductsToCache(likedProductsIds);
    }

    public void removeProductIdFromCache(Integer productId) {
        Set<Integer> likedProductsIds = getLikedProductsFromCache();
        likedProductsIds.remove(productId);
        saveLikedProductsToCache(likedProductsIds);
    }

    /**
     * TextUtils.join follows the HashSet's iteration order, so the stored order carries no
     * meaning.
     */
    public void saveLikedProductsToCache(Set<Integer> likedProductsIds) {
        SharedPreferences sharedPreferences = getSharedPreferences("likedProducts", MODE_PRIVATE);
        String likedProductsStr = TextUtils.join(",", likedProductsIds);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("likedProducts", likedProductsStr);
        editor.apply();
    }

    public void clearLickedProductsCache() {
        SharedPreferences sharedPreferences = getSharedPreferences("likedProducts", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }


    /**
     * Each list is stored under "order " plus category_key, so key "x" becomes "order x" and lists
     * for different keys coexist.
     */
    public void addOrderListToCash(ArrayList<Commande> listCommande, String category_key) {

        SharedPreferences sharedPreferences = getSharedPreferences("order", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(listCommande);
        editor.putString("order " + category_key, json);
        editor.apply();
    }

    /**
     * A missing key returns whatever orderList last held, starting from an empty list.
     */
    public ArrayList<Commande> getOrderList(String category_key) {

        SharedPreferences sharedPreferences = getSharedPreferences("order", Context.MODE_PRIVATE);

        if (sharedPreferences.contains("order " + category_key)) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("order " + category_key, null);
            Type type = new TypeToken<ArrayList<Commande>>() {
            }.getType();
            orderList = gson.fromJson(json, type);
        }


        return orderList;
    }

    /**
     * Drops every stored order list at once.
     */
    public void clearOrderListCache() {
        SharedPreferences sharedPreferences = getSharedPreferences("order", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public void clearNotificationsCache1() {
        SharedPreferences sharedPreferences = getSharedPreferences("NotificationData", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public void clearNotificationsCache2() {
        SharedPreferences sharedPreferences = getSharedPreferences("NotificationPreferences", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Clears the session flag, so account links go to the OTP screen until saveSessionToCash runs
     * again.
     */
    public void closeSession() {
        SharedPreferences sharedPreferences = getSharedPreferences("session", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Online means the active network reports Wi-Fi or cellular transport; anything else counts as
     * offline. Offline with a cached "promoProduct" entry still shows content; otherwise the
     * loading dialog is hidden and the no-connection layout shown. Back online, the loading dialog
     * reappears if main data is still missing.
     */
    public void checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            SharedPreferences sharedPreferences = getSharedPreferences("cash_items", Context.MODE_PRIVATE);
            if (networkCapabilities == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {

                if (sharedPreferences.contains("promoProduct")) {
                    consLayMain.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    consLayMain.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                consLayMain.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                if (getVerionMainData() == null && dialog != null) {
                    dialog.show();
                }
            }
        }

    }
    /**
     * Starts the flow only when an update is available and the immediate type is allowed; the
     * result arrives in onActivityResult.
     */
    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                requestUpdate(appUpdateInfo);
            }
        });
    }

    private void requestUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.e("TAG", "SendIntentException: " + e.getMessage());
        }
    }

    /**
     * Shows the install prompt once a download reaches DOWNLOADED; registered in onResume and
     * unregistered in onPause.
     */
    InstallStateUpdatedListener listener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    };

    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update is ready to install.",
                        Snackbar.LENGTH_INDEFINITE);
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("INSTALL", view -> appUpdateManager.completeUpdate());
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed update is only reported; nothing here asks again.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update failed or cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Back presses go to the first fragment in this fixed order whose static iOnBackPressed is
     * set; default behaviour runs only when none is.
     */
    @Override
    public void onBackPressed() {

        if (HomeFragment.iOnBackPressed != null) {
            HomeFragment.iOnBackPressed.onBackPressed();
        } else if (NotificationsFragment.iOnBackPressed != null) {
            NotificationsFragment.iOnBackPressed.onBackPressed();
        } else if (DashboardFragment.iOnBackPressed != null) {
            DashboardFragment.iOnBackPressed.onBackPressed();
        } else if (FeedFragment.iOnBackPressed != null) {
            FeedFragment.iOnBackPressed.onBackPressed();
        } else if (FeedFragment1.iOnBackPressed != null) {
            FeedFragment1.iOnBackPressed.onBackPressed();
        } else if (CartFragment.iOnBackPressed != null) {
            CartFragment.iOnBackPressed.onBackPressed();
        } else if (CheckoutFragment.iOnBackPressed != null) {
            CheckoutFragment.iOnBackPressed.onBackPressed();
        } else if (SearchFragment.iOnBackPressed != null) {
            SearchFragment.iOnBackPressed.onBackPressed();
        } else if (AddReviewFragment.iOnBackPressed != null) {
            AddReviewFragment.iOnBackPressed.onBackPressed();
        } else if (OTPPhoneFragment.iOnBackPressed != null) {
            OTPPhoneFragment.iOnBackPressed.onBackPressed();
        } else if (HewasliInfoFragment.iOnBackPressed != null) {
            HewasliInfoFragment.iOnBackPressed.onBackPressed();
        } else {
            super.onBackPressed(); // Use default behavior if none of the interfaces are set
        }
    }

    /**
     * Marks the cached session active and reports state 1; onStop mirrors this with 0.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Sessionfastuser sessionfastuser = getSessionfastuserFromCache();
        if (sessionfastuser != null) {

            sessionfastuser.setActive(1);
            updateSessionfastuserInCache(sessionfastuser);
            if (otpViewModel != null) {
                otpViewModel.endSessionfastusers(sessionfastuser.getId(), 1, sessionfastuser.getDevice_id());
            }

        }

        if (appUpdateManager != null) {
            try {
                appUpdateManager.registerListener(listener);
            } catch (SecurityException e) {
                Log.e("TAG", "SecurityException: " + e.getMessage());
            }

            // Checking on resume shows the install prompt for a download that finished while the
            // listener was unregistered.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(listener);
        }
    }

    /**
     * The active value 0 written here is what onCreate tests when deciding to register a new
     * session record.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Sessionfastuser sessionfastuser = getSessionfastuserFromCache();
        if (sessionfastuser != null) {

            sessionfastuser.setActive(0);
            updateSessionfastuserInCache(sessionfastuser);
            if (otpViewModel != null) {
                otpViewModel.endSessionfastusers(sessionfastuser.getId(), 0, sessionfastuser.getDevice_id());
            }

        }
    }

    /**
     * Drops the polling runnable and any other pending messages so nothing runs against a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Opens details with an empty Product under productModel and the link path under key.
     */
    private void navigateToProductDetails(String productPath) {
        // Create a new instance of Product
        Product product = new Product();

        // Create a bundle to hold arguments
        Bundle bundle = new Bundle();
        bundle.putParcelable("productModel", product);
        bundle.putString("key", productPath);

        // Navigate to the DetailsFragment
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.navigate(R.id.detailsFragment2, bundle);
    }

    public void navigateToListProductFragment(Integer fragment, String root, String query1) {
        Bundle bundle = new Bundle();
        bundle.putString("query1", query1); // Pass the query1 parameter
        bundle.putString("root", root);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.navigate(fragment, bundle);
    }
    /**
     * Clears the file and stores the record as one JSON string; callers write back after each
     * change because every read returns a new object.
     */
    public void updateSessionfastuserInCache(Sessionfastuser sessionfastuser) {
        SharedPreferences sharedPreferences = getSharedPreferences("sessionfastuser", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String json = gson.toJson(sessionfastuser);
        editor.clear();
        editor.putString("sessionfastuser", json);
        editor.apply();
    }

    /**
     * Parses a fresh record on each call; returns null when none is stored.
     */
    public Sessionfastuser getSessionfastuserFromCache() {
        SharedPreferences sharedPreferences = getSharedPreferences("sessionfastuser", Context.MODE_PRIVATE);

        if (sharedPreferences.contains("sessionfastuser")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("sessionfastuser", null);
            Type type = new TypeToken<Sessionfastuser>() {}.getType();
            return gson.fromJson(json, type);
        }

        return null;
    }

    public void clearSessionfastuserInCache() {
        SharedPreferences sharedPreferences = getSharedPreferences("sessionfastuser", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // Clear the SharedPreferences to remove all stored items
        editor.clear();
        editor.apply(); // Apply the changes asynchronously
    }



}
