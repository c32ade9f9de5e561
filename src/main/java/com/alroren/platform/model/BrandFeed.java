package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * A publisher offered as a Discover filter (GET publishers).
 */
public class BrandFeed {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;

    public BrandFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
