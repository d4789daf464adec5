/*
 * Describes one media item and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the seven fields in a fixed sequence and the Parcel constructor reads them
 * back in that same sequence, so adding or reordering a field means changing both together. The
 * only constructor shown takes a Parcel; CREATOR calls it when a Media is unparcelled.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Media implements Parcelable {
	private String id;
	private Sizes sizes;
	@SerializedName("show_name")
	private String showName;
	@SerializedName("class_name")
	private String className;
	@SerializedName("horse_name")
	private String horseName;
	private Photographer photographer;
	private MediaFile file;

	public Sizes getSizes() {
		return sizes;
	}

	public Photographer getPhotographer() {
		return photographer;
	}

	public String getId() {
		return id;
	}


	protected Media(Parcel in) {
		id = in.readString();
		showName = in.readString();
		className = in.readString();
		horseName = in.readString();
		// readValue needs each class's loader to recreate nested objects; sizes is read last here
		// because it was written last, not in declaration order.
		photographer = (Photographer) in.readValue(Photographer.class.getClassLoader());
		file = (MediaFile) in.readValue(MediaFile.class.getClassLoader());
		sizes = (Sizes) in.readValue(Sizes.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(showName);
		dest.writeString(className);
		dest.writeString(horseName);
		dest.writeValue(photographer);
		dest.writeValue(file);
		dest.writeValue(sizes);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
		@Override
		public Media createFromParcel(Parcel in) {
			return new Media(in);
		}

		@Override
		public Media[] newArray(int size) {
			return new Media[size];
		}
	};

	public String getShowName() {
		return showName;
	}

	public String getClassName() {
		return className;
	}

	public String getHorseName() {
		return horseName;
	}

}
