/*
 * Builds podcast payloads for any of four events without the profile base class: a private
 * constructor is reached only through the four static factories, each fixing event_type, while
 * type is always podcast. Setters write one key each, return this for chaining and remove the key
 * on null.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class RawPodcastPayloadBuilder extends Payload.BasePayloadBuilder {
    /**
     * One slot per setter; the builder map starts at 10 and the Payload at 12.
     */
    private static final int CAPACITY = 6;
    private static final String CURRENT_DATE_TIME = "current_date_time";
    private static final String CURRENT_WEBSITE = "current_website";
    private static final String EPISODE = "episode";
    private static final String NAME = "name";
    private static final String PLAY_SESSION = "play_session";
    private static final String PODCAST_SESSION = "podcast_session";

    /**
     * Each factory returns a fresh builder; call build on it after setting fields.
     */
    public static RawPodcastPayloadBuilder createPlayPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawPodcastPayloadBuilder(Payload.EVENT_PLAY, deviceId, emailAddress);
    }

    public static RawPodcastPayloadBuilder createResumePayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawPodcastPayloadBuilder(Payload.EVENT_RESUME, deviceId, emailAddress);
    }

    public static RawPodcastPayloadBuilder createPausePayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawPodcastPayloadBuilder(Payload.EVENT_PAUSE, deviceId, emailAddress);
    }

    public static RawPodcastPayloadBuilder createStopPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawPodcastPayloadBuilder(Payload.EVENT_STOP, deviceId, emailAddress);
    }

    /**
     * The EventType hint is checked only by lint; the factories are the only callers here.
     */
    private RawPodcastPayloadBuilder(@NonNull @Payload.EventType String eventType, @NonNull String deviceId, @Nullable String emailAddress)
    {
        super(CAPACITY, Payload.TYPE_PODCAST, eventType, deviceId, emailAddress);
    }

    public RawPodcastPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    /**
     * Unlike the profile builders, this records current_date_time rather than last_session_start;
     * the value is a UTC string to whole seconds.
     */
    public RawPodcastPayloadBuilder currentDateTime(@Nullable Date currentDateTime)
    {
        putDate(CURRENT_DATE_TIME, currentDateTime);
        return this;
    }

    /**
     * play_session and podcast_session are separate keys; setting one does not touch the other.
     */
    public RawPodcastPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    public RawPodcastPayloadBuilder podcastSession(@Nullable String podcastSession)
    {
        put(PODCAST_SESSION, podcastSession);
        return this;
    }

    public RawPodcastPayloadBuilder name(@Nullable String name)
    {
        put(NAME, name);
        return this;
    }

    public RawPodcastPayloadBuilder episode(@Nullable String episode)
    {
        put(EPISODE, episode);
        return this;
    }
}
