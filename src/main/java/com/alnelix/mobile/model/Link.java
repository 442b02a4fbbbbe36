package com.alnelix.mobile.model;

/**
 * One entry of a paginator's "links" list (Posts). No member is read.
 */
public class Link {
}
