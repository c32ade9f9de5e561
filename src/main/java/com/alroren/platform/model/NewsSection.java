/*
 * Holds one news section as a Room row that Moshi fills from JSON and a Parcel can carry between
 * components. The Parcel constructor and writeToParcel share one field order, with the content
 * list in third place, so they must be changed together. sortOrder and locked travel in parcels
 * even though equals, hashCode and toString leave them out. getItemType returns 0, while
 * PodcastSection returns 3.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One row of the news table: a home feed section of links. equals and hashCode ignore sortOrder
 * and locked.
 */
@Entity(tableName = "news")
public class NewsSection extends BaseItem {

    /**
     * Starts as an empty list because the Parcel constructor's readList appends into it; field
     * initializers run before that constructor body.
     */
    @Json(name = "content")
    protected List<NewsContent> content = new ArrayList<>();

    @Json(name = "description")
    protected String description;

    public NewsSection() {
    }

    /**
     * Reads values in the order writeToParcel wrote them. Reading one field out of turn shifts
     * every later value into the wrong field.
     */
    protected NewsSection(Parcel in) {
        this.publisherId = (String) in.readValue(String.class.getClassLoader());
        this.type = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.content, NewsContent.class.getClassLoader());
        this.publishedAt = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.location = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.autoTitle = (String) in.readValue(String.class.getClassLoader());
        this.sortOrder = in.readInt();
        // Any stored int other than 1 reads as false.
        this.locked = (in.readInt() == 1);
        this.description = (String) in.readValue(String.class.getClassLoader());
    }

    public List<NewsContent> getContent() {
        return content;
    }

    public void setContent(List<NewsContent> content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Prints content through each NewsContent's own toString.
        return new ToStringBuilder(this)
                .append("publisherId", publisherId)
                .append("type", type)
                .append("content", content)
                .append("publishedAt", publishedAt)
                .append("id", id)
                .append("location", location)
                .append("title", title)
                .append("autoTitle", autoTitle)
                .append("description", description)
                .toString();
    }

    /**
     * Uses the same fields as equals, which keeps the two consistent. sortOrder and locked
     * are left out of both.
     */
    @Override
    public int hashCode() {
        // Hashes content with List.hashCode, so editing any NewsContent in the list changes the
        // section's hash. Do not mutate a section while it sits in a HashSet or serves as a
        // HashMap key.
        return new HashCodeBuilder()
                .append(this.id)
                .append(this.publishedAt)
                .append(this.content)
                .append(this.title)
                .append(this.autoTitle)
                .append(this.publisherId)
                .append(this.location)
                .append(this.type)
                .append(this.description)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, and lets a subclass instance compare equal on these
        // fields.
        if (!(other instanceof NewsSection)) {
            return false;
        }
        NewsSection rhs = ((NewsSection) other);
        // content is compared with List.equals, so it matches only with the same elements in the
        // same order.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.publishedAt, rhs.publishedAt)
                .append(this.content, rhs.content)
                .append(this.title, rhs.title)
                .append(this.autoTitle, rhs.autoTitle)
                .append(this.publisherId, rhs.publisherId)
                .append(this.location, rhs.location)
                .append(this.type, rhs.type)
                .append(this.description, rhs.description)
                .isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.publisherId);
        dest.writeValue(this.type);
        // writeList records each element with writeValue, so every NewsContent must be a type
        // Parcel can write.
        dest.writeList(this.content);
        dest.writeValue(this.publishedAt);
        dest.writeValue(this.id);
        dest.writeValue(this.location);
        dest.writeValue(this.title);
        dest.writeValue(this.autoTitle);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.locked ? 1 : 0);
        dest.writeValue(this.description);
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel to rebuild sections and arrays of them.
     */
    public static final Parcelable.Creator<NewsSection> CREATOR = new Parcelable.Creator<NewsSection>() {
        public NewsSection createFromParcel(Parcel source) {
            return new NewsSection(source);
        }

        public NewsSection[] newArray(int size) {
            return new NewsSection[size];
        }
    };

    @Override
    public int getItemType() {
        return 0;
    }
}
