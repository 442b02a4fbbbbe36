/*
 * Stores, through plain getters and setters with no checks, a mix of page-style fields
 * (current_page, per_page, navigation URL strings, a list of Post items and Link entries) and
 * single-item fields (images, like state and count, post_type). Two more values, a video position
 * and a playing flag, start at 0 and false. Only isVideo and getVideoUrl compute anything, and
 * both read the first entry of images.
 */
package com.alnelix.mobile.model;

import java.util.ArrayList;
import java.util.List;

public class Posts {
    private Integer id;
    private Integer current_page;
    private ArrayList<Post> data;
    private String first_page_url;
    private Integer from;
    private Integer last_page;
    private String last_page_url;
    private List<Link> links;
    private String next_page_url;
    private String path;
    private Integer per_page;
    private String prev_page_url;
    private Integer to;
    private Integer total;
    private ArrayList<Imag> images;
    /**
     * videoPosition and isVideoPlaying are changed only through their setters in this class.
     */
    private long videoPosition = 0;
    private boolean isVideoPlaying = false;
    /**
     * is_liked and likes_count are boxed, so they stay null until set.
     */
    private Boolean is_liked;

    private Integer likes_count;

    private Integer post_type;

    public Integer getId() {
        return id;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object's data.
     */
    public ArrayList<Post> getData() {
        return data;
    }

    public String getFirst_page_url() {
        return first_page_url;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLast_page() {
        return last_page;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getPath() {
        return path;
    }

    public Integer getPer_page() {
        return per_page;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    public ArrayList<Imag> getImages() {
        return images;
    }

    public long getVideoPosition() {
        return videoPosition;
    }

    /**
     * isVideoPlaying is a primitive, so this boxed getter never returns null.
     */
    public Boolean isVideoPlaying() {
        return isVideoPlaying;
    }

    public Boolean isIs_liked() {
        return is_liked;
    }

    public Integer getLikes_count() {
        return likes_count;
    }

    public Integer getPost_type() {
        return post_type;
    }

    /**
     * True when the first image has a non-null, non-empty media type; images must be non-null and
     * hold at least one entry, or get(0) throws.
     */
    public Boolean isVideo(){
        return getImages().get(0).getMedia_type() != null && ! getImages().get(0).getMedia_type().isEmpty();
    }

    /**
     * Prepends a fixed media base path to the first image's url, so it has the same precondition
     * on images as isVideo; the url is appended as stored, without encoding.
     */
    public String getVideoUrl(){
        return "https://media.example/upload/images/img_posts/" + getImages().get(0).getUrl();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    public void setData(ArrayList<Post> data) {
        this.data = data;
    }

    public void setFirst_page_url(String first_page_url) {
        this.first_page_url = first_page_url;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setLast_page(Integer last_page) {
        this.last_page = last_page;
    }

    public void setLast_page_url(String last_page_url) {
        this.last_page_url = last_page_url;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPer_page(Integer per_page) {
        this.per_page = per_page;
    }

    public void setPrev_page_url(String prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setImages(ArrayList<Imag> images) {
        this.images = images;
    }

    public void setVideoPosition(long videoPosition) {
        this.videoPosition = videoPosition;
    }

    /**
     * The argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setVideoPlaying(Boolean videoPlaying) {
        isVideoPlaying = videoPlaying;
    }

    public void setIs_liked(Boolean is_liked) {
        this.is_liked = is_liked;
    }

    public void setLikes_count(Integer likes_count) {
        this.likes_count = likes_count;
    }

    public void setPost_type(Integer post_type) {
        this.post_type = post_type;
    }


}
