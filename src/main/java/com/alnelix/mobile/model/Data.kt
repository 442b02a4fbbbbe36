/*
 * Holds one record's condition type, discount price, availability flag, two note strings, source
 * and timestamps, plus a nested Product1 and product_id.
 */
package com.alnelix.mobile.model

data class Data(
    val condition_type: Int,
    val created_at: String,
    val discount_price: Int,
    val id: Int,
    val is_available: Int,
    val note_ar: String,
    val note_fr: String,
    val product: Product1,
    val product_id: Int,
    val source: String,
    val updated_at: String
)
