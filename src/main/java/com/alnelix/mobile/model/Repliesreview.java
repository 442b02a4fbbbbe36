/*
 * Holds one reply to a review, with its author, timestamps and any nested replies. It is filled by
 * the constructor and read through getters.
 */
package com.alnelix.mobile.model;

import java.util.List;

public class Repliesreview {

    private String comment;

    private String created_at;

    private Fastuser fastuser;

    private int fastuser_id;

    private int id;

    /**
     * A String, unlike the int ids. It is kept as given, so a null passed in stays null.
     */
    private String reply_id;

    /**
     * Replies of the same type nest here and form a tree. The list may be null, and the getter
     * returns this same reference, so changes made through it affect this object.
     */
    private List<Repliesreview> replyreviews;

    private int review_id;

    private String source;

    private String updated_at;

    public Repliesreview(String comment, String created_at, Fastuser fastuser, int fastuser_id, int id, String reply_id, List<Repliesreview> replyreviews, int review_id, String source, String updated_at) {
        this.comment = comment;
        this.created_at = created_at;
        this.fastuser = fastuser;
        this.fastuser_id = fastuser_id;
        this.id = id;
        this.reply_id = reply_id;
        this.replyreviews = replyreviews;
        this.review_id = review_id;
        this.source = source;
        this.updated_at = updated_at;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Fastuser getFastuser() {
        return fastuser;
    }

    public int getFastuser_id() {
        return fastuser_id;
    }

    public int getId() {
        return id;
    }

    public String getReply_id() {
        return reply_id;
    }

    public List<Repliesreview> getReplyreviews() {
        return replyreviews;
    }

    public int getReview_id() {
        return review_id;
    }

    public String getSource() {
        return source;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
