/*
 * Holds a show's general descriptive details and whether it is cancelled, read by Gson from JSON
 * or assembled through the nested Builder, whose build copies each collected value into a new
 * General.
 */
package com.altarel.mobile.infrastructure.model;

import com.google.gson.annotations.SerializedName;

public class General {
	private String name;
	@SerializedName("venue_name")
	private String venueName;
	private String category;
	private String website;
	private String content;
	/**
	 * Mapped from the JSON key cancelled; when the key is absent from the JSON, the flag stays
	 * false.
	 */
	@SerializedName("cancelled")
	private boolean isCancelled;


	public String getName() {
		return name;
	}

	public String getVenueName() {
		return venueName;
	}

	public String getCategory() {
		return category;
	}

	public String getWebsite() {
		return website;
	}

	public String getContent() {
		return content;
	}

	public boolean isCancelled() {return isCancelled;}

	public static class Builder {
		private String name;
		private String venueName;
		private String category;
		private String website;
		private String content;
		private boolean isCancelled;

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withVenueName(String venueName) {
			this.venueName = venueName;
			return this;
		}

		public Builder withCategory(String category) {
			this.category = category;
			return this;
		}

		public Builder withWebsite(String website) {
			this.website = website;
			return this;
		}

		public Builder withContent(String content) {
			this.content = content;
			return this;
		}

		/**
		 * Unlike the other setters this one is named isCancelled, yet it still returns the builder
		 * for chaining rather than a boolean.
		 */
		public Builder isCancelled(boolean cancelled) {
			this.isCancelled = cancelled;
			return this;
		}

		/**
		 * Strings never set on the builder come out null in the result.
		 */
		public General build() {
			General general = new General();
			general.name = name;
			general.venueName = venueName;
			general.category = category;
			general.website = website;
			general.content = content;
			general.isCancelled = isCancelled;
			return general;
		}
	}
}
