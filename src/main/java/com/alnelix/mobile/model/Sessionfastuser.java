/*
 * Plain mutable holder for a session record: an id, the linked fastuser and marketingcampaign ids,
 * a device id string, an active flag stored as an Integer, and a canClose boolean. The single
 * constructor sets every field, and getters and setters expose them with no checks.
 */
package com.alnelix.mobile.model;

public class Sessionfastuser {
    /**
     * The boxed Integer ids may be null, and unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer id;
    private Integer fastuser_id;
    private Integer marketingcampaign_id;
    private String device_id;
    /**
     * Integer rather than boolean, so it can hold null or any number; getActive returns whatever
     * was stored.
     */
    private Integer active;
    /**
     * Package-private, so code in the same package can read or write it directly without going
     * through setCanClose.
     */
    boolean canClose;
    public Sessionfastuser(Integer id, Integer fastuser_id, Integer marketingcampaign_id, String device_id, Integer active, boolean canClose) {
        this.id = id;
        this.fastuser_id = fastuser_id;
        this.marketingcampaign_id = marketingcampaign_id;
        this.device_id = device_id;
        this.active = active;
        this.canClose = canClose;
    }

    public Integer getId() {
        return id;
    }

    public Integer getFastuser_id() {
        return fastuser_id;
    }

    public boolean isCanClose() {
        return canClose;
    }

    public Integer getActive() {
        return active;
    }

    public Integer getMarketingcampaign_id() {
        return marketingcampaign_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFastuser_id(Integer fastuser_id) {
        this.fastuser_id = fastuser_id;
    }

    public void setMarketingcampaign_id(Integer marketingcampaign_id) {
        this.marketingcampaign_id = marketingcampaign_id;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

}
