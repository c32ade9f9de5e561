/*
 * Shared base for podcast profile builders: it fixes the payload type to podcast, takes the event
 * type from the subclass, and declares six chained setters that each subclass implements against
 * the protected key constants.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

/**
 * T is the concrete subclass, so each chained setter returns that type and callers keep access to
 * the subclass's own methods.
 */
public abstract class BaseProfilePodcastPayloadBuilder<T extends BaseProfilePodcastPayloadBuilder> extends Payload.BasePayloadBuilder {
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String CURRENT_WEBSITE = "current_website";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String EPISODE = "episode";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String LAST_SESSION_START = "last_session_start";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String NAME = "name";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String PLAY_SESSION = "play_session";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String PODCAST_SESSION = "podcast_session";
    /**
     * One slot per declared setter; a subclass passing 0 gives 6, so the builder map starts at 10
     * and the built Payload at 12.
     */
    private static final int PODCAST_BASE_CAPACITY = 6;

    protected BaseProfilePodcastPayloadBuilder(int capacity, @NonNull String eventType, @NonNull String deviceId, @Nullable String emailAddress)
    {
        super(capacity + PODCAST_BASE_CAPACITY, Payload.TYPE_PODCAST, eventType, deviceId, emailAddress);
    }

    public abstract T currentWebsite(@Nullable String currentWebsite);

    public abstract T lastSessionStart(@Nullable Date lastSessionStart);

    public abstract T playSession(@Nullable String playSession);

    public abstract T podcastSession(@Nullable String podcastSession);

    public abstract T name(@Nullable String name);

    public abstract T episode(@Nullable String episode);
}
