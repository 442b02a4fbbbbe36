/*
 * Immutable commune record holding an id, a name_fr and the id of the wilaya it belongs to, all
 * set once in the constructor.
 */
package com.alnelix.mobile.model;

public class Commune {
    final int id;

    final String name_fr;

    final int wilaya_id;

    public int getId() {
        return id;
    }

    public String getName_fr() {
        return name_fr;
    }

    public int getWilaya_id() {
        return wilaya_id;
    }

    public Commune(int id, String name_fr, int wilaya_id) {
        this.id = id;
        this.name_fr = name_fr;
        this.wilaya_id = wilaya_id;
    }
}
