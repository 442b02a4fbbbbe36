package com.alnelix.mobile.utils;

/**
 * Names of the local copies of feed videos kept under the app's "Vendora" folder.
 */
public class VideoCache {

    /**
     * Turns a video URL into a file name by replacing every character that is not a letter, a
     * digit, a dot, a dash or an underscore with an underscore.
     */
    public static String sanitizeFileName(String url) {
        // Different URLs can map to one name: "a/b" and "a?b" both give "a_b".
        return url.replaceAll("[^a-zA-Z0-9._-]", "_");
    }
}
