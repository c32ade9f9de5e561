/*
 * Podcast profile builder for the play event; the six overrides each write one key of the base map
 * and return this, and passing null to any of them removes that key.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class PlayProfilePodcastPayloadBuilder extends BaseProfilePodcastPayloadBuilder<PlayProfilePodcastPayloadBuilder> {
    public PlayProfilePodcastPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        // Zero extra slots: the six podcast keys give a builder map of 10 and a Payload of 12.
        super(0, Payload.EVENT_PLAY, deviceId, emailAddress);
    }

    @Override
    public PlayProfilePodcastPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    @Override
    public PlayProfilePodcastPayloadBuilder lastSessionStart(@Nullable Date lastSessionStart)
    {
        // The date goes through the base formatter, so it is stored as a UTC string to whole
        // seconds.
        putDate(LAST_SESSION_START, lastSessionStart);
        return this;
    }

    @Override
    public PlayProfilePodcastPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    @Override
    public PlayProfilePodcastPayloadBuilder podcastSession(@Nullable String podcastSession)
    {
        put(PODCAST_SESSION, podcastSession);
        return this;
    }

    @Override
    public PlayProfilePodcastPayloadBuilder name(@Nullable String name)
    {
        put(NAME, name);
        return this;
    }

    @Override
    public PlayProfilePodcastPayloadBuilder episode(@Nullable String episode)
    {
        put(EPISODE, episode);
        return this;
    }
}
