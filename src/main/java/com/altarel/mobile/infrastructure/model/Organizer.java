/*
 * Holds an organizer's contact and address details, filled by Gson from JSON or assembled through
 * the nested Builder. Four keys differ from the field names and are mapped by annotation. Every
 * value is a String, so phone, fax, postal and VAT numbers keep whatever formatting the source
 * used, and any field absent from the JSON stays null. build copies each collected value into a
 * new Organizer, and a builder can be reused to make more.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class Organizer {
	private String name;
	@SerializedName("company_name")
	private String companyName;
	private String address1;
	private String address2;
	/**
	 * number is kept apart from the street lines as its own string.
	 */
	private String number;
	/**
	 * zip is read from zip_code here, while Location reads its zip from a plain zip key under
	 * default naming, so the two classes do not share one JSON shape for addresses.
	 */
	@SerializedName("zip_code")
	private String zip;
	/**
	 * The postal box is separate from address1, address2 and number; none of these are combined by
	 * this class.
	 */
	@SerializedName("postal_box")
	private String postalBox;
	private String city;
	@SerializedName("state_province_region")
	private String stateProvinceRegion;
	private String country;
	private String email;
	private String telephone;
	private String fax;
	private String vat;

	public String getName() {
		return name;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getNumber() {
		return number;
	}

	public String getZip() {
		return zip;
	}

	public String getPostalBox() {
		return postalBox;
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

	public String getEmail() {
		return email;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getFax() {
		return fax;
	}

	public String getVat() {
		return vat;
	}

	public static class Builder {
		private String name;
		private String companyName;
		private String address1;
		private String address2;
		private String number;
		private String zip;
		private String postalBox;
		private String city;
		private String stateProvinceRegion;
		private String country;
		private String email;
		private String telephone;
		private String fax;
		private String vat;

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withCompanyName(String companyName) {
			this.companyName = companyName;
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

		public Builder withNumber(String number) {
			this.number = number;
			return this;
		}

		public Builder withZip(String zip) {
			this.zip = zip;
			return this;
		}

		public Builder withPostalBox(String postalBox) {
			this.postalBox = postalBox;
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

		public Builder withEmail(String email) {
			this.email = email;
			return this;
		}

		public Builder withTelephone(String telephone) {
			this.telephone = telephone;
			return this;
		}

		public Builder withFax(String fax) {
			this.fax = fax;
			return this;
		}

		public Builder withVat(String vat) {
			this.vat = vat;
			return this;
		}

		/**
		 * Skipping a with call leaves that field null in the result; the builder keeps its values,
		 * so a second build returns a new Organizer with the same strings.
		 */
		public Organizer build() {
			Organizer organizer = new Organizer();
			organizer.name = name;
			organizer.companyName = companyName;
			organizer.address1 = address1;
			organizer.address2 = address2;
			organizer.number = number;
			organizer.zip = zip;
			organizer.postalBox = postalBox;
			organizer.city = city;
			organizer.stateProvinceRegion = stateProvinceRegion;
			organizer.country = country;
			organizer.email = email;
			organizer.telephone = telephone;
			organizer.fax = fax;
			organizer.vat = vat;
			return organizer;
		}
	}
}
