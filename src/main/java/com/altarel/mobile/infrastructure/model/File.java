/*
 * Holds a single URL, set only through the nested Builder, since the class has no setter; build
 * copies that URL into a new File.
 */
package com.altarel.mobile.infrastructure.model;

/**
 * A document's file, given by its URL. Not java.io.File.
 */
public class File {
    private String url;

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String url;

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public File build() {
            File file = new File();
            file.url = url;
            return file;
        }
    }
}
