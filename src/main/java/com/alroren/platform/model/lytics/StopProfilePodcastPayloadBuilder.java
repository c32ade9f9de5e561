/*
 * Podcast profile builder for the stop event; its six setters match the other podcast profile
 * builders, each storing one key in the base map, returning this, and removing the key when given
 * null.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class StopProfilePodcastPayloadBuilder extends BaseProfilePodcastPayloadBuilder<StopProfilePodcastPayloadBuilder> {
    public StopProfilePodcastPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        // Passes 0, so only the base six podcast slots are counted: builder map 10, Payload 12.
        super(0, Payload.EVENT_STOP, deviceId, emailAddress);
    }

    @Override
    public StopProfilePodcastPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    @Override
    public StopProfilePodcastPayloadBuilder lastSessionStart(@Nullable Date lastSessionStart)
    {
        // Date values become UTC strings to whole seconds; a null clears any earlier value.
        putDate(LAST_SESSION_START, lastSessionStart);
        return this;
    }

    @Override
    public StopProfilePodcastPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    @Override
    public StopProfilePodcastPayloadBuilder podcastSession(@Nullable String podcastSession)
    {
        put(PODCAST_SESSION, podcastSession);
        return this;
    }

    @Override
    public StopProfilePodcastPayloadBuilder name(@Nullable String name)
    {
        put(NAME, name);
        return this;
    }

    @Override
    public StopProfilePodcastPayloadBuilder episode(@Nullable String episode)
    {
        // Last call wins for each key.
        put(EPISODE, episode);
        return this;
    }
}
