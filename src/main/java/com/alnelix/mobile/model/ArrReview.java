/*
 * Carries one product review: an author id and embedded author, text, rating, dates, two image
 * lists and replies. It can be passed between Android components as a Parcelable. CREATOR rebuilds
 * an instance through the protected Parcel constructor, which must read values in exactly the
 * order writeToParcel writes them. Only some fields cross the parcel, and the rest come back as
 * defaults. The short constructor takes an arrSendimg list, and the long one fills every field
 * except valide.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArrReview implements Parcelable {
    /**
     * Required by Parcelable. Android looks up this static field by name to recreate ArrReview
     * objects and arrays.
     */
    public static final Creator<ArrReview> CREATOR = new Creator<ArrReview>() {
        @Override
        public ArrReview createFromParcel(Parcel in) {
            return new ArrReview(in);
        }

        @Override
        public ArrReview[] newArray(int size) {
            return new ArrReview[size];
        }
    };
    /**
     * Both lists start empty, but any constructor may replace them with the list it is given,
     * including null.
     */
    @SerializedName("typeimgs")
    ArrayList<Typeimg> typeimgs = new ArrayList<>();
    ArrayList<Sendimg> arrSendimg = new ArrayList<>();
    private int valide;
    private String comment;
    private String created_at;
    private Fastuser fastuser;
    private int fastuser_id;
    private int id;
    private String img;
    private int product_id;
    private int rating;
    private List<Repliesreview> repliesreviews;
    private String source;
    private String updated_at;

    /**
     * Leaves typeimgs as the empty default, and leaves created_at, img, source, updated_at,
     * fastuser and repliesreviews null.
     */
    public ArrReview(int fastuser_id, String comment,
                     int product_id, int rating,
                     ArrayList<Sendimg> arrSendimg, int id) {
        this.comment = comment;
        this.fastuser_id = fastuser_id;
        this.id = id;
        this.product_id = product_id;
        this.rating = rating;
        this.arrSendimg = arrSendimg;
    }

    /**
     * Reads in the same order writeToParcel writes: comment, created_at, fastuser_id, id, img,
     * product_id, rating, source, updated_at, then the two typed lists. Swapping two reads of the
     * same type silently mixes values, and a type mismatch misreads everything after it. valide,
     * fastuser and repliesreviews are not read, so they become 0, null and null.
     */
    protected ArrReview(Parcel in) {
        comment = in.readString();
        created_at = in.readString();
        fastuser_id = in.readInt();
        id = in.readInt();
        img = in.readString();
        product_id = in.readInt();
        rating = in.readInt();
        source = in.readString();
        updated_at = in.readString();
        // A list written as null by writeTypedList comes back here as null, not as an empty list.
        typeimgs = in.createTypedArrayList(Typeimg.CREATOR);
        arrSendimg = in.createTypedArrayList(Sendimg.CREATOR);
    }

    public ArrReview(String comment, String created_at, Fastuser fastuser, int fastuser_id, int id, String img, int product_id, int rating, List<Repliesreview> repliesreviews, String source, String updated_at, ArrayList<Typeimg> typeimgs, ArrayList<Sendimg> arrSendimg) {
        this.comment = comment;
        this.created_at = created_at;
        this.fastuser = fastuser;
        this.fastuser_id = fastuser_id;
        this.id = id;
        this.img = img;
        this.product_id = product_id;
        this.rating = rating;
        this.repliesreviews = repliesreviews;
        this.source = source;
        this.updated_at = updated_at;
        this.typeimgs = typeimgs;
        this.arrSendimg = arrSendimg;
    }

    /**
     * Returns the raw int, not a boolean, despite the is prefix. No setter or parcel step assigns
     * it.
     */
    public int isValide() {
        return valide;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Fastuser getFastuser() {
        return fastuser;
    }

    public int getFastuser_id() {
        return fastuser_id;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getRating() {
        return rating;
    }

    public List<Repliesreview> getRepliesreviews() {
        return repliesreviews;
    }

    public String getSource() {
        return source;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Returns the live list, so a caller's changes show up in this review and in any later parcel.
     */
    public ArrayList<Typeimg> getTypeimgs() {
        return typeimgs;
    }

    public ArrayList<Sendimg> getArrSendimg() {
        return arrSendimg;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(created_at);
        dest.writeInt(fastuser_id);
        dest.writeInt(id);
        dest.writeString(img);
        dest.writeInt(product_id);
        dest.writeInt(rating);
        dest.writeString(source);
        dest.writeString(updated_at);
        dest.writeTypedList(typeimgs);
        dest.writeTypedList(arrSendimg);
    }
}
