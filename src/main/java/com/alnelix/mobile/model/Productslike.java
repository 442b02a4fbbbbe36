/*
 * Records one like on a product, with the liking user's id, a source and timestamps. It parcels
 * itself so a Product can carry its list of likes. Integer ids travel through writeValue and
 * readValue, which tag each value's type so null survives. Strings use writeString.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Productslike implements Parcelable {

    private String created_at;

    private Integer fastuser_id;

    private Integer id;

    private Integer product_id;

    private String source;

    private String updated_at;

    /**
     * Argument order is created_at, fastuser_id, id, product_id, source, updated_at, the same
     * order the parcel uses.
     */
    public Productslike(String created_at, Integer fastuser_id, Integer id, Integer product_id, String source, String updated_at) {
        this.created_at = created_at;
        this.fastuser_id = fastuser_id;
        this.id = id;
        this.product_id = product_id;
        this.source = source;
        this.updated_at = updated_at;
    }

    /**
     * Ids are read as nullable values in the order writeToParcel writes them.
     */
    protected Productslike(Parcel in) {
        created_at = in.readString();
        fastuser_id = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        product_id = (Integer) in.readValue(Integer.class.getClassLoader());
        source = in.readString();
        updated_at = in.readString();
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getFastuser_id() {
        return fastuser_id;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public String getSource() {
        return source;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(created_at);
        dest.writeValue(fastuser_id);
        dest.writeValue(id);
        dest.writeValue(product_id);
        dest.writeString(source);
        dest.writeString(updated_at);
    }

    /**
     * Product reads its list of likes with createTypedArrayList through this field.
     */
    public static final Creator<Productslike> CREATOR = new Creator<Productslike>() {
        @Override
        public Productslike createFromParcel(Parcel in) {
            return new Productslike(in);
        }

        @Override
        public Productslike[] newArray(int size) {
            return new Productslike[size];
        }
    };
}
