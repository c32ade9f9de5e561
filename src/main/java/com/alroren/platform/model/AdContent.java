/*
 * Parcelable content item whose base content type is 0. Its parcel constructor and writeToParcel
 * neither read nor write any values.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdContent extends BaseContentItem implements Parcelable {


    private AdContent(Parcel in) {

    }

    @Override
    public int getBaseContentType() {
        return 0;
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild single instances and
     * arrays of this type.
     */
    public static final Creator<AdContent> CREATOR = new Creator<AdContent>() {
        @Override
        public AdContent createFromParcel(Parcel in) {
            return new AdContent(in);
        }

        @Override
        public AdContent[] newArray(int size) {
            return new AdContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
