/*
 * Has the same fields as Data, except that the nested product is a Product rather than a Product1.
 */
package com.alnelix.mobile.model

data class EcodymProduct(
    val condition_type: Int,
    val created_at: String,
    val discount_price: Int,
    val id: Int,
    val is_available: Int,
    val note_ar: String,
    val note_fr: String,
    val product: Product,
    val product_id: Int,
    val source: String,
    val updated_at: String
)
