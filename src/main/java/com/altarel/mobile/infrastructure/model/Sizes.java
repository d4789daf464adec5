/*
 * Pairs the thumb and preview size entries of a photo so they can travel in an Android Parcel.
 * writeToParcel writes thumb then preview, and the Parcel constructor reads them back in that same
 * order. Changing one order without the other would swap or break the values on restore.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents sizes for a photo
 */
public class Sizes implements Parcelable {

    private Thumb thumb;
    private Preview preview;

    public Preview getPreview() {
        return this.preview;
    }

    public Thumb getThumb() {
        return this.thumb;
    }

    protected Sizes(Parcel in) {
        // readValue restores a null written by writeValue, and the class loader lets it locate the
        // Parcelable type.
        thumb = (Thumb) in.readValue(Thumb.class.getClassLoader());
        preview = (Preview) in.readValue(Preview.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.thumb);
        dest.writeValue(this.preview);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Sizes> CREATOR = new Parcelable.Creator<Sizes>() {
        @Override
        public Sizes createFromParcel(Parcel source) {
            return new Sizes(source);
        }

        @Override
        public Sizes[] newArray(int size) {
            return new Sizes[size];
        }
    };

}
