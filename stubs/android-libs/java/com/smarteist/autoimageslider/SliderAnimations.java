// Stand-in for com.github.smarteist:autoimageslider's SliderAnimations: the Maven registry does not
// serve that library at any version. Only the constant this app names.
package com.smarteist.autoimageslider;

/** Page transform used when the slider changes page. */
public enum SliderAnimations {
    /**
     * The library's enum has many more transforms.
     */
    DEPTHTRANSFORMATION
}
