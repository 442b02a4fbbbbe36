/*
 * Lets the user send a suggestion: pick one of two types, write a description and attach up to
 * three cropped images, then post it to the server as a "setComplaint" request. Each image pick
 * comes back through onActivityResult under request code 10, 20 or 30. That fills the matching
 * preview, a generated name and a Base64 copy, and also writes a copy of the picture to the device
 * gallery. The send button checks the connection, the type and the description in that order,
 * builds a Complaint, and hands it to Provider. It then watches the fragment's ApiViewModel
 * LiveData for the reply before showing a toast and navigating away.
 */
package com.alnelix.mobile;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Complaint;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.alnelix.mobile.utils.Streams;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class AddNewSuggestionFragment extends Fragment {

    ApiViewModel apiViewModel ;
    EditText des ;
    ImageButton backBtn ;
    TextView imageBox ;
    TextView imageBox1 ;
    TextView imageBox2 ;
    TextView envBtn ;
    ImageView img1 ;
    ImageView img2 ;
    ImageView img3 ;
    /**
     * Set to position + 3 when a type is picked, so the first suggestion type sends 3 and the
     * second sends 4.
     */
    int type ;
    ArrayAdapter<String> adapterItems ;
    AutoCompleteTextView autoCompleteTxt ;
    /**
     * Stays null until a dropdown entry is picked; the send handler reads null as no type chosen.
     */
    String item ;

    Boolean checkInternet ;
    TextView noInternet ;

    Complaint complaint ;

    Uri uri1 ,uri2 , uri3 ;
    /**
     * The literal text "null", not a null reference, marks an empty slot and is sent as is when
     * fewer than three images are attached.
     */
    String  imag1 = "null" , imag2 = "null" , imag3 = "null" ;
    /**
     * imageToBase64 returns a real null on IOException, so after a failed read a slot can hold
     * null instead of the text "null".
     */
    String imageToBase64_1  = "null";
    String imageToBase64_2  = "null";
    String imageToBase64_3  = "null";


    final ArrayList<String> items = new ArrayList<>() ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) gives the same instance for this fragment each time, so the
        // repeat in onCreateView gets the same object.
        apiViewModel  = new ViewModelProvider(this).get(ApiViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        apiViewModel  = new ViewModelProvider(this).get(ApiViewModel.class);
        return inflater.inflate(R.layout.fragment_add_new_suggestion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        ((MainActivity)requireActivity()).getConnection(noInternet);
        ConnectionLiveData connectionLiveData = new ConnectionLiveData(requireContext());
        connectionLiveData.observe(getViewLifecycleOwner(), model -> checkInternet = model.getIsConnected());

        // Add order fixes the positions: entry 0 becomes type 3 and entry 1 becomes type 4 in the
        // item click listener.
        items.add(getResources().getString(R.string.type_de_suggestion1)) ;
        items.add(getResources().getString(R.string.type_de_suggestion2)) ;

        adapterItems = new ArrayAdapter<>(requireContext(), R.layout.drop_down_item, items);
        autoCompleteTxt.setAdapter(adapterItems);
        autoCompleteTxt.setOnItemClickListener((parent, view1, position, id) -> {
            type = position + 3 ;
            item = parent.getItemAtPosition(position).toString();
            // Only the button's selected state changes here; the send handler is reachable with or
            // without it.
            envBtn.setSelected(true);
        });

        // The request codes 10, 20 and 30 tie each box to its slot in onActivityResult. Cropping
        // and the 1080 by 1080 limit keep the picture small before it is Base64 encoded.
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

            // checkInternet is a Boolean set only by the connection observer; until a value has
            // arrived, it counts as no connection.
            if(Boolean.TRUE.equals(checkInternet) && item != null && !des.getText().toString().isEmpty()){
                // MainActivity.profile_id has toString called on it, so it must be set before a
                // send reaches this line.
                complaint = new Complaint(null,null,type,des.getText().toString(),imag1,imag2,imag3,imageToBase64_1,imageToBase64_2,imageToBase64_3,MainActivity.profile_id.toString() );
                ApiModel model = new ApiModel(complaint);
                // The tracking key "setComplaint" is the string the response observer matches to
                // recognise this request's reply.
                Provider.SetDataTOApi(apiViewModel,"setComplaint",model);
                // The toast and navigation wait for the server's reply, in the response observer.
                getResponseDataSetOrerd(view);
            }else if (!Boolean.TRUE.equals(checkInternet)){
                Toast.makeText(getContext(), getResources().getString(R.string.veuillez_v_rifier_la_connexion), Toast.LENGTH_LONG).show();
            }else if (item == null){
                Toast.makeText(getContext(), getResources().getString(R.string.choose_type_de_suggestion), Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getContext(), getResources().getString(R.string.enter_description), Toast.LENGTH_LONG).show();
            }

        });

        backBtn.setOnClickListener(v -> requireActivity().onBackPressed());


    }

    private void initializeViews(View view){
        noInternet = view.findViewById(R.id.no_inernet);
        des = view.findViewById(R.id.desBox);
        backBtn = view.findViewById(R.id.backBtn);
        img1 = view.findViewById(R.id.img);
        img2 = view.findViewById(R.id.img1);
        img3 = view.findViewById(R.id.img2);
        imageBox = view.findViewById(R.id.imageBox);
        imageBox1 = view.findViewById(R.id.imageBox1);
        imageBox2 = view.findViewById(R.id.imageBox2);
        envBtn = view.findViewById(R.id.envoyerBtn);
        autoCompleteTxt = view.findViewById(R.id.auto_complete_Rec);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data returns early, leaving that slot's preview,
        // name and Base64 text unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if(requestCode == 10){
            uri1 = Objects.requireNonNull(data).getData() ;
            if(uri1 != null){
                img1.setImageURI(uri1);
                // Names follow Image_<profile id>_ plus fourteen digits of day, month, year, hour,
                // minute and second. Two picks by the same profile within one second therefore get
                // the same name.
                imag1 = "Image_" +MainActivity.profile.getId()+  "_" + getCurrentTimestamp();
                imageToBase64_1 = imageToBase64(uri1);
                saveImageToGallery(uri1);
            }
        }else if (requestCode == 20){
            uri2 = Objects.requireNonNull(data).getData() ;
            if(uri2 != null ){
                img2.setImageURI(uri2);
                imag2 = "Image_" +MainActivity.profile.getId() + "_"+ getCurrentTimestamp();
                imageToBase64_2 = imageToBase64(uri2);
                saveImageToGallery(uri2);

            }
        }else {
            uri3 = Objects.requireNonNull(data).getData() ;
            if (uri3 != null){
                img3.setImageURI(uri3);
                imag3 = "Image_" +MainActivity.profile.getId() + "_" + getCurrentTimestamp();
                imageToBase64_3 = imageToBase64(uri3);
                saveImageToGallery(uri3);
            }
        }
    }

    private String getCurrentTimestamp() {
        // The default locale decides which digits the formatted timestamp uses.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
        return dateFormat.format(new Date());
    }





    /**
     * Base64.DEFAULT breaks the output into lines of 76 characters, so the sent text contains
     * newlines.
     */
    private String imageToBase64(Uri uri) {
        try {
            // Open an input stream to read from the URI
            InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
            // Read the bytes from the input stream, until its end, so they are the whole image
            byte[] imageBytes = Streams.readAll(inputStream);
            inputStream.close();

            // Convert the bytes to a Base64 encoded string
            return Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    private void getResponseDataSetOrerd(View view){
        Log.d("Tag", "Complaint");
        // Observed with the view's lifecycle as owner, so the observer ends with this view. A later
        // tap replaces it, and the reply already held from an earlier send is not taken for this one.
        ApiModel held = apiViewModel.getMutableLiveData().getValue();
        // removeObservers drops every observer registered under the view lifecycle owner, not only
        // the earlier reply observer, so another observer of this LiveData under the same owner
        // would also be removed.
        apiViewModel.getMutableLiveData().removeObservers(getViewLifecycleOwner());
        apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), apiResp -> {
            if(apiResp != null && apiResp != held){
                // Replies to other requests that share this LiveData carry a different tracking
                // key and are ignored.
                if (apiResp.getTraking().equals("setComplaint")){
                    Toast.makeText(getContext(), getResources().getString(R.string.suggestionDone), Toast.LENGTH_LONG).show();
                    // Uses the view captured at tap time. The observer only fires while that
                    // view's lifecycle is active, so the view is still attached when navigation
                    // runs.
                    Navigation.findNavController(view).navigate(R.id.action_addNewSuggestionFragment_to_navigation_notifications);
                }
            }
        });
    }

    /**
     * Writes a second copy of the picked picture into the shared gallery and leaves the picked URI
     * itself untouched. The MIME type is always recorded as image/jpeg, whatever the source
     * format.
     */
    private void saveImageToGallery(Uri uri) {
        // Describe the new gallery image
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // MediaStore keeps DATE_ADDED in seconds and DATE_TAKEN in milliseconds, hence the
        // division by 1000 on one line and not the other.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        // Get the content resolver
        Context context = getContext();
        if (context != null) {
            ContentResolver resolver = context.getContentResolver();

            // Insert the new image into the MediaStore
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            try {
                // Open an output stream to write the image data
                OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));

                // Open an input stream to read the image data from the Uri
                InputStream inputStream = resolver.openInputStream(uri);

                // If the resolver gives no stream for either URI, nothing is copied; the gallery
                // row inserted above is still left in place.
                if (outputStream != null && inputStream != null) {
                    // Write the image data to the output stream
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at end of stream, which ends the loop; each pass copies at
                    // most 1024 bytes.
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }

                    // Close the streams
                    outputStream.close();
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
