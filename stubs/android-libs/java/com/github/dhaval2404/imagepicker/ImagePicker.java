// Stand-in for com.github.dhaval2404:imagepicker's ImagePicker: the Maven registry does not serve
// that library at any version, and the gallery and camera it opens are devices these machines lack.
//
// Delivery path: start(requestCode) plays the user who picks a picture. It writes a small real PNG
// (64x64, or smaller if maxResultSize asks) into saveDir, or the app's cache dir when none is given,
// then posts on the main looper a call of the fragment's
// onActivityResult(requestCode, Activity.RESULT_OK, intent) whose getData() is the file's Uri
// (file://), the way a picker activity started for result answers. start() uses request code 2404.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Picks one image for a fragment and returns it through the fragment's onActivityResult. */
public final class ImagePicker {
    /** Request code used by {@link Builder#start()}. */
    private static final int REQUEST_CODE = 2404;
    private static final int PICTURE_SIZE = 64;

    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static Builder with(@NonNull Fragment fragment) {
        return new Builder(fragment);
    }

    /** Kotlin-style access: {@code ImagePicker.Companion.with(fragment)}. */
    public static final class Companion {
        private Companion() {
        }

        public Builder with(@NonNull Fragment fragment) {
            return new Builder(fragment);
        }
    }

    /** Options of one pick. */
    public static final class Builder {
        private final Fragment fragment;
        private File saveDir;
        /**
         * Never read here, so no crop step happens, unlike the library's picker.
         */
        private boolean crop;
        private int maxWidth;
        private int maxHeight;

        private Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder saveDir(@NonNull File dir) {
            saveDir = dir;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int requestCode) {
            File dir = saveDir != null ? saveDir : fragment.requireContext().getCacheDir();
            // The picture is at most 64 pixels a side; maxResultSize can only shrink it.
            int width = maxWidth > 0 ? Math.min(PICTURE_SIZE, maxWidth) : PICTURE_SIZE;
            int height = maxHeight > 0 ? Math.min(PICTURE_SIZE, maxHeight) : PICTURE_SIZE;
            Uri uri = Uri.fromFile(writePicture(dir, width, height));
            Intent data = new Intent();
            data.setData(uri);
            new Handler(Looper.getMainLooper()).post(() -> {
                // A fragment that is no longer added gets no result, and the written file stays in
                // dir.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
                }
            });
        }

        /** The "picked" picture: a grey square with a dark disc, saved as PNG. */
        private static File writePicture(File dir, int width, int height) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.DKGRAY);
            new Canvas(bitmap).drawCircle(width / 2f, height / 2f, Math.min(width, height) / 3f, paint);
            try {
                dir.mkdirs();
                File file = File.createTempFile("IMG_", ".png", dir);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return file;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                bitmap.recycle();
            }
        }
    }
}
