package com.alnelix.mobile.model

/**
 * A received push notification as stored in the "NotificationPreferences" preferences (a JSON
 * array). data holds the payload keys "data", "product", "order", "root" and "query".
 */
data class Notification(
    val title: String?,
    val message: String?,
    val timestamp: String?,
    val data: Map<String, String>?
)
