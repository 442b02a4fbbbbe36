package com.alnelix.mobile.api.models;

import com.alnelix.mobile.model.Category;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper of the "listCategories" key; the categories are read from "data".
 */
public class ListCategories {
    /**
     * Gson fills this from "data"; it stays null when the key is absent.
     */
    @SerializedName("data")
    ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
