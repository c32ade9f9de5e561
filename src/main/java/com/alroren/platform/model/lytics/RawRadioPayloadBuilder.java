/*
 * Builds radio payloads for play, resume or pause without the profile base class; there is no stop
 * factory here. A private constructor is reached only through the three static factories, each
 * fixing event_type while type is always radio. Twelve setters each write one key, return this for
 * chaining and, for String or Date arguments, remove the key on null.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class RawRadioPayloadBuilder extends Payload.BasePayloadBuilder {
    private static final String ARTIST = "artist";
    private static final String CALL_LETTERS = "call_letters";
    /**
     * One slot per setter, twelve in all; the builder map starts at 16 and the Payload at 18.
     */
    private static final int CAPACITY = 12;
    private static final String CURRENT_DATE_TIME = "current_date_time";
    private static final String CURRENT_PLAY_DURATION = "current_play_duration";
    private static final String CURRENT_WEBSITE = "current_website";
    private static final String GENRE = "genre";
    private static final String PLAY_SESSION = "play_session";
    @SuppressWarnings("SpellCheckingInspection")
    private static final String SHOW_DAY_PART = "show_day_part";
    private static final String SHOW_EPISODE = "show_episode";
    private static final String SHOW_NAME = "show_name";
    private static final String STREAMING_WEBSITE = "streaming_website";
    private static final String TRACK_NAME = "track_name";

    /**
     * Each call returns a new builder with its own map, so builders for different events share no
     * state.
     */
    public static RawRadioPayloadBuilder createPlayPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawRadioPayloadBuilder(Payload.EVENT_PLAY, deviceId, emailAddress);
    }

    public static RawRadioPayloadBuilder createResumePayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawRadioPayloadBuilder(Payload.EVENT_RESUME, deviceId, emailAddress);
    }

    public static RawRadioPayloadBuilder createPausePayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        return new RawRadioPayloadBuilder(Payload.EVENT_PAUSE, deviceId, emailAddress);
    }

    private RawRadioPayloadBuilder(@NonNull @Payload.EventType String eventType, @NonNull String deviceId, @Nullable String emailAddress)
    {
        super(CAPACITY, Payload.TYPE_RADIO, eventType, deviceId, emailAddress);
    }

    /**
     * The int is always written as its decimal string, so this key cannot be removed through this
     * method; e.g. 45 stores "45" and -1 stores "-1".
     */
    public RawRadioPayloadBuilder currentPlayDuration(int currentPlayDuration)
    {
        put(CURRENT_PLAY_DURATION, String.valueOf(currentPlayDuration));
        return this;
    }

    public RawRadioPayloadBuilder currentWebsite(@Nullable String currentWebsite)
    {
        put(CURRENT_WEBSITE, currentWebsite);
        return this;
    }

    public RawRadioPayloadBuilder callLetters(@Nullable String callLetters)
    {
        put(CALL_LETTERS, callLetters);
        return this;
    }

    /**
     * Stored as a UTC string to whole seconds through the base's lazily created formatter; null
     * removes the key.
     */
    public RawRadioPayloadBuilder currentDateTime(@Nullable Date currentDateTime)
    {
        putDate(CURRENT_DATE_TIME, currentDateTime);
        return this;
    }

    public RawRadioPayloadBuilder genre(@Nullable String genre)
    {
        put(GENRE, genre);
        return this;
    }

    public RawRadioPayloadBuilder playSession(@Nullable String playSession)
    {
        put(PLAY_SESSION, playSession);
        return this;
    }

    /**
     * Only this radio builder writes artist and track_name.
     */
    public RawRadioPayloadBuilder artist(@Nullable String artist)
    {
        put(ARTIST, artist);
        return this;
    }

    public RawRadioPayloadBuilder trackName(@Nullable String trackName)
    {
        put(TRACK_NAME, trackName);
        return this;
    }

    /**
     * show_name, show_day_part and show_episode are independent keys; each can be set or cleared
     * alone.
     */
    public RawRadioPayloadBuilder showName(@Nullable String showName)
    {
        put(SHOW_NAME, showName);
        return this;
    }

    public RawRadioPayloadBuilder showDayPart(@Nullable String showDayPart)
    {
        put(SHOW_DAY_PART, showDayPart);
        return this;
    }

    public RawRadioPayloadBuilder showEpisode(@Nullable String showEpisode)
    {
        put(SHOW_EPISODE, showEpisode);
        return this;
    }

    public RawRadioPayloadBuilder streamingWebsite(@Nullable String streamingWebsite)
    {
        put(STREAMING_WEBSITE, streamingWebsite);
        return this;
    }
}
