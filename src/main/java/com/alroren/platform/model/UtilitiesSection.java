/*
 * Holds a utilities section: a list of UtilitiesContent on top of the fields it inherits from
 * BaseItem, read from the JSON key content and passed between Android components as a Parcel.
 * writeToParcel and the parcel constructor must handle fields in the same order. equals, hashCode
 * and toString are built with commons-lang builders over the same eight fields.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class UtilitiesSection extends BaseItem {

    /**
     * Rebuilds sections from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<UtilitiesSection> CREATOR = new Parcelable.Creator<UtilitiesSection>() {
        @Override
        public UtilitiesSection createFromParcel(Parcel source) {
            return new UtilitiesSection(source);
        }

        @Override
        public UtilitiesSection[] newArray(int size) {
            return new UtilitiesSection[size];
        }
    };

    /**
     * Starts as an empty list, which the parcel constructor relies on, since readList appends into
     * this existing list.
     */
    @Json(name = "content")
    protected List<UtilitiesContent> content = new ArrayList<>();

    public UtilitiesSection() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected UtilitiesSection(Parcel in) {
        this.publisherId = (String) in.readValue((String.class.getClassLoader()));
        this.type = (String) in.readValue((String.class.getClassLoader()));
        in.readList(this.content, (UtilitiesContent.class.getClassLoader()));
        this.publishedAt = (String) in.readValue((String.class.getClassLoader()));
        this.id = (String) in.readValue((String.class.getClassLoader()));
        this.location = (String) in.readValue((String.class.getClassLoader()));
        this.title = (String) in.readValue((String.class.getClassLoader()));
        this.autoTitle = (String) in.readValue((String.class.getClassLoader()));
        this.sortOrder = in.readInt();
        // Any value other than 1 reads as unlocked, matching the 1 or 0 written by writeToParcel.
        this.locked = in.readInt() == 1;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    public List<UtilitiesContent> getContent() {
        return content;
    }

    public void setContent(List<UtilitiesContent> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("publisherId", publisherId).append("type", type).append("content", content).append("publishedAt", publishedAt).append("id", id).append("location", location).append("title", title).append("autoTitle", autoTitle).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same eight fields as equals, so equal sections hash alike; sortOrder and
        // locked are left out, so sections that differ only in those compare equal.
        return new HashCodeBuilder().append(id).append(publishedAt).append(content).append(title).append(autoTitle).append(publisherId).append(location).append(type).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UtilitiesSection)) {
            return false;
        }
        UtilitiesSection rhs = ((UtilitiesSection) other);
        return new EqualsBuilder().append(id, rhs.id).append(publishedAt, rhs.publishedAt).append(content, rhs.content).append(title, rhs.title).append(autoTitle, rhs.autoTitle).append(publisherId, rhs.publisherId).append(location, rhs.location).append(type, rhs.type).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.publisherId);
        dest.writeValue(this.type);
        dest.writeList(this.content);
        dest.writeValue(this.publishedAt);
        dest.writeValue(this.id);
        dest.writeValue(this.location);
        dest.writeValue(this.title);
        dest.writeValue(this.autoTitle);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.locked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
