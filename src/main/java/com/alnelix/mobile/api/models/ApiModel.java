/*
 * Single Gson-mapped body used in both directions: server replies are unwrapped from
 * ApiResponse.getData into it, and request bodies such as the one RetrieveRunnableSetOrder sends
 * are built with its one- or two-argument constructors. Each annotated field binds to the JSON key
 * in its SerializedName. Any key missing from a reply leaves its field null, so callers must
 * null-check getter results, including the boxed Boolean and Integer values before unboxing. When
 * sending, only the fields a constructor sets hold data; Gson's default settings leave the null
 * rest out of the JSON.
 */
package com.alnelix.mobile.api.models;

import com.alnelix.mobile.model.ArrReview;
import com.alnelix.mobile.model.Brand;
import com.alnelix.mobile.model.Commande;
import com.alnelix.mobile.model.Complaint;
import com.alnelix.mobile.model.EcodymProduct;
import com.alnelix.mobile.model.ListBrands;
import com.alnelix.mobile.model.ListProducts;
import com.alnelix.mobile.model.MainVal;
import com.alnelix.mobile.model.Order;
import com.alnelix.mobile.model.Ordersfeedback;
import com.alnelix.mobile.model.Posts;
import com.alnelix.mobile.model.Product;
import com.alnelix.mobile.model.Productsitem;
import com.alnelix.mobile.model.Profile;
import com.alnelix.mobile.model.Sendimg;
import com.alnelix.mobile.model.Sessionfastuser;
import com.alnelix.mobile.model.SubCategory;
import com.alnelix.mobile.model.ValidateCoupon;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiModel {

    /**
     * failed, status, code and msg carry the outcome of a call; they are boxed so an absent key
     * reads as null rather than false or 0.
     */
    @SerializedName("failed")
    Boolean failed;

    @SerializedName("status")
    String status;

    @SerializedName("deviceId")
    String deviceId;

    /**
     * The key is spelled "verstion" and must match the server exactly for the value to arrive.
     */
    @SerializedName("verstion")
    String verstion;

    @SerializedName("msg")
    String msg;

    @SerializedName("code")
    Integer code;

    @SerializedName("coupon")
    String coupon;

    @SerializedName("validateCoupon")
    ValidateCoupon validateCoupon;

    /**
     * traking travels alongside a profile or an order in the two-argument constructors below.
     */
    @SerializedName("traking")
    String traking;

    @SerializedName("sessionfastuser")
    Sessionfastuser sessionfastuser;

    @SerializedName("listwilayas")
    ListWilayasModel listwilayas;

    @SerializedName("listproducts")
    ListProductsModel listproducts;

    @SerializedName("profile")
    Profile profile;

    @SerializedName("commandes")
    ArrayList<Commande> commandes;

    /**
     * Both keys start with a capital letter; Gson keys are case-sensitive, so the JSON must use
     * exactly these spellings.
     */
    @SerializedName("ListOrdersArchiffe")
    ArrayList<Order> ListOrdersArchiffe;

    @SerializedName("ListOrdersEncour")
    ArrayList<Order> ListOrdersEncour;

    @SerializedName("order")
    Order order;

    /**
     * Two distinct keys, orderfeedback and ordersfeedback, fill two separate fields of the same
     * type, each with its own getter. The Ordersfeedback constructor fills only ordersfeedback.
     */
    @SerializedName("orderfeedback")
    Ordersfeedback orderfeedback;

    @SerializedName("ordersfeedback")
    Ordersfeedback ordersfeedback;

    @SerializedName("complaint")
    Complaint complaint;

    @SerializedName("product")
    Product product;

    @SerializedName("posts")
    Posts posts;

    @SerializedName("review")
    ArrReview review;

    @SerializedName("arrReviews")
    ArrayList<ArrReview> arrReviews;

    @SerializedName("brand")
    Brand brand;

    /**
     * The JSON key "collection" lands in listCollections, which getCollection returns.
     */
    @SerializedName("collection")
    ListCollections listCollections;

    @SerializedName("productsitem")
    Productsitem productsitem;

    @SerializedName("listCategories")
    ListCategories listCategories;

    @SerializedName("isTryMax")
    Boolean isTryMax;

    @SerializedName("sendimg")
    Sendimg sendimg;

    @SerializedName("mainVal")
    ArrayList<MainVal> mainVal;


    /**
     * With no SerializedName, Gson matches these four by their exact field names. listProducts
     * therefore differs from the "listproducts" key above only in case, and each has its own
     * getter, getListproducts and getListProducts.
     */
    SubCategory subCategory;

    ListBrands listBrands;

    ListProducts listProducts;

    EcodymProduct ecodymProduct;

    public ApiModel(Sessionfastuser sessionfastuser) {
        this.sessionfastuser = sessionfastuser;
    }

    public ApiModel(Order order) {
        this.order = order;
    }

    public ApiModel(Ordersfeedback ordersfeedback) {
        this.ordersfeedback = ordersfeedback;
    }

    public ApiModel(Profile profile) {
        this.profile = profile;
    }

    /**
     * Pairs a tracking string with a profile; the order variant below does the same with an order.
     */
    public ApiModel(String traking, Profile profile) {
        this.traking = traking;
        this.profile = profile;
    }

    public ApiModel(String traking, Order order) {
        this.traking = traking;
        this.order = order;
    }

    public ApiModel(Complaint complaint) {
        this.complaint = complaint;
    }

    public ApiModel(ArrReview review) {
        this.review = review;
    }

    public ApiModel(Sendimg sendimg) {
        this.sendimg = sendimg;
    }

    public ApiModel(Product product) {
        this.product = product;
    }

    public Sessionfastuser getSessionfastuser() {
        return sessionfastuser;
    }

    public Ordersfeedback getOrderfeedback() {
        return orderfeedback;
    }

    public Ordersfeedback getOrdersfeedback() {
        return ordersfeedback;
    }

    public ArrayList<ArrReview> getArrReviews() {
        return arrReviews;
    }

    public String getStatus() {
        return status;
    }

    public ListBrands getListBrands() {
        return listBrands;
    }

    public Posts getPosts() {
        return posts;
    }

    public Integer getCode() {
        return code;
    }

    public Boolean getFailed() {
        return failed;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Productsitem getProductsitem() {
        return productsitem;
    }

    public Brand getBrand() {
        return brand;
    }

    public String getVerstion() {
        return verstion;
    }

    public ArrayList<Commande> getCommandes() {
        return commandes;
    }

    public ListCollections getCollection() {
        return listCollections;
    }

    public ListWilayasModel getListwilayas() {
        return listwilayas;
    }

    /**
     * The getter name differs from its key, which is "mainVal".
     */
    public ArrayList<MainVal> getListMainVal() {
        return mainVal;
    }

    public ListProductsModel getListproducts() {
        return listproducts;
    }

    public ListProducts getListProducts() {
        return listProducts;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public ListCategories getListCategories() {
        return listCategories;
    }

    public Boolean getIsTryMax() {
        return isTryMax;
    }

    public String getTraking() {
        return traking;
    }

    public Profile getProfile() {
        return profile;
    }

    public Order getOrder() {
        return order;
    }

    public Product getProduct() {
        return product;
    }

    public EcodymProduct getEcodymProduct() {
        return ecodymProduct;
    }

    /**
     * The only setter: replaces the profile on an existing instance, for example before sending it
     * again.
     */
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getMsg() {
        return msg;
    }

}
