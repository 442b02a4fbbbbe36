/*
 * Holds the feedback for one order (a note, a source string and several nullable integer values)
 * and makes it Parcelable so it can be written inside an Order parcel. writeToParcel and the
 * Parcel constructor share one field sequence: id, order_id, note, the four r_ fields,
 * recommend_service, then source. Nullable integers use a presence byte before the value, while
 * the two strings are written directly because Parcel strings carry null themselves. Every field
 * except id has a setter, so an instance is built once through a constructor and then edited in
 * place.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Ordersfeedback implements Parcelable {
    /**
     * Order's constructor reaches this through readParcelable, which looks up the CREATOR field on
     * the class.
     */
    public static final Parcelable.Creator<Ordersfeedback> CREATOR = new Parcelable.Creator<Ordersfeedback>() {
        @Override
        public Ordersfeedback createFromParcel(Parcel source) {
            return new Ordersfeedback(source);
        }

        @Override
        public Ordersfeedback[] newArray(int size) {
            return new Ordersfeedback[size];
        }
    };
    /**
     * id has no setter, so it is fixed by the public constructor or by unparceling.
     */
    private Integer id;
    private Integer order_id;
    private String note;
    private Integer r_services;
    private Integer r_products;
    private Integer r_cs;
    private Integer r_delivery;
    private Integer recommend_service;
    private String source;

    /**
     * Takes every field in the same order as the parcel layout; each argument is a boxed or String
     * type and may be null.
     */
    public Ordersfeedback(Integer id, Integer order_id, String note, Integer r_services, Integer r_products, Integer r_cs, Integer r_delivery, Integer recommend_service, String source) {
        this.id = id;
        this.order_id = order_id;
        this.note = note;
        this.r_services = r_services;
        this.r_products = r_products;
        this.r_cs = r_cs;
        this.r_delivery = r_delivery;
        this.recommend_service = recommend_service;
        this.source = source;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public String getNote() {
        return note;
    }

    public Integer getR_services() {
        return r_services;
    }

    public Integer getR_products() {
        return r_products;
    }

    public Integer getR_cs() {
        return r_cs;
    }

    public Integer getR_delivery() {
        return r_delivery;
    }

    public Integer getRecommend_service() {
        return recommend_service;
    }

    public String getSource() {
        return source;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setR_services(Integer r_services) {
        this.r_services = r_services;
    }

    public void setR_products(Integer r_products) {
        this.r_products = r_products;
    }

    public void setR_cs(Integer r_cs) {
        this.r_cs = r_cs;
    }

    public void setR_delivery(Integer r_delivery) {
        this.r_delivery = r_delivery;
    }

    public void setRecommend_service(Integer recommend_service) {
        this.recommend_service = recommend_service;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Must read in the same order that writeToParcel writes; a flag byte of 0 means the integer is
     * null and no int follows, so the matching readInt is skipped.
     */
    protected Ordersfeedback(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            order_id = null;
        } else {
            order_id = in.readInt();
        }
        // note sits between order_id and r_services in the layout and is read without a flag,
        // since readString returns null for a string written as null.
        note = in.readString();
        if (in.readByte() == 0) {
            r_services = null;
        } else {
            r_services = in.readInt();
        }
        if (in.readByte() == 0) {
            r_products = null;
        } else {
            r_products = in.readInt();
        }
        if (in.readByte() == 0) {
            r_cs = null;
        } else {
            r_cs = in.readInt();
        }
        if (in.readByte() == 0) {
            r_delivery = null;
        } else {
            r_delivery = in.readInt();
        }
        if (in.readByte() == 0) {
            recommend_service = null;
        } else {
            recommend_service = in.readInt();
        }
        // source is the last item in the layout; a new field added after it needs a matching write
        // at the end of writeToParcel.
        source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (order_id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(order_id);
        }
        // writeString accepts null, so note needs no presence byte.
        dest.writeString(note);
        if (r_services == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(r_services);
        }
        if (r_products == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(r_products);
        }
        // For example r_cs = 4 is written as byte 1 then int 4, and a null r_cs as byte 0 alone;
        // the reader uses that single byte to decide whether an int follows.
        if (r_cs == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(r_cs);
        }
        if (r_delivery == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(r_delivery);
        }
        if (recommend_service == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(recommend_service);
        }
        dest.writeString(source);

    }
}
