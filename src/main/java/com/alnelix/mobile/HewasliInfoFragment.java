/*
 * Collects a product's details, up to three picked images and an optional scanned barcode, then
 * sends them to the API as one Product when connected. Each image slot has three parallel fields
 * (URI, generated name, Base64 text) that onActivityResult fills and the send handler reads, so a
 * slot never picked is sent with the "null" string placeholders. Barcode scanning swaps the form's
 * scroll view for the scanner view; a decoded result or a back press swaps them back. While
 * resumed the fragment is stored in the static iOnBackPressed hook, and onPause clears it again.
 */
package com.alnelix.mobile;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.utils.Streams;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.Result;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class HewasliInfoFragment extends Fragment implements IOnBackPressed {

    /**
     * Holds this fragment only between onResume and onPause; the leaving branch of onBackPressed
     * also resets it to null.
     */
    public static IOnBackPressed iOnBackPressed;

    ScrollView scrollView;
    CodeScannerView codeScannerView;
    ImageView barcodeBtn, img1, img2, img3;
    TextView imageBox, imageBox1, imageBox2, envBtn;
    EditText productName, barcode, brand, model, specification, description, quantity;
    TextInputLayout product_name_Box;

    ApiViewModel apiViewModel;
    Boolean checkInternet;
    //For Barcode Scanner
    private CodeScanner codeScanner;


    /**
     * Per-slot image names, kept as the literal string "null" until a pick succeeds; then they
     * become "Image_", the profile id, "_" and a 14-digit timestamp.
     */
    String imag1 = "null", imag2 = "null", imag3 = "null";
    /**
     * Base64 text of each picked image in the same slot order, or "null" before a pick, or a real
     * null if reading the image failed.
     */
    String imageToBase64_1 = "null", imageToBase64_2 = "null", imageToBase64_3 = "null";

    /**
     * Only written in onActivityResult; the send handler uses the name and Base64 fields, not
     * these.
     */
    Uri uri1, uri2, uri3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Scoped to this fragment, so every tap of the send button posts through, and observes,
        // the same LiveData.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        return inflater.inflate(R.layout.fragment_hewasli_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeViews(view);
        // Must follow initializeViews, because the scanner is built on codeScannerView found
        // there.
        setupCodeScanner();

        // checkInternet stays null until the first connectivity value arrives, and the submit
        // handler takes null as no connection.
        new ConnectionLiveData(requireContext()).observe(getViewLifecycleOwner(), model -> {
            checkInternet = model.getIsConnected();
        });

        barcodeBtn.setOnClickListener(v -> {
            // Hides the keyboard before the scanner takes over the screen.
            performSearch();

            // With permission already held, the scanner opens at once; otherwise the launcher's
            // callback opens it after a grant, and a denial leaves the form on screen.
            if (hasCameraPermission())
            {
                scrollView.setVisibility(View.GONE);
                codeScannerView.setVisibility(View.VISIBLE);
                codeScanner.startPreview();
            }
            else
                requestPermissionLauncher.launch(Manifest.permission.CAMERA);
        });

        // Request codes 10, 20 and 30 pick the slot that onActivityResult fills; each pick is
        // cropped and limited to 1080 by 1080 pixels.
        imageBox.setOnClickListener(v -> ImagePicker.with(this)
                .crop()
                .maxResultSize(1080, 1080)
                .start(10));

        imageBox1.setOnClickListener(v -> ImagePicker.with(this)
                .crop()
                .maxResultSize(1080, 1080)
                .start(20));


        imageBox2.setOnClickListener(v -> ImagePicker.with(this)
                .crop()
                .maxResultSize(1080, 1080)
                .start(30));


        envBtn.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(checkInternet)) {

                if (!validateProductName())
                    return;

                Product productObj;

                // An empty quantity field sends a quantity of 1; any other text goes through
                // Integer.parseInt, so it must be a whole number within int range or the parse
                // throws.
                if (quantity.getText().toString().isEmpty())
                {
                    productObj = new Product(
                            MainActivity.profile.getId(),
                            productName.getText().toString(),
                            barcode.getText().toString(),
                            brand.getText().toString(),
                            model.getText().toString(),
                            specification.getText().toString(),
                            description.getText().toString(),
                            1,
                            imag1,
                            imag2,
                            imag3,
                            imageToBase64_1,
                            imageToBase64_2,
                            imageToBase64_3);
                }
                else
                    productObj = new Product(
                            MainActivity.profile.getId(),
                            productName.getText().toString(),
                            barcode.getText().toString(),
                            brand.getText().toString(),
                            model.getText().toString(),
                            specification.getText().toString(),
                            description.getText().toString(),
                            Integer.parseInt(quantity.getText().toString()),
                            imag1,
                            imag2,
                            imag3,
                            imageToBase64_1,
                            imageToBase64_2,
                            imageToBase64_3);

                ApiModel api = new ApiModel(productObj);
                // The success toast and navigation wait for the server's reply; a later tap
                // replaces this observer.
                Provider.SetDataTOApi(apiViewModel, "setHewasliProduct", api);
                apiViewModel.getMutableLiveData().removeObservers(getViewLifecycleOwner());
                apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), reply -> {
                    // The LiveData can carry replies to other calls, so only a non-null reply
                    // tagged "setHewasliProduct" triggers the toast and the move to home.
                    if (reply != null && "setHewasliProduct".equals(reply.getTraking())) {
                        Toast.makeText(getContext(), getResources().getString(R.string.hewasli_done), Toast.LENGTH_LONG).show();
                        // Navigates by the raw action id, so the destination gets no Id argument.
                        Navigation.findNavController(v).navigate(R.id.action_hewasliInfoFragment_to_navigation_home);
                    }
                });
            } else
                Toast.makeText(getContext(), getResources().getString(R.string.veuillez_v_rifier_la_connexion), Toast.LENGTH_LONG).show();
        });

        productName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the error before each edit removes the empty-field message as soon as
                // the user starts typing.
                product_name_Box.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        quantity.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done key is handled: it hides the keyboard, drops focus and consumes the
            // event; other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch();
                quantity.clearFocus();
                return true;
            }
            return false;
        });
    }


    //------------------ Validations ---------------------------------------------

    private boolean validateProductName() {

        // Reads through the TextInputLayout's own EditText and trims it, so a name made only of
        // spaces counts as empty; requireNonNull throws if the layout holds no EditText.
        String product_name = Objects.requireNonNull(product_name_Box.getEditText()).getText().toString().trim();

        if (product_name.isEmpty()) {
            product_name_Box.setError("Field can't be empty");
            // Scrolls the form back to its top when the name is rejected.
            scrollView.scrollTo(0, 0);
            return false;
        } else {
            product_name_Box.setError(null);
            return true;
        }
    }


    /**
     * Binds every view field; all the listeners set in onViewCreated depend on it having run
     * first.
     */
    private void initializeViews(View view)
    {
        scrollView = view.findViewById(R.id.scroll_view);
        codeScannerView = view.findViewById(R.id.scanner_view);
        product_name_Box = view.findViewById(R.id.product_name_Box);
        productName = view.findViewById(R.id.product_name);
        barcodeBtn = view.findViewById(R.id.barcode_btn);
        barcode = view.findViewById(R.id.barcode);
        brand = view.findViewById(R.id.brand);
        model = view.findViewById(R.id.product_model);
        specification = view.findViewById(R.id.sp_cifications);
        description = view.findViewById(R.id.description);
        quantity = view.findViewById(R.id.qte);
        img1 = view.findViewById(R.id.img);
        img2 = view.findViewById(R.id.img1);
        img3 = view.findViewById(R.id.img2);
        imageBox = view.findViewById(R.id.imageBox);
        imageBox1 = view.findViewById(R.id.imageBox1);
        imageBox2 = view.findViewById(R.id.imageBox2);
        envBtn = view.findViewById(R.id.envoyerBtn);
    }
    /**
     * Each filled slot stores three things: a display URI, a name built from the profile id and a
     * second-resolution timestamp, and the Base64 bytes. The image is also copied to the gallery.
     * Every request code other than 10 or 20 lands in the third slot. A cancelled pick changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;


        if (requestCode == 10) {

            uri1 = Objects.requireNonNull(data).getData();

            if (uri1 != null) {
                img1.setImageURI(uri1);
                // The timestamp has one-second resolution, so two picks for the same profile
                // within one second get the same name.
                imag1 = "Image_" + MainActivity.profile.getId() + "_" + getCurrentTimestamp();
                imageToBase64_1 = imageToBase64(uri1);

                //saveImageToGallery
                saveImageToGallery(uri1);
            }


        } else if (requestCode == 20) {

            uri2 = Objects.requireNonNull(data).getData();

            if (uri2 != null) {
                img2.setImageURI(uri2);
                imag2 = "Image_" + MainActivity.profile.getId() + "_" + getCurrentTimestamp();
                imageToBase64_2 = imageToBase64(uri2);

                //saveImageToGallery
                saveImageToGallery(uri2);
            }


        } else
        {
            // This branch also takes request code 30 and any other code besides 10 and 20.
            uri3 = Objects.requireNonNull(data).getData();

            if (uri3 != null) {
                img3.setImageURI(uri3);
                imag3 = "Image_" + MainActivity.profile.getId() + "_" + getCurrentTimestamp();
                imageToBase64_3 = imageToBase64(uri3);

                //saveImageToGallery
                saveImageToGallery(uri3);
            }

        }
    }

    private String getCurrentTimestamp() {
        // Pattern ddMMyyyyHHmmss gives day, month, four-digit year, hour, minute and second with
        // no separators, formatted in the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
        Date now = new Date();
        return dateFormat.format(now);
    }

    /**
     * Returns null on IOException, which replaces the "null" string placeholder for that slot.
     * Reads the whole stream in chunks until its end.
     */
    private String imageToBase64(Uri imageUri) {
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri);
            byte[] bytes = Streams.readAll(inputStream);
            inputStream.close();
            // Base64.DEFAULT breaks the output into lines of 76 characters, so the sent text
            // contains newline characters.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * To save the image to the default Gallery app
     */
    private void saveImageToGallery(Uri imageUri)
    {
        ContentValues values = new ContentValues();
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds; for example
        // 1,700,000,000,123 ms gives DATE_ADDED 1,700,000,000. The MIME type is always image/jpeg,
        // whatever the source format.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Context context = getContext();

        // A detached fragment has no context, and then nothing is saved.
        if (context != null)
        {
            ContentResolver contentResolver = context.getContentResolver();
            // The insert creates an empty gallery row that the copy below fills; if insert returns
            // null, requireNonNull throws a NullPointerException, which the IOException handler
            // does not catch.
            Uri imagePath = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            try
            {
                OutputStream outputStream = contentResolver.openOutputStream(Objects.requireNonNull(imagePath));
                InputStream inputStream = contentResolver.openInputStream(imageUri);

                if(outputStream != null && inputStream != null)
                {
                    // Copies in 1024-byte chunks until read returns no bytes; the streams are
                    // closed only on this path, when both opened and the copy finished.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) > 0)
                        outputStream.write(buffer, 0, bytesRead);

                    outputStream.close();
                    inputStream.close();
                }

            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }


    /************************** To close the keyboard ***************************************/

    private void performSearch() {
        // Despite its name, this only hides the soft keyboard. It uses the focused view's window
        // token, or a new unattached View when nothing has focus.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        View view = requireActivity().getCurrentFocus();

        if (view == null)
            view = new View(getActivity());

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /********************************* For Barcode scanner ************************************************/

    private void setupCodeScanner() {
        codeScanner = new CodeScanner(requireContext(), codeScannerView);
        // The decoded result updates views, so it is posted to the UI thread before being handled.
        codeScanner.setDecodeCallback(result -> requireActivity().runOnUiThread(() -> handleBarcodeResult(result)));
    }

    private void handleBarcodeResult(Result result)
    {
        codeScannerView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        // The decoded text replaces whatever was typed in the barcode field.
        barcode.setText(result.getText());
        performSearch();
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A denial does nothing, so the form stays visible and the user can tap the
                // barcode button again.
                if (isGranted)
                {
                    scrollView.setVisibility(View.GONE);
                    codeScannerView.setVisibility(View.VISIBLE);
                    codeScanner.startPreview();
                }
            });

    private boolean hasCameraPermission()
    {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    /********** OnPause and OnResume ***********************/

    @Override
    public void onBackPressed() {
        // A back press while scanning only returns to the form; any other back press clears the
        // static hook and hands the press to the activity.
        if (codeScannerView.getVisibility() == View.VISIBLE)
        {
            codeScannerView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
        else {
            iOnBackPressed = null;
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The preview restarts on every resume when permission is held, even if the scanner view
        // is hidden.
        if (hasCameraPermission())
            codeScanner.startPreview();

        iOnBackPressed = this;
    }

    @Override
    public void onPause() {
        performSearch();

        // The scanner's resources are released on each pause, and only when camera permission is
        // held.
        if (hasCameraPermission())
            codeScanner.releaseResources();

        iOnBackPressed = null;

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // stopPreview runs only when permission is held, matching the guard used in onResume and
        // onPause.
        if (hasCameraPermission())
            codeScanner.stopPreview();

        super.onDestroy();
    }
}
