/*
 * Podcast profile builder for the resume event; it differs from the play, pause and stop podcast
 * builders only in the event_type passed up, and each setter stores one key or removes it on null.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class ResumeProfilePodcastPayloadBuilder extends BaseProfilePodcastPayloadBuilder<ResumeProfilePodcastPayloadBuilder> {
    public ResumeProfilePodcastPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        // No slots beyond the podcast base six, giving a builder map of 10 and a Payload of 12.
        super(0, Payload.EVENT_RESUME, deviceId, emailAddress);
    }

    @Override
    public ResumeProfilePodcastPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    @Override
    public ResumeProfilePodcastPayloadBuilder lastSessionStart(@Nullable Date lastSessionStart)
    {
        // Formatted by the base to a UTC string to whole seconds.
        putDate(LAST_SESSION_START, lastSessionStart);
        return this;
    }

    @Override
    public ResumeProfilePodcastPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    @Override
    public ResumeProfilePodcastPayloadBuilder podcastSession(@Nullable String podcastSession)
    {
        put(PODCAST_SESSION, podcastSession);
        return this;
    }

    @Override
    public ResumeProfilePodcastPayloadBuilder name(@Nullable String name)
    {
        // Returns this so calls can chain before build.
        put(NAME, name);
        return this;
    }

    @Override
    public ResumeProfilePodcastPayloadBuilder episode(@Nullable String episode)
    {
        put(EPISODE, episode);
        return this;
    }
}
