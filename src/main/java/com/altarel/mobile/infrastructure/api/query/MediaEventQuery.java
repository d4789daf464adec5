package com.altarel.mobile.infrastructure.api.query;

/**
 * Collects the parameters for a media query on one show event: the event id under showevent,
 * paging through skip and limit, and optional photographer and horse filters.
 */
public class MediaEventQuery extends AbstractQuery {

    public MediaEventQuery() {

    }

    /**
     * The id is stored without a null check; calling again replaces the previous value, since the
     * map keeps one value per key.
     */
    public MediaEventQuery withEventId(String id) {
        mQueryMap.put("showevent", id);
        return this;
    }

    public MediaEventQuery withSkip(int skip) {
        mQueryMap.put("skip", skip);
        return this;
    }

    public MediaEventQuery withLimit(int limit) {
        mQueryMap.put("limit", limit);
        return this;
    }

    /**
     * A null filter leaves the key out, which leaves the query unfiltered on that field.
     */
    public MediaEventQuery withPhotographerFilter(String photographer) {
        if (photographer != null) {
            mQueryMap.put("photographer", photographer);
        }
        return this;
    }

    public MediaEventQuery withHorseFilter(String horse) {
        if (horse != null) {
            mQueryMap.put("showhorse", horse);
        }

        return this;
    }
}
