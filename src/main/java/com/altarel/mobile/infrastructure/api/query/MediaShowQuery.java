package com.altarel.mobile.infrastructure.api.query;

/**
 * Collects media query parameters for a whole show: the show id under event, skip and limit for
 * paging, an optional photographer filter and an atmosphere flag.
 */
public class MediaShowQuery extends AbstractQuery {

    public MediaShowQuery() {

    }

    public MediaShowQuery withShowId(String id) {
        mQueryMap.put("event", id);
        return this;
    }

    public MediaShowQuery withSkip(int skip) {
        mQueryMap.put("skip", skip);
        return this;
    }

    public MediaShowQuery withLimit(int limit) {
        mQueryMap.put("limit", limit);
        return this;
    }

    public MediaShowQuery withPhotographerFilter(String photographer) {
        if (photographer != null) {
            mQueryMap.put("photographer", photographer);
        }
        return this;
    }

    /**
     * Puts the integer 1 under atmosphere; no method removes the flag once it is set.
     */
    public MediaShowQuery withAtmosphere() {
        mQueryMap.put("atmosphere", 1);
        return this;

    }

}
