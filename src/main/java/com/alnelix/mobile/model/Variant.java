/*
 * Moves one variant kind and its product variants through a Parcel, so the group can travel inside
 * a ProductVariant. The constructor must read the fields in the same order writeToParcel writes
 * them: type first, then the typed list.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Kind of variant of a product (type 1 size, 2 colour, 3 pack) with every product variant of that
 * kind. Parcelled inside ProductVariant.
 */
public class Variant implements Parcelable {
    private int type;
    private List<ProductVariant> productvariants;

    protected Variant(Parcel in) {
        type = in.readInt();
        // createTypedArrayList pairs with writeTypedList, and a list written as null reads back as
        // null.
        productvariants = in.createTypedArrayList(ProductVariant.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeTypedList(productvariants);
    }

    public static final Creator<Variant> CREATOR = new Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel in) {
            return new Variant(in);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public List<ProductVariant> getProductvariants() {
        return productvariants;
    }
}
