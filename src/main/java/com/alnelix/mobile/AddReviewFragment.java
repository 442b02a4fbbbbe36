/*
 * Lets the signed-in user write or edit a product review: a star rating, a comment of up to 500
 * characters and, when creating, up to three photos. The screen is filled from fragment arguments
 * ("product", an optional "arrReview", "rating" and "from") and from the shared profile on
 * MainActivity. Each picked photo goes into the first free slot. It is uploaded at once through
 * RatingReviewViewModel as a Base64 payload under a generated name, then copied into the device
 * gallery, and a failed upload clears a slot again. Tapping send builds an ArrReview that carries
 * only those names and posts it as a create or an edit. On success it navigates to the
 * rating-review list or the product details, chosen by the "from" argument, and the discard dialog
 * takes the same route.
 */
package com.alnelix.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.alnelix.mobile.activities.ImageDetaills;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.model.ArrReview;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.Sendimg;
import com.alnelix.mobile.utils.IOnBackPressed;
import com.alnelix.mobile.viewmodel.RatingReviewViewModel;
import com.alnelix.mobile.utils.Streams;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements IOnBackPressed so that a back press ends up in back(), which asks before the draft is
 * thrown away instead of leaving at once.
 */
public class AddReviewFragment extends Fragment implements IOnBackPressed {
    EditText commentText;
    ImageView addComment;
    TextView charCountTextView, no_inernet, profileName, prductName;
    CircleImageView photo, cancelImageView, cancelImageView2, cancelImageView3;
    ImageView attachImage, img1, img2, img3, imgProductImage;
    /**
     * A non-null uriN marks slot N as filled; the attach button, the upload-failure handler and
     * the image cards all decide by these three fields.
     */
    Uri uri1, uri2, uri3;
    MaterialCardView imagCard, imagCard2, imagCard3;
    ImageView back;
    MaterialRatingBar simpleRatingBar;
    Product product;
    /**
     * Static hook that holds this fragment only between onResume and onPause, so it refers to it
     * only while the screen is in the foreground.
     */
    public static IOnBackPressed iOnBackPressed;
    /**
     * imageToBase64_N holds the encoded bytes of slot N and imagN the name it was uploaded under;
     * the send handler checks the first to decide whether to list the second.
     */
    String imageToBase64_1, imageToBase64_2, imageToBase64_3, imag1, imag2, imag3;
    ProgressBar progressBar1, progressBar2, progressBar3;
    /**
     * Last connectivity value pushed by ConnectionLiveData; it stays false until the first
     * emission, so an early tap on send only shows the offline toast.
     */
    boolean isConnected;
    ArrReview arrReview;
    ArrayList<Sendimg> arrSendimg;
    Sendimg sendimg, sendimg2, sendimg3;
    RatingReviewViewModel ratingReviewViewModel;
    Integer productId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_new_review, container, false);
        // Scoped to this fragment, so the later ViewModelProvider(this) calls in the send handler
        // get back this same instance and its isSend, isAdd and isEdited LiveData.
        ratingReviewViewModel = new ViewModelProvider(this).get(RatingReviewViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        ((MainActivity) requireActivity()).getConnection(no_inernet);


        ConnectionLiveData connectionLiveData = new ConnectionLiveData(requireContext());
        connectionLiveData.observe(getViewLifecycleOwner(), model -> {
            isConnected = model.getIsConnected();
        });
        // The send button starts disabled; the text watcher below enables it once the comment
        // holds non-whitespace text, and edit mode enables it directly.
        addComment.setEnabled(false);

        // One isSend result ends whichever upload is showing a progress bar, so all three bars are
        // hidden. On failure the slot to clear is chosen from which URIs are set: only uri1 clears
        // slot 1, uri1 and uri2 clear slot 2, all three clear slot 3. For example, with slots 1
        // and 2 filled and slot 2's upload failing, slot 2 is cleared and slot 1 kept. If uri1 is
        // null no slot is cleared, but the toast still shows.
        ratingReviewViewModel.isSend.observe(getViewLifecycleOwner(), isSend -> {
            progressBar1.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);
            progressBar3.setVisibility(View.GONE);
            if (!isSend) {
                if (uri1 != null && uri2 == null && uri3 == null) {
                    cancelSendImage1();
                } else if (uri1 != null && uri2 != null && uri3 == null) {
                    cancelSendImage2();
                } else if (uri1 != null && uri2 != null) {
                    cancelSendImage3();
                }
                Toast.makeText(getContext(), R.string.chec_de_l_envoi_de_l_image_veuillez_v_rifier_votre_connexion_et_renvoyer_l_image, Toast.LENGTH_LONG).show();
            }
        });

        // The server-side profile image takes priority; a locally stored image URI is used only
        // when there is none, and otherwise the layout's default picture stays.
        if (MainActivity.profile.getTypeimg() != null) {
            Glide.with(photo).load("https://store.example/upload/images/imgus/" + MainActivity.profile.getTypeimg().getUrl()).into(photo);
        } else if (MainActivity.profile.getImageProfile() != null) {
            photo.setImageURI(Uri.parse(MainActivity.profile.getImageProfile()));
        }

        if (getArguments() != null) {
            // The product supplies the id sent with the review, plus the title and first image
            // shown in the header.
            product = requireArguments().getParcelable("product");
            if (product != null) {
                productId = product.getId();
            }
            prductName.setText(product.getTitle());
            Glide.with(imgProductImage).load("https://store.example/upload/images/1000x1000/" + product.getArrImag().get(0).getUrl_image()).into(imgProductImage);

            // A review argument switches the screen into edit mode: photos cannot be attached, and
            // the rating and comment are prefilled from the existing review.
            if (requireArguments().getParcelable("arrReview") != null) {
                attachImage.setVisibility(View.GONE);
                arrReview = requireArguments().getParcelable("arrReview");
                simpleRatingBar.setRating(arrReview.getRating());
                commentText.setText(arrReview.getComment());
                // The counter is set by hand because the character-count watcher is added only
                // after this setText and so never saw the prefilled text; the send button is
                // enabled here for the same reason.
                charCountTextView.setText(arrReview.getComment().length() + "/" + 500);
                addComment.setImageResource(R.drawable.send_2);
                addComment.setEnabled(true);
            } else {
                // New review: the star value chosen on the previous screen, passed as the "rating"
                // float, is the starting rating.
                simpleRatingBar.setRating(getArguments().getFloat("rating"));
            }
        }
        // Arabic profiles show the name right-to-left; every other language gets left-to-right.
        if (MainActivity.profile.getLang().equals("ar")) {
            profileName.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            profileName.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        profileName.setText(MainActivity.profile.getFullname());
        back.setOnClickListener(vi -> back());
        commentText.addTextChangedListener(textWatcher);
        // Input is capped at 500 characters, matching the "/500" shown by the counter.
        commentText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        addComment.setOnClickListener(v -> {
            if (isConnected) {
                // The click does nothing while the button is disabled, that is while the comment
                // is blank or a submit is still pending.
                if (addComment.isEnabled()) {
                    // Only the generated names go into the review here. The image bytes were
                    // already uploaded one by one in onActivityResult. The list is created by the
                    // first slot that holds an image, and later slots append to it.
                    arrSendimg = null;
                    // With only slots 1 and 3 filled the list holds imag1 then imag3; with no
                    // image it stays null and the review carries no image list.
                    if (imageToBase64_1 != null) {
                        arrSendimg = new ArrayList<>();
                        sendimg = new Sendimg(imag1, null);
                        arrSendimg.add(sendimg);
                    }
                    if (imageToBase64_2 != null) {
                        if (arrSendimg == null) arrSendimg = new ArrayList<>();
                        sendimg2 = new Sendimg(imag2, null);
                        arrSendimg.add(sendimg2);
                    }
                    if (imageToBase64_3 != null) {
                        if (arrSendimg == null) arrSendimg = new ArrayList<>();
                        sendimg3 = new Sendimg(imag3, null);
                        arrSendimg.add(sendimg3);
                    }
                    // Whether a review argument was passed decides between creating a new review
                    // and editing an existing one.
                    if (requireArguments().getParcelable("arrReview") == null) {
                        // Create
                        ArrReview review = new ArrReview(MainActivity.profile.getId(),
                                commentText.getText().toString(), productId,
                                (int) simpleRatingBar.getRating(), arrSendimg, 0);
                        // The rating is truncated to whole stars, so 3.5 becomes 3; the last
                        // constructor argument is 0 for a new review, where edit mode passes the
                        // existing review's id.
                        ApiModel apiModel = new ApiModel(review);
                        RatingReviewViewModel ratingReviewViewModel =
                                new ViewModelProvider(this).get(RatingReviewViewModel.class);
                        // Disabled before the request so repeated taps cannot post the review
                        // twice; only a failed result re-enables it.
                        addComment.setEnabled(false);
                        ratingReviewViewModel.setReviewProduct(apiModel);
                        // The observer is registered on every tap, replacing the one from any
                        // earlier tap.
                        ratingReviewViewModel.isAdd.removeObservers(getViewLifecycleOwner());
                        // On success the screen goes to the rating-review list when it was opened
                        // with from = "ratingReview", passing the product in a bundle, and
                        // otherwise to the product details through the generated direction.
                        ratingReviewViewModel.isAdd.observe(getViewLifecycleOwner(), isAdd -> {
                            if (isAdd) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("product", product);
                                String from = requireArguments().getString("from", "");
                                if ("ratingReview".equals(from)) {
                                    Navigation.findNavController(v)
                                            .navigate(R.id.action_AddReviewFragment_to_RatingReviewFragment, bundle);
                                } else {
                                    AddReviewFragmentDirections.ActionAddReviewFragmentToDetailsFragment2 action =
                                            AddReviewFragmentDirections.
                                                    actionAddReviewFragmentToDetailsFragment2(product);
                                    Navigation.findNavController(getView()).navigate(action);
                                }

                            } else {
                                // A failed post leaves the draft in place and lets the user try
                                // again.
                                addComment.setEnabled(true);
                            }

                        });
                    } else {
                        // Edit
                        ArrReview review = new ArrReview(MainActivity.profile.getId(),
                                commentText.getText().toString(), productId,
                                (int) simpleRatingBar.getRating(), null, arrReview.getId());
                        // Edit sends no image list, since attaching is hidden in this mode, and
                        // carries the existing review's id with the new comment and the truncated
                        // rating.
                        ApiModel apiModel = new ApiModel(review);
                        RatingReviewViewModel ratingReviewViewModel =
                                new ViewModelProvider(this).get(RatingReviewViewModel.class);
                        addComment.setEnabled(false);
                        ratingReviewViewModel.editeReviewProduct(apiModel);
                        ratingReviewViewModel.isEdited.removeObservers(getViewLifecycleOwner());
                        // Same outcome handling as create, driven by isEdited instead of isAdd.
                        ratingReviewViewModel.isEdited.observe(getViewLifecycleOwner(), isAdd -> {
                            if (isAdd) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("product", product);
                                String from = requireArguments().getString("from", "");
                                if ("ratingReview".equals(from)) {
                                    Navigation.findNavController(v)
                                            .navigate(R.id.action_AddReviewFragment_to_RatingReviewFragment, bundle);
                                } else {
                                    AddReviewFragmentDirections.ActionAddReviewFragmentToDetailsFragment2 action =
                                            AddReviewFragmentDirections.
                                                    actionAddReviewFragmentToDetailsFragment2(product);
                                    Navigation.findNavController(getView()).navigate(action);
                                }

                            } else {
                                addComment.setEnabled(true);
                            }
                        });
                    }
                }
            } else {
                // Offline: nothing is sent and the draft stays as it is.
                Toast.makeText(getContext(), R.string.chec_de_l_envoi_de_l_avis_veuillez_v_rifier_votre_connexion_et_renvoyer_l_avis, Toast.LENGTH_LONG).show();
            }
        });
        // Picks the first empty slot and uses its request code (10, 20 or 30) so that
        // onActivityResult knows where the result belongs; with slot 1 filled and slot 2 empty,
        // for example, the code is 20. Picked images are limited to 1080 by 1080 pixels.
        attachImage.setOnClickListener(v -> {
            if (uri1 == null) {
                ImagePicker.with(this).maxResultSize(1080, 1080).start(10);
            } else if (uri2 == null) {
                ImagePicker.with(this).maxResultSize(1080, 1080).start(20);

            } else {
                ImagePicker.with(this).maxResultSize(1080, 1080).start(30);
            }
        });

        cancelImageView.setOnClickListener(v -> cancelSendImage1());
        cancelImageView2.setOnClickListener(v -> cancelSendImage2());
        cancelImageView3.setOnClickListener(v -> cancelSendImage3());
        // Tapping a filled slot opens its picture in ImageDetaills through the "image_uri" extra;
        // an empty slot ignores the tap.
        imagCard.setOnClickListener(v -> {
            if (uri1 != null) {
                Intent intent1 = new Intent(new Intent(getContext(), new ImageDetaills().getClass()));
                intent1.putExtra("image_uri", uri1.toString());
                getContext().startActivity(intent1);
            }
        });
        imagCard2.setOnClickListener(v -> {
            if (uri2 != null) {
                Intent intent1 = new Intent(new Intent(getContext(), new ImageDetaills().getClass()));
                intent1.putExtra("image_uri", uri2.toString());
                getContext().startActivity(intent1);
            }
        });
        imagCard3.setOnClickListener(v -> {
            if (uri3 != null) {
                Intent intent1 = new Intent(new Intent(getContext(), new ImageDetaills().getClass()));
                intent1.putExtra("image_uri", uri3.toString());
                getContext().startActivity(intent1);
            }
        });
        // Stops the scrolling parent from taking over drags that start inside the comment field,
        // so a long comment scrolls within it; returning false leaves the EditText's own touch
        // handling in place.
        commentText.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Second watcher on the same field: on each change it toggles the send icon and the
        // enabled state, while the field-level watcher keeps the counter.
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!commentText.getText().toString().trim().isEmpty()) {
                    addComment.setImageResource(R.drawable.send_2);
                    addComment.setEnabled(true);
                } else {
                    addComment.setImageResource(R.drawable.send_1);
                    addComment.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Clears slot 1, including its Base64 payload in imageToBase64_1, and shows the attach button
     * again.
     */
    private void cancelSendImage1() {
        uri1 = null;
        img1.setImageURI(null);
        imag1 = null;
        imageToBase64_1 = null;
        imagCard.setVisibility(View.GONE);
        cancelImageView.setVisibility(View.GONE);
        attachImage.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as slot 1, applied to slot 2; the attach button comes back because at least one
     * slot is free again.
     */
    private void cancelSendImage2() {
        uri2 = null;
        img2.setImageURI(null);
        imag2 = null;
        imageToBase64_2 = null;
        imagCard2.setVisibility(View.GONE);
        cancelImageView2.setVisibility(View.GONE);
        attachImage.setVisibility(View.VISIBLE);
    }

    /**
     * Slot 3 reset; clearing imageToBase64_3 also keeps imag3 out of the list built by the send
     * handler.
     */
    private void cancelSendImage3() {
        uri3 = null;
        img3.setImageURI(null);
        imag3 = null;
        imageToBase64_3 = null;
        imagCard3.setVisibility(View.GONE);
        cancelImageView3.setVisibility(View.GONE);
        attachImage.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before anything else in onViewCreated, since every listener and observer set up
     * there uses these fields.
     */
    private void initializeViews(View view) {
        no_inernet = view.findViewById(R.id.no_inernet);
        prductName = view.findViewById(R.id.product_name);
        imgProductImage = view.findViewById(R.id.imgProductImage);
        profileName = view.findViewById(R.id.profileName);
        photo = view.findViewById(R.id.photo);
        commentText = view.findViewById(R.id.comment_text);
        charCountTextView = view.findViewById(R.id.charCountTextView);
        simpleRatingBar = view.findViewById(R.id.simple_rating_bar);
        addComment = view.findViewById(R.id.add_comment);
        attachImage = view.findViewById(R.id.attach_image);
        imagCard = view.findViewById(R.id.image_card);
        imagCard2 = view.findViewById(R.id.image_card2);
        imagCard3 = view.findViewById(R.id.image_card3);
        img1 = view.findViewById(R.id.imag);
        img2 = view.findViewById(R.id.imag2);
        img3 = view.findViewById(R.id.imag3);
        back = view.findViewById(R.id.back);
        cancelImageView = view.findViewById(R.id.cancel);
        cancelImageView2 = view.findViewById(R.id.cancel2);
        cancelImageView3 = view.findViewById(R.id.cancel3);
        progressBar1 = view.findViewById(R.id.progress1);
        progressBar2 = view.findViewById(R.id.progress2);
        progressBar3 = view.findViewById(R.id.progress3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing, so the slot keeps its
        // previous state.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // Order for each slot: show the preview, generate the name, encode the file, show
        // progress, start the upload, then copy the file to the gallery. The attach button is
        // hidden only once all three slots hold a URI.
        if (requestCode == 10) {
            uri1 = Objects.requireNonNull(data).getData();
            if (uri1 != null) {
                if (uri1 != null && uri2 != null && uri3 != null) {
                    attachImage.setVisibility(View.GONE);
                }
                imagCard.setVisibility(View.VISIBLE);
                cancelImageView.setVisibility(View.VISIBLE);
                img1.setImageURI(uri1);
                // The name joins the profile id, the product id and a 14-digit time to the second;
                // with profile 7 and product 42 it reads "Image_7_42_" followed by those digits.
                // The send handler later lists this same name in the review.
                imag1 = "Image_" + MainActivity.profile_id + "_" + productId + "_" + getCurrentTimestamp();
                imageToBase64_1 = imageToBase64(uri1);
                progressBar1.setVisibility(View.VISIBLE);
                // Uploads the payload right away; its outcome arrives on isSend and is handled in
                // onViewCreated.
                ratingReviewViewModel.setImgReview(new ApiModel(new Sendimg(imag1, imageToBase64_1)));
                saveImageToGallery(uri1);
            }
        } else if (requestCode == 20) {
            uri2 = Objects.requireNonNull(data).getData();
            if (uri2 != null) {
                if (uri1 != null && uri2 != null && uri3 != null) {
                    attachImage.setVisibility(View.GONE);
                }
                imagCard2.setVisibility(View.VISIBLE);
                cancelImageView2.setVisibility(View.VISIBLE);
                img2.setImageURI(uri2);
                imag2 = "Image_" + MainActivity.profile_id + "_" + productId + "_" + getCurrentTimestamp();
                imageToBase64_2 = imageToBase64(uri2);
                progressBar2.setVisibility(View.VISIBLE);
                ratingReviewViewModel.setImgReview(new ApiModel(new Sendimg(imag2, imageToBase64_2)));
                saveImageToGallery(uri2);
            }
        } else if (requestCode == 30) {
            uri3 = Objects.requireNonNull(data).getData();
            if (uri3 != null) {
                if (uri1 != null && uri2 != null && uri3 != null) {
                    attachImage.setVisibility(View.GONE);
                }
                imagCard3.setVisibility(View.VISIBLE);
                cancelImageView3.setVisibility(View.VISIBLE);
                img3.setImageURI(uri3);
                imag3 = "Image_" + MainActivity.profile_id + "_" + productId + "_" + getCurrentTimestamp();
                imageToBase64_3 = imageToBase64(uri3);
                progressBar3.setVisibility(View.VISIBLE);
                ratingReviewViewModel.setImgReview(new ApiModel(new Sendimg(imag3, imageToBase64_3)));
                saveImageToGallery(uri3);
            }
        }
    }

    /**
     * Reads the whole stream in chunks until its end, and returns it as Base64 with line breaks
     * (DEFAULT flag). On IOException it returns null.
     */
    private String imageToBase64(Uri imageUri) {
        // The result is stored in imageToBase64_N, which the send handler also treats as the sign
        // that a slot holds an image, so a null result on a read failure leaves that image out of
        // the review.
        try {
            InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri);
            byte[] bytes = Streams.readAll(inputStream);
            inputStream.close();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the picked image into the shared gallery as a new JPEG entry named "Image_" plus the
     * current milliseconds. DATE_ADDED is stored in seconds, hence the division by 1000, while
     * DATE_TAKEN stays in milliseconds. Nothing is written when getContext returns null because
     * the fragment is detached.
     */
    private void saveImageToGallery(Uri imageUri) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Context context = getContext();
        if (context != null) {
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(uri));
                InputStream inputStream = resolver.openInputStream(imageUri);

                if (outputStream != null && inputStream != null) {
                    // Copies in 1 KB chunks until read reports the end of the stream; the streams
                    // are closed only when both of them opened.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    outputStream.close();
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks before the draft is discarded, reusing the log_out_dialoge layout with its title and
     * buttons relabelled; tapping outside the dialog or on the "non" button just closes it.
     */
    private void back() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.log_out_dialoge);
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);

        TextView title = dialog.findViewById(R.id.textView10);
        title.setText(requireContext().getResources().getString(R.string.Discard_draft));

        TextView non_deconnecter = dialog.findViewById(R.id.annuler_btn);
        non_deconnecter.setText(requireContext().getResources().getString(R.string.non));
        non_deconnecter.setTextColor(ContextCompat.getColor(requireContext(), R.color.alnelix2));

        TextView deconnecter = dialog.findViewById(R.id.se_deconnecter_btn);
        deconnecter.setTextColor(ContextCompat.getColor(requireContext(), R.color.alnelix2));
        deconnecter.setText(requireContext().getResources().getString(R.string.supprimer));

        non_deconnecter.setOnClickListener(v -> dialog.dismiss());
        // Confirming discards the draft without sending anything and goes to the same destination
        // a successful submit would, chosen by the "from" argument.
        deconnecter.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("product", product);
            String from = requireArguments().getString("from", "");
            if ("ratingReview".equals(from)) {
                Navigation.findNavController(requireView())
                        .navigate(R.id.action_AddReviewFragment_to_RatingReviewFragment, bundle);
            } else {
                AddReviewFragmentDirections.ActionAddReviewFragmentToDetailsFragment2 action =
                        AddReviewFragmentDirections.
                                actionAddReviewFragmentToDetailsFragment2(product);
                Navigation.findNavController(getView()).navigate(action);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back presses routed here always go through the discard dialog rather than leaving
        // directly.
        back();
    }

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

     private void addNewReview(){

    }

    /**
     * Returns day, month, year, hour, minute and second as 14 digits, formatted in the default
     * locale, for the generated image names.
     */
    private String getCurrentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
        return sdf.format(new Date());
    }


    /**
     * Field-level watcher that keeps the "n/500" counter in step with the text after each change;
     * a 120-character comment, for example, shows "120/500".
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int charCount = s.toString().length();
            charCountTextView.setText(charCount + "/" + 500);
        }
    };
}
