package com.alnelix.mobile.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level catalogue category from getMainData, cached as JSON under "category". Its
 * subcategories are read from the JSON key "subcategories".
 */
public class Category {
    /**
     * Left at 0 when the JSON has no id.
     */
    private int id;
    private String name;
    /**
     * Gson fills this from "subcategories"; it is null when the key is absent.
     */
    @SerializedName("subcategories")
    private ArrayList<SubCategory> subCategoriesList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SubCategory> getSubCategoriesList() {
        return subCategoriesList;
    }
}
