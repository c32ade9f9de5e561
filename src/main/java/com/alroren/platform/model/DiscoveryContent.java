/*
 * Holds one content item of a discovery feed as Moshi reads it from JSON. It adds excerpt, link,
 * publish time and content type to the fields BaseDiscoveryItem carries, and DiscoverySingleFeed
 * keeps a list of these.
 */
package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * One item of a single discovery feed (GET publishers/{id}/feeds/{feedId}/content/).
 */
public class DiscoveryContent extends BaseDiscoveryItem {

    @Json(name = "excerpt")
    private String excerpt;
    @Json(name = "link")
    private String link;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @Json(name = "publishedAt")
    private String publishedAt;
    @Json(name = "contentType")
    private String contentType;

    public DiscoveryContent() {
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
