/*
 * Pairs a display name with a File, assembled through the nested Builder; build copies both
 * references into a new Document, so the File object is shared, not copied.
 */
package com.altarel.mobile.infrastructure.model;

public class Document {
	private String name;
	private File file;

	public String getName() {
		return name;
	}

	public File getFile() {
		return file;
	}

	public static class Builder {
		private String name;
		private File file;

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withFile(File file) {
			this.file = file;
			return this;
		}

		public Document build() {
			Document document = new Document();
			document.name = name;
			document.file = file;
			return document;
		}
	}
}
