package com.alnelix.mobile.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Wilaya (province) with its delivery price and its communes, read from the getMainData list and
 * cached as JSON under "Wilaya List".
 */
public class Wilaya {
    private int id;
    private String name_fr;
    private Double price;
    private List<Commune> commune;

    public int getId() {
        return id;
    }

    public String getName_fr() {
        return name_fr;
    }

    public Double getPrice() {
        return price;
    }

    public List<Commune> getCommune() {
        return commune;
    }

    /**
     * Names of the communes of the wilaya at index in wilayas, in list order.
     */
    public ArrayList<String> searchByname(Integer index, ArrayList<Wilaya> wilayas) {
        ArrayList<String> names = new ArrayList<>();
        // The wilaya comes from the passed list, not this instance. An index out of range or null,
        // or a null commune list, throws.
        for (Commune c : wilayas.get(index).getCommune()) {
            names.add(c.getName_fr());
        }
        return names;
    }
}
