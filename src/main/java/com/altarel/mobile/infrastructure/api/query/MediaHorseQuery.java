package com.altarel.mobile.infrastructure.api.query;

/**
 * Collects media query parameters for one horse: its id under showhorse, skip and limit for
 * paging, and an optional photographer filter that is left out when null.
 */
public class MediaHorseQuery extends AbstractQuery {

    public MediaHorseQuery() {

    }

    public MediaHorseQuery withHorseId(String id) {
        mQueryMap.put("showhorse", id);
        return this;
    }

    /**
     * skip and limit are stored exactly as given, and a repeated call overwrites the earlier
     * number.
     */
    public MediaHorseQuery withSkip(int skip) {
        mQueryMap.put("skip", skip);
        return this;
    }

    public MediaHorseQuery withLimit(int limit) {
        mQueryMap.put("limit", limit);
        return this;
    }

    public MediaHorseQuery withPhotographerFilter(String photographer) {
        if (photographer != null) {
            mQueryMap.put("photographer", photographer);
        }
        return this;
    }

}
