/*
 * Holds three int values set by the constructor and replaceable through setters. Nothing here
 * validates them, so zero or negative values pass through unchanged.
 */
package com.alnelix.mobile.model;

public class MainVal {
    private int minnuberitemcartlivfree;
    private int mintotalcart;
    private int mintotallivfree;

    /**
     * Arguments go in declaration order. All three are ints, so a swapped pair compiles unnoticed,
     * and an instance that Gson reads without one of the keys gets 0 for it.
     */
    public MainVal(int minnuberitemcartlivfree, int mintotalcart, int mintotallivfree) {
        this.minnuberitemcartlivfree = minnuberitemcartlivfree;
        this.mintotalcart = mintotalcart;
        this.mintotallivfree = mintotallivfree;
    }

    public int getMinnuberitemcartlivfree() {
        return minnuberitemcartlivfree;
    }

    public void setMinnuberitemcartlivfree(int minnuberitemcartlivfree) {
        this.minnuberitemcartlivfree = minnuberitemcartlivfree;
    }

    public int getMintotalcart() {
        return mintotalcart;
    }

    public void setMintotalcart(int mintotalcart) {
        this.mintotalcart = mintotalcart;
    }

    public int getMintotallivfree() {
        return mintotallivfree;
    }

    public void setMintotallivfree(int mintotallivfree) {
        this.mintotallivfree = mintotallivfree;
    }
}
