/*
 * Full-screen activity that shows one image in a zoomable subsampling image view. onCreate picks
 * the image address from the launching Intent by checking extras in a fixed order: image_uri,
 * typeimg, profile_image, post, then a parcelable list under EXTRA_STREAM. For list and profile
 * cases it builds the URL by prefixing a per-case server folder to the item's file name. Every
 * branch that finds an address ends in loadImage, which has Glide decode it into a bitmap and
 * hands that to the view when ready.
 */
package com.alnelix.mobile.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnelix.mobile.R;
import com.alnelix.mobile.model.Imag;
import com.alnelix.mobile.model.Typeimg;

import java.util.ArrayList;
import java.util.Objects;

public class ImageDetaills extends AppCompatActivity {
    /**
     * Receives the decoded bitmap in loadImage's callback; assigned in onCreate before any load
     * starts.
     */
    SubsamplingScaleImageView imageView;

    /**
     * Filled from the EXTRA_STREAM parcelable list in the post and default branches;
     * typeimagArrayList below is filled in the typeimg branch.
     */
    ArrayList<Imag> imagArrayList = new ArrayList<>();
    ArrayList<Typeimg> typeimagArrayList = new ArrayList<>();

    Typeimg typeimag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detaills);
        View decorView = getWindow().getDecorView();
        // Light status and navigation bars with layout under the status bar; guarded at API 26 (O)
        // because the light navigation bar flag exists only from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        imageView = findViewById(R.id.scroll_gallery_view);
        Intent intent = getIntent();
        // An explicit URI string wins over every other extra and is loaded unchanged.
        if (intent.hasExtra("image_uri")) {
            Uri imageUri = Uri.parse(getIntent().getStringExtra("image_uri"));
            String imageUrl = imageUri.toString();
            loadImage(imageUrl);
        }
        else {
            if (intent.hasExtra("typeimg")) {
                typeimagArrayList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (typeimagArrayList != null && !typeimagArrayList.isEmpty()) {
                    // The index comes from the int extra imag; when it is absent getInt returns 0,
                    // so the first item is shown.
                    String r = typeimagArrayList.get(intent.getExtras().getInt("imag")).getUrl();
                    String url = "https://shop.example/upload/images/imgrv/" + r;
                    loadImage(url);
                }else {
                    // Fallback when the list is null or empty: the uri string in the nested bundle
                    // extra; requireNonNull throws NullPointerException if that bundle is absent.
                    Bundle bundle = Objects.requireNonNull(intent.getBundleExtra("bundle"));
                    String imageurl = bundle.getString("uri");
                    loadImage(imageurl);
                }
            }else {
                if (intent.hasExtra("profile_image")) {
                    typeimag = intent.getParcelableExtra("profile_image");
                    if (typeimag != null) {
                        String r = typeimag.getUrl();
                        String url = "https://shop.example/upload/images/imgus/" + r;
                        loadImage(url);
                    } else {
                        Bundle bundle = Objects.requireNonNull(intent.getBundleExtra("bundle"));
                        String imageurl = bundle.getString("uri");
                        loadImage(imageurl);
                    }
                } else {
                    if (intent.hasExtra("post")) {
                        imagArrayList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                        // Unlike the other list branches, a null or empty list here loads nothing
                        // and the view stays blank.
                        if (imagArrayList != null && !imagArrayList.isEmpty()) {
                            String r = imagArrayList.get(intent.getExtras().getInt("imag")).getUrl();
                            String url;
                            // post_type 2 uses the same imgrv folder as the typeimg branch; any
                            // other value, including a missing extra read as 0, uses img_posts.
                            if (intent.getExtras().getInt("post_type") != 2) {
                                url = "https://shop.example/upload/images/img_posts/" + r;
                            } else {
                                url = "https://shop.example/upload/images/imgrv/" + r;
                            }
                            loadImage(url);
                        }
                    } else {
                        // Reached when none of the named extras is present; the item's
                        // getUrl_image value is resolved under the 1000x1000 folder.
                        imagArrayList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                        if (imagArrayList != null && !imagArrayList.isEmpty()) {
                            String r = imagArrayList.get(intent.getExtras().getInt("imag")).getUrl_image();
                            String url = "https://shop.example/upload/images/1000x1000/" + r;
                            loadImage(url);
                        } else {
                            Bundle bundle = Objects.requireNonNull(intent.getBundleExtra("bundle"));
                            String imageurl = bundle.getString("uri");
                            loadImage(imageurl);
                        }
                    }
                }
            }
        }


    }
    private void loadImage(String imageUrl) {
        // A null address, such as a missing uri in the bundle, skips loading and leaves the view
        // empty.
        if (imageUrl != null) {
            // Glide.with(this) ties the request to the activity lifecycle, so it is cancelled when
            // the activity is destroyed.
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_image)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Runs on the main thread after decoding; the whole bitmap is wrapped
                            // so the view can scale and pan it.
                            imageView.setImage(ImageSource.bitmap(resource));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Do nothing
                        }
                    });
        }
    }
}
