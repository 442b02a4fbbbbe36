/*
 * Holds the service base URL and API key as shared constants.
 */
package com.alnelix.mobile.api.utils;

public class Credentials {

    public static final String BASE_URL = "https://shop-api.example/api/";
    public static final String API_KEY = "YOUR_API_KEY";
}
