/*
 * Carries a title and an image string across Android component boundaries as a Parcelable.
 * writeToParcel writes title and then imageToBase64, and the Parcel constructor reads them back in
 * that same order, so the two methods must change together.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Sendimg implements Parcelable {
    private String title;
    private String imageToBase64;
    public Sendimg(String title, String imageToBase64) {
        this.title = title;
        this.imageToBase64 = imageToBase64;
    }
    /**
     * Reads the fields in the order writeToParcel writes them; swapping either side would swap
     * title and image on the receiving end.
     */
    protected Sendimg(Parcel in) {
        title = in.readString();
        imageToBase64 = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getImageToBase64() {
        return imageToBase64;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageToBase64(String imageToBase64) {
        this.imageToBase64 = imageToBase64;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
    /**
     * Parcelable requires this; the framework calls it to rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<Sendimg> CREATOR = new Creator<Sendimg>() {
        @Override
        public Sendimg createFromParcel(Parcel in) {
            return new Sendimg(in);
        }

        @Override
        public Sendimg[] newArray(int size) {
            return new Sendimg[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(imageToBase64);
    }

}
