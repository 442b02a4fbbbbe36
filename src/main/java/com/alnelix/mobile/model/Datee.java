package com.alnelix.mobile.model;

/**
 * Date object of an order (Commande "date"). No member is read; the order's date is shown from its
 * "dates" text.
 */
public class Datee {
}
