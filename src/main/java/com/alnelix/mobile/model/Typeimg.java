package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stored image of a user or a review; url is the file name only, the callers add the folder.
 */
public class Typeimg implements Parcelable {
    private String url;

    /**
     * Reads in the order writeToParcel writes; a new field must be added to both in the same
     * position.
     */
    protected Typeimg(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<Typeimg> CREATOR = new Creator<Typeimg>() {
        @Override
        public Typeimg createFromParcel(Parcel in) {
            return new Typeimg(in);
        }

        @Override
        public Typeimg[] newArray(int size) {
            return new Typeimg[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: no file descriptors are parcelled.
        return 0;
    }

    public String getUrl() {
        return url;
    }
}
