/*
 * Holds one stream entry of the content model: Moshi fills the stream fields from the JSON keys
 * named in the annotations, the all-arguments constructor builds an entry through the setters, and
 * Android Parcel round-trips it field by field. The excerpt is folded into the subtitle, so both
 * read the same value unless the subtitle is set afterwards. parentId is not read from JSON and
 * starts empty, so whatever stores entries must set it to group them. Equality, hashing and
 * toString all use the same fifteen fields.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class StreamContent extends BaseContentItem implements Serializable {
    @Json(name = "stream_tap_id") private String streamTapId;
    @Json(name = "stream_call_letters") private String streamCallLetters;
    @Json(name = "subtitle") private String subtitle;
    @Json(name = "stream_cmod_domain") private String streamCmodDomain;
    @Json(name = "stream_mount_key") private String streamMountKey;
    @Json(name = "stream_sponsorship_text") private String streamSponsorshipText;
    @Json(name = "stream_dial_numbers") private String streamDialNumbers;
    @Json(name = "stream_sponsorship_adunit") private String streamSponsorshipAdUnit;
    /**
     * Not tagged for JSON, so Moshi leaves it at this empty default; the DAO's parent queries and
     * deletes match on it.
     */
    private String parentId = "";

    public StreamContent() {}

    /**
     * Order matters: setExcerpt also writes subtitle, and setSubtitle runs later and overwrites
     * it. With excerpt "A" and subtitle "B", the subtitle is "A" after setExcerpt and "B" at the
     * end, so getExcerpt returns "B" while super keeps "A".
     */
    public StreamContent(String publishedAt, String id, String title, String autoTitle, String contentType, Picture picture, String excerpt, String streamTapId, String streamCallLetters, String subtitle, String streamCmodDomain, String streamMountKey, String streamSponsorshipText, String streamDialNumbers, String streamSponsorshipAdUnit, String parentId) {
        setPublishedAt(publishedAt);
        setId(id);
        setTitle(title);
        setAutoTitle(autoTitle);
        setContentType(contentType);
        setPicture(picture);
        setExcerpt(excerpt);
        setStreamTapId(streamTapId);
        setStreamCallLetters(streamCallLetters);
        setSubtitle(subtitle);
        setStreamCmodDomain(streamCmodDomain);
        setStreamMountKey(streamMountKey);
        setStreamSponsorshipText(streamSponsorshipText);
        setStreamDialNumbers(streamDialNumbers);
        setStreamSponsorshipAdUnit(streamSponsorshipAdUnit);
        this.parentId = parentId;
    }

    /**
     * Reads the subtitle, not what super.setExcerpt stored, so the excerpt follows any later
     * setSubtitle call.
     */
    @Override
    public String getExcerpt() { return subtitle; }

    @Override
    public void setExcerpt(String excerpt) {
        // Keeps the base excerpt and the subtitle in step, so callers of either getter see the
        // value just set.
        super.setExcerpt(excerpt);
        setSubtitle(excerpt);
    }

    public String getStreamTapId() {
        return streamTapId;
    }

    public void setStreamTapId(String streamTapId) {
        this.streamTapId = streamTapId;
    }

    public String getStreamCallLetters() {
        return streamCallLetters;
    }

    public void setStreamCallLetters(String streamCallLetters) {
        this.streamCallLetters = streamCallLetters;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getStreamCmodDomain() {
        return streamCmodDomain;
    }

    public void setStreamCmodDomain(String streamCmodDomain) {
        this.streamCmodDomain = streamCmodDomain;
    }

    public String getStreamMountKey() {
        return streamMountKey;
    }

    public void setStreamMountKey(String streamMountKey) {
        this.streamMountKey = streamMountKey;
    }

    public String getStreamSponsorshipText() {
        return streamSponsorshipText;
    }

    public void setStreamSponsorshipText(String streamSponsorshipText) {
        this.streamSponsorshipText = streamSponsorshipText;
    }

    public String getStreamDialNumbers() {
        return streamDialNumbers;
    }

    public void setStreamDialNumbers(String streamDialNumbers) {
        this.streamDialNumbers = streamDialNumbers;
    }

    public String getStreamSponsorshipAdUnit() {
        return streamSponsorshipAdUnit;
    }

    public void setStreamSponsorshipAdUnit(String streamSponsorshipAdUnit) {
        this.streamSponsorshipAdUnit = streamSponsorshipAdUnit;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Lists the same fields that equals compares; the excerpt appears only through subtitle.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("publishedAt", publishedAt)
                .append("id", id)
                .append("title", title)
                .append("autoTitle", autoTitle)
                .append("contentType", contentType)
                .append("picture", picture)
                .append("streamTapId", streamTapId)
                .append("streamCallLetters", streamCallLetters)
                .append("subtitle", subtitle)
                .append("streamCmodDomain", streamCmodDomain)
                .append("streamMountKey", streamMountKey)
                .append("streamSponsorshipText", streamSponsorshipText)
                .append("streamDialNumbers", streamDialNumbers)
                .append("streamSponsorshipAdUnit", streamSponsorshipAdUnit)
                .append("parentId", parentId)
                .toString();
    }

    /**
     * Hashes the same fifteen fields as equals, so equal entries give equal hashes. The order
     * differs from equals, which changes only the resulting number.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(publishedAt)
                .append(id)
                .append(contentType)
                .append(title)
                .append(autoTitle)
                .append(picture)
                .append(streamTapId)
                .append(streamCallLetters)
                .append(subtitle)
                .append(streamCmodDomain)
                .append(streamMountKey)
                .append(streamSponsorshipText)
                .append(streamDialNumbers)
                .append(streamSponsorshipAdUnit)
                .append(parentId)
                .toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Uses instanceof, so a subclass instance can compare equal to a StreamContent with the
        // same field values.
        if (!(o instanceof StreamContent)) return false;

        StreamContent c = (StreamContent) o;

        // EqualsBuilder compares each pair null-safely. The value super.setExcerpt stored takes no
        // part, so two entries that differ only there are equal.
        return new EqualsBuilder()
                .append(publishedAt, c.publishedAt)
                .append(id, c.id)
                .append(title, c.title)
                .append(autoTitle, c.autoTitle)
                .append(contentType, c.contentType)
                .append(picture, c.picture)
                .append(streamTapId, c.streamTapId)
                .append(streamCallLetters, c.streamCallLetters)
                .append(subtitle, c.subtitle)
                .append(streamCmodDomain, c.streamCmodDomain)
                .append(streamMountKey, c.streamMountKey)
                .append(streamSponsorshipText, c.streamSponsorshipText)
                .append(streamDialNumbers, c.streamDialNumbers)
                .append(streamSponsorshipAdUnit, c.streamSponsorshipAdUnit)
                .append(parentId, c.parentId)
                .isEquals();
    }

    /***** Parcelable Implementation *****/

    public static final Parcelable.Creator<StreamContent> CREATOR = new Parcelable.Creator<StreamContent>() {
        // Delegates to the Parcel constructor, which must read in the order writeToParcel writes.
        public StreamContent createFromParcel(Parcel in) {
            return new StreamContent(in);
        }

        // Lets Android allocate a typed array when unparceling a list of entries.
        public StreamContent[] newArray(int size) {
            return (new StreamContent[size]);
        }
    };

    /**
     * Reads the values positionally in the same order writeToParcel writes them. Adding or moving
     * a field on one side without the other shifts every later read.
     */
    protected StreamContent(Parcel in) {
        // readValue restores a null that writeValue wrote, so unset fields come back as null
        // rather than empty.
        this.publishedAt = ((String) in.readValue((String.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.autoTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.contentType = ((String) in.readValue((String.class.getClassLoader())));
        // The Picture class loader is passed so readValue can rebuild that type.
        this.picture = ((Picture) in.readValue((Picture.class.getClassLoader())));
        this.streamTapId = (String) in.readValue((String.class.getClassLoader()));
        this.streamCallLetters = (String) in.readValue((String.class.getClassLoader()));
        this.subtitle = (String) in.readValue((String.class.getClassLoader()));
        this.streamCmodDomain = (String) in.readValue((String.class.getClassLoader()));
        this.streamMountKey = (String) in.readValue((String.class.getClassLoader()));
        this.streamSponsorshipText = (String) in.readValue((String.class.getClassLoader()));
        this.streamDialNumbers = (String) in.readValue((String.class.getClassLoader()));
        this.streamSponsorshipAdUnit = (String) in.readValue((String.class.getClassLoader()));
        // Paired with writeString at the end of writeToParcel. Switching only one side to
        // readValue or writeValue would misread this last slot.
        this.parentId = in.readString();
    }

    /**
     * The excerpt stored by super.setExcerpt is not written, so after unparceling only the
     * subtitle carries it, and getExcerpt still returns that value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(publishedAt);
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(autoTitle);
        dest.writeValue(contentType);
        dest.writeValue(picture);
        dest.writeValue(streamTapId);
        dest.writeValue(streamCallLetters);
        dest.writeValue(subtitle);
        dest.writeValue(streamCmodDomain);
        dest.writeValue(streamMountKey);
        dest.writeValue(streamSponsorshipText);
        dest.writeValue(streamDialNumbers);
        dest.writeValue(streamSponsorshipAdUnit);
        dest.writeString(parentId);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a fixed code for every StreamContent instance.
     */
    @Override
    public int getBaseContentType() {
        return 101;
    }
}
