package com.alnelix.mobile.model;

/**
 * Product item (kind of product) sent with the similar-products page; its title heads the list.
 */
public class Productsitem {
    private String title;

    /**
     * The class never sets title itself, so it stays null until the item is filled from the reply.
     */
    public String getTitle() {
        return title;
    }
}
