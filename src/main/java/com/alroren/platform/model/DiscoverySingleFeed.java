/*
 * Holds one discovery feed as Moshi reads it from JSON: its id, title, description, type string
 * and the list of DiscoveryContent items it carries.
 */
package com.alroren.platform.model;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A single discovery feed: its type ("news", "podcast", "stream", "photos", "events", "contest")
 * picks the row layout for its content.
 */
public class DiscoverySingleFeed {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;
    @Json(name = "description")
    private String description;
    /**
     * Stays a raw string. Nothing here checks it against known values, so an unknown type arrives
     * unchanged.
     */
    @Json(name = "type")
    private String type;
    @Json(name = "content")
    private List<DiscoveryContent> content;

    public DiscoverySingleFeed() {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up here.
     */
    public List<DiscoveryContent> getContent() {
        return content;
    }

    public void setContent(List<DiscoveryContent> content) {
        this.content = content;
    }
}
