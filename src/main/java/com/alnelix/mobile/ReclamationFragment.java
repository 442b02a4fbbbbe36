/*
 * Collects a complaint about an ordered product: a type from a drop-down, a free-text description
 * and up to three optional photos. It then sends the complaint to the server and goes back once
 * the server confirms. The order id and the ordered product come from fragment arguments and fill
 * the header. Each photo box opens a cropping image picker with its own request code.
 * onActivityResult maps that code to a slot, stores a generated name and the Base64 of the image
 * in that slot's fields, and copies the image into the device gallery. The send tap reads all
 * these fields, so a slot left unpicked is sent as the text "null".
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.utils.Provider;
import com.alnelix.mobile.model.Complaint;
import com.alnelix.mobile.model.ProductOrder;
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

public class ReclamationFragment extends Fragment {
    ImageView backBtn ,img1, img2, img3 ,imgProductImage;
    TextView imageBox, imageBox1, imageBox2, noInternet ,prductName;
    TextView envBtn;
    EditText des;
    Uri uri1, uri2, uri3;
    /**
     * The text "null", not a Java null, marks a slot with no photo; a failed Base64 read replaces
     * it with a real null.
     */
    String imag1 = "null", imag2 = "null", imag3 ="null"
            ,imageToBase64_1 = "null",imageToBase64_2 = "null" ,
            imageToBase64_3 = "null";
    String item;
    /**
     * Sent as the complaint type, set to the chosen list position minus one.
     */
    int type;
    ArrayAdapter<String> adapterItems;
    AutoCompleteTextView autoCompleteTxt;
    final ArrayList<String> items = new ArrayList<>();
    Boolean checkInternet;
    ProductOrder productOrder ;
    Integer order_id ,product_id;
    Complaint complaint;
    ApiViewModel apiViewModel ;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // ViewModelProvider returns the same instance for the same owner, so this lookup yields
        // the object already created in onCreate.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        return inflater.inflate(R.layout.fragment_reclamation, container, false);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent; with no arguments at all, order_id stays
            // null.
            order_id = requireArguments().getInt("order_id");
            productOrder=requireArguments().getParcelable("productOrder");
            if(productOrder!=null) {
                product_id=productOrder.getProduct_id();
                // Runs only when productOrder is present, like the product_id assignment just above.
                prductName.setText(productOrder.getTitle());
                // The image URL is a fixed upload path followed by the product's image name.
                Glide.with(imgProductImage).load("https://media.shop.example/upload/images/1000x1000/"+productOrder.getImage()).into(imgProductImage);
            }
        }
        ((MainActivity) requireActivity()).getConnection(noInternet);
        // checkInternet stays null until the first connectivity value arrives; the send handler
        // takes null as no connection.
        new ConnectionLiveData(requireContext()).observe(getViewLifecycleOwner(), model -> checkInternet = model.getIsConnected());
        items.add(getResources().getString(R.string.type_de_reclamation1));
        items.add(getResources().getString(R.string.type_de_reclamation2));
        items.add(getResources().getString(R.string.type_de_reclamation3));
        items.add(getResources().getString(R.string.type_de_reclamation4));
        adapterItems = new ArrayAdapter<>(requireContext(), R.layout.drop_down_item, items);
        autoCompleteTxt.setAdapter(adapterItems);
        autoCompleteTxt.setOnItemClickListener((parent, view1, position, id) -> {
            // Offset by one: position 0 gives type -1 and position 3 gives type 2. Choosing any
            // entry also sets item, which allows sending.
            type = position-1;
            item = parent.getItemAtPosition(position).toString();
            envBtn.setSelected(true);
            Toast.makeText(getContext(), "Type de reclamation est: " + item, Toast.LENGTH_SHORT).show();
        });
        // Request codes 10, 20 and 30 tie each box to one photo slot in onActivityResult; each
        // pick is cropped and capped at 1080 by 1080 pixels.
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
        envBtn.setOnClickListener(v ->
        {
            // Sending needs both a live connection and a chosen type; with no connection, the
            // connection message shows even when no type is chosen either.
            if (Boolean.TRUE.equals(checkInternet) && item!= null) {
                // Slots never filled pass their "null" text, and the last Complaint argument is
                // always null here.
                complaint = new Complaint(order_id.toString(), product_id, type,
                        des.getText().toString(),
                        imag1, imag2,
                        imag3,
                        imageToBase64_1, imageToBase64_2, imageToBase64_3, null);
                ApiModel apiModel = new ApiModel(complaint);
                // The "setComplaint" tag sent here is what the reply observer below matches on.
                Provider.SetDataTOApi(apiViewModel ,"setComplaint", apiModel);
                // The success toast and the way back wait for the server's reply; a later tap
                // replaces this observer.
                apiViewModel.getMutableLiveData().removeObservers(getViewLifecycleOwner());
                apiViewModel.getMutableLiveData().observe(getViewLifecycleOwner(), reply -> {
                    if (reply != null && "setComplaint".equals(reply.getTraking())) {
                        Toast.makeText(getContext(), getResources().getString(R.string.recDone), Toast.LENGTH_LONG).show();
                        requireActivity().onBackPressed();
                    }
                });
            } else if(!Boolean.TRUE.equals(checkInternet)){
                Toast.makeText(getContext(), getResources().getString(R.string.veuillez_v_rifier_la_connexion), Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getContext(), getResources().getString(R.string.choose_type_de_reclamation), Toast.LENGTH_LONG).show();
            }
        });
        backBtn.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void initializeViews(View view) {
        prductName=view.findViewById(R.id.product_name);
        imgProductImage=view.findViewById(R.id.imgProductImage);
        noInternet = view.findViewById(R.id.no_inernet);
        des = view.findViewById(R.id.desBox);
        img1 = view.findViewById(R.id.img);
        img2 = view.findViewById(R.id.img1);
        img3 = view.findViewById(R.id.img2);
        imageBox = view.findViewById(R.id.imageBox);
        imageBox1 = view.findViewById(R.id.imageBox1);
        imageBox2 = view.findViewById(R.id.imageBox2);
        envBtn = view.findViewById(R.id.envoyerBtn);
        autoCompleteTxt = view.findViewById(R.id.auto_complete_Rec);
        backBtn = view.findViewById(R.id.back);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // Every code other than 10 or 20 fills the third slot. A cancelled pick changes nothing.
        if(requestCode ==10) {
            uri1 =  Objects.requireNonNull(data).getData();
            if (uri1 != null) {
                img1.setImageURI(uri1);
                // The name is "Image_", the order id, an underscore and the 14-digit timestamp;
                // for order 42 it reads Image_42_ followed by those digits.
                imag1 = "Image_" + order_id + "_" + getCurrentTimestamp();
                // Encodes from the picked URI itself, before the gallery copy is made.
                imageToBase64_1 = imageToBase64(uri1);
                saveImageToGallery(uri1);
            }
        }
        else if(requestCode ==20) {
            uri2 =  Objects.requireNonNull(data).getData();
            if (uri2 != null) {
                img2.setImageURI(uri2);
                imag2 = "Image_" + order_id + "_" + getCurrentTimestamp();
                imageToBase64_2 = imageToBase64(uri2);
                saveImageToGallery(uri2);
            }
        }
        else {
            uri3 =  Objects.requireNonNull(data).getData();
            if (uri3 != null) {
                img3.setImageURI(uri3);
                imag3 = "Image_" + order_id + "_" + getCurrentTimestamp();
                imageToBase64_3 = imageToBase64(uri3);
                saveImageToGallery(uri3);
            }
        }
    }
    private String getCurrentTimestamp() {
        // Day first, down to the second, so two picks within the same second get the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
        return sdf.format(new Date());
    }
    /**
     * Reads the whole stream in chunks until its end. Returns null on an I/O error.
     */
    private String imageToBase64(Uri imageUri) {
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri);
            byte[] bytes = Streams.readAll(inputStream);
            inputStream.close();

            // Base64.DEFAULT breaks the output into lines of 76 characters, each ending in a
            // newline.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveImageToGallery(Uri imageUri) {
        // Makes a second copy of the picked image as a new gallery entry; the slot fields keep the
        // picker URI, not this one.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis());
        // The MIME type is always image/jpeg, whatever the format of the picked file.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division by 1000 on
        // only the first.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Context context = getContext();
        // A fragment that is not attached has no context, and then nothing is saved.
        if (context != null) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            try {
                OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(uri));
                InputStream inputStream = resolver.openInputStream(imageUri);

                if (outputStream != null && inputStream != null) {
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.close();
                    inputStream.close();
                    // Image is successfully saved to the gallery
                }
            } catch (IOException e) {
                // Failures are only logged; the photo stays attached to the complaint either way.
                e.printStackTrace();
                // Failed to save to the gallery
            }
        }
    }
}
