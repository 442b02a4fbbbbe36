/*
 * Holds one subcategory entry: a parent id, ordering, category id, link, image URL and names in
 * three languages. The display name is picked from the language in the shared
 * MainActivity.profile.
 */
package com.alnelix.mobile.model;

import com.alnelix.mobile.MainActivity;

public class ChildSubCategory {
    private String link;
    private Integer id;
    private Integer parent_id;
    private Integer ordering;
    private String subcategory_ar;
    private String subcategory_fr;
    private String subcategory_en;
    private Integer category_id;
    private String google_product_category;
    private String url_image;

    public ChildSubCategory() {
    }

    /**
     * These fields are boxed Integers, but the getters return int. A field left null, for example
     * by an incomplete JSON record, throws NullPointerException on read.
     */
    public int getId() {
        return id;
    }

    public String getSubcategory_fr() {
        return subcategory_fr;
    }

    public String getSubcategory_ar() {
        return subcategory_ar;
    }

    public String getSubcategory_en() {
        return subcategory_en;
    }

    public String getLink() {
        return link;
    }

    public int getOrdering() {
        return ordering;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getGoogle_product_category() {
        return google_product_category;
    }

    public String getUrl_image() {
        return url_image;
    }

    public int getParent_id() {
        return parent_id;
    }

    /**
     * Returns the Arabic name only when the profile language is exactly "ar", and the French one
     * otherwise. With "en" it still returns subcategory_fr. A null profile or language throws
     * NullPointerException.
     */
    public String getName() {
        if (getProfileLang().equals("ar")) {
            return subcategory_ar;
        }
        return subcategory_fr;
    }
    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }
}
