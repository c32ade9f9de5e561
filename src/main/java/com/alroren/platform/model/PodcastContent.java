/*
 * Models a podcast episode as a Room row keyed on id and parentId, read from JSON through Moshi
 * and moved between components as a parcel. newDownload copies an episode and stamps the copy with
 * the current time. Because equals and hashCode skip downloadDate, parentTitle and parentOrder,
 * that copy still equals the episode it came from. Media holds the audio url and travels inside
 * parcels as a Serializable value. PodcastComparator groups episodes by section order and id and
 * sorts each group newest first.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One row of the podcast_content table: an episode, grouped under its PodcastSection by parentId.
 * parentTitle and parentOrder copy the section's title and sortOrder, so that sections can be
 * rebuilt from downloaded episodes while offline. Downloads are kept as this class's JSON.
 */
@Entity(tableName = "podcast_content", primaryKeys = {"id", "parentId"})
public class PodcastContent extends BaseContentItem {

    @Json(name = "link")
    private String link;
    // May be null when the JSON has no media object; writeValue sends it as a Serializable because
    // Media is not Parcelable.
    @Json(name = "media")
    private Media media;
    /**
     * Starts as an empty string, not null. A null parentId would be matched by none of the
     * parentId = ? queries in PodcastContentDao.
     */
    @NonNull
    private String parentId = "";
    // Left out of equals and hashCode, so a changed section title does not make otherwise equal
    // episodes unequal.
    private String parentTitle;
    // Defaults to 0 and is the first key PodcastComparator sorts on.
    private int parentOrder;
    /**
     * Milliseconds since the epoch at which the episode was queued for download; null for an
     * episode that was not downloaded.
     */
    private Long downloadDate;

    public PodcastContent() {
    }

    /**
     * Read order must mirror writeToParcel.
     */
    protected PodcastContent(Parcel in) {
        this.publishedAt = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.autoTitle = (String) in.readValue(String.class.getClassLoader());
        this.contentType = (String) in.readValue(String.class.getClassLoader());
        this.picture = (Picture) in.readValue(Picture.class.getClassLoader());
        this.excerpt = (String) in.readValue(String.class.getClassLoader());
        this.link = (String) in.readValue(String.class.getClassLoader());
        this.media = (Media) in.readValue(Media.class.getClassLoader());
        // Read with readString to pair with writeString, unlike the readValue pairs around it;
        // mixing the two forms would misalign every later field.
        this.parentId = in.readString();
        this.parentTitle = (String) in.readValue(String.class.getClassLoader());
        this.parentOrder = in.readInt();
        // A boxed Long through readValue lets a null date survive the round trip, which readInt or
        // readLong could not.
        this.downloadDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * The copy kept for a download: every field of this episode, stamped with the current time
     * as its download date.
     */
    public PodcastContent newDownload() {
        // The copy shares the original's picture and media objects, since only references are
        // assigned.
        PodcastContent download = new PodcastContent();
        download.publishedAt = publishedAt;
        download.id = id;
        download.title = title;
        download.autoTitle = autoTitle;
        download.contentType = contentType;
        download.picture = picture;
        download.excerpt = excerpt;
        download.link = link;
        download.media = media;
        download.parentId = parentId;
        download.parentTitle = parentTitle;
        download.parentOrder = parentOrder;
        // Milliseconds since the epoch; this is the only field the copy does not take from the
        // original.
        download.downloadDate = System.currentTimeMillis();
        return download;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public String getParentId() {
        return parentId;
    }

    // The field is @NonNull and part of the primary key, so pass a non-null id.
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public int getParentOrder() {
        return parentOrder;
    }

    public void setParentOrder(int parentOrder) {
        this.parentOrder = parentOrder;
    }

    public Long getDownloadDate() {
        return downloadDate;
    }

    public void setDownloadDate(Long downloadDate) {
        this.downloadDate = downloadDate;
    }

    @Override
    public String toString() {
        // Prints parentTitle, parentOrder and downloadDate too, though equals ignores them, so two
        // equal episodes can print differently.
        return new ToStringBuilder(this)
                .append("publishedAt", publishedAt)
                .append("id", id)
                .append("title", title)
                .append("autoTitle", autoTitle)
                .append("contentType", contentType)
                .append("picture", picture)
                .append("excerpt", excerpt)
                .append("link", link)
                .append("media", media)
                .append("parentId", parentId)
                .append("parentTitle", parentTitle)
                .append("parentOrder", parentOrder)
                .append("downloadDate", downloadDate)
                .toString();
    }

    /**
     * Same fields as equals. downloadDate is left out of both, so a download equals the episode
     * it was made from.
     */
    @Override
    public int hashCode() {
        // Equal objects always hash alike because both methods read the same ten fields.
        return new HashCodeBuilder()
                .append(this.publishedAt)
                .append(this.id)
                .append(this.title)
                .append(this.autoTitle)
                .append(this.contentType)
                .append(this.picture)
                .append(this.excerpt)
                .append(this.link)
                .append(this.media)
                .append(this.parentId)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PodcastContent)) {
            return false;
        }
        PodcastContent rhs = ((PodcastContent) other);
        // parentId is compared, so the same episode id under two sections gives two unequal
        // objects, matching the two rows the primary key allows.
        return new EqualsBuilder()
                .append(this.publishedAt, rhs.publishedAt)
                .append(this.id, rhs.id)
                .append(this.title, rhs.title)
                .append(this.autoTitle, rhs.autoTitle)
                .append(this.contentType, rhs.contentType)
                .append(this.picture, rhs.picture)
                .append(this.excerpt, rhs.excerpt)
                .append(this.link, rhs.link)
                .append(this.media, rhs.media)
                .append(this.parentId, rhs.parentId)
                .isEquals();
    }

    /**
     * This order is the wire format for the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.publishedAt);
        dest.writeValue(this.id);
        dest.writeValue(this.title);
        dest.writeValue(this.autoTitle);
        dest.writeValue(this.contentType);
        dest.writeValue(this.picture);
        dest.writeValue(this.excerpt);
        dest.writeValue(this.link);
        dest.writeValue(this.media);
        // Must stay writeString to match readString in the Parcel constructor.
        dest.writeString(this.parentId);
        dest.writeValue(this.parentTitle);
        dest.writeInt(this.parentOrder);
        dest.writeValue(this.downloadDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getBaseContentType() {
        // Returns the same code for every episode, whatever its contentType field holds.
        return 102;
    }

    public static final Parcelable.Creator<PodcastContent> CREATOR = new Parcelable.Creator<PodcastContent>() {
        @Override
        public PodcastContent createFromParcel(Parcel source) {
            return new PodcastContent(source);
        }

        @Override
        public PodcastContent[] newArray(int size) {
            return new PodcastContent[size];
        }
    };

    /**
     * The episode's audio file, JSON {"url":"..."}.
     */
    public static class Media implements Serializable {

        @Json(name = "url")
        private String url;

        public Media() {
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("url", url).toString();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(url).toHashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Media)) {
                return false;
            }
            // Equal when the urls match, including when both are null.
            return new EqualsBuilder().append(url, ((Media) other).url).isEquals();
        }
    }

    /**
     * Orders episodes by their section (parentOrder, then parentId, so one section's episodes stay
     * together), and within a section newest publishedAt first. Nulls sort first.
     */
    public static class PodcastComparator implements Comparator<PodcastContent> {

        @Override
        public int compare(PodcastContent a, PodcastContent b) {
            // Example: parentOrder 1 against 2 gives -1, so the first episode sorts earlier
            // whatever its id or date; only equal orders fall through to the next key.
            int result = Integer.compare(a.parentOrder, b.parentOrder);
            if (result == 0) {
                // Keeps two sections that share a parentOrder from interleaving their episodes.
                result = compareNullable(a.parentId, b.parentId);
            }
            if (result == 0) {
                // The arguments are swapped to sort newest first: with a.publishedAt "b" and
                // b.publishedAt "a", compareNullable("a", "b") is negative, so a comes first. The
                // swap also puts an episode with a null publishedAt after the dated ones in its
                // section. Dates are compared as plain strings, so the order is chronological only
                // when their text sorts by time.
                result = compareNullable(b.publishedAt, a.publishedAt);
            }
            return result;
        }

        /**
         * Treats null as smaller than any string, so compareNullable(null, "x") is -1 and two
         * nulls give 0; non-null values use String.compareTo.
         */
        private static int compareNullable(String a, String b) {
            if (a == null) {
                return b == null ? 0 : -1;
            }
            return b == null ? 1 : a.compareTo(b);
        }
    }
}
