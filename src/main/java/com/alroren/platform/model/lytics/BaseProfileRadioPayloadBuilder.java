/*
 * Shared base for radio profile builders: it fixes the payload type to radio and declares three
 * chained setters, with subclasses adding their own slots on top of the base three.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public abstract class BaseProfileRadioPayloadBuilder<T extends BaseProfileRadioPayloadBuilder> extends Payload.BasePayloadBuilder {
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String CURRENT_WEBSITE = "current_website";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String LAST_SESSION_START = "last_session_start";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String PLAY_SESSION = "play_session";
    /**
     * Added to the subclass count; a subclass passing 6 gives 9, a builder map of 13 and a Payload
     * map of 15.
     */
    private static final int RADIO_BASE_CAPACITY = 3;

    protected BaseProfileRadioPayloadBuilder(int capacity, @NonNull String eventType, @NonNull String deviceId, @Nullable String emailAddress)
    {
        super(capacity + RADIO_BASE_CAPACITY, Payload.TYPE_RADIO, eventType, deviceId, emailAddress);
    }

    public abstract T currentWebsite(@Nullable String currentWebsite);

    public abstract T lastSessionStart(@Nullable Date lastSessionStart);

    public abstract T playSession(@Nullable String playSession);
}
