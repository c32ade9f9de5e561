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
}
