/*
 * Holds a single Integer image value, with a getter and setter.
 */
package com.alnelix.mobile.model;

public class SliderItem {
    Integer Image;

    public SliderItem(Integer image) {
        Image = image;
    }

    /**
     * Auto-unboxing to int makes this throw NullPointerException when Image is null.
     */
    public int getImage() {
        return Image;
    }

    public void setImage(Integer image) {
        Image = image;
    }
}
