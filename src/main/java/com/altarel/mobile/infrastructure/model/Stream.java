/*
 * Holds a stream's iframe string and provider URL, exposed only through getters.
 */
package com.altarel.mobile.infrastructure.model;

public class Stream {

    private String iframe;
    private String provider_url;

    public String getIframe() {
        return iframe;
    }

    public String getProvider_url() {
        return provider_url;
    }
}
