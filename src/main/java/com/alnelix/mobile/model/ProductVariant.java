/*
 * Links a product to a variant with a string value and timestamps. It parcels itself so it can sit
 * in Product's variant list. The only constructor reads a Parcel and matches writeToParcel field
 * for field. The three ids use a 0/1 presence byte; the other fields are strings and nested
 * parcelables.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductVariant implements Parcelable {

    private Integer id;

    private Integer product_id;

    private Integer variant_id;

    private String value;

    private String created_at;

    private String updated_at;

    /**
     * Written after the three strings and before product. Both are written with writeParcelable,
     * which also carries a null through the parcel.
     */
    private Variant variant;

    /**
     * Holds a full Product, which writes its own variant list in turn. Parcelling a variant
     * therefore descends through every nested level that is set.
     */
    private Product product;

    protected ProductVariant(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            product_id = null;
        } else {
            product_id = in.readInt();
        }
        if (in.readByte() == 0) {
            variant_id = null;
        } else {
            variant_id = in.readInt();
        }
        value = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        variant = in.readParcelable(Variant.class.getClassLoader());
        product = in.readParcelable(Product.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (product_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(product_id);
        }
        if (variant_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(variant_id);
        }
        dest.writeString(value);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeParcelable(variant, flags);
        dest.writeParcelable(product, flags);
    }

    public static final Creator<ProductVariant> CREATOR = new Creator<ProductVariant>() {
        @Override
        public ProductVariant createFromParcel(Parcel in) {
            return new ProductVariant(in);
        }

        @Override
        public ProductVariant[] newArray(int size) {
            return new ProductVariant[size];
        }
    };

    public String getValue() {
        return value;
    }

    public Variant getVariant() {
        return variant;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
