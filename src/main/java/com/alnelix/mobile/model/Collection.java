/*
 * Describes a collection block: a numeric type, a title, a background image in two variants and a
 * list of ItemCollection entries. The background variant depends on the language in the shared
 * MainActivity.profile. That language is read on each call, so the result follows profile changes
 * without rebuilding the object.
 */
package com.alnelix.mobile.model;

import com.alnelix.mobile.MainActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Collection {
    private int type;
    private String title;
    private String img_url_background;
    private String img_url_background_ar;
    /**
     * The annotation names the same key as the field, so it changes nothing in the JSON mapping.
     * The list is null when the key is absent.
     */
    @SerializedName("itemCollections")
    ArrayList<ItemCollection> itemCollections;

    public Collection(int type, String title, String img_url_background, String img_url_background_ar, ArrayList<ItemCollection> itemCollections) {
        this.type = type;
        this.title = title;
        this.img_url_background = img_url_background;
        this.img_url_background_ar = img_url_background_ar;
        this.itemCollections = itemCollections;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url_background() {
        return img_url_background;
    }

    public void setImg_url_background(String img_url_background) {
        this.img_url_background = img_url_background;
    }

    public String getImg_url_background_ar() {
        return img_url_background_ar;
    }

    public void setImg_url_background_ar(String img_url_background_ar) {
        this.img_url_background_ar = img_url_background_ar;
    }

    public ArrayList<ItemCollection> getItemCollections() {
        return itemCollections;
    }

    public void setItemCollections(ArrayList<ItemCollection> itemCollections) {
        this.itemCollections = itemCollections;
    }
    /**
     * Reads static state on every call. Calling it before MainActivity.profile is set, or when the
     * language is null, throws NullPointerException.
     */
    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }

    /**
     * Picks img_url_background_ar only for the exact value "ar". Any other language, such as "fr"
     * or "en", gets img_url_background. Either field may itself be null.
     */
    public String getImg_url_backgroundLang() {
        if (getProfileLang().equals("ar")) {
            return img_url_background_ar;
        }
        return img_url_background;
    }
}
