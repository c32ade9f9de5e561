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
    @Json(name = "type")
    private String type;

    public DiscoveryFeed() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
