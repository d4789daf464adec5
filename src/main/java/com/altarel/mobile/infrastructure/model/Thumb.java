/*
 * Holds a photo's thumbnail URL, which Gson fills from the full_path key. The class carries it
 * through an Android Parcel as a single string.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a thumb sizes for a photo
 */
public class Thumb implements Parcelable {

    @SerializedName("full_path")
    private String url;

    public String getUrl() {
        return this.url;
    }

    protected Thumb(Parcel in) {
        // Reads back the one string that writeToParcel wrote; a null url round-trips as null.
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Thumb> CREATOR = new Parcelable.Creator<Thumb>() {
        @Override
        public Thumb createFromParcel(Parcel source) {
            return new Thumb(source);
        }

        @Override
        public Thumb[] newArray(int size) {
            return new Thumb[size];
        }
    };

}
