/*
 * Verifies a four-character one-time code for the phone number passed in the fragment arguments
 * against the expected code held in correctOTP. A ten-minute countdown runs alongside, and the
 * user can ask for a new code over WhatsApp or SMS. When the code matches, OtpViewModel is asked
 * for the profile, and the reply arrives through the same LiveData that also carries resent codes.
 * On that reply the profile and session are pushed into MainActivity, and navigation goes to a
 * screen chosen by the "from" argument. correctOTP, timeRemaining, isUserValid and countDownTimer
 * are shared between the click handlers, the text watcher, the timer callbacks and the observers.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.chaos.view.PinView;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.viewmodel.OtpViewModel;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@SuppressLint("SetTextI18n")
public class OTPCodeFragment extends Fragment {

    Bundle bundle;
    TextView nextBtn, resendOtp, countDownTimerText, error, phone;
    ProgressBar progressBar;
    CountDownTimer countDownTimer,countDownTimer1;
    PinView otpView;
    /**
     * Expected code. It starts at 0, is replaced by the "otp" argument and later by any
     * "getOtpCode" reply, and is always compared as its decimal string to the entered text.
     */
    Integer correctOTP = 0;

    /**
     * Remaining lifetime in milliseconds, 600000 being ten minutes. Every tick overwrites it, so a
     * restart from this field resumes where the countdown stopped; only the resend handlers put it
     * back to the full value.
     */
    long timeRemaining=600000;
    String phone1;
    OtpViewModel otpViewModel;
    ImageView backBtn;
    /**
     * Set false after a wrong entry and back to true on resend. While false, expiry never verifies
     * the code automatically.
     */
    boolean isUserValid=true;
    Profile profile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_o_t_p_code, container, false);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeViews(view);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.renvoyer_otp));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline covers the whole resend label, from index 0 to its length.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);
        resendOtp.setText(spannableString);
        // Retrieve data from previous fragment
        bundle = getArguments();
        if (bundle != null) {
            phone1 = bundle.getString("phone");
            // Tests the phone TextView, not the string, so a missing "phone" argument shows the
            // text " null".
            if (phone != null) {
                phone.setText(" " + phone1);
            }
            // Bundle.getInt yields 0 when "otp" is absent, and "0" can never equal a
            // four-character entry.
            correctOTP = bundle.getInt("otp");
        }
        otpViewModel=new ViewModelProvider(this).get(OtpViewModel.class);
        // The countdown starts as soon as the view exists, using the full ten minutes.
        startCountDownTimer(timeRemaining);
        otpView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while the resend link is showing, which means after a wrong code or
                // after expiry. Typing then brings back the normal input state and restarts the
                // countdown from the last ticked timeRemaining.
                if(resendOtp.getVisibility()==View.VISIBLE){
                    error.setVisibility(View.GONE);
                    resendOtp.setVisibility(View.GONE);
                    // The old timer is cancelled first so two timers do not both update the label
                    // and both run onFinish.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    startCountDownTimer(timeRemaining);
                    countDownTimerText.setVisibility(View.VISIBLE);
                    nextBtn.setVisibility(View.VISIBLE);
                    otpView.setTextColor(getResources().getColor(R.color.black2));
                    otpView.setLineColor(getResources().getColor(R.color.grey7));
                }
            }
        });

        // Both observers receive every value on the same LiveData and keep only their own
        // getTraking tag. This one stores a resent code so that later comparisons use it.
        otpViewModel.data.observe(getViewLifecycleOwner(), new Observer<ApiModel>() {
            @Override
            public void onChanged(ApiModel apiModel) {
                if(apiModel!=null&&apiModel.getTraking().equals("getOtpCode")){
                    correctOTP=apiModel.getCode();
                    Log.d("TAG", "onCreate: OTP code received");
                }
            }
        });
        // Handles the profile reply, whether it was requested after a correct entry or after
        // auto-verification on expiry.
        otpViewModel.data.observe(getViewLifecycleOwner(), new Observer<ApiModel>() {
            @Override
            public void onChanged(ApiModel apiModel) {
                if(apiModel!=null&& apiModel.getTraking().equals(Root.getProfile)){
                    // Stops the five-second timeout from verifyOTP so it cannot show the profile
                    // error after a successful reply.
                    if(countDownTimer1!=null)
                        countDownTimer1.cancel();
                    profile=apiModel.getProfile();
                    // If a cached session exists, it takes the profile id, the cache is rewritten,
                    // and the updated session is sent through MainActivity's own view model.
                    Sessionfastuser sessionfastuser=((MainActivity) requireActivity()).getSessionfastuserFromCache();
                    if(sessionfastuser!=null){
                        sessionfastuser.setFastuser_id(profile.getId());
                        ((MainActivity)requireActivity()).updateSessionfastuserInCache(sessionfastuser);
                        ApiModel apiModel1=new ApiModel(sessionfastuser);
                        ((MainActivity) requireActivity()).otpViewModel.updatedSessionfastusers(apiModel1);
                    }
                    // Each address gets flat copies of its wilaya price and name and, when
                    // present, its commune name. All are deselected and then the first, if any, is
                    // selected.
                    if(profile.getAddresses()!=null){
                        for (Address a:profile.getAddresses()){
                            a.setWilaya_price(a.getWilaya().getPrice());
                            a.setWilaya_name(a.getWilaya().getName_fr());
                            if(a.getCommune()!=null)
                                a.setCommune_name(a.getCommune().getName_fr());
                            a.setSelected(false);
                        }
                        if(!profile.getAddresses().isEmpty())
                            profile.getAddresses().get(0).setSelected(true);
                        // profile is the same object as apiModel.getProfile(), so this sets back
                        // the list that was just normalised.
                        profile.setAddress(apiModel.getProfile().getAddresses());
                    }
                    // A missing language or device id is filled in before updateProfileData, so
                    // the saved profile carries them.
                    if(profile.getLang()==null){
                        ((MainActivity)requireActivity()).createAndSaveDefaultLangProfile(profile);
                    }
                     if(profile.getDeviceID()==null){
                        ((MainActivity)requireActivity()).createAndSaveDeviceInfoProfile(profile, getContext());
                    }
                    ((MainActivity) requireActivity()).updateProfileData(profile);
                    progressBar.setVisibility(View.INVISIBLE);
                    ((MainActivity) requireActivity()).saveSessionToCash();
                    // If the device locale language differs from the profile language, for example
                    // "fr" against "ar", MainActivity switches language with the arguments bundle
                    // and this method returns without navigating.
                    if(!getContext().getResources().getConfiguration().locale.getLanguage().equals(profile.getLang())){
                        ((MainActivity)requireActivity()).changeLang(profile.getLang(),bundle);
                        return;
                    }
                    // The caller tag picks the destination. Some branches forward the original
                    // arguments and others pass none; a tag not listed here leaves the user on
                    // this screen.
                    switch (getArguments().getString("from")) {
                        case "order":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_CommandeDetailesFragment, bundle);
                            break;
                        case "notifications":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_notification1);
                            break;
                        case "mesCommandes":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_CommandesFragment);
                           break;
                        case "mesCommandes1":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_CommandesFragment1);
                            break;
                        case "suggestion":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_suggestionFragment);
                            break;
                        case "feedFragment":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_FeedFragment1, bundle);
                            break;
                        case "detaillsProdcut":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_detaillsProductFragment, bundle);
                            break;
                        case "ratingReview":
                        case "orderFeedback":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_RatingReviewFragment, bundle);
                            break;
                        case "monCompte":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_ProfileFragment);
                            break;
                        case "monCompte1":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_ProfileFragment1);
                            break;
                        case "productListFragment":
                            Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_productListFragment, bundle);
                            break;
                    }
                }
            }
        });
        //nextBtn clickListener
        nextBtn.setOnClickListener(v -> {
            // The keyboard is hidden before checking so a toast or the error text is not covered.
            InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(otpView.getWindowToken(), 0);
            // Only an entry of exactly four characters is checked. Anything shorter or empty gets
            // a toast and keeps the timer running.
            if (otpView.getText() != null && otpView.getText().toString().length() == 4) {
                verifyOTP(otpView.getText().toString());
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.please_enter_a_valid_code), Toast.LENGTH_LONG).show();
            }
        });
        //resend button click listener
        resendOtp.setOnClickListener(v -> {
            // Bottom-anchored, full-width dialog with a transparent background and a slide
            // animation, offering the two resend channels.
            final Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.otp_dialoge);
            dialog.show();
            // The layout size is applied after show(), once the dialog window exists.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            TextView whatsAppView = dialog.findViewById(R.id.whatsApp);
            TextView smsView = dialog.findViewById(R.id.sms);
            whatsAppView.setOnClickListener(view1 -> {
                    if (checkInternetConnection()) {
                        if (!getArguments().getString("from").equals("changePhone1")) {
                            // WhatsApp sends 1, or 2 when the caller is "changePhone1". The SMS
                            // handler below uses 3 and 4 in the same way.
                            otpViewModel.getOtpCode(phone1, 1, MainActivity.profile.getLang(), getContext());
                        } else {
                            otpViewModel.getOtpCode(phone1, 2, MainActivity.profile.getLang(), getContext());
                        }
                        // Resets the screen to a fresh attempt.
                        otpView.setEnabled(true);
                        nextBtn.setVisibility(View.VISIBLE);
                        // The resend link is hidden before the input is cleared. That way the
                        // setText("") below reaches the text watcher while the link is already
                        // gone, and the watcher does not restart the timer a second time.
                        resendOtp.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                        // Unlike the watcher, a resend restarts from the full ten minutes.
                        timeRemaining = 600000;
                        countDownTimer.cancel();
                        startCountDownTimer(timeRemaining);
                        countDownTimerText.setVisibility(View.VISIBLE);
                        otpView.setTextColor(getResources().getColor(R.color.black2));
                        otpView.setText("");
                        otpView.setLineColor(getResources().getColor(R.color.grey7));
                        isUserValid=true;
                    } else {
                        Toast.makeText(getContext(), R.string.veuillez_v_rifier_la_connexion, Toast.LENGTH_LONG).show();
                    }
                    // The dialog closes on both branches, including when there is no connection.
                    dialog.dismiss();

            });
            // Same reset as the WhatsApp handler, differing only in the channel value passed to
            // getOtpCode.
            smsView.setOnClickListener(view1 -> {
                    if (checkInternetConnection()) {
                        if (!getArguments().getString("from").equals("changePhone1")) {
                            otpViewModel.getOtpCode(phone1, 3, MainActivity.profile.getLang(), getContext());
                        } else {
                            otpViewModel.getOtpCode(phone1, 4, MainActivity.profile.getLang(), getContext());
                        }
                        otpView.setEnabled(true);
                        nextBtn.setVisibility(View.VISIBLE);
                        resendOtp.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                        timeRemaining = 600000;
                        countDownTimer.cancel();
                        startCountDownTimer(timeRemaining);
                        countDownTimerText.setVisibility(View.VISIBLE);
                        otpView.setTextColor(getResources().getColor(R.color.black2));
                        otpView.setText("");
                        otpView.setLineColor(getResources().getColor(R.color.grey7));
                        isUserValid=true;
                    } else {
                        Toast.makeText(getContext(), R.string.veuillez_v_rifier_la_connexion, Toast.LENGTH_LONG).show();

                    }
                    dialog.dismiss();
            });
        });
        //navigate back
        backBtn.setOnClickListener(view1 -> Navigation.findNavController(requireView()).popBackStack());
    }

    private void initializeViews(View view) {
        phone = view.findViewById(R.id.phone);
        otpView = view.findViewById(R.id.otp_view);
        resendOtp = view.findViewById(R.id.resend);
        countDownTimerText = view.findViewById(R.id.count_down_timer);
        error = view.findViewById(R.id.error);
        progressBar = view.findViewById(R.id.progress);
        nextBtn = view.findViewById(R.id.btn_next);
        backBtn = view.findViewById(R.id.backBtn);
    }

    //countDownTimer method
    private void startCountDownTimer(long duration) {
        // Ticks once per second, and the timer is started at once by start().
        countDownTimer = new CountDownTimer(duration, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
                // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown as "Code
                // expires in: 02:05".
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                String time = String.format(Locale.getDefault(), "Code expires in: %02d:%02d", minutes, seconds);
                countDownTimerText.setText(time);
            }

            @Override
            public void onFinish() {
                // On expiry, if no wrong code was entered, the current input equals the expected
                // code and the caller is not "changePhone1", the profile is requested with flag 0
                // instead of showing expiry. Otherwise the input is locked and the resend prompt
                // is shown.
                if (isUserValid&&otpView.getText() != null&&otpView.getText().toString().equals(correctOTP.toString())&&!getArguments().getString("from").equals("changePhone1")) {
                    otpViewModel.getProfile(phone1, correctOTP,null, 0,getContext());
                    progressBar.setVisibility(View.VISIBLE);
                    otpView.setEnabled(false);
                    countDownTimerText.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.GONE);
                } else {
                    otpView.setEnabled(false);
                    countDownTimerText.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                    // Builds the expiry message from the expired text, the resend label and the
                    // "to get a new one" text.
                    error.setText(getResources().getString(R.string.this_code_is_expired) + getResources().getString(R.string.renvoyer_otp) + getString(R.string.to_get_new_one));
                    resendOtp.setVisibility(View.VISIBLE);
                    nextBtn.setVisibility(View.GONE);
                }
            }
        }.start();
    }
    //verify code method
    private void verifyOTP(String s) {
        // A matching code still needs a network connection. Without one a toast appears and the
        // timer keeps running, so the user can retry.
        if (s.equals(correctOTP.toString())) {
            if (checkInternetConnection()) {
                otpView.setTextColor(getResources().getColor(R.color.green1));
                otpView.setLineColor(getResources().getColor(R.color.green1));
                nextBtn.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The expiry timer is stopped so its onFinish cannot request the profile a second
                // time.
                countDownTimer.cancel();
                countDownTimerText.setVisibility(View.GONE);
                if (!getArguments().getString("from").equals("changePhone1")) {
                    // Profile request with flag 1. countDownTimer1 acts as a five-second timeout
                    // that the profile observer cancels; if it runs out, an error and the resend
                    // link appear.
                    otpViewModel.getProfile(phone1, correctOTP, null, 1,getContext());
                    countDownTimer1 = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {}

                        @Override
                        public void onFinish() {
                            error.setVisibility(View.VISIBLE);
                            error.setText(getResources().getString(R.string.error_when_getting_profile));
                            otpView.setEnabled(false);
                            progressBar.setVisibility(View.GONE);
                            resendOtp.setVisibility(View.VISIBLE);
                        }
                    }.start();
                } else {
                    // When changing a phone number, no profile is fetched. A new bundle holding
                    // only the phone number is passed to the profile screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone1);
                    Navigation.findNavController(requireView()).navigate(R.id.action_oTPCodeFragment_to_ProfileFragment, bundle);
                }
            } else {
                Toast.makeText(getContext(), R.string.veuillez_v_rifier_la_connexion, Toast.LENGTH_LONG).show();
            }
        } else {
            // Clearing runs while the resend link is still hidden, so the watcher ignores it. The
            // link becomes visible right after, and the next keystroke restores the input state.
            otpView.setText("");
            error.setText(s+" "+requireContext().getResources().getString(R.string.this_code_is_invalid_please_try_again));
            error.setVisibility(View.VISIBLE);
            resendOtp.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.GONE);
            // Stops automatic verification on expiry until a new code is requested.
            isUserValid=false;
        }
    }
    //check the connexion method
    private boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online only if an active network exists and reports both available and connected; each
        // condition calls getActiveNetworkInfo again.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }
    //stoping the timer method
    @Override
    public void onDestroy() {
        // Both timers are cancelled so their callbacks do not touch views or resources after the
        // fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
        }
        super.onDestroy();
    }
}
