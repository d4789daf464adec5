/*
 * Holds a horse's name, date of birth and colour, read by Gson or assembled through the nested
 * Builder.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class Horse {
	private String name;
	/**
	 * Gson fills dob from dob_formatted, so it stays a plain String as delivered, not a parsed
	 * date type.
	 */
	@SerializedName("dob_formatted")
	private String dob;
	private String color;

	public String getName() {
		return name;
	}

	public String getDob() {
		return dob;
	}

	public String getColor() {
		return color;
	}

	public static class Builder {
		private String name;
		private String dob;
		private String color;

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withDob(String dob) {
			this.dob = dob;
			return this;
		}

		public Builder withColor(String color) {
			this.color = color;
			return this;
		}

		public Horse build() {
			Horse horse = new Horse();
			horse.name = name;
			horse.dob = dob;
			horse.color = color;
			return horse;
		}
	}
}
