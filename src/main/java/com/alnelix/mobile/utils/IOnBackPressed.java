package com.alnelix.mobile.utils;

/**
 * Implemented by fragments that handle the back key themselves; MainActivity forwards the press
 * to whichever one has registered its static iOnBackPressed field.
 */
public interface IOnBackPressed {
    /**
     * Called instead of the default back handling while the fragment is registered.
     */
    void onBackPressed();
}
