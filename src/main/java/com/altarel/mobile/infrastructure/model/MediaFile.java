/*
 * Wraps the path of a media item's original file, read from the JSON key full_path and sent across
 * a Parcel as one string.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The original file of a Media item. Parcelable because Media writes it with writeValue.
 */
public class MediaFile implements Parcelable {
    @SerializedName("full_path")
    private String fullPath;

    /**
     * Reads the only string writeToParcel writes; if a field is added, both methods must read and
     * write it in the same order.
     */
    protected MediaFile(Parcel in) {
        fullPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
