/*
 * Subcategory record that Gson fills from JSON or that is built by hand. The @SerializedName keys
 * map link, subcategory_fr, subcategory_ar and url_image onto fields. It keeps both French and
 * Arabic names and returns one based on the current profile language, read from the static
 * MainActivity.profile. Children and product items have getters only.
 */
package com.alnelix.mobile.model;

import com.alnelix.mobile.MainActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategory{

    @SerializedName("link")
    private String link;
    public Long parent_id;
    public String google_product_category;
    public Integer ordering;
    Integer id;
    Integer category_id;
    @SerializedName("subcategory_fr")
    String name_fr;
    @SerializedName("subcategory_ar")
    String name_ar;
    @SerializedName("url_image")
    String icon;

    /**
     * Instance field starting at 0. The five-argument constructor raises it to 1 for each new
     * object, so it never counts across instances. The no-argument constructor leaves it at 0
     * unless JSON supplies a value.
     */
    Integer cookies1 = 0;
    private ArrayList<ChildSubCategory> children;
    private ArrayList<ProductItem> productsitems;
    public Object parent;
    public SubCategory() {
    }
    public SubCategory(Integer id, Integer category_id, String name_fr, String name_ar, String icon) {
        this.id = id;
        this.category_id = category_id;
        this.name_fr = name_fr;
        this.name_ar = name_ar;
        this.icon = icon;
        ++cookies1;
    }
    /**
     * Returns name_ar only when the language is exactly "ar"; any other value, such as "fr" or
     * "en", falls back to name_fr. A null language throws at equals.
     */
    public String getName() {
        String str="";
        String userlang = getProfileLang();
        if(userlang.equals("ar")) {
            str = name_ar;
        }else {
            str = name_fr;
        }
        return str;
    }

    /**
     * Requires MainActivity.profile to be set before getName runs, or this throws
     * NullPointerException.
     */
    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getName_fr() {
        return name_fr;
    }

    public void setName_fr(String name_fr) {
        this.name_fr = name_fr;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getCookies1() {
        return cookies1;
    }

    public void setCookies1(Integer cookies1) {
        this.cookies1 = cookies1;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ArrayList<ChildSubCategory> getChildren() {
        return children;
    }

    public ArrayList<ProductItem> getProductsitems() {
        return productsitems;
    }
}
