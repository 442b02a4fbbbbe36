package com.alnelix.mobile.model;

import java.util.List;

/**
 * Comment on a feed post, with its likes and its replies (children).
 */
public class Comment1 {
    private Integer id;
    private String body;
    private String updated_at;
    private Author author_;
    /**
     * Null when the JSON has no children.
     */
    private List<Children> children;
    private List<Like> likes;
    /**
     * Boxed, so absence stays null rather than false; setIs_liked lets the client change it.
     */
    private Boolean is_liked;

    public Integer getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getUpdated_at() {
        return updated_at;
    }

    public Author getAuthor_() {
        return author_;
    }

    public List<Children> getChildren() {
        return children;
    }

    public List<Like> getLikes() {
        return likes;
    }

    /**
     * May be null when the JSON has no is_liked.
     */
    public Boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(Boolean is_liked) {
        this.is_liked = is_liked;
    }
}
