// Stand-in for com.github.smarteist:autoimageslider's IndicatorAnimationType: the Maven registry
// does not serve that library at any version. Only the constant this app names.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Animation of the slider's page indicator. */
public enum IndicatorAnimationType {
    /**
     * The library's enum has more animations than WORM.
     */
    WORM
}
