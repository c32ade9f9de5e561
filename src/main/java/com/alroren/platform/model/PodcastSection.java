/*
 * Holds one podcast show as a Room row that Moshi fills from JSON and a Parcel can carry between
 * components. The Parcel constructor and writeToParcel share one field order, with content third
 * and picture last, so they must change together. sortOrder and locked travel in parcels though
 * equals, hashCode and toString skip them, while picture takes part in all three. getItemType
 * returns 3, while NewsSection returns 0.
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
 * One row of the podcasts table: a show with its episodes. Offline, FeedRepo also builds these from
 * downloaded episodes. equals and hashCode ignore sortOrder and locked.
 */
@Entity(tableName = "podcasts")
public class PodcastSection extends BaseItem {

    /**
     * Initialised so the Parcel constructor's readList has a list to append episodes into; field
     * initializers run before that constructor body.
     */
    @Json(name = "content")
    protected List<PodcastContent> content = new ArrayList<>();

    @Json(name = "description")
    protected String description;

    @Json(name = "picture")
    protected Picture picture;

    public PodcastSection() {
    }

    /**
     * Every read here must match writeToParcel position for position. A value read out of turn
     * lands in the wrong field and shifts all later ones.
     */
    protected PodcastSection(Parcel in) {
        this.publisherId = (String) in.readValue(String.class.getClassLoader());
        this.type = (String) in.readValue(String.class.getClassLoader());
        in.readList(this.content, PodcastContent.class.getClassLoader());
        this.publishedAt = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.location = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.autoTitle = (String) in.readValue(String.class.getClassLoader());
        this.sortOrder = in.readInt();
        // Only a stored 1 reads as true.
        this.locked = (in.readInt() == 1);
        this.description = (String) in.readValue(String.class.getClassLoader());
        // A null picture written by writeValue comes back as null.
        this.picture = (Picture) in.readValue(Picture.class.getClassLoader());
    }

    public List<PodcastContent> getContent() {
        return content;
    }

    public void setContent(List<PodcastContent> content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("publisherId", publisherId)
                .append("type", type)
                .append("content", content)
                .append("publishedAt", publishedAt)
                .append("id", id)
                .append("location", location)
                .append("title", title)
                .append("autoTitle", autoTitle)
                .append("picture", picture)
                .append("description", description)
                .toString();
    }

    /**
     * Uses the same fields as equals, which keeps the two consistent. sortOrder and locked
     * are left out of both.
     */
    @Override
    public int hashCode() {
        // content and picture contribute through their own hashCode, so changing an episode or the
        // picture changes the hash. A section used as a HashMap key must not be mutated.
        return new HashCodeBuilder()
                .append(this.id)
                .append(this.publishedAt)
                .append(this.content)
                .append(this.title)
                .append(this.autoTitle)
                .append(this.publisherId)
                .append(this.location)
                .append(this.type)
                .append(this.picture)
                .append(this.description)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also returns false for null.
        if (!(other instanceof PodcastSection)) {
            return false;
        }
        PodcastSection rhs = ((PodcastSection) other);
        // Two sections with the same id but different episodes or picture are not equal.
        return new EqualsBuilder()
                .append(this.id, rhs.id)
                .append(this.publishedAt, rhs.publishedAt)
                .append(this.content, rhs.content)
                .append(this.title, rhs.title)
                .append(this.autoTitle, rhs.autoTitle)
                .append(this.publisherId, rhs.publisherId)
                .append(this.location, rhs.location)
                .append(this.type, rhs.type)
                .append(this.picture, rhs.picture)
                .append(this.description, rhs.description)
                .isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.publisherId);
        dest.writeValue(this.type);
        // writeList stores each episode with writeValue, so PodcastContent must be a type Parcel
        // can write.
        dest.writeList(this.content);
        dest.writeValue(this.publishedAt);
        dest.writeValue(this.id);
        dest.writeValue(this.location);
        dest.writeValue(this.title);
        dest.writeValue(this.autoTitle);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.locked ? 1 : 0);
        dest.writeValue(this.description);
        // writeValue throws for a non-null Picture that Parcel cannot write, such as one that is
        // neither Parcelable nor Serializable.
        dest.writeValue(this.picture);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to rebuild single sections and arrays of them.
     */
    public static final Parcelable.Creator<PodcastSection> CREATOR = new Parcelable.Creator<PodcastSection>() {
        public PodcastSection createFromParcel(Parcel source) {
            return new PodcastSection(source);
        }

        public PodcastSection[] newArray(int size) {
            return new PodcastSection[size];
        }
    };

    @Override
    public int getItemType() {
        return 3;
    }
}
