// Stand-in for com.budiyev.android:code-scanner's CodeScanner: the Maven registry does not serve
// that library at any version, and the camera it drives is a device these machines lack. There is
// no preview; a code is "seen" through CodeScannerView.decode(text, format), the entry point a
// camera frame decoder would drive (see CodeScannerView).
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.nio.charset.StandardCharsets;

/**
 * Scans codes for one {@link CodeScannerView}. Codes are decoded only while the preview runs, and
 * one decoded code ends the preview until {@link #startPreview()} is called again.
 */
public class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        view.attach(this);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        // This only sets a flag; the library's startPreview opens the camera.
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /**
     * Hands a code seen in the preview to the decode callback, on the calling thread. Returns false
     * (nothing delivered) when the preview is not running or no callback is set.
     */
    boolean decoded(String text, BarcodeFormat format) {
        if (!previewActive || decodeCallback == null) {
            return false;
        }
        previewActive = false;
        decodeCallback.onDecoded(new Result(text, text.getBytes(StandardCharsets.UTF_8), new ResultPoint[0], format));
        return true;
    }
}
