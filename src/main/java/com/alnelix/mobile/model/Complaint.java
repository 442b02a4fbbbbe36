package com.alnelix.mobile.model;

/**
 * Complaint about an ordered product, or a suggestion (no order or product, profile_id set), sent
 * in the setComplaint body. img1..3 are the file names and imageToBase64_1..3 the Base64 images.
 */
public class Complaint {
    private String order_id;
    /**
     * Boxed so a suggestion can leave it null. Gson skips null fields by default, so a
     * suggestion's order and product are left out of the body.
     */
    private Integer product_id;
    private int type;
    private String description;
    private String img1;
    private String img2;
    private String img3;
    private String imageToBase64_1;
    private String imageToBase64_2;
    private String imageToBase64_3;
    private String profile_id;

    public Complaint(String order_id, Integer product_id, int type, String description, String img1, String img2, String img3,
                     String imageToBase64_1, String imageToBase64_2, String imageToBase64_3, String profile_id) {
        this.order_id = order_id;
        this.product_id = product_id;
        this.type = type;
        this.description = description;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imageToBase64_1 = imageToBase64_1;
        this.imageToBase64_2 = imageToBase64_2;
        this.imageToBase64_3 = imageToBase64_3;
        this.profile_id = profile_id;
    }
}
