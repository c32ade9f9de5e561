package com.alroren.platform.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

/**
 * Common base of the home feed sections: the columns every section table shares, the fields read
 * from the feed JSON and the order of the sections on the home screen. The JSON "type" label that
 * picks the subclass is kept in type. Sections sort by ascending sortOrder.
 */
public abstract class BaseItem implements Parcelable, Comparable<BaseItem> {

    @Json(name = "publisherId")
    protected String publisherId;
    @Json(name = "type")
    protected String type;
    @Json(name = "publishedAt")
    protected String publishedAt;
    @PrimaryKey
    @NonNull
    @Json(name = "id")
    protected String id;
    @Json(name = "location")
    protected String location;
    @Json(name = "title")
    protected String title;
    @Json(name = "autoTitle")
    protected String autoTitle;
    /**
     * The feed carries no order of its own; FeedRepo puts each section's array index under
     * "sortorder" before decoding.
     */
    @Json(name = "sortorder")
    protected int sortOrder;
    @Json(name = "locked")
    protected boolean locked;

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * 0 news, 1 ad, 2 stream, 3 podcast, 4 call to action, 6 utilities.
     */
    public abstract int getItemType();

    @Override
    public int compareTo(BaseItem other) {
        return Integer.compare(sortOrder, other.sortOrder);
    }
}
