package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of a product ("imgs", file name in url_image) or of a post ("images", file name in
 * url). A non-empty media_type marks a video. The home slider builds its own with type
 * "slidehome" and a full URL in url_image.
 */
public class Imag implements Parcelable {
    private String url_image;
    private String type;
    private String url;
    private String media_type;

    public Imag(String url_image, String type, String url, String media_type) {
        this.url_image = url_image;
        this.type = type;
        this.url = url;
        this.media_type = media_type;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Imag(Parcel in) {
        // Any of the four may be null; readString returns null for a null that was written.
        url_image = in.readString();
        type = in.readString();
        url = in.readString();
        media_type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; a new field has to be added in both places.
        dest.writeString(url_image);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(media_type);
    }

    /**
     * Parcelable needs this to rebuild images, including those inside a parcelled Product.
     */
    public static final Creator<Imag> CREATOR = new Creator<Imag>() {
        @Override
        public Imag createFromParcel(Parcel in) {
            return new Imag(in);
        }

        @Override
        public Imag[] newArray(int size) {
            return new Imag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_image() {
        return url_image;
    }

    public String getType() {
        return type;
    }

    public String getMedia_type() {
        return media_type;
    }
}
