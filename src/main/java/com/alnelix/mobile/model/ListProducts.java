package com.alnelix.mobile.model;

import java.util.ArrayList;

/**
 * Page of ecodym offers under the "listProducts" key, in Laravel paginator form.
 */
public class ListProducts {
    private ArrayList<Data> data;
    /**
     * Boxed, so missing page numbers are null and need a check before unboxing.
     */
    private Integer current_page;
    private Integer last_page;

    public ArrayList<Data> getData() {
        return data;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    public Integer getLast_page() {
        return last_page;
    }
}
