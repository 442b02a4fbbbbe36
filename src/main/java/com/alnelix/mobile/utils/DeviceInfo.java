package com.alnelix.mobile.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * Device identity sent with the profile and the session.
 */
public class DeviceInfo {

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        // ANDROID_ID can differ per app signing key and changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
