/*
 * Holds an arena's name and identifier, built through the nested Builder, whose build copies the
 * two values it has collected into a fresh Arena; unset values stay null.
 */
package com.altarel.mobile.infrastructure.model;

public class Arena {
	private String name;
	private String identifier;

	public String getName() {
		return name;
	}

	public String getIdentifier() {
		return identifier;
	}

	public static class Builder {
		private String name;
		private String identifier;

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withIdentifier(String identifier) {
			this.identifier = identifier;
			return this;
		}

		public Arena build() {
			Arena arena = new Arena();
			arena.name = name;
			arena.identifier = identifier;
			return arena;
		}
	}
}
