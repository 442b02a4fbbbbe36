/*
 * One page of wilayas from a paginated reply: the "data" array fills wilayaModels, and
 * current_page is matched by its own field name and gives the page number.
 */
package com.alnelix.mobile.api.models;

import com.alnelix.mobile.model.Wilaya;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListWilayasModel {
    /**
     * Stays 0 when the reply omits current_page, since it is a primitive int.
     */
    int current_page;

    @SerializedName("data")
    ArrayList<Wilaya> wilayaModels;

    public ListWilayasModel(int current_page, ArrayList<Wilaya> wilayaModels) {
        this.current_page = current_page;
        this.wilayaModels = wilayaModels;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public ArrayList<Wilaya> getWilayaModels() {
        return wilayaModels;
    }

    public void setWilayaModels(ArrayList<Wilaya> wilayaModels) {
        this.wilayaModels = wilayaModels;
    }
}
