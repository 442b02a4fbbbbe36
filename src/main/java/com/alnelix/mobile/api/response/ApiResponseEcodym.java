/*
 * Gson target for responses carrying a top-level listProducts object, exposed through
 * getListProducts; Api returns it only from getDataEcodym.
 */
package com.alnelix.mobile.api.response;

import com.alnelix.mobile.model.ListProducts;
import com.google.gson.annotations.SerializedName;

public class ApiResponseEcodym {
    @SerializedName("listProducts")
    private ListProducts listProducts;

    public ListProducts getListProducts() {
        return listProducts;
    }

    @Override
    public String toString() {
        return "ApiResponseEcodym{" +
                "listProducts=" + listProducts +
                '}';
    }
}
