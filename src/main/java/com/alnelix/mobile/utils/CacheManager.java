/*
 * Saves, loads and clears one JSON string under a fixed key in private preferences. saveLastPage
 * overwrites it with the whole list, loadLastPage parses it back, and clearCache removes it. Each
 * call opens the preferences by name, so the class holds no state.
 */
package com.alnelix.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnelix.mobile.model.Post;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps the last page of feed posts as Gson JSON in the "feed_cache" preferences, so the feed can
 * be shown offline.
 */
public class CacheManager {

    private static final String PREFS_NAME = "feed_cache";
    private static final String KEY_LAST_PAGE = "lastPage";

    public static void saveLastPage(Context context, ArrayList<Post> posts) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LAST_PAGE, new Gson().toJson(posts));
        // apply writes to disk in the background, but a loadLastPage right after still reads the
        // new value from the in-memory preferences.
        editor.apply();
    }

    /**
     * Returns an empty list when nothing is cached.
     */
    public static ArrayList<Post> loadLastPage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(KEY_LAST_PAGE, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds Post objects
        // instead of maps.
        Type type = new TypeToken<ArrayList<Post>>() {
        }.getType();
        ArrayList<Post> posts = new Gson().fromJson(json, type);
        return posts != null ? posts : new ArrayList<>();
    }

    public static void clearCache(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(KEY_LAST_PAGE).apply();
    }
}
