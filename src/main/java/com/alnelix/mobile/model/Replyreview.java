/*
 * Holds one reply to a review with its author, ids, source and timestamps, all set once through
 * the constructor.
 */
package com.alnelix.mobile.model;

public class Replyreview {

    private String comment;

    private String created_at;

    private Fastuser fastuser;

    private int fastuser_id;

    private int id;

    private int reply_id;

    /**
     * Typed Object, so it holds whatever is passed in, including null or a boxed number.
     */
    private Object review_id;

    private String source;

    private String updated_at;

    public Replyreview(String comment, String created_at, Fastuser fastuser, int fastuser_id, int id, int reply_id, Object review_id, String source, String updated_at) {
        this.comment = comment;
        this.created_at = created_at;
        this.fastuser = fastuser;
        this.fastuser_id = fastuser_id;
        this.id = id;
        this.reply_id = reply_id;
        this.review_id = review_id;
        this.source = source;
        this.updated_at = updated_at;
    }
}
