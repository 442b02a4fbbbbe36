/*
 * Shows a splash layout and checks the version code stored in preferences against a hard-coded
 * current one. When the stored code is missing or lower, several SharedPreferences files are wiped
 * before the new code is saved: profile, cookies, cart, badge, orders, both notification files,
 * liked products and session. After a one-second delay on the main thread, it starts MainActivity
 * with the launching intent's extras and data URI, then finishes itself. Each clear method empties
 * one preferences file through apply. The cart, badge and cookie methods also seed a default value
 * after clearing.
 */
package com.alnelix.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelix.mobile.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay before the splash hands off to MainActivity.
     */
    private static final int SPLASH_TIME_OUT = 1000; // Milliseconds

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);



        // "MyPreferences" is not among the files cleared below, so the saved version code survives
        // the wipe.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // Retrieve the saved version code (default to -1 if not found)
        int savedVersionCode = sharedPreferences.getInt("version_code", -1);

        // Current version code
         int currentVersionCode = 56;

        // Log both versions for debugging
        Log.d ("TAG","savedVersionCode : "+ savedVersionCode);
        Log.d("TAG", "currentVersionCode : " + currentVersionCode);

        // Compare the versions and clear cache/cookies if necessary
        if (savedVersionCode == -1 || savedVersionCode < currentVersionCode) {
            // For example, a stored code of 55 takes this path once. After 56 is saved, later
            // launches skip it until the constant is raised.
            Log.d("TAG", "onCreate: yessssssssssssss");
            // If the saved version is older than the current version, clear cache and cookies
            clearProfileCache(); //clear the cache 1
            updateCookis(); //clear the cache 2
            clearCartItems(); //clear the cache 3
            updateBadgeCart(); //clear the cache 4
            clearOrderListCache(); //clear the cache 5
            clearNotificationsCache1(); //clear the cache 6
            clearNotificationsCache2(); //clear the cache 7
            clearLickedProductsCache(); //clear the cache 8
            closeSession(); //clear the cache 9
            // Save the current version code in SharedPreferences
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The new code is saved only after the wipe, so the wipe runs once per version.
            editor.putInt("version_code", currentVersionCode);
            editor.apply();
        } else {
            Log.d("TAG", "onCreate: nooooooooooooooooo");
        }
        // The lambda runs once after SPLASH_TIME_OUT on the main thread, and finish() then removes
        // the splash from the back stack.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Navigate to the main activity after the splash screen timeout
            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
            // The empty fallback bundle keeps putExtras from being handed null.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

            mainIntent.putExtras(extras);

            // A data URI that came with the launch is passed on to MainActivity.
            if (getIntent().getData() != null) {
                mainIntent.setData(getIntent().getData());
            }

            startActivity(mainIntent);
            SplashActivity.this.finish();
        }, SPLASH_TIME_OUT);
    }
    @SuppressLint("ApplySharedPref")
    public void clearProfileCache() {
        // Removes every key in "Profile".
        SharedPreferences.Editor preferences1 = getSharedPreferences("Profile", MODE_PRIVATE).edit();
        preferences1.clear().apply();
        Log.d("TAG", "clearProfileCache: ");
    }@SuppressLint("ApplySharedPref")
    public void closeSession() {
        SharedPreferences.Editor preferences1 = getSharedPreferences("session", MODE_PRIVATE).edit();
        preferences1.clear().apply();
        Log.d("TAG", "closeSession: ");
    }@SuppressLint("ApplySharedPref")
    public void clearLickedProductsCache() {
        SharedPreferences.Editor preferences1 = getSharedPreferences("likedProducts", MODE_PRIVATE).edit();
        preferences1.clear().apply();
        Log.d("TAG", "clearLickedProductsCache: ");
    }@SuppressLint("ApplySharedPref")
    public void clearNotificationsCache2() {
        SharedPreferences.Editor preferences1 = getSharedPreferences("NotificationPreferences", MODE_PRIVATE).edit();
        preferences1.clear().apply();
        Log.d("TAG", "clearNotificationsCache2: ");
    }@SuppressLint("ApplySharedPref")
    public void clearNotificationsCache1() {
        SharedPreferences.Editor preferences1 = getSharedPreferences("NotificationData", MODE_PRIVATE).edit();
        preferences1.clear().apply();
        Log.d("TAG", "clearNotificationsCache1: ");
    }@SuppressLint("ApplySharedPref")
    public void clearOrderListCache() {
        SharedPreferences.Editor preferences1 = getSharedPreferences("order", MODE_PRIVATE).edit();
        preferences1.clear().apply();
        Log.d("TAG", "clearOrderListCache: ");
    }
    @SuppressLint("ApplySharedPref")
    public void updateBadgeCart() {
        SharedPreferences.Editor editor = getSharedPreferences("badge_items", MODE_PRIVATE).edit();
        editor.clear();
        // With Editor, clear takes effect before the puts in the same commit, so the file ends up
        // holding a badge count of 0 instead of no key.
        editor.putInt("Badge Number", 0).apply();
        Log.d("TAG", "updateBadgeCart: ");
    }
    @SuppressLint("ApplySharedPref")
    public void clearCartItems() {
        SharedPreferences.Editor editor = getSharedPreferences("cart_items", MODE_PRIVATE).edit();

        ArrayList<Product> productsList = new ArrayList<>();
        // Gson turns the empty list into "[]", so "Products List" holds an empty JSON array
        // instead of being absent.
        String productsListJson = new Gson().toJson(productsList);
        editor.clear();
        editor.putString("Products List", productsListJson).apply();
        Log.d("TAG", "clearCartItems: ");
    }
    @SuppressLint("ApplySharedPref")
    public void updateCookis() {
        SharedPreferences.Editor updateCookis = getSharedPreferences("cookies", Context.MODE_PRIVATE).edit();

        ArrayList<String> cookies = new ArrayList<>();

        String cookieListJson = new Gson().toJson(cookies);
        updateCookis.clear();
        // Like the cart, "Cookies1" is left holding an empty JSON array.
        updateCookis.putString("Cookies1", cookieListJson).apply();
        Log.d("TAG", "updateCookis: ");
    }
}
