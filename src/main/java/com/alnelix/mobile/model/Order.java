/*
 * Carries one order (status, prices, address, customer profile, product lines, tracking entries,
 * feedback and a confirmation flag) and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel lays the fields out in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two methods must always
 * change together. Nullable numbers go as a presence byte followed by the value. Nested Parcelable
 * objects and the product list use the Parcel API directly, while profile, address and the
 * tracking list are flattened to JSON strings with Gson.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Order implements Parcelable {
    /**
     * Android calls this to rebuild single orders and arrays of orders when unpacking a Parcel;
     * both methods only delegate.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public Commande getCommande() {
        return commande;
    }



    Integer id;
    Integer status;
    Float shipping_price;
    Integer address_id;
    Float total;
    /**
     * The SerializedName values equal the field names, so the JSON keys are the same as they would
     * be without the annotations.
     */
    @SerializedName("commande")
    Commande commande;

    @SerializedName("ordersfeedback")
    Ordersfeedback ordersfeedback;

    @SerializedName("productOrderArrayList")
    ArrayList<ProductOrder> productOrderArrayList;
    Boolean autoConfirmation;

    public Float getTotal() {
        return total;
    }



    Profile profile;
    Address address;
    Integer ecodym_product_id;
    @SerializedName("trackingArrayList")
    ArrayList<Tracking> trackingArrayList;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one step out of place shifts
     * every later read onto the wrong bytes. Each boxed number starts with a flag byte: 0 means
     * null and no value follows, anything else means the value comes next.
     */
    protected Order(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            shipping_price = null;
        } else {
            shipping_price = in.readFloat();
        }
        if (in.readByte() == 0) {
            address_id = null;
        } else {
            address_id = in.readInt();
        }
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readFloat();
        }
        // readParcelable gives back null when a null object was written, so commande and
        // ordersfeedback may be null after unparceling.
        commande = in.readParcelable(Commande.class.getClassLoader());
        ordersfeedback = in.readParcelable(Ordersfeedback.class.getClassLoader());
        productOrderArrayList = in.createTypedArrayList(ProductOrder.CREATOR);

        byte isAutoConfirmation = in.readByte();

        // Decodes the three-state flag from writeToParcel: 0 gives null, 1 gives true, 2 gives
        // false; for example a stored 2 is not 0, fails the == 1 test and yields false.
        autoConfirmation =  isAutoConfirmation != 0 ? (isAutoConfirmation == 1) : null;
        // profile, address and the tracking list are not Parcelable, so they travel as JSON.
        Gson gson = new Gson();
        // Gson writes a null object as the text null and parses that text back to null, so a
        // missing profile, address or tracking list stays null after the round trip.
        profile = gson.fromJson(in.readString(), Profile.class);
        address = gson.fromJson(in.readString(), Address.class);
        trackingArrayList = gson.fromJson(in.readString(), new TypeToken<ArrayList<Tracking>>() {}.getType());
        // readValue pairs with writeValue, which records its own type tag, so a null product id
        // needs no separate presence byte.
        ecodym_product_id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves total, address_id, commande, ordersfeedback and ecodym_product_id null.
     */
    public Order(Integer id, Profile profile, Address address, Integer status, Float shipping_price,
                 ArrayList<ProductOrder> productOrderArrayList, ArrayList<Tracking> trackingArrayList,
                 Boolean autoConfirmation) {
        this.id = id;
        this.profile = profile;
        this.address = address;
        this.status = status;
        this.shipping_price = shipping_price;
        this.productOrderArrayList = productOrderArrayList;
        this.trackingArrayList = trackingArrayList;
        this.autoConfirmation = autoConfirmation;
    }

    /**
     * Status, prices, commande, feedback and both lists stay null here, so callers of those
     * getters must handle null.
     */
    public Order(Integer id, Profile profile, Address address, Boolean auto_confirmation, Integer ecodym_product_id) {
        this.id = id;
        this.profile = profile;
        this.address = address;
        this.autoConfirmation = auto_confirmation;
        this.ecodym_product_id = ecodym_product_id;
    }

    /**
     * Only the id is set; every other field is null.
     */
    public Order(Integer id) {
        this.id = id;
    }



    public Integer getStatus() {
        return status;
    }

    public Integer getAddress_id() {return address_id;}

    public Integer getId() {
        return id;
    }

    public Profile getProfile() {
        return profile;
    }

    public Address getAddress() {
        return address;
    }

    public Float getShipping_price() {
        return shipping_price;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this order.
     */
    public ArrayList<ProductOrder> getProductOrderArrayList() {
        return productOrderArrayList;
    }

    public ArrayList<Tracking> getTrackingArrayList() {
        return trackingArrayList;
    }

    public Ordersfeedback getOrdersfeedback() {
        return ordersfeedback;
    }

    public void setOrdersfeedback(Ordersfeedback ordersfeedback) {
        this.ordersfeedback = ordersfeedback;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example an id of 42 is written as byte 1 then int 42, while a null id is the single
        // byte 0.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (status == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(status);
        }
        if (shipping_price == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(shipping_price);
        }
        if (address_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(address_id);
        }
        if (total == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeFloat(total);
        }
        // Nested objects and the product list sit between total and the confirmation flag to keep
        // step with the reading constructor; the Parcel encodes a null object or list itself.
        dest.writeParcelable(commande, flags);
        dest.writeParcelable(ordersfeedback, flags);
        dest.writeTypedList(productOrderArrayList);

        // Packs the nullable Boolean into one byte: null as 0, true as 1, false as 2.
        dest.writeByte((byte) (autoConfirmation == null ? 0 : autoConfirmation ? 1 : 2));
        Gson gson = new Gson();
        dest.writeString(gson.toJson(profile));
        dest.writeString(gson.toJson(address));
        dest.writeString(gson.toJson(trackingArrayList));
        dest.writeValue(ecodym_product_id);
    }
}
