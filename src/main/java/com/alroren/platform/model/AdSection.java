/*
 * Room entity for the ads table that adds ad unit id, size and tag to the BaseItem fields, with
 * Moshi JSON names on the new fields. Its id is computed from adUnitId, adTag and sortOrder.
 * Equality and hashing cover the identity and content fields but not locked.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;

import com.squareup.moshi.Json;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This unique index is what AdDao_Impl's INSERT OR REPLACE conflicts on, so inserting an entry
 * with an existing id replaces that row.
 */
@Entity(tableName = "ads", indices = {@Index(value = { "id"}, unique = true)})
public class AdSection extends BaseItem{

    @Json(name = "adUnitId")
    private String adUnitId;
    @Json(name = "adSize")
    private String adSize;
    @Json(name = "adTag")
    private String adTag;

    // Ignores the id field. For example, adUnitId "a", adTag "b" and sortOrder 3 give "a:b:3", and
    // a null part appears as the text null.
    @Override
    public String getId() {

        return adUnitId + ":" + adTag + ":" + sortOrder;
    }

    @Override
    public int getItemType() {

        return 1;
    }



    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String unit_id) {
        this.adUnitId = unit_id;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String ad_size) {
        this.adSize = ad_size;
    }

    public String getAdTag() {
       return adTag;
    }


    public void setAdTag(String ad_tag) {
        this.adTag = ad_tag;
    }


    // Reads type, adUnitId, adSize, adTag, sortOrder and locked in exactly the order writeToParcel
    // writes them; no other fields are read from the parcel.
    protected AdSection(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        adUnitId = (String) in.readValue(String.class.getClassLoader());
        adSize = (String) in.readValue(String.class.getClassLoader());
        adTag = (String) in.readValue(String.class.getClassLoader());
        sortOrder = in.readInt();
        locked = in.readInt() == 1;



    }

    public AdSection() {

    }

    // Uses the id field, not getId, and leaves out locked, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(publishedAt)
                .append(title)
                .append(autoTitle)
                .append(publisherId)
                .append(location)
                .append(type)
                .append(adUnitId)
                .append(adSize)
                .append(adTag)
                .append(sortOrder)

                .toHashCode();

    }
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof AdSection)) {
            return false;
        }
        AdSection rhs = ((AdSection) other);
        // Compares the same eleven fields as hashCode, which keeps the two consistent; instanceof
        // lets a subclass instance compare equal to an AdSection.
        return new EqualsBuilder()

                .append(id, rhs.id)
                .append(publishedAt, rhs.publishedAt)
                .append(title, rhs.title)
                .append(autoTitle, rhs.autoTitle)
                .append(publisherId, rhs.publisherId)
                .append(location, rhs.location)
                .append(type, rhs.type)
                .append(adUnitId, rhs.adUnitId)
                .append(adSize, rhs.adSize)
                .append(adTag, rhs.adTag)
                .append(sortOrder, rhs.sortOrder)
                .isEquals();
    }


    public static final Parcelable.Creator<AdSection> CREATOR = new Parcelable.Creator<AdSection>() {
        @Override
        public AdSection createFromParcel(Parcel in) {
            return new AdSection(in);
        }

        @Override
        public AdSection[] newArray(int size) {
            return new AdSection[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor. writeValue records a type tag with
        // each value, so null strings survive the round trip.
        dest.writeValue(type);
        dest.writeValue(adUnitId);
        dest.writeValue(adSize);
        dest.writeValue(adTag);

        dest.writeInt(sortOrder);
        // Encoded as 1 or 0, and decoded by comparing with 1.
        dest.writeInt(locked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
