package com.alroren.platform.model;

import com.squareup.moshi.Json;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The saved play position of a podcast episode, keyed by the episode's media link (GET/PUT
 * experience/tabs/). The server answers a link it has no position for with position and
 * lastUpdate left out.
 */
public class PodcastPosition {

    @Json(name = "link")
    private String link;
    @Json(name = "position")
    private Long position;
    /**
     * Server time of the last save, in milliseconds since the epoch.
     */
    @Json(name = "lastUpdate")
    private Long lastUpdate;

    public PodcastPosition() {
    }

    public PodcastPosition(String link, long position) {
        this.link = link;
        this.position = position;
    }

    public String getLink() {
        return link;
    }

    /**
     * 0 when no position was ever saved.
     */
    public long getPosition() {
        return position != null ? position : 0;
    }

    public long getLastUpdate() {
        return lastUpdate != null ? lastUpdate : 0;
    }

    public boolean positionNeverSet() {
        return position == null;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("link", link)
                .append("position", position)
                .append("lastUpdate", lastUpdate)
                .toString();
    }
}
