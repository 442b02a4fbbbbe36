package com.alnelix.mobile.model;

/**
 * One step of an order's tracking: its name, its date ("yyyy-MM-dd HH:mm:ss") and an icon URL.
 */
public class Tracking {
    private String name;
    private String dates;
    private String icon;

    /**
     * icon is not set here and stays null unless it is filled from the reply.
     */
    public Tracking(String name, String dates) {
        this.name = name;
        this.dates = dates;
    }

    public String getName() {
        return name;
    }

    public String getDates() {
        return dates;
    }

    public String getIcon() {
        return icon;
    }
}
