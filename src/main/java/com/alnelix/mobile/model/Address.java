/*
 * Holds one address record: a name, a phone, a wilaya and a commune given both by id and by
 * display fields, an address line, a main flag and a selection flag. When Gson reads the record,
 * it matches each field to the JSON key of the same name. The constructor and setters let code
 * build or edit a record directly, and the constructor also takes the selection flag.
 */
package com.alnelix.mobile.model;

import com.google.gson.annotations.SerializedName;

public class Address {
    /**
     * Boxed, so it can be null. getId and setId keep it as Integer, so code that compares ids must
     * handle null.
     */
    Integer id;
    @SerializedName("wilaya_id")
    private int wilaya_id;
    private String name;
    private String phone;

    private String wilaya_name;
    /**
     * Boxed Double, so a missing price stays null instead of 0.0. Unboxing it in arithmetic then
     * throws NullPointerException.
     */
    private Double  wilaya_price;

    private String commune_name;
    @SerializedName("commune_id")
    private int commune_id;
    private String address_line;

    private boolean main;

    /**
     * No constructor or setter here assigns wilaya or commune. They stay null unless a
     * deserializer fills them from matching JSON keys.
     */
    private Wilaya wilaya;
    private Commune commune;

    /**
     * The last parameter feeds isSelected, which is declared further down. Field order does not
     * affect the assignment. wilaya and commune are not parameters.
     */
    public Address(Integer id, int wilaya_id, String name, String phone, String wilaya_name, Double wilaya_price, String commune_name, int commune_id, String address_line, boolean main, boolean isSelected) {
        this.id = id;
        this.wilaya_id = wilaya_id;
        this.name = name;
        this.phone = phone;
        this.wilaya_name = wilaya_name;
        this.wilaya_price = wilaya_price;
        this.commune_name = commune_name;
        this.commune_id = commune_id;
        this.address_line = address_line;
        this.main = main;
        this.isSelected = isSelected;
    }

    public int getCommune_id() {
        return commune_id;
    }

    public void setCommune_id(int commune_id) {
        this.commune_id = commune_id;
    }

    /**
     * An ordinary instance field despite its position. It defaults to false when an object is
     * created without running this constructor.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getWilaya_id() {
        return wilaya_id;
    }

    public void setWilaya_id(int wilaya_id) {
        this.wilaya_id = wilaya_id;
    }

    public String getWilaya_name() {
        return wilaya_name;
    }

    public void setWilaya_name(String wilaya_name) {
        this.wilaya_name = wilaya_name;
    }

    public Double getWilaya_price() {
        return wilaya_price;
    }

    public void setWilaya_price(Double wilaya_price) {
        this.wilaya_price = wilaya_price;
    }

    public String getCommune_name() {
        return commune_name;
    }

    public void setCommune_name(String commune_name) {
        this.commune_name = commune_name;
    }

    public String getAddress_line() {
        return address_line;
    }

    public void setAddress_line(String address_line) {
        this.address_line = address_line;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Commune getCommune() {
        return commune;
    }

    public Wilaya getWilaya() {
        return wilaya;
    }
}
