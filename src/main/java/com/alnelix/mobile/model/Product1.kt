/*
 * Holds one product's record in read-only fields, with images, likes and untyped reviews as nested
 * lists; as a data class it gets equals, hashCode, toString and copy built from every constructor
 * property.
 */
package com.alnelix.mobile.model

/**
 * No property has a default or a nullable type, so every argument must be a non-null value;
 * equality compares all fields, the lists included.
 */
data class Product1(
    val admin_id: Int,
    val amsghi: Int,
    val barcode: String,
    val brand_id: Int,
    val colors: String,
    val copyin_stock: Int,
    val created_at: String,
    val deleted_at: String,
    val description: String,
    val discount_period: String,
    val discount_price: Int,
    val fb_pixel: Int,
    val guarantee_id: Int,
    val id: Int,
    val idvideoyou: String,
    val img_status: Int,
    val imgs: List<Imag>,
    val in_stock: Int,
    val in_stock_website: Int,
    val link: String,
    val location: String,
    val madein: String,
    val original_price: Int,
    val pack: String,
    val productsitem_id: Int,
    val quantity: Int,
    val selling_speed: Double,
    val smuledescription_ar: String,
    val smuledescription_fr: String,
    val status: Int,
    val subcategory_id: Int,
    val sync: Int,
    val tags: String,
    val title_ar: String,
    val title_fr: String,
    val updated_at: String,
    val valide_stock: Int,
    val weight: Double,
    val average_rating: String,
    val liked: Boolean,
    val productslikes: List<Productslike>,
    val reviews: List<Any>
)
