/*
 * Builds the account/settings screen: it greets the user by time of day and profile name, then
 * wires each row, icon and social button to a navigation action, an external intent, a language
 * switch or a logout dialog. The account entries (orders, account, wish list, notifications) read
 * the "session" flag from SharedPreferences and send the user to the OTP phone screen when that
 * flag is missing or false. State shared with the rest of the app goes through MainActivity's
 * static profile and badge and its instance methods. The static iOnBackPressed handle is set in
 * onResume and cleared in onPause, so back presses reach this fragment only while it is resumed.
 */
package com.alnelix.mobile.ui.notifications;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.R;
import com.alnelix.mobile.SplashActivity;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.utils.DeviceInfo;
import com.alnelix.mobile.utils.IOnBackPressed;

import java.time.LocalTime;
import java.util.Locale;
import java.util.Objects;

public class NotificationsFragment extends Fragment implements IOnBackPressed {


    TextView noInternet;
    private Profile myProfile;
    /**
     * Points at the resumed instance between onResume and onPause and is null otherwise; every
     * branch of onBackPressed clears it before leaving the screen.
     */
    public static IOnBackPressed iOnBackPressed;
    TextView profileName, langBtn, wishList, hewasli, notifications, helpCenter, rateUs, shareWithFriends, logout, condition, privecy;
    ImageView mesAdresse, mesCommandes, monCompte;
    ImageButton facebook, instagram, twitre, youtube;
    /**
     * Each gated listener reassigns this from SharedPreferences before testing it, so the initial
     * true is never what decides a navigation.
     */
    Boolean sessionFromCash = true;


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The layout direction comes from the current configuration, so a right-to-left locale
        // such as Arabic mirrors the inflated layout.
        Configuration configuration = requireContext().getResources().getConfiguration();
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        view.setLayoutDirection(configuration.getLayoutDirection());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before the listeners below are attached, because they dereference the
        // fields it assigns.
        initializeViews(view);

        // Requires MainActivity.profile and its language to be non-null, because equals is called
        // on getLang().
        if (MainActivity.profile.getLang().equals("ar")) {
            langBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_fill_grey1_right_10dp));
        } else {
            langBtn.setBackground(getResources().getDrawable(R.drawable.rectangle_fill_grey1_left_10dp));
        }
        ((MainActivity) requireActivity()).getConnection(noInternet);
        // On API levels below 26, java.time.LocalTime is unavailable, so the generic bonjour1
        // greeting is kept.
        String msg = getResources().getString(R.string.bonjour1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int timeInHour = LocalTime.now().getHour();
            // Hours 5 to 15 give bonjour, 16 to 21 give bonsoir, and anything else (22 to 4) gives
            // bonneNuit; at 17:30, for example, getHour() is 17 and bonsoir is chosen.
            if (timeInHour >= 5 && timeInHour <= 15) {
                msg = getResources().getString(R.string.bonjour);
            } else if (timeInHour >= 16 && timeInHour <= 21) {
                msg = getResources().getString(R.string.bonsoir);
            } else {
                msg = getResources().getString(R.string.bonneNuit);
            }
        }
        // Without a full name, the greeting is shown with only the trailing suffix.
        if (MainActivity.profile.getFullname() != null) {
            profileName.setText(msg + " " + MainActivity.profile.getFullname() + " \uD83D\uDC4B");

        } else {
            profileName.setText(msg + " \uD83D\uDC4B");

        }
        SharedPreferences session = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
        // A single Bundle is shared by every listener below, so keys put by an earlier click
        // ("from", "root", "pruvies") are still present on later navigations.
        Bundle bundle = new Bundle();
        langBtn.setOnClickListener(view1 -> {
            // The toggle is driven by the button's visible label: when it reads العربية the app
            // switches to "ar", and any other label switches to "fr".
            if (langBtn.getText().toString().equals("العربية")) {


                ((MainActivity) requireActivity()).changeLang("ar", new Bundle());
            } else {
                ((MainActivity) requireActivity()).changeLang("fr", new Bundle());

            }
        });
        mesAdresse.setOnClickListener(view1 -> {
            Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_MesAdresseFragment2);
        });
        mesCommandes.setOnClickListener(view1 -> {
            bundle.putString("from", "mesCommandes");
            // A missing "session" key and a stored false both lead to the OTP screen; the "from"
            // value tells that screen which entry the user tapped.
            if (session.contains("session")) {
                sessionFromCash = session.getBoolean("session", false);
                if (sessionFromCash) {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_CommandesFragment);
                } else {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

                }
            } else {
                Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

            }

        });
        monCompte.setOnClickListener(view1 -> {
            bundle.putString("from", "monCompte");
            if (session.contains("session")) {
                sessionFromCash = session.getBoolean("session", false);
                if (sessionFromCash) {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_ProfileFragment);
                } else {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

                }
            } else {
                Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

            }


        });

        wishList.setOnClickListener(view1 -> {
            // The wish list adds a "root" key as well, and unlike the other gated entries it
            // passes the bundle on the logged-in path too.
            bundle.putString("from", "productListFragment");
            bundle.putString("root", "getWishListProduct");

            if (session.contains("session")) {
                sessionFromCash = session.getBoolean("session", false);
                if (sessionFromCash) {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_ProductListFragment, bundle);
                } else {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

                }
            } else {
                Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

            }


        });

        // This entry is not gated by the session flag.
        hewasli.setOnClickListener(view1 -> Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_hewasliFragment));

        notifications.setOnClickListener(view1 -> {
            // Nothing in this fragment enables the view again, so it stays disabled until the view
            // is recreated.
            view1.setEnabled(false);

            bundle.putString("from", "notifications");
            if (session.contains("session")) {
                sessionFromCash = session.getBoolean("session", false);
                if (sessionFromCash) {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_notification1);
                } else {
                    Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

                }
            } else {
                Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_oTPPhoneFragment, bundle);

            }


        });
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call
        // and needs no call permission.
        helpCenter.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "+213555010203"));
            startActivity(intent);
        });
        rateUs.setOnClickListener(view1 -> {
            // Tries the market: scheme first; if no app handles it, the ActivityNotFoundException
            // falls back to the Play Store web page for the same package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireActivity().getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + requireActivity().getPackageName())));
            }
        });
        shareWithFriends.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.alnelix.mobile");
            // The chooser lets the user pick the sharing app every time instead of using a saved
            // default.
            startActivity(Intent.createChooser(intent, "Share to"));
        });
        logout.setOnClickListener(view1 -> {
            Dialog Dialog = new Dialog(requireContext());
            Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog.setContentView(R.layout.log_out_dialoge);
            Dialog.show();
            // The window size, background and position are set after show(); the transparent
            // background leaves only the dialog layout's own drawable visible.
            Objects.requireNonNull(Dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            Dialog.getWindow().setGravity(Gravity.CENTER);
            // An outside touch does not close the dialog, so it closes only through its two
            // buttons.
            Dialog.setCanceledOnTouchOutside(false);
            TextView cancel = Dialog.findViewById(R.id.annuler_btn);
            TextView validate = Dialog.findViewById(R.id.se_deconnecter_btn);


            cancel.setOnClickListener(view2 -> {
                Dialog.dismiss();
            });
            validate.setOnClickListener(view2 -> {
                // Logging out replaces the profile with a fresh one whose id is 0, whose language
                // is "ar" if the device locale is Arabic and "fr" otherwise, and which holds the
                // device's Android ID.
                myProfile = new Profile(0, (!Locale.getDefault().getLanguage().equals("ar") ? "fr" : "ar"), DeviceInfo.getAndroidID(getContext()));
                ((MainActivity) requireActivity()).updateProfileData(myProfile);
                ((MainActivity) requireActivity()).updateCookis();
                ((MainActivity) requireActivity()).clearCartItems();
                ((MainActivity) requireActivity()).updateBadgeCart();
                ((MainActivity) requireActivity()).clearOrderListCache();
                ((MainActivity) requireActivity()).clearNotificationsCache1();
                ((MainActivity) requireActivity()).clearNotificationsCache2();
                ((MainActivity) requireActivity()).clearLickedProductsCache();
                ((MainActivity) requireActivity()).closeSession();
                // The cart badge is reset to zero and hidden directly, because the static badge
                // survives the activity restart below.
                MainActivity.badgeDrawable.setNumber(0);
                MainActivity.badgeDrawable.setVisible(false);
                Dialog.dismiss();
                // The fast-user record is read after closeSession(); when one exists, its canClose
                // flag is set to false and written back to the cache.
                Sessionfastuser sessionfastuser = ((MainActivity) requireActivity()).getSessionfastuserFromCache();
                if (sessionfastuser != null) {
                    sessionfastuser.setCanClose(false);
                    ((MainActivity) requireActivity()).updateSessionfastuserInCache(
                            sessionfastuser);

                }
                // The app restarts from SplashActivity, and this activity is finished so back does
                // not return to the logged-out screen.
                startActivity(new Intent(getActivity(), SplashActivity.class));
                requireActivity().finish();
            });
        });

        condition.setOnClickListener(view1 -> {
            // Both legal rows go to the same destination; the "pruvies" value ("condition" or
            // "privecy") selects which text it shows.
            bundle.putString("pruvies", "condition");
            Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_ConditionEtPolituqe, bundle);
        });
        privecy.setOnClickListener(view1 -> {
            bundle.putString("pruvies", "privecy");
            Navigation.findNavController(view1).navigate(R.id.action_navigation_notifications_to_ConditionEtPolituqe, bundle);


        });
        facebook.setOnClickListener(view1 -> {
            // Each social button first tries a handler for the service's own URI and falls back to
            // the web URL when no activity can handle the first intent.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleShop")));
            }
        });
        instagram.setOnClickListener(view1 -> {
            try {

                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/exampleshop")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleshop")));

            }
        });
        twitre.setOnClickListener(view1 -> {
            try {
                // Try the Twitter app first
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://userscreen_name=ExampleShop")));
            } catch (ActivityNotFoundException e) {
                // No app can handle it, open the Twitter website instead
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleShop")));
            }
        });
        youtube.setOnClickListener(view1 -> {
            try {

                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/@exampleshop")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@exampleshop")));

            }
        });

    }


    /**
     * Binds every field to its view by id; the ids have to exist in fragment_notifications, or the
     * later setOnClickListener calls throw.
     */
    private void initializeViews(@NonNull View view) {
        noInternet = view.findViewById(R.id.no_inernet);
        profileName = view.findViewById(R.id.bonjour);
        langBtn = view.findViewById(R.id.lang_Btn);
        mesAdresse = view.findViewById(R.id.imageButton3);
        mesCommandes = view.findViewById(R.id.imageButton4);
        monCompte = view.findViewById(R.id.imageButton);
        wishList = view.findViewById(R.id.wishList);
        hewasli = view.findViewById(R.id.hewasli);
        notifications = view.findViewById(R.id.notifications);
        helpCenter = view.findViewById(R.id.helpCenter);
        rateUs = view.findViewById(R.id.rateUs);
        shareWithFriends = view.findViewById(R.id.shareWithFriends);
        logout = view.findViewById(R.id.logout);
        condition = view.findViewById(R.id.condition);
        privecy = view.findViewById(R.id.privecy);
        facebook = view.findViewById(R.id.facebook);
        instagram = view.findViewById(R.id.instagram);
        twitre = view.findViewById(R.id.twitre);
        youtube = view.findViewById(R.id.youtube);
    }

    /**
     * Returns to the previous screen when the "previus" argument equals "notification"; with no
     * arguments or any other value, it navigates to home through the nav host.
     */
    @Override
    public void onBackPressed() {
        if (getArguments() != null) {
            if ("notification".equals(getArguments().getString("previus"))) {
                iOnBackPressed = null;
                requireActivity().onBackPressed();
            } else {
                iOnBackPressed = null;
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_navigation_notifications_to_navigation_home);
            }
        } else {
            iOnBackPressed = null;
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_navigation_notifications_to_navigation_home);
        }
    }

    /**
     * The handle is published only while the fragment is resumed, and onPause clears it before
     * super.onPause().
     */
    @Override
    public void onResume() {
        super.onResume();
        iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        iOnBackPressed = null;
        super.onPause();
    }

}
