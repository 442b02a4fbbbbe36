/*
 * Runs the checkout screen. It fills a contact form from the shared MainActivity.profile and shows
 * the delivery address. When the screen is opened with a discount price argument, it also shows a
 * price summary that includes the selected address's delivery charge. Tapping checkout validates
 * the fields, then builds an Order from either that discounted product or the cart items and sends
 * it through the fragment's ApiViewModel. An observer registered in onViewCreated handles the
 * answer: it updates the profile, clears the cart badge and navigates to the order-done screen.
 * The done flag blocks repeat submissions until the name or phone field gains focus again, and
 * each address dialog is followed by an AsyncTask that waits for the dialog to close before
 * refreshing the summary.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Address;
import com.alnelix.mobile.model.Order;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.ProductOrder;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public class CheckoutFragment extends Fragment implements IOnBackPressed {
    /**
     * Requires one of the prefixes 00213, +213 or 0, then either a digit 1–4 followed by seven
     * digits or a digit 5–7 followed by eight digits. For example, 0551234567 matches as 0 + 5 +
     * 51234567, while 0812345678 fails because 8 starts neither branch.
     */
    static final Pattern AlgerianMobilePhoneNumbersPATTERN = Pattern.compile
            ("^(00213|\\+213|0)(([1-4][0-9]{7})|([5-7])([0-9]{8}))$");
    /**
     * Holds this fragment only between onResume and onPause; outside that window it is null.
     */
    public static IOnBackPressed iOnBackPressed;
    ConstraintLayout gerezAdr;
    TextView wilayaName, subtotal, wilayaPrice, total_final,
            CheckoutBtn, fraisLiv, noInternet, adrliv;
    SwitchCompat switchCompat;
    EditText name1, phone1, email1;
    TextInputLayout name, phone, email, phone2;
    String wilaya_name;
    Bundle args;
    ArrayList<Product> cartitems = new ArrayList<>();
    /**
     * Becomes true once a validated order has been sent. While it is true, online taps on the
     * checkout button do nothing; focusing the name or phone field resets it.
     */
    boolean done = false;
    ApiViewModel apiViewModel;
    private SharedPreferences cadtData;
    /**
     * Delivery charge copied by getAddress from the first address flagged as selected; it stays
     * 0.0 until such an address is found.
     */
    Double wilaya_price = 0.0;
    ArrayList<Address> adressList = new ArrayList<>();
    ConstraintLayout constraintLayout, total_price;
    /**
     * Mirrors the resume/pause state; the response observer clears the cart and navigates only
     * while it is true.
     */
    boolean isFragmentVisible;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the order request and the observed response go through the
        // same ViewModel instance.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        return inflater.inflate(R.layout.fragment_checkout, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);

        // On API 34 and later the button gets a 48dp bottom margin, on older versions 2dp; both go
        // through the button's existing layout params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ConstraintLayout.MarginLayoutParams mlp = (ConstraintLayout.MarginLayoutParams) CheckoutBtn.getLayoutParams();
            mlp.bottomMargin = dpToPx(48, CheckoutBtn.getContext());
            CheckoutBtn.setLayoutParams(mlp);
        } else {
            ConstraintLayout.MarginLayoutParams mlp = (ConstraintLayout.MarginLayoutParams) CheckoutBtn.getLayoutParams();
            mlp.bottomMargin = dpToPx(2, CheckoutBtn.getContext());
            CheckoutBtn.setLayoutParams(mlp);
        }
        ((MainActivity) requireActivity()).getConnection(noInternet);
        args = getArguments();
        // The discount price argument decides whether the price summary is shown; address fields
        // and totals are computed only in that case.
        if (args != null && args.containsKey("ecodymDiscountPrice")) {
            total_price.setVisibility(View.VISIBLE);
            getAddress();
            SumItemsCart();
        } else {
            total_price.setVisibility(View.GONE);
        }
        // Opens a dialog only when MainActivity.isDialogClose is set and a discount argument is
        // present. With no saved address it opens the add-address dialog instead of the selection
        // dialog, and either way it starts a task that waits for the dialog to close and then
        // refreshes the summary.
        gerezAdr.setOnClickListener(v->{
            if (MainActivity.isDialogClose)
                if (args != null && args.containsKey("ecodymDiscountPrice"))
                    if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()){
                        ((MainActivity) requireActivity()).selectAddressDialog();
                        new CheckoutFragment.AsyncTaskgetAddress().execute();
                    }else{
                        ((MainActivity) requireActivity()).addNewAddressDialog();
                        new CheckoutFragment.AsyncTaskgetAddress().execute();
                    }
        });
        // Works like the handler above but does not require the discount argument.
        wilayaName.setOnClickListener(v->{
            if (MainActivity.isDialogClose)
                if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()){
                    ((MainActivity) requireActivity()).selectAddressDialog();
                    new CheckoutFragment.AsyncTaskgetAddress().execute();
                }else{
                    ((MainActivity) requireActivity()).addNewAddressDialog();
                    new CheckoutFragment.AsyncTaskgetAddress().execute();
                }
        });

        // The auto-confirmation switch starts unchecked each time the view is created; its state
        // goes into the order and is passed on to the next screen.
        switchCompat.setChecked(false);

        name1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                done = false;
            }
        });
        phone1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                done = false;
            }
        });
        // Any touch on the background hides the keyboard, using the window token of the name box.
        constraintLayout.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) requireContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
            return true; // This means this fragment will eat this event.
        });
        // For the Arabic language setting, both phone boxes are aligned to the right.
        if (Objects.equals(MainActivity.profile.getLang(), "ar")) {
            phone.setGravity(Gravity.RIGHT);
            phone2.setGravity(Gravity.RIGHT);
        }
        Objects.requireNonNull(name.getEditText()).setText(MainActivity.profile.getFullname());
        Objects.requireNonNull(phone.getEditText()).setText(MainActivity.profile.getPhone());
        Objects.requireNonNull(phone2.getEditText()).setText(MainActivity.profile.getPhone2());
        Objects.requireNonNull(email.getEditText()).setText(MainActivity.profile.getEmail());
        // The cart is read once here, so an order without a discount argument uses the items
        // present when the view was created.
        cartitems = ((MainActivity) requireActivity()).getCartItems();
        CheckoutBtn.setOnClickListener(v->{
            // Online with done set, a tap does nothing; offline, every tap shows the no-internet
            // message. An address list that is empty, or a selected index below zero, shows the
            // select-address prompt instead of validating.
            if (checkInternetConnection() && !done){
                if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty()
                        && MainActivity.profile.getAddressSelected() >= 0)
                    confirmInput();
                else
                    Toast.makeText(getContext(),getResources().getString(R.string.please_select_address),Toast.LENGTH_LONG).show();
            }else if (!checkInternetConnection()){
                Toast.makeText(requireContext(),getResources().getString(R.string.no_internet),Toast.LENGTH_LONG).show();
            }
        });
        int index = MainActivity.profile.getAddressSelected();
        // The bounds check means an index of -1, or one equal to the list size, shows the
        // select-address prompt instead of reading the list.
        if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty() &&
                index >=0 && index<MainActivity.profile.getAddress().size()){
            Address address = MainActivity.profile.getAddress().get(index);
            String adrs = "";
            if (address.getAddress_line() != null && !address.getAddress_line().isEmpty())
                adrs += address.getAddress_line() + ", ";
            adrs += address.getCommune_name() + ", " + address.getWilaya_name();
            adrliv.setText(adrs);
        }
        else
            adrliv.setText(getResources().getString(R.string.sélectionnezaddress));
        // The observer is bound to the view's lifecycle, so answers stop being delivered once the
        // view is destroyed.
        getResponseDataSetOrerd(view);
        name1.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                             name.setError(null);
                                         }

                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                         }

                                         @Override
                                         public void afterTextChanged(Editable s) {
                                         }
                                     }
        );
        phone1.addTextChangedListener(new TextWatcher() {
                                          @Override
                                          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                              phone.setError(null);
                                          }

                                          @Override
                                          public void onTextChanged(CharSequence s, int start, int before, int count) {
                                          }

                                          @Override
                                          public void afterTextChanged(Editable s) {
                                          }
                                      }
        );

        // The Done key on the email field only hides the keyboard and drops focus; it does not
        // submit the order.
        email1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch();
                email1.clearFocus();
                return true;
            }
            return false;
        });

    }
    /**
     * Counts as connected only when an active network exists and is both available and connected;
     * the network info is fetched fresh on every call.
     */
    private boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    private void initializeView(View view) {
        constraintLayout = view.findViewById(R.id.constraintLayout);
        total_price = view.findViewById(R.id.total_price);
        gerezAdr = view.findViewById(R.id.gerezAdr);
        name = view.findViewById(R.id.nameBox);
        noInternet = view.findViewById(R.id.no_inernet);
        name1 = view.findViewById(R.id.name1);
        phone = view.findViewById(R.id.phoneBox);
        phone1 = view.findViewById(R.id.phone1);
        phone2 = view.findViewById(R.id.phone2Box);
        email = view.findViewById(R.id.emailBox);
        email1 = view.findViewById(R.id.email1);
        adrliv = view.findViewById(R.id.adrliv);
        switchCompat = view.findViewById(R.id.switchCompat);
        CheckoutBtn = view.findViewById(R.id.checkoutBtn);
        subtotal = view.findViewById(R.id.subtotal);
        wilayaPrice = view.findViewById(R.id.wilaya_price);
        total_final = view.findViewById(R.id.total_final);
        wilayaName = view.findViewById(R.id.wilaya_name);
        fraisLiv = view.findViewById(R.id.fraisLiv);
    }
    /**
     * When no view has focus, a new View is created so that getWindowToken is called on a non-null
     * object.
     */
    private void performSearch() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = requireActivity().getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }
    /**
     * The name is trimmed before checking, so a name of only spaces counts as empty, and more than
     * 100 characters after trimming is rejected.
     */
    private boolean validateUsername() {
        String fullname = Objects.requireNonNull(name.getEditText()).getText().toString().trim();
        if (fullname.isEmpty()) {
            name.setError("Field can't be empty");
            return false;
        } else if (fullname.length() > 100) {
            name.setError("Username too long");
            return false;
        } else {
            name.setError(null);
            return true;
        }
    }
    private boolean validatePhone() {
        // Dashes and spaces are stripped before matching, so "055 12-34 567" is tested as
        // 0551234567.
        String phoneNum = Objects.requireNonNull(phone.getEditText()).getText().toString()
                .replace("-", "")
                .replace(" ", "").trim();
        if (phoneNum.isEmpty()) {
            phone.setError("Field can't be empty");
            return false;
        } if (!AlgerianMobilePhoneNumbersPATTERN.matcher(phoneNum).matches()) {
            phone.setError("Please enter a valid phone number1");
            return false;
        } else {
            phone.setError(null);
            return true;
        }
    }
    /**
     * The second phone is optional: an empty field passes, and any other value must match the same
     * pattern as the first phone.
     */
    private boolean validatePhone2() {
        String phoneNum = Objects.requireNonNull(phone2.getEditText()).getText().toString()
                .replace("-", "")
                .replace(" ", "").trim();
        if (phone2.equals(phone)) {
            phone2.getEditText().setText(null);
        }
        if (!phoneNum.isEmpty() && !AlgerianMobilePhoneNumbersPATTERN.matcher(phoneNum).matches()) {
            phone2.setError("Please enter a valid phone number2");
            return false;
        } else {
            phone2.setError(null);
            return true;
        }
    }
    private boolean validateEmail() {
        String userEmail =  Objects.requireNonNull(email.getEditText()).getText().toString().trim();
        // Email is optional; a non-empty value must match the platform's EMAIL_ADDRESS pattern.
        if (!userEmail.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
            email.setError("Please enter a valid email address");
            return false;
        } else {
            email.setError(null);
            return true;
        }
    }
    public void confirmInput() {
        // Non-short-circuit so every field shows its own error
        if (validateUsername() & validatePhone() & validateEmail() & validatePhone2()) {
            // Set before the request is sent, so a second tap cannot send the same order while the
            // answer is pending.
            done = true;
            // Name and email are stored as typed, without trimming, while both phones are stored
            // with dashes and spaces removed; updateProfileData receives the changed profile
            // before the order is built.
            MainActivity.profile.setFullname(Objects.requireNonNull(name.getEditText()).getText().toString());

            MainActivity.profile.setPhone(Objects.requireNonNull(phone.getEditText()).getText().toString()
                    .replace("-", "")
                    .replace(" ", ""));
            MainActivity.profile.setPhone2(Objects.requireNonNull(phone2.getEditText()).getText().toString()
                    .replace("-", "")
                    .replace(" ", ""));
            MainActivity.profile.setEmail(Objects.requireNonNull(email.getEditText()).getText().toString());
            ((MainActivity) requireActivity()).updateProfileData(MainActivity.profile);
            Order order;
            // The selected-address index is used as is. The click handler has checked that an
            // address is selected.
            if (args != null && args.containsKey("ecodymDiscountPrice"))
                order = new Order(0, MainActivity.profile,
                        MainActivity.profile.getAddress().get(MainActivity.profile.getAddressSelected())
                        , switchCompat.isChecked(), args.getInt("ecodym_product_id"));
            else {
                // Without the discount argument, the order lists each cart product with its cart
                // quantity; for example, two products with quantities 3 and 1 give two
                // ProductOrder entries.
                ArrayList<ProductOrder> productOrder = new ArrayList<>();
                for (Product product : cartitems) {
                    productOrder.add(new ProductOrder(product, product.getQuanCart()));
                }
                order = new Order(0, MainActivity.profile,
                        MainActivity.profile.getAddress().get(MainActivity.profile.getAddressSelected())
                        , null, null, productOrder, null, switchCompat.isChecked());
            }

            // The order is wrapped and sent under the name "setOrder"; the answer comes back later
            // through the observer in getResponseDataSetOrerd, not as a return value.
            ApiModel apiModel =new ApiModel(order);
            Provider.SetDataTOApi(apiViewModel, "setOrder", apiModel);
        }
    }
    public void SumItemsCart() {
        // The subtotal is the discount price argument, and the total adds the delivery charge and
        // rounds it; for example, 2500 + 400.0 shows 2900.
        subtotal.setText(args.getInt("ecodymDiscountPrice") + " " + getResources().getString(R.string.da));
        total_final.setText(Math.round(wilaya_price + args.getInt("ecodymDiscountPrice")) + " "
                + getResources().getString(R.string.da));
        int index = MainActivity.profile.getAddressSelected();
        if (MainActivity.profile.getAddress() != null && !MainActivity.profile.getAddress().isEmpty() &&
                index >=0 && index<MainActivity.profile.getAddress().size()){
            Address address = MainActivity.profile.getAddress().get(index);
            String adrs = "";
            if (address.getAddress_line() != null && !address.getAddress_line().isEmpty())
                adrs += address.getAddress_line() + ", ";
            adrs += address.getCommune_name() + ", " + address.getWilaya_name();
            adrliv.setText(adrs);
        }
        else
            adrliv.setText(getResources().getString(R.string.sélectionnezaddress));
        // The delivery line is filled only when getAddress found a non-empty list; otherwise those
        // labels keep their current text.
        if (adressList != null && !adressList.isEmpty()){
            if (MainActivity.profile.getLang().equals("ar")) {
                fraisLiv.setText(getResources().getString(R.string.fraislivraison) + " إلى ");
            } else {
                fraisLiv.setText(getResources().getString(R.string.fraislivraison) + " à ");
            }

            wilayaName.setText(wilaya_name);
            wilayaPrice.setTextColor(getResources().getColor(R.color.black2));
            wilayaPrice.setText(Math.round(wilaya_price) + " " + getResources().getString(R.string.da));
        }
    }
    /**
     * Copies the name and charge from the first address flagged as selected; setting i to the list
     * size ends the loop after that match. If no address is flagged, the earlier values stay, and
     * a profile without an address list resets to an empty list, 0.0 and null.
     */
    public void getAddress(){
        if (MainActivity.profile.getAddress() != null){
            adressList = MainActivity.profile.getAddress();
            for (int i = 0; i < adressList.size(); i++) {
                Address p = adressList.get(i);
                if (p.isSelected()){
                    wilaya_name = p.getWilaya_name();
                    wilaya_price = p.getWilaya_price();
                    i = adressList.size();
                }
            }
        }else{
            adressList = new ArrayList<>();
            wilaya_price = 0.0;
            wilaya_name = null;
        }
    }
    @SuppressLint("SetTextI18n")
    private void getResponseDataSetOrerd(View view) {
        // Observe the mutable live data to receive response data
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), responseData -> {
            if (responseData != null) {
                // Handle the received response data
                if ("passerCommande2".equals(responseData.getTraking())) {
                    // Skips the work when the answer arrives after the fragment has been detached
                    // from its activity.
                    if (isAdded() && getActivity() != null) {
                        MainActivity.badgeDrawable.setNumber(0);
                        MainActivity.badgeDrawable.setVisible(false);
                        // Clears every entry in the badge_items preferences along with the
                        // on-screen badge.
                        cadtData = requireContext().getSharedPreferences("badge_items", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = cadtData.edit();
                        editor1.clear();
                        editor1.apply();
                        Profile profile1 = responseData.getProfile();
                        // When the server returns a different profile id, cookies and the cached
                        // orders and notifications are cleared before the new id is adopted.
                        if (profile1.getId() != MainActivity.profile.getId()){
                            ((MainActivity) getActivity()).updateCookis();
                            ((MainActivity) getActivity()).clearOrderListCache();
                            ((MainActivity) getActivity()).clearNotificationsCache1();
                            ((MainActivity) getActivity()).clearNotificationsCache2();
                        }
                        MainActivity.profile.setId(profile1.getId());
                        // A cached fast-user session, if present, gets the new id both in the
                        // local cache and through otpViewModel.
                        Sessionfastuser sessionfastuser = ((MainActivity) getActivity()).getSessionfastuserFromCache();
                        if (sessionfastuser != null) {
                            sessionfastuser.setFastuser_id(MainActivity.profile.getId());
                            ((MainActivity) getActivity()).updateSessionfastuserInCache(sessionfastuser);
                            ApiModel apiModel = new ApiModel(sessionfastuser);
                            ((MainActivity) getActivity()).otpViewModel.updatedSessionfastusers(apiModel);
                        }
                        MainActivity.profile.setFullname(profile1.getFullname());
                        // Both address setters receive the list returned by the server.
                        MainActivity.profile.setAddress(profile1.getAddress());
                        MainActivity.profile.setAddresses(profile1.getAddress());
                        MainActivity.profile.setTypeimg(profile1.getTypeimg());
                        ((MainActivity) getActivity()).updateProfileData(MainActivity.profile);

                        Order order= responseData.getOrder();
                        // When paused, the fragment still applies the profile update but leaves
                        // the cart and the screen as they are.
                        if (isFragmentVisible){
                            ((MainActivity) getActivity()).clearCartItems();
                            Toast.makeText(getContext(), "Done", Toast.LENGTH_SHORT).show();
                            Bundle b = new Bundle();
                            b.putString("userName", Objects.requireNonNull(name.getEditText()).getText().toString());
                            b.putString("dis", String.valueOf(order.getId()));
                            b.putBoolean("autoConf", switchCompat.isChecked());
                            // saveSessionToCash runs when the "session" flag is missing or false;
                            // an existing true flag is left alone.
                            SharedPreferences sessionPrefs = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
                            if (sessionPrefs.contains("session")){
                                boolean isSession = sessionPrefs.getBoolean("session", false);
                                if (!isSession){
                                    ((MainActivity) getActivity()).saveSessionToCash();
                                }
                            }else{
                                ((MainActivity) getActivity()).saveSessionToCash();
                            }
                            // The bundle carries the typed name, the order id as a string and the
                            // switch state.
                            Navigation.findNavController(view).navigate(R.id.action_CheckoutFragment_to_OrderDoneFragment, b);
                        }
                    }
                }
            }
        });
    }
    private int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 48dp at a density of 2.625 gives 126 pixels.
        return Math.round((float) dp * density);
    }
    @Override
    public void onBackPressed() {
        // Back always navigates to the cart screen, whatever screen came before.
        Navigation.findNavController(requireView()).navigate(R.id.action_CheckoutFragment_to_navigation_cart);
    }
    @Override
    public void onPause() {
        iOnBackPressed = null;
        isFragmentVisible = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        iOnBackPressed = this;
        isFragmentVisible = true;
    }
    @SuppressLint("StaticFieldLeak")
    public class AsyncTaskgetAddress extends AsyncTask<String, ArrayList<Address>, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Wait until the address dialog is dismissed
                while (MainActivity.dialog.isShowing()) {

                }
                MainActivity.isDialogClose = true;
                // With an empty list the size is 0, so the profile's first address is added;
                // otherwise the field is pointed at the profile's list. Any exception here, such
                // as an empty or null profile list, is printed and nothing is published.
                if(adressList.isEmpty()){
                    adressList.add(MainActivity.profile.getAddress().get(adressList.size()));
                }else{
                    adressList = MainActivity.profile.getAddress();
                }

                publishProgress(adressList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @SafeVarargs
        @Override
        protected final void onProgressUpdate(ArrayList<Address>... values) {
            // getAddress rereads the profile and SumItemsCart redraws the totals and address on
            // the main thread.
            getAddress();
            SumItemsCart();
        }
    }
}
