package com.alnelix.mobile.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One feed post, an element of Posts.data. videoPosition and isVideoPlaying are playback state
 * kept on the client.
 */
public class Post {
    private Integer id;
    private String body;
    private String published_at;
    private Author author_;
    private List<Comment1> comments;
    private ArrayList<Imag> images;
    private Product product;
    private ArrayList<Product> products;
    private Integer likes_count;
    private Boolean is_liked;
    private Integer post_type;
    /**
     * Client-side playback position, kept with the post so a rebuilt row can resume there.
     */
    private long videoPosition = 0;
    private boolean isVideoPlaying = false;

    public Integer getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", in GMT.
     */
    public String getPublished_at() {
        return published_at;
    }

    public Author getAuthor_() {
        return author_;
    }

    public List<Comment1> getComments() {
        return comments;
    }

    public void setComments(List<Comment1> comments) {
        this.comments = comments;
    }

    public ArrayList<Imag> getImages() {
        return images;
    }

    public Product getProduct() {
        return product;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    public Integer getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(Integer likes_count) {
        this.likes_count = likes_count;
    }

    public Boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(Boolean is_liked) {
        this.is_liked = is_liked;
    }

    /**
     * 2 means the images are review images (imgrv folder).
     */
    public Integer getPost_type() {
        return post_type;
    }

    public boolean isVideoPlaying() {
        return isVideoPlaying;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        isVideoPlaying = videoPlaying;
    }

    public void setVideoPosition(long videoPosition) {
        this.videoPosition = videoPosition;
    }

    /**
     * True when the first image has a non-empty media type. Requires a non-empty images list.
     */
    public boolean isVideo() {
        // Only the first image decides. An empty images list throws IndexOutOfBoundsException, and
        // a null one throws NullPointerException.
        return getImages().get(0).getMedia_type() != null && !getImages().get(0).getMedia_type().isEmpty();
    }

    /**
     * URL of the first image's file in the post images folder, as in Posts.getVideoUrl.
     */
    public String getVideoUrl() {
        // Does not check the media type; call it only when isVideo holds.
        return "https://media.example/upload/images/img_posts/" + getImages().get(0).getUrl();
    }

    /**
     * Same content as far as the feed row shows it: id, body, date, type, like count, like state
     * and number of comments. Playback state is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Post post = (Post) o;
        // A post with a new comment or a changed like compares unequal. A changed image, product
        // or author alone still compares equal.
        return Objects.equals(id, post.id)
                && Objects.equals(body, post.body)
                && Objects.equals(published_at, post.published_at)
                && Objects.equals(post_type, post.post_type)
                && Objects.equals(likes_count, post.likes_count)
                && Objects.equals(is_liked, post.is_liked)
                && Objects.equals(commentCount(), post.commentCount());
    }

    private Integer commentCount() {
        // Null and empty lists differ: null gives null and empty gives 0.
        return comments == null ? null : comments.size();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal posts hash alike.
        return Objects.hash(id, body, published_at, post_type, likes_count, is_liked, commentCount());
    }
}
