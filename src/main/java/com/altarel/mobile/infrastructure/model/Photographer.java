/*
 * Links an id, a nested Person and an optional custom display name, and is Parcelable so Media can
 * write it into its own parcel. The public no-argument constructor lets the nested Builder create
 * an instance, and Gson can use it too. writeToParcel and the Parcel constructor must keep the
 * same order: id, person, display name.
 */
package com.altarel.mobile.infrastructure.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Photographer implements Parcelable {
	private String id;
	private Person person;
	@SerializedName("custom_display_name")
	private String customDisplayName;

	public String getId() {
		return id;
	}

	public Person getPerson() {
		return person;
	}

	public String getCustomDisplayName() {
		return customDisplayName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Photographer() {}

	protected Photographer(Parcel in) {
		id = in.readString();
		// Person is read back with readValue and its own class loader, mirroring the writeValue
		// call in writeToParcel.
		person = (Person) in.readValue(Person.class.getClassLoader());
		customDisplayName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeValue(person);
		dest.writeString(customDisplayName);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<Photographer> CREATOR = new Parcelable.Creator<Photographer>() {
		@Override
		public Photographer createFromParcel(Parcel in) {
			return new Photographer(in);
		}

		@Override
		public Photographer[] newArray(int size) {
			return new Photographer[size];
		}
	};


	public static class Builder {
		private String id;
		private Person person;
		@SerializedName("custom_display_name")
		private String customDisplayName;

		public Builder withId(String id) {
			this.id = id;
			return this;
		}

		public Builder withPerson(Person person) {
			this.person = person;
			return this;
		}


		/**
		 * Named withCustomName, but it fills customDisplayName, the value getCustomDisplayName
		 * returns.
		 */
		public Builder withCustomName(String customDisplayName) {
			this.customDisplayName = customDisplayName;
			return this;
		}

		public Photographer build() {
			Photographer photographer = new Photographer();
			photographer.id = id;
			photographer.person = person;
			photographer.customDisplayName = customDisplayName;
			return photographer;
		}
	}
}
