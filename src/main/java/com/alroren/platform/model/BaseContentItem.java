/*
 * Holds the JSON fields that every content item in a feed section shares, mapped by Moshi through
 * the @Json names, with plain getters and setters for each. Subclasses supply the numeric content
 * type and the Parcelable methods, which this class leaves abstract.
 */
package com.alroren.platform.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

/**
 * Common base of the items inside a home feed section. Content tables key their rows on (id,
 * parentId), which each subclass declares.
 */
public abstract class BaseContentItem implements Parcelable {

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date.
     */
    @Json(name = "publishedAt")
    protected String publishedAt;
    /**
     * Marked non-null because it is part of each subclass's row key.
     */
    @NonNull
    @Json(name = "id")
    protected String id;
    @Json(name = "title")
    protected String title;
    @Json(name = "autoTitle")
    protected String autoTitle;
    @Json(name = "contentType")
    protected String contentType;
    @Json(name = "excerpt")
    protected String excerpt;
    /**
     * A nested JSON object that Moshi maps into a Picture.
     */
    @Json(name = "picture")
    protected Picture picture;

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAutoTitle() {
        return autoTitle;
    }

    public void setAutoTitle(String autoTitle) {
        this.autoTitle = autoTitle;
    }

    /**
     * The content type string from the JSON; it is separate from the number that
     * getBaseContentType returns.
     */
    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * 0 ad, 100 news, 101 stream, 102 podcast, 103 utilities, 104 call to action.
     */
    public abstract int getBaseContentType();
}
