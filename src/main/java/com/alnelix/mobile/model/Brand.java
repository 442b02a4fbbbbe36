package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Product brand, read from JSON and parcelled inside Product. banner is a file name under the
 * file manager folder.
 */
public class Brand implements Parcelable {
    private Integer id;
    private String name_fr;
    private String name_ar;
    private String banner;

    /**
     * Reads the fields in the order writeToParcel writes them; id is preceded by a 0/1 null flag.
     */
    protected Brand(Parcel in) {
        // A 0 byte means the id was null; any other byte means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name_fr = in.readString();
        name_ar = in.readString();
        banner = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // Each string may be null; writeString and readString carry null through.
        dest.writeString(name_fr);
        dest.writeString(name_ar);
        dest.writeString(banner);
    }

    /**
     * Parcelable needs this to rebuild a Brand, including one inside a parcelled Product.
     */
    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    /**
     * "ar" selects name_ar and every other language selects name_fr.
     */
    public String getName(String lang) {
        // equals is called on the literal, so a null lang is allowed and selects name_fr.
        return "ar".equals(lang) ? name_ar : name_fr;
    }

    public String getName_fr() {
        return name_fr;
    }

    public String getBanner() {
        return banner;
    }
}
