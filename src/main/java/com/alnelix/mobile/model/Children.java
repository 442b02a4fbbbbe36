package com.alnelix.mobile.model;

/**
 * Reply to a comment: a comment of its own, listed under its parent's "children".
 */
public class Children extends Comment1 {

    /**
     * The same value as isIs_liked, so it is null when the JSON has no is_liked.
     */
    public Boolean getIs_liked() {
        return isIs_liked();
    }
}
