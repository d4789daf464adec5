/*
 * Holds a latitude and longitude pair as floats, filled either by Gson from the JSON keys lat and
 * long or through the nested Builder.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class Coordinate {
	@SerializedName("lat")
	private float latitude;
	@SerializedName("long")
	private float longitude;

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	public static class Builder {
		private float latitude;
		private float longitude;

		public Builder withLatitude(float latitude) {
			this.latitude = latitude;
			return this;
		}

		public Builder withLongitude(float longitude) {
			this.longitude = longitude;
			return this;
		}

		/**
		 * Coordinates never set on the builder come out as 0.0, not null, because the fields are
		 * primitive floats.
		 */
		public Coordinate build() {
			Coordinate coordinate = new Coordinate();
			coordinate.latitude = latitude;
			coordinate.longitude = longitude;
			return coordinate;
		}
	}
}
