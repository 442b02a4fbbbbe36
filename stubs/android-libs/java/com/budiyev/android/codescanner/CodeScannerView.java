// Stand-in for com.budiyev.android:code-scanner's CodeScannerView: the Maven registry does not
// serve that library at any version, and the camera is a device these machines lack, so this view
// shows no preview.
//
// Entry point: decode(text, format) is what a camera would drive. It makes the CodeScanner bound to
// this view "decode" that code: while its preview runs (after startPreview()), the scanner's
// DecodeCallback receives a com.google.zxing.Result with that text and format, and the preview
// stops as after any decoded code. A test finds the view by id (R.id.scanner_view) and calls it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;

/** Area where the camera preview would show; the scanner bound to it receives its codes. */
public class CodeScannerView extends FrameLayout {
    private CodeScanner scanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void attach(CodeScanner codeScanner) {
        scanner = codeScanner;
    }

    /**
     * Reports a code seen by the camera. Returns true if the bound scanner's preview was running
     * and its decode callback received the code.
     */
    public boolean decode(String text, BarcodeFormat format) {
        return scanner != null && scanner.decoded(text, format);
    }
}
