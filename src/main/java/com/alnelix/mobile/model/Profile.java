package com.alnelix.mobile.model;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The user's profile as the app keeps it. Gson fills it from the server and caches it in the
 * "Profile" preferences, and it is sent as the "profile" query value through toString().
 * address is the app's own list, in which the selected row is marked; addresses is the list the
 * server sends.
 */
public class Profile {
    private Integer id;
    private String lang;
    private String deviceID;
    private String fullname;
    private String email;
    private String phone;
    private String phone_2;
    private String birthday;
    private String imageProfile;
    private Typeimg typeimg;
    private Sendimg sendimg;
    private ArrayList<Address> address;
    private ArrayList<Address> addresses;

    /**
     * Sets only the identity fields; every other field stays null until a setter or Gson fills it.
     */
    public Profile(int id, String lang, String deviceID) {
        this.id = id;
        this.lang = lang;
        this.deviceID = deviceID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Backed by phone_2, so Gson reads and writes the JSON key "phone_2", not a name taken from
     * this accessor.
     */
    public String getPhone2() {
        return phone_2;
    }

    public void setPhone2(String phone2) {
        this.phone_2 = phone2;
    }

    /**
     * yyyy-MM-dd.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Uri of the photo picked on this device.
     */
    public String getImageProfile() {
        return imageProfile;
    }

    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
    }

    public Typeimg getTypeimg() {
        return typeimg;
    }

    public void setTypeimg(Typeimg typeimg) {
        this.typeimg = typeimg;
    }

    /**
     * There is no getter; sendimg reaches the server only as a field in the Gson JSON of
     * toString().
     */
    public void setSendimg(Sendimg sendimg) {
        this.sendimg = sendimg;
    }

    public ArrayList<Address> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<Address> address) {
        this.address = address;
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    /**
     * Index in address of the first address marked selected, or -1 when the list is null or no
     * address is selected.
     */
    public int getAddressSelected() {
        // Example: with rows [not selected, selected, selected] this returns 1, and the later
        // selected row is ignored.
        if (address != null) {
            for (int i = 0; i < address.size(); i++) {
                if (address.get(i).isSelected()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The profile as Gson JSON, which is the form the server reads from the "profile" query.
     */
    @Override
    public String toString() {
        // Every call builds a new Gson. Gson leaves null fields out by default, so unset values
        // are absent from the query rather than sent as null.
        return new Gson().toJson(this);
    }
}
