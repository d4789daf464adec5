/*
 * Holds a postal location with optional geographic coordinates, filled by Gson from JSON with two
 * keys mapped by annotation, or assembled through the nested Builder. The coordinates are a nested
 * Coordinate object, held by reference rather than copied. Builder naming differs from the model:
 * its field is coordinate, its setter withCoordinates, and build stores it in the coordinates
 * field that getCoordinate returns.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class Location {
	private String label;
	@SerializedName("country_name")
	private String countryName;
	private String address1;
	private String address2;
	private String zip;
	private String city;
	/**
	 * Without an annotation, Gson reads this from a key named after the field under its default
	 * naming; getCoordinate returns it, and it may be null when the JSON has none.
	 */
	private Coordinate coordinates;
	@SerializedName("state_province_region")
	private String stateProvinceRegion;
	/**
	 * country sits beside countryName; both are kept and returned as given, with nothing linking
	 * them.
	 */
	private String country;

	public String getCountryName() {
		return countryName;
	}

	public String getLabel() {
		return label;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getZip() {
		return zip;
	}

	public String getCity() {
		return city;
	}

	public String getStateProvinceRegion() {
		return stateProvinceRegion;
	}

	public String getCountry() {
		return country;
	}

	public Coordinate getCoordinate() {
		return coordinates;
	}

	public static class Builder {

		private String label;
		private String countryName;
		private String address1;
		private String address2;
		private String zip;
		private String city;
		private Coordinate coordinate;
		private String stateProvinceRegion;
		private String country;


		public Builder withCountryName(String countryName) {
			this.countryName = countryName;
			return this;
		}

		public Builder withLabel(String label) {
			this.label = label;
			return this;
		}


		public Builder withAddress1(String address1) {
			this.address1 = address1;
			return this;
		}

		public Builder withAddress2(String address2) {
			this.address2 = address2;
			return this;
		}

		public Builder withZip(String zip) {
			this.zip = zip;
			return this;
		}

		public Builder withCity(String city) {
			this.city = city;
			return this;
		}

		public Builder withStateProvinceRegion(String stateProvinceRegion) {
			this.stateProvinceRegion = stateProvinceRegion;
			return this;
		}


		public Builder withCountry(String country) {
			this.country = country;
			return this;
		}

		public Builder withCoordinates(Coordinate coordinates) {
			this.coordinate = coordinates;
			return this;
		}

		public Location build() {
			Location location = new Location();
			location.countryName = countryName;
			location.label = label;
			location.address1 = address1;
			location.address2 = address2;
			location.zip = zip;
			location.city = city;
			location.stateProvinceRegion = stateProvinceRegion;
			location.country = country;
			location.coordinates = coordinate;
			return location;
		}
	}
}
