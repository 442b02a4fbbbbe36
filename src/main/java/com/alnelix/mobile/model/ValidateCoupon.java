/*
 * Mutable holder for a coupon check result: the coupon's id and code, a discount type and value, a
 * minimum value, a duration type, a valid-to string and a valid flag. The constructor sets all
 * eight fields, and each field has a plain getter and setter. Nothing here validates or interprets
 * the values, so callers decide what the type codes and the valid_to format mean.
 */
package com.alnelix.mobile.model;

public class ValidateCoupon {
    private Integer id;
    private String coupon_code;
    private Integer discount_type;
    /**
     * Double keeps fractional discounts; min_value, by contrast, is a whole Integer.
     */
    private Double discount_value;
    private Integer min_value;
    private Integer duration_type;
    /**
     * Kept as a raw string; nothing in this class parses it as a date.
     */
    private String valid_to;
    /**
     * Boxed Boolean may be null; testing getValid() directly in an if unboxes it and throws on
     * null.
     */
    private Boolean valid;
    public ValidateCoupon(Integer id, String coupon_code, Integer discount_type, Double discount_value, Integer min_value, Integer duration_type, String valid_to, Boolean valid) {
        this.id = id;
        this.coupon_code = coupon_code;
        this.discount_type = discount_type;
        this.discount_value = discount_value;
        this.min_value = min_value;
        this.duration_type = duration_type;
        this.valid_to = valid_to;
        this.valid = valid;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public Boolean getValid() {
        return valid;
    }

    public String getValid_to() {
        return valid_to;
    }

    public Integer getId() {
        return id;
    }

    public Integer getDiscount_type() {
        return discount_type;
    }

    public Integer getMin_value() {
        return min_value;
    }

    public Integer getDuration_type() {
        return duration_type;
    }


    public Double getDiscount_value() {
        return discount_value;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDiscount_type(Integer discount_type) {
        this.discount_type = discount_type;
    }

    public void setMin_value(Integer min_value) {
        this.min_value = min_value;
    }

    public void setDuration_type(Integer duration_type) {
        this.duration_type = duration_type;
    }

    public void setDiscount_value(Double discount_value) {
        this.discount_value = discount_value;
    }
}
