/*
 * Holds one path string, read by Gson from the full_path key, and is Parcelable, writing and
 * reading just that string. Its only constructor takes a Parcel, so CREATOR is the way to rebuild
 * one from a Parcel.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Preview implements Parcelable {
	@SerializedName("full_path")
	private String fullPath;

	public String getFullPath() {
		return fullPath;
	}

	protected Preview(Parcel in) {
		fullPath = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(fullPath);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<Preview> CREATOR = new Parcelable.Creator<Preview>() {
		@Override
		public Preview createFromParcel(Parcel in) {
			return new Preview(in);
		}

		@Override
		public Preview[] newArray(int size) {
			return new Preview[size];
		}
	};
}
