package com.alnelix.mobile.api.models;

import com.alnelix.mobile.model.Product;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Page of products under the "listproducts" key, in Laravel paginator form: the products are
 * read from "data". The page numbers are kept as Strings and callers parse them.
 */
public class ListProductsModel {
    /**
     * Page numbers arrive as text, e.g. "2", and stay null when missing, so parsing needs a check.
     */
    String current_page;

    String last_page;

    @SerializedName("data")
    ArrayList<Product> products;

    public ArrayList<Product> getProducts() {
        return products;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public String getLast_page() {
        return last_page;
    }
}
