/*
 * Radio profile builder for the play event: on top of the three base setters it adds six
 * radio-specific ones, each writing one string key into the base map and returning this for
 * chaining; null removes a key.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class PlayProfileRadioPayloadBuilder extends BaseProfileRadioPayloadBuilder<PlayProfileRadioPayloadBuilder> {
    /**
     * These key names are private here and repeated separately in the resume radio and raw radio
     * builders, so a rename must be made in each.
     */
    private static final String CALL_LETTERS = "call_letters";
    /**
     * One slot per extra setter; with the radio base of 3 the total is 9, the builder map starts
     * at 13 and the Payload at 15.
     */
    private static final int CAPACITY = 6;
    private static final String GENRE = "genre";
    @SuppressWarnings("SpellCheckingInspection")
    private static final String SHOW_DAY_PART = "show_day_part";
    private static final String SHOW_EPISODE = "show_episode";
    private static final String SHOW_NAME = "show_name";
    private static final String STREAMING_WEBSITE = "streaming_website";

    public PlayProfileRadioPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        super(CAPACITY, Payload.EVENT_PLAY, deviceId, emailAddress);
    }

    @Override
    public PlayProfileRadioPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    @Override
    public PlayProfileRadioPayloadBuilder lastSessionStart(@Nullable Date lastSessionStart)
    {
        // Null removes the key; otherwise the base stores a UTC timestamp string to whole seconds.
        putDate(LAST_SESSION_START, lastSessionStart);
        return this;
    }

    @Override
    public PlayProfileRadioPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    public PlayProfileRadioPayloadBuilder callLetters(@Nullable String callLetters)
    {
        put(CALL_LETTERS, callLetters);
        return this;
    }

    public PlayProfileRadioPayloadBuilder showName(@Nullable String showName)
    {
        put(SHOW_NAME, showName);
        return this;
    }

    public PlayProfileRadioPayloadBuilder showDayPart(@Nullable String showDayPart)
    {
        put(SHOW_DAY_PART, showDayPart);
        return this;
    }

    public PlayProfileRadioPayloadBuilder showEpisode(@Nullable String showEpisode)
    {
        put(SHOW_EPISODE, showEpisode);
        return this;
    }

    public PlayProfileRadioPayloadBuilder streamingWebsite(@Nullable String streamingWebsite)
    {
        put(STREAMING_WEBSITE, streamingWebsite);
        return this;
    }

    public PlayProfileRadioPayloadBuilder genre(@Nullable String genre)
    {
        put(GENRE, genre);
        return this;
    }
}
