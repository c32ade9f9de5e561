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

    public String getTitle() {
        return title;
    }
}
