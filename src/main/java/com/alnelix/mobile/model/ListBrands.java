package com.alnelix.mobile.model;

import java.util.ArrayList;

/**
 * Brand list under the "listBrands" key; the brands are read from "data".
 */
public class ListBrands {
    /**
     * Null when the JSON has no "data".
     */
    private ArrayList<Brand> data;

    public ArrayList<Brand> getData() {
        return data;
    }
}
