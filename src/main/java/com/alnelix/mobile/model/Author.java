package com.alnelix.mobile.model;

/**
 * Writer of a post, comment or reply, under the JSON key "author_". url is the avatar file name.
 */
public class Author {
    /**
     * Boxed, so it stays null when the JSON has no id.
     */
    private Integer id;
    private String fullname;
    private String url;

    public Integer getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getUrl() {
        return url;
    }
}
