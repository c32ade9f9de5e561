/*
 * Lets Room store pictures, podcast media and the five section content lists as JSON text columns.
 * Each public pair converts one type each way through its own Moshi adapter. All pairs go through
 * the two private helpers, which hold the null and read-failure rules.
 */
package com.alroren.platform.util;

import androidx.room.TypeConverter;

import com.alroren.platform.model.CallToActionContent;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.Picture;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.UtilitiesContent;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

/**
 * Room type converters: pictures, podcast media and the content lists of sections are stored as
 * JSON text. null maps to a NULL column and back; text that cannot be read back gives null.
 */
public class DataConverter {

    /**
     * One shared Moshi. The adapters below are built from it once, when the class loads, and every
     * converter call reuses them instead of looking one up for each row.
     */
    private static final Moshi MOSHI = new Moshi.Builder().build();

    private static final JsonAdapter<Picture> PICTURE_ADAPTER = MOSHI.adapter(Picture.class);
    private static final JsonAdapter<PodcastContent.Media> MEDIA_ADAPTER = MOSHI.adapter(PodcastContent.Media.class);
    /**
     * List<StreamContent>.class cannot be written in Java, so the element type is passed through
     * Types.newParameterizedType; the same holds for the other list adapters.
     */
    private static final JsonAdapter<List<StreamContent>> STREAM_CONTENT_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(List.class, StreamContent.class));
    private static final JsonAdapter<List<UtilitiesContent>> UTILITIES_CONTENT_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(List.class, UtilitiesContent.class));
    private static final JsonAdapter<List<NewsContent>> NEWS_CONTENT_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(List.class, NewsContent.class));
    private static final JsonAdapter<List<PodcastContent>> PODCAST_CONTENT_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(List.class, PodcastContent.class));
    private static final JsonAdapter<List<CallToActionContent>> CALL_TO_ACTION_CONTENT_ADAPTER =
            MOSHI.adapter(Types.newParameterizedType(List.class, CallToActionContent.class));

    /**
     * Room picks a converter by its parameter and return types, so each stored type has exactly
     * one from/to pair here.
     */
    @TypeConverter
    public String fromPicture(Picture picture) {
        return toJson(PICTURE_ADAPTER, picture);
    }

    @TypeConverter
    public Picture toPicture(String json) {
        return fromJson(PICTURE_ADAPTER, json);
    }

    @TypeConverter
    public String fromMedia(PodcastContent.Media media) {
        return toJson(MEDIA_ADAPTER, media);
    }

    @TypeConverter
    public PodcastContent.Media toMedia(String json) {
        return fromJson(MEDIA_ADAPTER, json);
    }

    @TypeConverter
    public String fromStreamContent(List<StreamContent> content) {
        return toJson(STREAM_CONTENT_ADAPTER, content);
    }

    @TypeConverter
    public List<StreamContent> toStreamContent(String json) {
        return fromJson(STREAM_CONTENT_ADAPTER, json);
    }

    @TypeConverter
    public String fromUtilitiesContent(List<UtilitiesContent> content) {
        return toJson(UTILITIES_CONTENT_ADAPTER, content);
    }

    @TypeConverter
    public List<UtilitiesContent> toUtilitiesContent(String json) {
        return fromJson(UTILITIES_CONTENT_ADAPTER, json);
    }

    @TypeConverter
    public String fromNewsContent(List<NewsContent> content) {
        return toJson(NEWS_CONTENT_ADAPTER, content);
    }

    @TypeConverter
    public List<NewsContent> toNewsContent(String json) {
        return fromJson(NEWS_CONTENT_ADAPTER, json);
    }

    @TypeConverter
    public String fromPodcastContent(List<PodcastContent> content) {
        return toJson(PODCAST_CONTENT_ADAPTER, content);
    }

    @TypeConverter
    public List<PodcastContent> toPodcastContent(String json) {
        return fromJson(PODCAST_CONTENT_ADAPTER, json);
    }

    @TypeConverter
    public String fromCallToActionContent(List<CallToActionContent> content) {
        return toJson(CALL_TO_ACTION_CONTENT_ADAPTER, content);
    }

    @TypeConverter
    public List<CallToActionContent> toCallToActionContent(String json) {
        return fromJson(CALL_TO_ACTION_CONTENT_ADAPTER, json);
    }

    private static <T> String toJson(JsonAdapter<T> adapter, T value) {
        // The null check keeps Moshi out of it: fromPicture(null) returns null, which Room writes
        // as NULL.
        return value == null ? null : adapter.toJson(value);
    }

    private static <T> T fromJson(JsonAdapter<T> adapter, String json) {
        // A NULL column arrives as null and is returned at once, so toPicture(null) never reaches
        // the adapter.
        if (json == null) {
            return null;
        }
        try {
            // Truncated text such as "{" ends in an IOException and comes back as null instead of
            // failing the query.
            return adapter.fromJson(json);
        } catch (IOException e) {
            return null;
        }
    }
}
