/*
 * Records one reaction: who made it (author id and type), what it targets (likable id and type),
 * the reaction kind and timestamps. One constructor fills every field, and the other fills only
 * the id and author.
 */
package com.alnelix.mobile.model;

public class Like {
    private Integer author_id;
    private String author_type;
    private String created_at;
    private Integer id;
    private Integer likable_id;
    private String likable_type;
    private String reaction_type;
    private String updated_at;

    public Like(Integer author_id, String author_type, String created_at, Integer id, Integer likable_id, String likable_type, String reaction_type, String updated_at) {
        this.author_id = author_id;
        this.author_type = author_type;
        this.created_at = created_at;
        this.id = id;
        this.likable_id = likable_id;
        this.likable_type = likable_type;
        this.reaction_type = reaction_type;
        this.updated_at = updated_at;
    }

    /**
     * Leaves likable_id and the remaining fields null. Call setLikable_id before getLikable_id,
     * which unboxes and throws NullPointerException on null.
     */
    public Like(Integer id, Integer author_id, String author_type) {
        this.id = id;
        this.author_id = author_id;
        this.author_type = author_type;
    }

    public Integer getAuthor_id() {
        return author_id;
    }

    public String getAuthor_type() {
        return author_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns int from the boxed field, so a missing value fails here instead of returning null.
     */
    public int getLikable_id() {
        return likable_id;
    }

    public void setLikable_id(Integer likable_id) {
        this.likable_id = likable_id;
    }

    public String getLikable_type() {
        return likable_type;
    }

    public String getReaction_type() {
        return reaction_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
