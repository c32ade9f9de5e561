/*
 * Radio profile builder for the pause event, exposing only the three base setters, each storing
 * one key and returning this; null removes that key.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class PauseProfileRadioPlayloadBuilder extends BaseProfileRadioPayloadBuilder<PauseProfileRadioPlayloadBuilder> {
    public PauseProfileRadioPlayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        // Passes 0 extra slots, so the base count is 3, the builder map starts at 7 and the
        // Payload at 9.
        super(0, Payload.EVENT_PAUSE, deviceId, emailAddress);
    }

    @Override
    public PauseProfileRadioPlayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    @Override
    public PauseProfileRadioPlayloadBuilder lastSessionStart(@Nullable Date lastSessionStart)
    {
        putDate(LAST_SESSION_START, lastSessionStart);
        return this;
    }

    @Override
    public PauseProfileRadioPlayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }
}
