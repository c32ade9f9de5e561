package com.alroren.platform.model;

import com.squareup.moshi.Json;

/**
 * A push notification topic of the channel and whether this device is subscribed to it.
 */
public class NotificationTopic {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;
    @Json(name = "enabled")
    private boolean enabled;

    public NotificationTopic() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
