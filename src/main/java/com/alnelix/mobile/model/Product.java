/*
 * Holds one catalogue product, filled from JSON through Gson and passed between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel stores no field names. Nullable numbers travel as a presence byte followed by
 * the value, and the two Booleans travel as a single three-state byte. Display helpers turn the
 * rating, rating count and like count into short strings. getTitle and getSmuledescription pick
 * Arabic or French text from the language of the static MainActivity.profile, and equality and
 * hashing use only id.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnelix.mobile.MainActivity;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Product implements Parcelable {

    Integer id;

    Integer status;

    Integer subcategory_id;

    Integer guarantee_id;

    Integer profile_id;

    Integer in_stock;

    String barcode;

    /**
     * Bound to the JSON key "brand". brand_name below is a separate string field and is not
     * derived from this object.
     */
    @SerializedName("brand")
    Brand brand;

    String brand_name;

    String model;

    /**
     * Written with writeTypedList and read back with ProductVariant.CREATOR. Each variant parcels
     * its own Product in turn, so writeToParcel goes down through every level that is set.
     */
    List<ProductVariant> productvariants;

    /**
     * Prices and rating are boxed Floats, so a value absent from the JSON stays null. The Parcel
     * code keeps that null with a 0 presence byte.
     */
    Float discount_price;

    Float original_price;

    Float average_rating;

    Integer rating_count;

    String description;

    String title_fr;

    String title_ar;

    String smuledescription_fr;

    String smuledescription_ar;

    String img1;
    String img2;
    String img3;
    String imageToBase641;
    String imageToBase642;
    String imageToBase643;

    String idvideoyou;

    Integer productslikes_count;

    String amsghi;

    String madein;

    Boolean liked;

    Integer quanCart;
    Boolean isNotChanged;

    private String productsitem_id;

    private String pack;
    private Integer brand_id;

    /**
     * Gson fills this list from the JSON key "imgs".
     */
    @SerializedName("imgs")
    ArrayList<Imag> arrImag;

    /**
     * Gson fills this list from the JSON key "Productslike", with a capital P.
     */
    @SerializedName("Productslike")
    ArrayList<Productslike> productslikes;

    /**
     * writeToParcel does not write this field, so a Product rebuilt from a Parcel has a null pivot
     * even when the source had one.
     */
    Pivot pivot;

    /**
     * Builds a product from the given values only. id stays null, so equals treats this product as
     * equal to any other product whose id is also null.
     */
    public Product(Integer profile_id, String title_fr, String barcode, String brand_name, String model, String smuledescription_fr,
                   String description, Integer quanCart,
                   String img1, String img2, String img3, String imageToBase641, String imageToBase642, String imageToBase643) {
        this.profile_id = profile_id;
        this.title_fr = title_fr;
        this.barcode = barcode;
        this.brand_name = brand_name;
        this.model = model;
        this.smuledescription_fr = smuledescription_fr;
        this.description = description;
        this.quanCart = quanCart;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imageToBase641 = imageToBase641;
        this.imageToBase642 = imageToBase642;
        this.imageToBase643 = imageToBase643;
    }

    public Product(String title_fr, String amsghi) {
        this.title_fr = title_fr;
        this.amsghi = amsghi;
    }

    public Product() {
    }

    /**
     * An id-only instance is enough for equals, hashCode and list lookups, since those compare
     * nothing else.
     */
    public Product(Integer id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For each nullable number, a 0
     * byte means null and any other byte means the value follows. Inserting or moving one read
     * shifts every later field.
     */
    public Product(Parcel in) {
        title_fr = in.readString();
        title_ar = in.readString();
        smuledescription_fr = in.readString();
        smuledescription_ar = in.readString();
        description = in.readString();
        idvideoyou = in.readString();
        madein = in.readString();
        amsghi = in.readString();
        img1 = in.readString();
        img2 = in.readString();
        img3 = in.readString();
        imageToBase641 = in.readString();
        imageToBase642 = in.readString();
        imageToBase643 = in.readString();
        barcode = in.readString();
        brand_name = in.readString();
        model = in.readString();
        if (in.readByte() == 0) {
            original_price = null;
        } else {
            original_price = in.readFloat();
        }
        if (in.readByte() == 0) {
            discount_price = null;
        } else {
            discount_price = in.readFloat();
        }
        if (in.readByte() == 0) {
            average_rating = null;
        } else {
            average_rating = in.readFloat();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            productslikes_count = null;
        } else {
            productslikes_count = in.readInt();
        }
        if (in.readByte() == 0) {
            rating_count = null;
        } else {
            rating_count = in.readInt();
        }
        if (in.readByte() == 0) {
            subcategory_id = null;
        } else {
            subcategory_id = in.readInt();
        }
        if (in.readByte() == 0) {
            quanCart = null;
        } else {
            quanCart = in.readInt();
        }
        if (in.readByte() == 0) {
            guarantee_id = null;
        } else {
            guarantee_id = in.readInt();
        }
        if (in.readByte() == 0) {
            profile_id = null;
        } else {
            profile_id = in.readInt();
        }
        if (in.readByte() == 0) {
            in_stock = null;
        } else {
            in_stock = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // Brand and the three lists come after the numbers. Their class loaders and CREATORs must
        // match the types written in writeToParcel.
        brand = in.readParcelable(Brand.class.getClassLoader());
        productvariants = in.createTypedArrayList(ProductVariant.CREATOR);
        if (in.readByte() == 0) {
            brand_id = null;
        } else {
            brand_id = in.readInt();
        }
        pack = in.readString();
        productsitem_id = in.readString();
        arrImag = in.createTypedArrayList(Imag.CREATOR);
        productslikes = in.createTypedArrayList(Productslike.CREATOR);
        // A 0 byte gives null. Otherwise only 1 gives true, so 2, or any other non-zero byte,
        // gives false.
        byte tmpLiked = in.readByte();
        liked = tmpLiked == 0 ? null : tmpLiked == 1;
        byte tmpIsNotChanged = in.readByte();
        isNotChanged = tmpIsNotChanged == 0 ? null : tmpIsNotChanged == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title_fr);
        dest.writeString(title_ar);
        dest.writeString(smuledescription_fr);
        dest.writeString(smuledescription_ar);
        dest.writeString(description);
        dest.writeString(idvideoyou);
        dest.writeString(madein);
        dest.writeString(amsghi);
        dest.writeString(img1);
        dest.writeString(img2);
        dest.writeString(img3);
        dest.writeString(imageToBase641);
        dest.writeString(imageToBase642);
        dest.writeString(imageToBase643);
        dest.writeString(barcode);
        dest.writeString(brand_name);
        dest.writeString(model);
        if (original_price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(original_price);
        }
        if (discount_price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(discount_price);
        }
        if (average_rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(average_rating);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (productslikes_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productslikes_count);
        }
        if (rating_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rating_count);
        }
        if (subcategory_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subcategory_id);
        }
        if (quanCart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quanCart);
        }
        if (guarantee_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(guarantee_id);
        }
        if (profile_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(profile_id);
        }
        if (in_stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(in_stock);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeParcelable(brand, flags);
        dest.writeTypedList(productvariants);
        if (brand_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brand_id);
        }
        dest.writeString(pack);
        dest.writeString(productsitem_id);
        dest.writeTypedList(arrImag);
        dest.writeTypedList(productslikes);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (liked == null ? 0 : liked ? 1 : 2));
        dest.writeByte((byte) (isNotChanged == null ? 0 : isNotChanged ? 1 : 2));
    }

    /**
     * Android uses this static field to rebuild Products from a Parcel. readParcelable in
     * ProductVariant and ProductOrder reaches it through Product's class loader.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Locale.FRANCE gives a comma as the decimal separator, with one decimal, so 3.47 gives "3,5".
     */
    public String getAverage_rating_Format() {
        return String.format(Locale.FRANCE, "%.1f", average_rating);
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    /**
     * Shortens the count and wraps it in parentheses. A null count gives "(0)", and a count below
     * 1000 is shown whole. Larger counts are cut down to one decimal, not rounded: 1250 / 100 =
     * 12.5, floor 12, / 10 = 1.2, giving "(1.2k)". 2,560,000 gives floor(25.6) / 10 = 2.5, giving
     * "(2.5M)".
     */
    public String getRating_count_Format() {
        if (rating_count == null) {
            return "(0)";
        }
        if (rating_count < 1000) {
            return "(" + rating_count + ")";
        } else {
            if (rating_count < 1000000) {
                // A comma from the default locale becomes a point, and then ".0" is dropped. So
                // 1000 gives "(1k)" and 10000 gives "(10k)".
                return String.format("(%.1fk)", Math.floor(rating_count / 100.0) / 10.0).replace(",", ".").replace(".0", "");
            } else {
                return String.format("(%.1fM)", Math.floor(rating_count / 100000.0) / 10.0).replace(",", ".").replace(".0", "");
            }
        }
    }

    public Integer getRating_count() {
        return rating_count;
    }

    public Boolean getLiked() {
        return liked;
    }

    public Brand getBrand() {
        return brand;
    }

    public Integer getBrand_id() {
        return brand_id;
    }

    public String getAmsghi() {
        return amsghi;
    }

    public List<ProductVariant> getProductVariants() {
        return productvariants;
    }

    public String getProductsitem_id() {
        return productsitem_id;
    }

    public Integer getLikes() {
        return productslikes_count;
    }

    public void setLikes(Integer likes) {
        this.productslikes_count = likes;
    }

    /**
     * Overrides the French grouping symbol with a comma, so 12345 gives "12,345". A null count
     * gives "0".
     */
    public String formatLikes() {
        if (productslikes_count == null)
            return "0";

        DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("fr", "FR"));
        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back on the
        // formatter before the comma takes effect.
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        formatter.setDecimalFormatSymbols(symbols);
        return formatter.format(productslikes_count.intValue());
    }

    /**
     * Returns title_ar only when the profile language is exactly "ar"; any other language falls
     * back to title_fr. MainActivity.profile must be set before this is called.
     */
    public String getTitle() {
        return getProfileLang().equals("ar") ? title_ar : title_fr;
    }

    /**
     * Shared by getTitle and getSmuledescription. It reads the static profile on each call, so a
     * language change applies to the next call without rebuilding the product.
     */
    private String getProfileLang() {
        return MainActivity.profile.getLang();
    }

    /**
     * Follows the same language rule as getTitle, applied to the two smuledescription fields.
     */
    public String getSmuledescription() {
        return getProfileLang().equals("ar") ? smuledescription_ar : smuledescription_fr;
    }

    public String getSmuledescription_fr() {
        return smuledescription_fr;
    }

    public String getSmuledescription_ar() {
        return smuledescription_ar;
    }

    public String getDescription() {
        return description;
    }

    public String getIdvideoyou() {
        return idvideoyou;
    }

    public Float getOriginal_price() {
        return original_price;
    }

    public Float getDiscount_price() {
        return discount_price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSubcategory_id() {
        return subcategory_id;
    }

    public ArrayList<Imag> getArrImag() {
        return arrImag;
    }

    public Integer getQuanCart() {
        return quanCart;
    }

    public void setQuanCart(Integer quanCart) {
        this.quanCart = quanCart;
    }

    public Integer getGuarantee_id() {
        return guarantee_id;
    }

    public Boolean getNotChanged() {
        return isNotChanged;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIn_stock() {
        return in_stock;
    }

    public Pivot getPivot() {
        return pivot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Product product = (Product) o;
        return Objects.equals(id, product.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
