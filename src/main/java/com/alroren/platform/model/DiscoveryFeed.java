package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * One feed offered on the Discover list (GET discovery/). id is the feed id used to add it to or
 * remove it from the home screen; publisherId and id together open its single page.
 */
public class DiscoveryFeed {

    @Json(name = "id")
    private String id;
    @Json(name = "publisherId")
    private String publisherId;
    @Json(name = "title")
    private String title;
    @Json(name = "description")
    private String description;
    @Json(name = "image")
    private String imageUrl;

    public DiscoveryFeed() {
    }

    public String getId() {
        return id;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
