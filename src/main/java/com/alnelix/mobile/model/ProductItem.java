/*
 * Holds one product-item record with French, Arabic and English names plus visit and sales
 * figures. All fields are private and are exposed through getters only.
 */
package com.alnelix.mobile.model;

import com.alnelix.mobile.MainActivity;

public class ProductItem {

    private Integer id;
    private String name_fr;
    private String name_ar;
    private String name_en;
    private String url;
    private String icon;
    private String commonitems;
    private String interests;
    private Integer subcategory_id;
    private Integer products_sales;
    private Double total_sales;
    private Integer visit;
    private Integer products_visits;
    private Double conversion;
    private String description;

    public int getId() {
        return id;
    }

    public String getName_fr() {
        return name_fr;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_ar() {
        return name_ar;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getCommonitems() {
        return commonitems;
    }

    public String getInterests() {
        return interests;
    }

    public int getVisit() {
        return visit;
    }

    public Integer getProducts_visits() {
        return products_visits;
    }

    public Integer getProducts_sales() {
        return products_sales;
    }

    public Double getTotal_sales() {
        return total_sales;
    }

    public Double getConversion() {
        return conversion;
    }

    public String getDescription() {
        return description;
    }

    public int getSubcategory_id() {
        return subcategory_id;
    }

    /**
     * Picks name_ar when the profile language is exactly "ar" and name_fr for every other
     * language, including English. name_en is therefore reachable only through getName_en.
     */
    public String getName() {
        return getProfileLang().equals("ar") ? name_ar : name_fr;
    }

    /**
     * Reads the static profile on each call, so MainActivity.profile must be set first.
     */
    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }
}
