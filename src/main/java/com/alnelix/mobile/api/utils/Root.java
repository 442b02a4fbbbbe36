/*
 * String tags compared by value: DataManger passes getMainData to Provider as the tracking
 * argument and caches only responses whose getTraking() equals it. Each of the 46 constants is
 * final except getProfile. Most values repeat the field name, but a few differ, so matching must
 * use the value; a mistyped tag still compiles and simply never matches.
 */
package com.alnelix.mobile.api.utils;

public class Root {
    /**
     * Serves as both the request tag and the value responses are checked against, so changing it
     * changes both sides together.
     */
    public static final String getMainData = "getMainData";
    public static final String getSubCateoryProduct = "getSubCateoryProduct";
    /**
     * The only non-final field: any code can reassign it at run time, changing the tag every later
     * reader sees.
     */
    public static String getProfile = "getProfile";
    /**
     * The value is productDetails, without the get prefix the field name has.
     */
    public static final String getProductDetails = "productDetails";
    public static final String getWishListProduct = "getWishListProduct";
    public static final String getOtpCode = "getOtpCode";
    public static final String setUserProduct = "setUserProduct";
    public static final String setUserPannier = "setUserPannier";
    public static final String getBrandProducts = "getBrandProducts";
    public static final String setLikeProduct = "setLikeProduct";
    public static final String setCancelLikeProduct = "setCancelLikeProduct";
    /**
     * The value is myOrderTraking, not the field name.
     */
    public static final String getOrderTraking = "myOrderTraking";
    /**
     * The value is commandeDetails, without the get prefix.
     */
    public static final String getCommandeDetails = "commandeDetails";
    public static final String getForYouProducts = "getForYouProducts";
    public static final String setOrder = "setOrder";
    public static final String cancelOrder = "cancelOrder";
    public static final String updateProfile = "updateProfile";
    public static final String createSessionfastusers = "createSessionfastusers";
    public static final String updatedSessionfastusers = "updatedSessionfastusers";
    public static final String endSessionfastusers = "endSessionfastusers";
    public static final String getDataEcodym = "getDataEcodym";
    public static final String getDataEcodymProduct = "getDataEcodymProduct";
    public static final String setHewasliProduct = "setHewasliProduct";
    public static final String getCollection = "getCollection";
    public static final String getSearchProductsFilter = "getSearchProductsFilter";
    public static final String setImgReview = "setImgReview";
    public static final String setReviewProduct = "setReviewProduct";
    public static final String editeReviewProduct = "editeReviewProduct";
    public static final String getReviewsProduct = "getReviewsProduct";
    public static final String cancelReviewProduct = "cancelReviewProduct";
    public static final String getSimilairProducts = "getSimilairProducts";
    public static final String setOrdersfeedback = "setOrdersfeedback";
    public static final String getOrderfeedback = "getOrderfeedback";
    public static final String updateOrdersfeedback = "updateOrdersfeedback";
    public static final String setLikeFeed = "setLikeFeed";
    public static final String removeLike = "removeLike";
    public static final String addComment = "addComment";
    public static final String editeComment = "editeComment";
    public static final String destroyComment = "destroyComment";
    public static final String getProductByBarcode = "getProductByBarcode";
    public static final String getPostsfeed = "getPostsfeed";
    public static final String getDymapromoProducts = "getDymapromoProducts";
    public static final String setComplaint = "setComplaint";
    public static final String checkSmsServer = "checkSmsServer";
    public static final String getBrands = "getBrands";
    public static final String getLinkedProducts = "getLinkedProducts";
}
