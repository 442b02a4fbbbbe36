/*
 * Shows and edits the profile held in MainActivity's static profile, which the methods here read
 * and write directly. onViewCreated fills the form from it. On save, confirmInput validates the
 * phone, second phone and email, copies the fields back into profile, hands it to
 * MainActivity.updateProfileData and sends it through OtpViewModel.updateProfile. When the model's
 * data emits, the returned profile replaces the activity's copy and the screen navigates to itself
 * to rebuild. Birthdays are stored as year-month-day, with the field cal holding the chosen date.
 * A picked image arrives in onActivityResult, is Base64-encoded onto profile and copied to the
 * gallery.
 */
package com.alnelix.mobile;

import static android.content.Context.INPUT_METHOD_SERVICE;
import static com.alnelix.mobile.MainActivity.profile;
import static com.alnelix.mobile.MainActivity.profile_id;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.activities.ImageDetaills;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sendimg;
import com.alnelix.mobile.viewmodel.OtpViewModel;
import com.alnelix.mobile.utils.Streams;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class ProfileFragment extends Fragment {
    TextInputLayout name;
    TextInputLayout phone;
    TextInputLayout phone2;
    TextInputLayout email;
    ImageView profileImage;
    Sendimg sendimg;
    AppCompatButton imagePiker;
    EditText dateBurthBox;
    TextView enregBtn;
    SimpleDateFormat sdf1;
    SimpleDateFormat sdf2;
    Calendar cal1;
    TextView textView4, textView5, textView6;
    EditText name1, phone1;
    ImageView changePhone1;
    /**
     * Holds the birthday that the save paths write whenever the birthday box has text; it is set
     * when the stored birthday parses in onViewCreated, or when the picker accepts a date.
     */
    Calendar cal;
    private DatePickerDialog datePickerDialog;
    private Uri uri;
    String imag, imageToBase64;
    /**
     * Accepts the prefix 00213, +213 or 0, followed either by a digit 1-4 and 7 more digits, or by
     * a digit 5-7 and 8 more; with prefix 0, "0551234567" matches the second branch and
     * "021234567" the first.
     */
    private static final Pattern AlgerianMobilePhoneNumbersPATTERN = Pattern
            .compile("^(00213|\\+213|0)(([1-4][0-9]{7})|([5-7])([0-9]{8}))$");
    OtpViewModel otpViewModel;

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);

        // Lifting a touch on the background hides the soft keyboard if an EditText has focus;
        // returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View view = getActivity().getCurrentFocus();
                if (view != null && view instanceof EditText) {
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return false;
        });

        // Scoped to this fragment, so the same model instance survives view recreation, such as
        // the self-navigation after a save.
        otpViewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);

        // The id label and value are shown only for a non-zero profile id; with id 0 both are
        // hidden.
        textView6.setText(String.valueOf(profile.getId()));
        if(profile.getId() != 0) {
            textView4.setVisibility(View.VISIBLE);
            textView6.setVisibility(View.VISIBLE);
            textView6.setText(String.valueOf(profile.getId()));
        } else{
            textView4.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
        }

        textView5.setText(profile.getFullname());

        // Next on the keyboard in name1 moves focus to the second phone layout and consumes the
        // action; other actions fall through to default handling.
        name1.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_NEXT) {
                phone2.requestFocus();
                return true;
            }
            return false;
        });

        Objects.requireNonNull(name.getEditText()).setText(profile.getFullname());
        Objects.requireNonNull(phone2.getEditText()).setText(profile.getPhone2());
        Objects.requireNonNull(email.getEditText()).setText(profile.getEmail());

        // sdf1 is the stored and parsed form (year-month-day); sdf2 is the display form
        // (day-month-year) for any language other than "ar", which keeps the stored order.
        sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
        sdf2 = new SimpleDateFormat("dd-MM-yyyy", Locale.FRANCE);
        if (profile.getBirthday() != null && !profile.getBirthday().isEmpty()) {
            try {
                Date date = sdf1.parse(profile.getBirthday());
                // cal is assigned here only when the stored birthday parses; a parse failure only
                // prints the message and leaves the box empty.
                cal = Calendar.getInstance();
                cal.setTime(date);
                if(profile.getLang().equals("ar")){
                    dateBurthBox.setText(sdf1.format(date));
                }else{
                    dateBurthBox.setText(sdf2.format(date));
                }
            } catch (ParseException e) {
                System.out.println("Error parsing birthday: " + e.getMessage());
            }
        }
        // When the arguments carry "phone", that number goes into the phone box and the whole form
        // is saved at once. This uses the same field copying as confirmInput, but without
        // validation, toast or self-navigation.
        if (getArguments() != null && getArguments().containsKey("phone")) {
            Objects.requireNonNull(phone.getEditText()).setText(getArguments().getString("phone"));
            profile.setPhone(getArguments().getString("phone"));
            profile.setFullname(Objects.requireNonNull(name.getEditText()).getText().toString());
            profile.setPhone(Objects.requireNonNull(phone.getEditText()).getText().toString());
            profile.setPhone2(Objects.requireNonNull(phone2.getEditText()).getText().toString());
            profile.setEmail(Objects.requireNonNull(email.getEditText()).getText().toString());
            if (!dateBurthBox.getText().toString().isEmpty()) {
                // Calendar months are zero-based, hence the +1, and parts are not zero-padded: day
                // 7 of May gives "<year>-5-7". sdf1 and isUserOver18 still parse this, because
                // SimpleDateFormat parsing ignores the count of pattern letters for separated
                // numeric fields.
                profile.setBirthday(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH));
            }
            ((MainActivity) requireActivity()).updateProfileData(profile);
            ApiModel apiModel = new ApiModel(profile);
            otpViewModel.updateProfile(apiModel);
        } else {
            Objects.requireNonNull(phone.getEditText()).setText(profile.getPhone());
        }

        // Opens the OTP phone screen with from = "changePhone1" in the arguments.
        changePhone1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "changePhone1");
            Navigation.findNavController(v).navigate(R.id.action_ProfileFragment_to_oTPPhoneFragment, bundle);
        });

        // A server image (typeimg) takes priority: it is loaded from its url appended to a fixed
        // path, and a tap opens ImageDetaills with the typeimg under "profile_image". Otherwise a
        // stored local image URI string, if any, is shown directly.
        if (profile.getTypeimg() != null) {
            Glide.with(profileImage).load("https://shop.example/upload/images/imgus/" + profile.getTypeimg().getUrl()).into(profileImage);
            profileImage.setOnClickListener(x -> {
                ImageDetaills imageDetaills = new ImageDetaills();
                Intent intent = new Intent(new Intent(getContext(), imageDetaills.getClass()));
                intent.putExtra("profile_image", profile.getTypeimg());
                getContext().startActivity(intent);
            });
        } else if (profile.getImageProfile() != null) {
            profileImage.setImageURI(Uri.parse(profile.getImageProfile()));
        }

        cal1 = Calendar.getInstance();
        cal1.set(cal1.get(Calendar.YEAR) - 18, cal1.get(Calendar.MONTH), cal1.get(Calendar.DATE));

        // Focus changes in either direction hide the keyboard, and gaining focus opens the picker;
        // the click listener covers taps while the box already has focus, since those fire no
        // focus change.
        dateBurthBox.setOnFocusChangeListener((v, hasFocus) -> {
            hideKeyboard();
            if (hasFocus) {
                showDatePickerDialog();
            }
        });

        dateBurthBox.setOnClickListener(v -> showDatePickerDialog());

        // Hides the keyboard, then starts the picker with cropping, a 1080 by 1080 size cap and
        // output saved in the app's external Pictures folder; the chosen image returns through
        // onActivityResult.
        imagePiker.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
            ImagePicker.Companion.with(this)
                    .saveDir(Objects.requireNonNull(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)))
                    .crop()
                    .maxResultSize(1080, 1080)
                    .start();
        });

        // Save runs confirmInput; getResponseDataSetOrerd registers the handler for the model's
        // reply.
        enregBtn.setOnClickListener(this::confirmInput);
        getResponseDataSetOrerd(view);

        // Any edit in phone1 clears the error shown on the phone layout, before the new text is
        // applied.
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
        });
    }

    private void initializeViews(View view) {
        profileImage = view.findViewById(R.id.profile_image);
        imagePiker = view.findViewById(R.id.image_piker);
        name = view.findViewById(R.id.nameBox);
        name1 = view.findViewById(R.id.name1);
        phone1 = view.findViewById(R.id.phone1);
        changePhone1 = view.findViewById(R.id.change_phone1);
        phone = view.findViewById(R.id.phoneBox);
        phone2 = view.findViewById(R.id.phone2Box);
        email = view.findViewById(R.id.emailBox);
        dateBurthBox = view.findViewById(R.id.dateBurthBox1);
        enregBtn = view.findViewById(R.id.enreg_btn);
        textView4 = view.findViewById(R.id.textView4);
        textView5 = view.findViewById(R.id.textView5);
        textView6 = view.findViewById(R.id.textView6);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dateBurthBox.getWindowToken(), 0);
    }

    private void showDatePickerDialog() {
        // The dialog starts from its own calendar; the field cal, which saving reads, takes a date
        // only when one is accepted.
        Calendar cal = Calendar.getInstance();
        // The defaults are today minus 18 years, and updateDate below moves the dialog to cal. If
        // a stored birthday fails to parse, cal keeps today's date and the dialog opens there,
        // because the 18-year default is applied only when no birthday is stored.
        int year = cal.get(Calendar.YEAR) - 18;
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        if (profile.getBirthday() != null && !profile.getBirthday().isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
                Date date = sdf.parse(profile.getBirthday());
                cal.setTime(date);
            } catch (ParseException e) {
                System.out.println("Error parsing birthday: " + e.getMessage());
            }
        } else {
            cal.set(year, month, day);
        }

        datePickerDialog = new DatePickerDialog(requireActivity(), (view, year1, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero-based, so +1; the result is unpadded, like "<year>-5-7", which
            // both isUserOver18 and sdf1 parse.
            String birthday = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            // Dates under 18 are rejected with a toast, leaving the box and the field cal unchanged.
            if (isUserOver18(birthday)) {
                try {
                    Date date = sdf1.parse(birthday);
                    if (profile.getLang().equals("ar")) {
                        dateBurthBox.setText(sdf1.format(date));
                    } else {
                        dateBurthBox.setText(sdf2.format(date));
                    }
                } catch (ParseException e) {
                    System.out.println("Error parsing birthday: " + e.getMessage());
                }
                // This cal is the dialog's local calendar, not the field; it is set to the picked
                // date and then stored into the field, so the save paths write exactly the
                // accepted date.
                cal.set(year1, monthOfYear, dayOfMonth);
                this.cal = cal;
            } else {
                Toast.makeText(getContext(), R.string.sorry_you_must_be_at_least_18_years_old_to_use_this_app, Toast.LENGTH_LONG).show();
            }
        }, year, month, day);
        datePickerDialog.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * The validators are joined with the non-short-circuit |, so all three always run and every
     * invalid field shows its error in the same pass; any failure stops the save.
     */
    public void confirmInput(View v) {
        if (!validatePhone() | !validateEmail() | !validatePhone2()) {
            return;
        }
        profile.setFullname(Objects.requireNonNull(name.getEditText()).getText().toString());
        profile.setPhone(Objects.requireNonNull(phone.getEditText()).getText().toString());
        profile.setPhone2(Objects.requireNonNull(phone2.getEditText()).getText().toString());
        profile.setEmail(Objects.requireNonNull(email.getEditText()).getText().toString());
        if (!dateBurthBox.getText().toString().isEmpty()) {
            profile.setBirthday(cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH));
        }
        ((MainActivity) requireActivity()).updateProfileData(profile);
        ApiModel apiModel = new ApiModel(profile);
        otpViewModel.updateProfile(apiModel);
        Toast.makeText(getContext(), getResources().getString(R.string.doneSave), Toast.LENGTH_SHORT).show();
        // After sending, the screen navigates to itself, so the view is rebuilt from the updated
        // profile.
        Navigation.findNavController(v).navigate(R.id.action_ProfileFragment_self);
    }

    /**
     * Each non-null value from the model hands the returned profile to MainActivity and reloads
     * this screen. The local profile here is the returned one, not the static field, and the
     * observer is tied to the view's lifecycle.
     */
    private void getResponseDataSetOrerd(View v) {
        otpViewModel.data.observe(getViewLifecycleOwner(), apiModel -> {
            if (apiModel != null) {
                Profile profile = apiModel.getProfile();
                ((MainActivity) requireActivity()).updateProfileData(profile);
                Navigation.findNavController(v).navigate(R.id.action_ProfileFragment_self);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent leaves everything unchanged, including the
        // image tap handler.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        uri = Objects.requireNonNull(data).getData();
        if (uri != null) {
            profileImage.setImageURI(uri);
            profile.setImageProfile(String.valueOf(uri));
            ((MainActivity) requireActivity()).updateProfileData(profile);
            // The upload name is "Image_", then profile_id, "_" and the ddMMyyyyHHmmss stamp.
            imag = "Image_" + (profile_id) + "_" + getCurrentTimestamp();
            imageToBase64=imageToBase64(uri);

            // The name and the Base64 text are attached to profile as a Sendimg; imageToBase64
            // returns null if reading fails, and that null is stored as it is.
            sendimg=new Sendimg(imag,imageToBase64);
            profile.setSendimg(sendimg);
            saveImageToGallery(uri);
        }
        // This handler is set whenever the result was OK; a tap opens ImageDetaills with
        // String.valueOf(uri) under "uri" in a Bundle passed as the extra "bundle", which is the
        // text "null" when no URI came back.
        profileImage.setOnClickListener(view -> {
            ImageDetaills imageDetaills = new ImageDetaills();
            Intent intent = new Intent(new Intent(getContext(), imageDetaills.getClass()));
            Bundle bundle = new Bundle();
            bundle.putString("uri", String.valueOf(uri));
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        });
    }

    /**
     * Formats the current time as day, month, four-digit year, hour, minute and second with no
     * separators, using the device's default locale.
     */
    private String getCurrentTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
        Date now = new Date();
        return dateFormat.format(now);
    }

    /**
     * Reads the whole content behind uri and encodes it with Base64.DEFAULT, which wraps the
     * output with line breaks; an IOException is printed and null is returned.
     */
    private String imageToBase64(Uri uri) {
        String base64Image = null;
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
            // The stream is read in chunks until its end.
            byte[] buffer = Streams.readAll(inputStream);
            inputStream.close();
            base64Image = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64Image;
    }

    private void saveImageToGallery(Uri imageUri) {
        ContentValues values = new ContentValues();
        // MediaStore keeps DATE_ADDED in seconds and DATE_TAKEN in milliseconds, hence the
        // division by 1000 on only the first.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        Context context = getContext();
        if (context != null) {
            ContentResolver resolver = context.getContentResolver();
            // Inserts a new image row into external storage, then copies the picked image into it
            // 1024 bytes at a time until read returns 0 or -1.
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(insertUri));
                InputStream inputStream = resolver.openInputStream(imageUri);
                if (outputStream != null && inputStream != null) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.close();
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean validatePhone() {
        // Dashes and spaces are removed before matching, so "055 12-34-567" is checked as
        // "0551234567"; an empty result gets its own error.
        String phoneInput = Objects.requireNonNull(phone.getEditText()).getText().toString().replace("-", "").replace(" ", "").trim();
        if (phoneInput.isEmpty()) {
            phone.setError("Field can't be empty");
            return false;
        } else if (!AlgerianMobilePhoneNumbersPATTERN.matcher(phoneInput).matches()) {
            phone.setError("Please enter a valid phone number1");
            return false;
        } else {
            phone.setError(null);
            return true;
        }
    }

    private boolean validatePhone2() {
        String phone2Input = Objects.requireNonNull(phone2.getEditText()).getText().toString().replace("-", "").replace(" ", "").trim();
        if (!phone2Input.isEmpty() && phone2.equals(phone)) {
            phone2.getEditText().setText(null);
        }
        // The second phone is optional: empty passes, and anything else must match the same
        // pattern as the first.
        if (!phone2Input.isEmpty() && !AlgerianMobilePhoneNumbersPATTERN.matcher(phone2Input).matches()) {
            phone2.setError("Please enter a valid phone number2");
            return false;
        } else {
            phone2.setError(null);
            return true;
        }
    }

    private boolean validateEmail() {
        String emailInput = Objects.requireNonNull(email.getEditText()).getText().toString().trim();
        // Email is optional: empty passes, and anything else must match the platform's
        // EMAIL_ADDRESS pattern.
        if (!emailInput.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
            email.setError("Please enter a valid email address");
            return false;
        } else {
            email.setError(null);
            return true;
        }
    }

    /**
     * Expects year-month-day text; input that does not parse counts as not over 18.
     */
    public static boolean isUserOver18(String birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);
        Date birthdate;
        try {
            birthdate = sdf.parse(birthday);
        } catch (ParseException e) {
            return false;
        }

        Calendar today = Calendar.getInstance();
        Calendar eighteenYearsAgo = Calendar.getInstance();
        eighteenYearsAgo.setTime(birthdate);

        // The age is the difference in years, minus one if this year's birthday has not yet come.
        // For someone born on the 15th of a month, 18 years before the current year, the 14th of
        // that month gives 18 - 1 = 17 and false; the 15th gives 18 and true.
        int age = today.get(Calendar.YEAR) - eighteenYearsAgo.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < eighteenYearsAgo.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == eighteenYearsAgo.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) < eighteenYearsAgo.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age >= 18;
    }
}
