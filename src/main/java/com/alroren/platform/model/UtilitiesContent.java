/*
 * Rows are keyed by the pair of id and parentId. The same id can therefore appear once under each
 * parent. Moshi fills the fields from JSON, with link read from the "link" key. Room builds rows
 * through the no-argument constructor and setters, and the all-fields constructor is marked for
 * Room to ignore. Parcel support writes and reads the fields in one fixed order.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.squareup.moshi.Json;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One row of the utilities_content table, grouped under a parent by parentId. isAlarm and
 * isNotifications classify it by its contentType string.
 */
@Entity(tableName = "utilities_content", primaryKeys = {"id", "parentId"})
public class UtilitiesContent extends BaseContentItem {

    // These strings are compared against contentType by isAlarm and isNotifications.
    private static final String UTILITIES_CONTENT_TYPE_ALARM = "alarm";
    private static final String UTILITIES_CONTENT_TYPE_NOTIFICATIONS = "notifications";

    @Json(name = "link")
    private String link;
    // parentId is half of the primary key, so it is marked non-null and initialised so that an
    // instance made with the no-argument constructor already has a value.
    @NonNull
    private String parentId = "";

    public UtilitiesContent() {
    }

    protected UtilitiesContent(Parcel in) {
        // Reads in exactly the order that writeToParcel writes, so the two must change together.
        this.publishedAt = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.autoTitle = (String) in.readValue(String.class.getClassLoader());
        this.contentType = (String) in.readValue(String.class.getClassLoader());
        this.picture = (Picture) in.readValue(Picture.class.getClassLoader());
        this.link = (String) in.readValue(String.class.getClassLoader());
        // parentId alone goes through readString, to match the writeString used for it when
        // writing.
        this.parentId = in.readString();
    }

    // @Ignore keeps Room from choosing this constructor. It fills the fields through the setters,
    // except parentId, which is assigned directly.
    @Ignore
    public UtilitiesContent(String publishedAt, String id, String title, String autoTitle, String contentType, Picture picture, String link, String parentId) {
        setPublishedAt(publishedAt);
        setId(id);
        setTitle(title);
        setAutoTitle(autoTitle);
        setContentType(contentType);
        setPicture(picture);
        setLink(link);
        this.parentId = parentId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isAlarm() {
        // Putting the constant first means a null contentType gives false instead of throwing.
        return UTILITIES_CONTENT_TYPE_ALARM.equals(getContentType());
    }

    public boolean isNotifications() {
        return UTILITIES_CONTENT_TYPE_NOTIFICATIONS.equals(getContentType());
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("publishedAt", publishedAt)
                .append("id", id)
                .append("title", title)
                .append("autoTitle", autoTitle)
                .append("contentType", contentType)
                .append("picture", picture)
                .append("link", link)
                .append("parentId", parentId)
                .toString();
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, including parentId, so rows under different
        // parents never collide by design.
        return new HashCodeBuilder()
                .append(this.publishedAt)
                .append(this.id)
                .append(this.contentType)
                .append(this.title)
                .append(this.autoTitle)
                .append(this.picture)
                .append(this.link)
                .append(this.parentId)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UtilitiesContent)) {
            return false;
        }
        UtilitiesContent rhs = ((UtilitiesContent) other);
        // Two items with the same id but different parentId are not equal, which matches the
        // composite primary key.
        return new EqualsBuilder()
                .append(this.publishedAt, rhs.publishedAt)
                .append(this.id, rhs.id)
                .append(this.title, rhs.title)
                .append(this.autoTitle, rhs.autoTitle)
                .append(this.contentType, rhs.contentType)
                .append(this.picture, rhs.picture)
                .append(this.link, rhs.link)
                .append(this.parentId, rhs.parentId)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.publishedAt);
        dest.writeValue(this.id);
        dest.writeValue(this.title);
        dest.writeValue(this.autoTitle);
        dest.writeValue(this.contentType);
        dest.writeValue(this.picture);
        dest.writeValue(this.link);
        // writeString here pairs with readString in the Parcel constructor.
        dest.writeString(this.parentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getBaseContentType() {
        // Returns the fixed value 103 for every UtilitiesContent.
        return 103;
    }

    // Android uses CREATOR to rebuild items from a Parcel through the protected constructor.
    public static final Parcelable.Creator<UtilitiesContent> CREATOR = new Parcelable.Creator<UtilitiesContent>() {
        @Override
        public UtilitiesContent createFromParcel(Parcel source) {
            return new UtilitiesContent(source);
        }

        @Override
        public UtilitiesContent[] newArray(int size) {
            return new UtilitiesContent[size];
        }
    };
}
