/*
 * Wrapper for a collection listing: the JSON array under "data" fills collections. verstion has no
 * SerializedName, so Gson matches it by its own field name.
 */
package com.alnelix.mobile.api.models;

import com.alnelix.mobile.model.Collection;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListCollections {
    /**
     * Populated only if the JSON key is spelled "verstion".
     */
    String verstion;
    @SerializedName("data")
    ArrayList<Collection> collections;

    public ListCollections(String verstion, ArrayList<Collection> collections) {
        this.verstion = verstion;
        this.collections = collections;
    }

    public String getVerstion() {
        return verstion;
    }

    public void setVerstion(String verstion) {
        this.verstion = verstion;
    }

    public ArrayList<Collection> getCollections() {
        return collections;
    }

    public void setCollections(ArrayList<Collection> collections) {
        this.collections = collections;
    }
}
