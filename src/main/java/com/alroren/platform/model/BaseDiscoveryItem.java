/*
 * Holds the id, title and picture shared by discovery feed items. Moshi reads each one from the
 * JSON key of the same name, and subclasses reach them through plain getters and setters; the
 * protected constructor lets only subclasses create instances.
 */
package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * Common fields of the items shown on a single discovery feed page.
 */
public abstract class BaseDiscoveryItem {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;
    @Json(name = "picture")
    private Picture picture;

    protected BaseDiscoveryItem() {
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

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }
}
