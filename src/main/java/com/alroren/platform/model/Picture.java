/*
 * Holds the large size of an image, read from JSON by Moshi, and carries it across a parcel as two
 * values: the large image's url, then a flag saying whether that image exists. Equality and
 * hashing of Picture and of its nested Image each rest on one field, so two pictures are equal
 * when their large urls match or when both lack a large image.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Image of a section or content item, JSON {"large":{"url":"..."}}. Stored as JSON text by
 * DataConverter and carried in parcels through writeValue.
 */
public class Picture implements Parcelable, Serializable {

    @Json(name = "large")
    private Image large;

    public Picture() {
    }

    protected Picture(Parcel in) {
        // The url comes first because writeToParcel writes it first, and that slot holds a string
        // even when there is no large image.
        String url = in.readString();
        // A null Image is written as a 0 flag followed by nothing.
        this.large = in.readInt() == 1 ? new Image(url) : null;
    }

    public Image getLarge() {
        return large;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("large", large).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(large).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Picture)) {
            return false;
        }
        return new EqualsBuilder().append(large, ((Picture) other).large).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A large image whose own url is null still writes flag 1, so it comes back as an Image
        // with a null url rather than as null.
        dest.writeString(large != null ? large.url : null);
        dest.writeInt(large != null ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel source) {
            return new Picture(source);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    /**
     * One size of the picture.
     */
    public static class Image implements Serializable {

        @Json(name = "url")
        private String url;

        public Image() {
        }

        /**
         * Rebuilds an Image from a parceled url, since the nested class is not Parcelable itself.
         */
        public Image(String url) {
            this.url = url;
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
            if (!(other instanceof Image)) {
                return false;
            }
            // Compares url alone, so Images built from the same url are equal.
            return new EqualsBuilder().append(url, ((Image) other).url).isEquals();
        }
    }
}
