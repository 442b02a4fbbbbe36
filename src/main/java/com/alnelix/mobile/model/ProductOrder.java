/*
 * Represents one line of an order: a product, its id, localized names, a price, an image and a
 * quantity. It is parcelable so it can pass between Android components. Gson binds the quantity to
 * the JSON key "quantity", while the code calls it quanCart. The Parcel constructor reads fields
 * in the order writeToParcel writes them, with a presence byte before the nullable price. getTitle
 * picks a localized name from the static MainActivity.profile language.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnelix.mobile.MainActivity;
import com.google.gson.annotations.SerializedName;

public class ProductOrder implements Parcelable {

    Product product;
    int product_id;
    String name_fr;
    String name_ar;
    Double price;
    String image;

    /**
     * Serialized under "quantity". As a primitive int it stays 0 when the key is absent, rather
     * than null.
     */
    @SerializedName("quantity")
    private int quanCart;

    /**
     * Leaves product_id at 0 and the names, price and image null. Those values are then available
     * only through the nested Product.
     */
    public ProductOrder(Product product, int quanCart) {
        this.product = product;
        this.quanCart = quanCart;
    }

    public ProductOrder(Product product, int product_id, String name_fr, String name_ar, Double price, int quanCart) {
        this.product = product;
        this.product_id = product_id;
        this.name_fr = name_fr;
        this.name_ar = name_ar;
        this.price = price;
        this.quanCart = quanCart;
    }

    public ProductOrder(Product product, int product_id, String name_fr, String name_ar, Double price, String image, int quanCart) {
        this.product = product;
        this.product_id = product_id;
        this.name_fr = name_fr;
        this.name_ar = name_ar;
        this.price = price;
        this.image = image;
        this.quanCart = quanCart;
    }

    public ProductOrder(Product product, int product_id, int quanCart) {
        this.product = product;
        this.product_id = product_id;
        this.quanCart = quanCart;
    }

    /**
     * Reads in write order: the nested Product, the id, two names, the price behind a 0/1 presence
     * byte, the image, then the quantity. product_id and quanCart are plain ints with no presence
     * byte.
     */
    protected ProductOrder(Parcel in) {
        product = in.readParcelable(Product.class.getClassLoader());
        product_id = in.readInt();
        name_fr = in.readString();
        name_ar = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        image = in.readString();
        quanCart = in.readInt();
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getQuanCart() {
        return quanCart;
    }

    public void setQuanCart(int quanCart) {
        this.quanCart = quanCart;
    }

    public String getName_fr() {
        return name_fr;
    }

    public void setName_fr(String name_fr) {
        this.name_fr = name_fr;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Uses this order's own name_ar or name_fr, not the nested Product's title. "ar" picks Arabic
     * and any other language picks French.
     */
    public String getTitle() {
        return getProfileLang().equals("ar") ? name_ar : name_fr;
    }

    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(product, flags);
        dest.writeInt(product_id);
        dest.writeString(name_fr);
        dest.writeString(name_ar);
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        dest.writeString(image);
        dest.writeInt(quanCart);
    }

    public static final Creator<ProductOrder> CREATOR = new Creator<ProductOrder>() {
        @Override
        public ProductOrder createFromParcel(Parcel in) {
            return new ProductOrder(in);
        }

        @Override
        public ProductOrder[] newArray(int size) {
            return new ProductOrder[size];
        }
    };
}
