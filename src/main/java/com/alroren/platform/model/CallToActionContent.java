/*
 * Models one call-to-action card that Moshi decodes from JSON, Room stores as a table row and
 * Android flattens into a Parcel. Seven fields it does not declare, from publishedAt to excerpt,
 * are inherited and travel with its own button, link, parentId and background fields.
 * writeToParcel and the Parcel constructor handle those thirteen fields in one fixed sequence.
 * equals, hashCode and toString cover the same thirteen, so two cards are equal only when every
 * one of them matches.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;

import com.squareup.moshi.Json;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One row of the calltoaction_content table: a card with a button that opens link, grouped under
 * its CallToActionSection by parentId. The background is stored in the bg_image and bg_color
 * columns.
 */
@Entity(tableName = "calltoaction_content", primaryKeys = {"id", "parentId"})
public class CallToActionContent extends BaseContentItem {

    @Json(name = "buttonText")
    private String buttonText;
    @Json(name = "buttonColor")
    private String buttonColor;
    @Json(name = "buttonTextColor")
    private String buttonTextColor;
    @Json(name = "link")
    private String link;
    /**
     * Starts as an empty string, not null. A null parentId would be matched by none of the
     * parentId = ? queries in CallToActionContentDao.
     */
    @NonNull
    private String parentId = "";
    // Room flattens the nested object into this row's own prefixed columns instead of a separate
    // table; on read, Room leaves background null when both of those columns are null.
    @Embedded(prefix = "bg_")
    @Json(name = "background")
    private Background background;

    // Room can create an instance here and then fill it through the setters.
    public CallToActionContent() {
    }

    /**
     * Read order must mirror writeToParcel. A null background reads back as null.
     */
    protected CallToActionContent(Parcel in) {
        // Each value was written with writeValue, which stores a type tag ahead of it, so a null
        // string or picture comes back as null rather than failing.
        this.publishedAt = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.autoTitle = (String) in.readValue(String.class.getClassLoader());
        this.contentType = (String) in.readValue(String.class.getClassLoader());
        this.picture = (Picture) in.readValue(Picture.class.getClassLoader());
        this.excerpt = (String) in.readValue(String.class.getClassLoader());
        this.buttonText = (String) in.readValue(String.class.getClassLoader());
        this.buttonColor = (String) in.readValue(String.class.getClassLoader());
        this.buttonTextColor = (String) in.readValue(String.class.getClassLoader());
        this.link = (String) in.readValue(String.class.getClassLoader());
        // Read with readString to match the writeString on the writing side; a null stored through
        // setParentId comes back null, not as the empty initial value.
        this.parentId = in.readString();
        // Only a flag of 1 builds a Background; for 0 nothing more is read and background keeps
        // its null default.
        if (in.readInt() == 1) {
            this.background = new Background();
            // The outer class may set the nested class's private fields directly; image is read
            // before color, in the order they were written.
            this.background.image = in.readString();
            this.background.color = in.readString();
        }
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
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

    // parentId forms the primary key together with id, so the same card id can be stored once
    // under each parent section.
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Background getBackground() {
        return background;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    @Override
    public String toString() {
        // Uses ToStringBuilder's default style, giving text like
        // CallToActionContent@<hash>[publishedAt=<null>,id=a1,...], with nulls shown as <null>.
        return new ToStringBuilder(this)
                .append("publishedAt", publishedAt)
                .append("id", id)
                .append("title", title)
                .append("autoTitle", autoTitle)
                .append("contentType", contentType)
                .append("picture", picture)
                .append("excerpt", excerpt)
                .append("buttonText", buttonText)
                .append("buttonColor", buttonColor)
                .append("buttonTextColor", buttonTextColor)
                .append("link", link)
                .append("parentId", parentId)
                .append("background", background)
                .toString();
    }

    /**
     * Same fields as equals, so equal items produce equal hashes.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each append, multiplies by 37 and adds the field's
        // hash, with null adding 0 and int overflow wrapping. So a card whose only non-null field
        // is id, with hash h, hashes to 17·37^13 + h·37^11.
        return new HashCodeBuilder()
                .append(this.publishedAt)
                .append(this.id)
                .append(this.title)
                .append(this.autoTitle)
                .append(this.contentType)
                .append(this.picture)
                .append(this.excerpt)
                .append(this.buttonText)
                .append(this.buttonColor)
                .append(this.buttonTextColor)
                .append(this.link)
                .append(this.parentId)
                .append(this.background)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // also passes this check.
        if (!(other instanceof CallToActionContent)) {
            return false;
        }
        CallToActionContent rhs = ((CallToActionContent) other);
        // EqualsBuilder compares each pair with equals, counting two nulls as equal, and stops
        // comparing once one pair differs; picture and background rely on their own equals.
        return new EqualsBuilder()
                .append(this.publishedAt, rhs.publishedAt)
                .append(this.id, rhs.id)
                .append(this.title, rhs.title)
                .append(this.autoTitle, rhs.autoTitle)
                .append(this.contentType, rhs.contentType)
                .append(this.picture, rhs.picture)
                .append(this.excerpt, rhs.excerpt)
                .append(this.buttonText, rhs.buttonText)
                .append(this.buttonColor, rhs.buttonColor)
                .append(this.buttonTextColor, rhs.buttonTextColor)
                .append(this.link, rhs.link)
                .append(this.parentId, rhs.parentId)
                .append(this.background, rhs.background)
                .isEquals();
    }

    /**
     * This order is the wire format for the Parcel constructor. The background goes as a 1/0 flag
     * followed, when 1, by its image and color.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so any of these may be null.
        dest.writeValue(this.publishedAt);
        dest.writeValue(this.id);
        dest.writeValue(this.title);
        dest.writeValue(this.autoTitle);
        dest.writeValue(this.contentType);
        dest.writeValue(this.picture);
        dest.writeValue(this.excerpt);
        dest.writeValue(this.buttonText);
        dest.writeValue(this.buttonColor);
        dest.writeValue(this.buttonTextColor);
        dest.writeValue(this.link);
        dest.writeString(this.parentId);
        dest.writeInt(this.background != null ? 1 : 0);
        if (this.background != null) {
            dest.writeString(this.background.image);
            dest.writeString(this.background.color);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 to declare that no flattened field is a file descriptor.
        return 0;
    }

    @Override
    public int getBaseContentType() {
        // The same constant for every instance, unrelated to the contentType string field.
        return 104;
    }

    // The Android framework looks up this static field by the name CREATOR to rebuild instances
    // from a Parcel.
    public static final Parcelable.Creator<CallToActionContent> CREATOR = new Parcelable.Creator<CallToActionContent>() {
        @Override
        public CallToActionContent createFromParcel(Parcel source) {
            return new CallToActionContent(source);
        }

        @Override
        public CallToActionContent[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new CallToActionContent[size];
        }
    };

    /**
     * The card's background: an image url and a color string such as "#112233".
     */
    public static class Background {

        @Json(name = "image")
        private String image;
        @Json(name = "color")
        private String color;

        public Background() {
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public String toString() {
            // Prints only image and color, in ToStringBuilder's default style.
            return new ToStringBuilder(this).append("image", image).append("color", color).toString();
        }

        @Override
        public int hashCode() {
            // Computed as (17·37 + hash(image))·37 + hash(color), where a null counts as 0; with
            // both null this gives 23273.
            return new HashCodeBuilder().append(image).append(color).toHashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Background)) {
                return false;
            }
            Background rhs = (Background) other;
            // Two backgrounds are equal when image and color both match, with nulls matching
            // nulls; as in hashCode, no other state is involved.
            return new EqualsBuilder().append(image, rhs.image).append(color, rhs.color).isEquals();
        }
    }
}
