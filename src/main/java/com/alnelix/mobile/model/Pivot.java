package com.alnelix.mobile.model;

/**
 * Pivot object of a product that comes through a relation (Product "pivot"). No member is read.
 */
public class Pivot {
}
