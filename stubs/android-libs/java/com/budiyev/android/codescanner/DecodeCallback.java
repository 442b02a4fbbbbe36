// Stand-in for com.budiyev.android:code-scanner's DecodeCallback: the Maven registry does not serve
// that library at any version.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/** Receives each code the scanner decodes. */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
