package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * A channel the device is registered with (PUT experience/channels/{id}/).
 */
public class Channel {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;

    public Channel() {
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
