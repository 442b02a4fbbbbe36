/*
 * Phone-number step of a one-time-code login: the user types a number, picks WhatsApp or SMS in a
 * bottom dialog, and OtpViewModel is asked for a code. As digits are typed, a TextWatcher regroups
 * them with spaces and validatePhone decides whether the get-code button is marked selected, which
 * the click handler treats as "valid". A single LiveData observer then either stops on a retry
 * limit, signs in an already-registered profile and navigates back to the screen named by the
 * "from" argument, or forwards the code to the code-entry screen. The static iOnBackPressed hook
 * points at this fragment only between onResume and onPause.
 */
package com.alnelix.mobile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.viewmodel.OtpViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class OTPPhoneFragment extends Fragment implements IOnBackPressed {
    TextView otp, phone_text, resend, getOTP, conditionsPolicy;
    EditText phone;
    ProgressBar progressBar;
    ApiViewModel apiViewModel;
    ImageView backBtn;
    OtpViewModel otpViewModel;
    /**
     * Collects the values passed on to the next screen ("phone", "otp", "pruvies"); when arguments
     * exist this is the arguments Bundle itself, so those puts also land in this fragment's
     * arguments.
     */
    Bundle bundle;
    /**
     * Filled only when the OTP response carries an existing profile.
     */
    Profile profile;
    /**
     * Static and shared, so whichever resumed fragment set it last receives back presses; onResume
     * sets it and onPause and back() clear it.
     */
    public static IOnBackPressed iOnBackPressed;

    public OTPPhoneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_o_t_p_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so their data survives configuration
        // changes of this screen only.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        initializeViews(view);
        // Starts with an empty Bundle so the later puts work even when the fragment was opened
        // without arguments.
        bundle = new Bundle();
        if (getArguments() != null){
            bundle = getArguments();
        }

        // Must run after initializeViews and after bundle is set, because the clickable spans
        // write into bundle and use the views.
        showConditionsAndPolicy();
        // Add TextWatcher to format the phone number
        phone.addTextChangedListener(new TextWatcher() {
            // Guards against re-entry: phone.setText below fires this watcher again, and without
            // the flag afterTextChanged would recurse.
            private boolean isFormatting;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the programmatic setText, so the button's
                // selected state always reflects the last text.
                boolean validPhone = validatePhone();
                getOTP.setSelected(validPhone);
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting)
                    return;
                isFormatting = true;
                // Spaces are stripped first so the grouping is rebuilt from bare digits each time,
                // whatever the user typed or deleted.
                String phoneNumber = s.toString().replace(" ", "");
                StringBuilder formattedNumber = new StringBuilder();
                // An empty number or one starting with '0' leaves the field empty
                if (!phoneNumber.isEmpty() && phoneNumber.charAt(0) != '0') {
                    // Numbers starting with 5, 6 or 7 are grouped 3-2-2-rest, e.g. 555123456
                    // becomes "555 12 34 56"; no space is added after the last character.
                    if (phoneNumber.charAt(0) == '5' || phoneNumber.charAt(0) == '6' || phoneNumber.charAt(0) == '7') {
                        for (int i = 0; i < phoneNumber.length(); i++) {
                            formattedNumber.append(phoneNumber.charAt(i));
                            if ((i == 2 || i == 4 || i == 6) && i != phoneNumber.length() - 1) {
                                formattedNumber.append(' ');
                            }
                        }
                    } else {
                        // Other leading digits are grouped 2-2-2-rest, e.g. 212345678 becomes "21
                        // 23 45 678".
                        for (int i = 0; i < phoneNumber.length(); i++) {
                            formattedNumber.append(phoneNumber.charAt(i));
                            if ((i == 1 || i == 3 || i == 5) && i != phoneNumber.length() - 1) {
                                formattedNumber.append(' ');
                            }
                        }
                    }
                }
                // Replaces the whole text, so a typed leading '0' or an empty input leaves the
                // field empty.
                phone.setText(formattedNumber.toString());
                // Set the cursor position to the end of the text
                phone.setSelection(formattedNumber.length());
                isFormatting = false;
            }
        });
        getOTP.setOnClickListener(view1 -> {
            // Selected is set by the TextWatcher only when validatePhone succeeded, so an
            // unchanged field is treated as invalid.
            if (getOTP.isSelected()){
                // The field shows the number without its leading 0, so the 0 is added back here
                // and in each getOtpCode call.
                bundle.putString("phone" , "0" + phone.getText().toString().replace(" " , ""));
                if (checkInternetConnection()) {
                    Dialog dialog = new Dialog(requireContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.otp_dialoge);
                    dialog.show();
                    // Layout, background, animation and gravity are set after show() so the window
                    // exists; the result is a full-width sheet at the bottom of the screen.
                    Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    TextView whatsApp = dialog.findViewById(R.id.whatsApp);
                    TextView sms = dialog.findViewById(R.id.sms);
                    whatsApp.setOnClickListener(v -> {
                        // The channel argument is 1 for WhatsApp and 2 when arriving from
                        // "changePhone1"; the SMS handler below uses 3 and 4 the same way.
                        String from = getArguments().getString("from");

                        if (from != null && from.equals("changePhone1")) {
                            otpViewModel.getOtpCode("0" + phone.getText().toString().replace(" ", ""), 2, MainActivity.profile.getLang(), getContext());
                        } else {
                            otpViewModel.getOtpCode("0" + phone.getText().toString().replace(" ", ""), 1, MainActivity.profile.getLang(), getContext());
                        }

                        // The button is hidden while the request runs and is shown again by the
                        // observer on the retry-limit and new-code paths.
                        getOTP.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    });
                    sms.setOnClickListener(v -> {
                        String from = getArguments().getString("from");

                        if (from != null && from.equals("changePhone1")) {
                            otpViewModel.getOtpCode("0" + phone.getText().toString().replace(" ", ""), 4, MainActivity.profile.getLang(), getContext());
                        } else {
                            otpViewModel.getOtpCode("0" + phone.getText().toString().replace(" ", ""), 3, MainActivity.profile.getLang(), getContext());
                        }

                        getOTP.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    });
                }else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(requireContext(), getResources().getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_LONG).show();
            }
        });
        otpViewModel.data.observe(getViewLifecycleOwner() , model -> {
           // Only responses tagged "getOtpCode" are handled here; other results posted to the same
           // LiveData are ignored.
           if (model != null && model.getTraking().equals("getOtpCode")) {
               // On the retry limit the loading state is undone and the user stays on this screen.
               if (model.getIsTryMax()) {
                    Snackbar.make(requireView(), getResources().getString(R.string.try_max),Snackbar.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                    getOTP.setVisibility(View.VISIBLE);
                    return;
               }
               // A non-null profile means the number already belongs to an account, so the user is
               // signed in directly instead of entering a code.
               if (model.getProfile() != null) {
                   // While changing a phone number, a number that is already registered is refused
                   // and the user is sent back to the profile screen.
                   if (getArguments().getString("from").equals("changePhone1")){
                       Toast.makeText(getContext(),R.string.this_phone_number_is_already_registered,Toast.LENGTH_LONG).show();
                       Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_ProfileFragment);
                       return;
                   }
                   profile = model.getProfile();
                   // Check if the user has already been created in the cache
                   Sessionfastuser sessionfastuser = ((MainActivity) requireActivity()).getSessionfastuserFromCache();

                   // If the user exists in the cache, update the profile information
                   if (sessionfastuser != null) {
                       // Links the cached session user to the signed-in profile id, saves it to
                       // the cache, then sends the update through the activity's OtpViewModel.
                       sessionfastuser.setFastuser_id(profile.getId());
                       ((MainActivity) requireActivity()).updateSessionfastuserInCache(sessionfastuser);

                       // Call the API to update the user
                       ApiModel apiModel = new ApiModel(sessionfastuser);
                       ((MainActivity) requireActivity()).otpViewModel.updatedSessionfastusers(apiModel);
                   }

                   // Fill in the derived address fields and select the first address
                   if (profile.getAddresses() != null) {
                       // Copies the wilaya price and name and the commune name onto each address;
                       // every address is unselected so that only the first one ends up selected.
                       for (Address address : profile.getAddresses()) {
                           // Set the wilaya price
                           address.setWilaya_price(address.getWilaya().getPrice());
                           // Set the wilaya name
                           address.setWilaya_name(address.getWilaya().getName_fr());
                           // Set the commune name, ensuring the commune is not null
                           if (address.getCommune() != null) {
                               address.setCommune_name(address.getCommune().getName_fr());
                           }
                           address.setSelected(false);
                       }

                       // If there are any addresses, set the first one to selected
                       if (!profile.getAddresses().isEmpty()) {
                           profile.getAddresses().get(0).setSelected(true);
                       }

                       // Reassigns the same list taken from the response, now with the filled-in
                       // fields.
                       profile.setAddress(model.getProfile().getAddresses());
                   }

                   // Handle language and device ID checks
                   if (profile.getLang() == null) {
                       ((MainActivity) requireActivity()).createAndSaveDefaultLangProfile(profile);
                   }

                   // A missing language or device id is filled in by the activity before
                   // updateProfileData stores the profile.
                   if (profile.getDeviceID() == null) {
                       ((MainActivity) requireActivity()).createAndSaveDeviceInfoProfile(profile, getContext());
                   }

                   ((MainActivity) requireActivity()).updateProfileData(profile);

                   progressBar.setVisibility(View.GONE);
                   ((MainActivity) requireActivity()).saveSessionToCash();
                   // If the device locale differs from the profile language, changeLang takes over
                   // with bundle and the return skips the navigation below.
                   if (!getContext().getResources().getConfiguration().locale.getLanguage().equals(profile.getLang())) {
                       ((MainActivity) requireActivity()).changeLang(profile.getLang(), bundle);
                       return;
                   }

                   // Returns to the screen named by "from"; only some routes carry bundle along. A
                   // value not listed here leaves the user on this screen with the button still
                   // hidden.
                   switch (getArguments().getString("from")){
                       case "productListFragment":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_productListFragment , bundle);
                           break;
                       case "detaillsProdcut":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_detaillsProductFragment , bundle);
                           break;
                       case "monCompte":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_ProfileFragment);
                           break;
                       case "monCompte1":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_ProfileFragment1);
                           break;
                       case "mesCommandes":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_CommandesFragment);
                           break;
                       case "notifications":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_notification1);
                           break;
                       case "order":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_CommandeDetailesFragment , bundle);
                           break;
                       case "feedFragment":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_FeedFragment1 , bundle);
                           break;
                       case "suggestion":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_suggestionFragment);
                           break;
                       case "mesCommandes1":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_CommandesFragment1);
                           break;
                       case "orderFeedback":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_evaluationFragment , bundle);
                           break;
                       case "ratingReview":
                           Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_RatingReviewFragment , bundle);
                           break;
                   }
               } else {
                   // No profile: the code from the response goes into bundle with the phone stored
                   // earlier, and the code-entry screen checks the user's input against it.
                   progressBar.setVisibility(View.GONE);
                   getOTP.setVisibility(View.VISIBLE);
                   bundle.putInt("otp" , model.getCode());
                   Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_oTPCodeFragment , bundle);
               }
           }
        });
        backBtn.setOnClickListener(view1 -> {
            Navigation.findNavController(requireView()).popBackStack();
        });
    }

    /**
     * Must run before any listener setup in onViewCreated, since all of them use these fields.
     */
    private void initializeViews(View view) {
        otp = view.findViewById(R.id.otp);
        phone_text = view.findViewById(R.id.phone_text);
        resend = view.findViewById(R.id.resend);
        phone = view.findViewById(R.id.phone);
        getOTP = view.findViewById(R.id.get_otp);
        progressBar = view.findViewById(R.id.progress);
        conditionsPolicy = view.findViewById(R.id.conditions_policy);
        backBtn = view.findViewById(R.id.backBtn);
    }

    private boolean validatePhone() {
        // The 0 is prepended before matching because the field never holds it; the number is then
        // checked against CheckoutFragment.AlgerianMobilePhoneNumbersPATTERN.
        String phoneToValidate = "0" + phone.getText().toString().replace(" ", "");
        String phone1 = Objects.requireNonNull(phoneToValidate).trim();
        if (phone1.isEmpty()) {
            // Do not show error message if the phone field is empty
            return false;
        } else if (!CheckoutFragment.AlgerianMobilePhoneNumbersPATTERN.matcher(phone1).matches()) {
            return false;
        } else {
            // Clears any error shown on the field once the number matches.
            phone.setError(null);
            return true;
        }
    }

    private void showConditionsAndPolicy() {
        String conditions;
        String terms;
        String sp;
        SpannableString ss;
        // The text is chosen by the signed-in profile's language: Arabic for "ar", French for any
        // other value.
        if (MainActivity.profile.getLang().equals("ar")){
            conditions = "من خلال النقر على الزر التالي ، فإنك تقر بأنك قد قرأت و قبلت شروط الاستخدام و سياسة الخصوصية.";
            ss = new SpannableString("من خلال النقر على الزر التالي ، فإنك تقر بأنك قد قرأت و قبلت شروط الاستخدام و سياسة الخصوصية.");
            terms = "شروط الاستخدام";
            sp = "سياسة الخصوصية";
        }else {
            conditions = "En cliquant sur le bouton suivant, vous reconnaissez avoir lu et accepté les conditions générales et la politique de confidentialité.";
            ss = new SpannableString("En cliquant sur le bouton suivant, vous reconnaissez avoir lu et accepté les conditions générales et la politique de confidentialité.");
            terms = "conditions générales";
            sp = "politique de confidentialité";
        }
        // Add ClickableSpans for "conditions générales" and "politique de confidentialité"
        int startIndex = conditions.indexOf(terms);
        int endIndex = startIndex + terms.length();
        int startIndexPrivacy = conditions.indexOf(sp);
        int endIndexPrivacy = startIndexPrivacy + sp.length();
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.denim)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Both links open the same destination; the "pruvies" value ("condition" or
                // "privecy") tells it which text to show.
                bundle.putString("pruvies" , "condition");
                Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_ConditionEtPolituqe,bundle);
            }
        };
        // Colour, underline and click span share the same range, so the whole highlighted phrase
        // is tappable.
        ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.denim)), startIndexPrivacy, endIndexPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), startIndexPrivacy, endIndexPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                bundle.putString("pruvies" , "privecy");
                Navigation.findNavController(requireView()).navigate(R.id.action_oTPPhoneFragment_to_ConditionEtPolituqe,bundle);
            }
        };
        ss.setSpan(clickableSpan2, startIndexPrivacy, endIndexPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        conditionsPolicy.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        conditionsPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private boolean checkInternetConnection() {
        // Connected means an active network exists and reports itself both available and
        // connected; with no active network the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /*********************************On Back Pressed********************************/
    private void back() {
        // Arriving from "ratingReview", back navigates forward to that screen with bundle rather
        // than popping the stack.
        if (getArguments().get("from").equals("ratingReview")){
            Navigation.findNavController(getView()).navigate(R.id.action_oTPPhoneFragment_to_RatingReviewFragment , bundle);
        }else {
            // The hook is cleared before calling the activity, so the activity's back handling no
            // longer points at this fragment when it handles the press.
            iOnBackPressed = null;
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Called through the static hook while this fragment is resumed.
        back();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and cleared on pause, so only the visible fragment receives back
        // presses.
        iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        iOnBackPressed = null;
        super.onPause();
    }
}
