/*
 * Holds one user profile record: contact details, social handles, location ids, language, order
 * counts and amounts, scoring values and an embedded Typeimg. Gson maps the fields to JSON keys by
 * name when it reads the record, and the long constructor can build one directly. After that the
 * class offers only getters, so an instance is not changed through its own methods.
 */
package com.alnelix.mobile.model;

import com.google.gson.annotations.SerializedName;

public class Fastuser {

    /**
     * The annotation repeats the field name, so the JSON key is typeimg either way. The getter
     * returns the embedded object, which is null when the key is absent.
     */
    @SerializedName("typeimg")
    Typeimg typeimg ;

    public Typeimg getTypeimg() {
        return typeimg;
    }

    private int typeimg_id;
    private  int statusss;
    private String address ;
    private String birthday;
    /**
     * The numeric fields are primitives, so a missing JSON value reads as 0 or 0.0 rather than
     * null.
     */
    private double clv;
    /**
     * Stored as a String. Code that compares it with an int id, such as Address.getCommune_id,
     * must convert it first.
     */
    private String commune_id;
    private String created_at;
    private String email;
    private String facebook;
    private double frequency;
    private String fullname;
    /**
     * An int code. This class gives no meaning to its values.
     */
    private int gender;
    private int id;
    private String instagram;
    private String interests;
    private String lang;
    private double lifetime;
    private String linkedin;
    private int livred_orders;
    private String note;
    private String openapp;
    private String phone;
    private String phone_2;
    private int returned_orders;
    private double total_orders;
    private String updated_at;
    /**
     * Also a String, unlike the int wilaya_id in Address.
     */
    private String wilaya_id;
    private  int balance;
    private  int status;
    private  double recency;
    private  int rfm_score;
    private  int rfm_score_value;


    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getClv() {
        return clv;
    }

    public String getCommune_id() {
        return commune_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public double getFrequency() {
        return frequency;
    }

    public String getFullname() {
        return fullname;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInterests() {
        return interests;
    }

    public String getLang() {
        return lang;
    }

    public double getLifetime() {
        return lifetime;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public int getLivred_orders() {
        return livred_orders;
    }

    public String getNote() {
        return note;
    }

    public String getOpenapp() {
        return openapp;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone_2() {
        return phone_2;
    }

    public int getReturned_orders() {
        return returned_orders;
    }

    public double getTotal_orders() {
        return total_orders;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getWilaya_id() {
        return wilaya_id;
    }

    /**
     * Parameters follow neither field order nor getter order: typeimg, balance, lifetime, recency
     * and the score and status values come last. Several neighbouring parameters share a type
     * (String, int or double), so a swapped argument compiles without error. Gson can fill the
     * fields without calling this constructor.
     */
    public Fastuser(String address, String birthday, double clv, String commune_id, String created_at, String email, String facebook, double frequency, String fullname, int gender, int id, String instagram, String interests, String lang, String linkedin, int livred_orders, String note, String openapp, String phone, String phone_2, int returned_orders, double total_orders, String updated_at, String wilaya_id, Typeimg typeimg, int balance, double lifetime, double recency, int rfm_score, int rfm_score_value, int status, int statusss, int typeimg_id) {
        this.address = address;
        this.birthday = birthday;
        this.clv = clv;
        this.commune_id = commune_id;
        this.created_at = created_at;
        this.email = email;
        this.facebook = facebook;
        this.frequency = frequency;
        this.fullname = fullname;
        this.gender = gender;
        this.id = id;
        this.instagram = instagram;
        this.interests = interests;
        this.lang = lang;
        this.linkedin = linkedin;
        this.livred_orders = livred_orders;
        this.note = note;
        this.openapp = openapp;
        this.phone = phone;
        this.phone_2 = phone_2;
        this.returned_orders = returned_orders;
        this.total_orders = total_orders;
        this.updated_at = updated_at;
        this.wilaya_id = wilaya_id;
        this.typeimg = typeimg;
        this.balance = balance;
        this.lifetime = lifetime;
        this.recency = recency;
        this.rfm_score = rfm_score;
        this.rfm_score_value = rfm_score_value;
        this.status = status;
        this.statusss = statusss;
        this.typeimg_id = typeimg_id;
    }
}
