package com.altarel.mobile.infrastructure.model;

/**
 * The image of a Megatron banner, given by its URL.
 */
public class Banner {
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

        public Banner build() {
            Banner banner = new Banner();
            banner.url = url;
            return banner;
        }
    }
}
