/*
 * Represents one entry in a Collection: French and Arabic image URLs, a keyword, a subcategory id
 * kept as a String, and a link. It chooses which image URL to show from the shared profile
 * language.
 */
package com.alnelix.mobile.model;

import com.alnelix.mobile.MainActivity;

public class ItemCollection {
    /**
     * No constructor or setter assigns link, so it stays null unless deserialization fills it.
     */
    private String link;
    private String url_img_fr;
    private String url_img_ar;
    private String keyword;
    private String subcategory_id;

    public ItemCollection(String url_img_fr, String url_img_ar, String keyword, String subcategory_id) {
        this.url_img_fr = url_img_fr;
        this.url_img_ar = url_img_ar;
        this.keyword = keyword;
        this.subcategory_id = subcategory_id;
    }

    /**
     * Returns url_img_ar only when the language is exactly "ar", and url_img_fr for any other
     * value. A null profile or language throws NullPointerException.
     */
    public String getUrl_img() {
        if (getProfileLang().equals("ar")) {
            return url_img_ar;
        }
        return url_img_fr;
    }

    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }

    public String getUrl_img_fr() {
        return url_img_fr;
    }

    public void setUrl_img_fr(String url_img_fr) {
        this.url_img_fr = url_img_fr;
    }

    public String getUrl_img_ar() {
        return url_img_ar;
    }

    public void setUrl_img_ar(String url_img_ar) {
        this.url_img_ar = url_img_ar;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSubcategory_id() {
        return subcategory_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public String getLink() {
        return link;
    }
}
