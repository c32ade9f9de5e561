/*
 * Podcast profile builder for the pause event; each setter writes one key into the base map and
 * returns this for chaining, with null removing the key.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class PauseProfilePodcastPayloadBuilder extends BaseProfilePodcastPayloadBuilder<PauseProfilePodcastPayloadBuilder> {
    public PauseProfilePodcastPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        // Adds no slots beyond the six from the podcast base.
        super(0, Payload.EVENT_PAUSE, deviceId, emailAddress);
    }

    @Override
    public PauseProfilePodcastPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    @Override
    public PauseProfilePodcastPayloadBuilder lastSessionStart(@Nullable Date lastSessionStart)
    {
        // Formatted by the base as a UTC timestamp string to whole seconds; null removes the key.
        putDate(LAST_SESSION_START, lastSessionStart);
        return this;
    }

    @Override
    public PauseProfilePodcastPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    @Override
    public PauseProfilePodcastPayloadBuilder podcastSession(@Nullable String podcastSession)
    {
        put(PODCAST_SESSION, podcastSession);
        return this;
    }

    @Override
    public PauseProfilePodcastPayloadBuilder name(@Nullable String name)
    {
        // Calling name twice keeps only the last non-null value; a later null clears it.
        put(NAME, name);
        return this;
    }

    @Override
    public PauseProfilePodcastPayloadBuilder episode(@Nullable String episode)
    {
        put(EPISODE, episode);
        return this;
    }
}
