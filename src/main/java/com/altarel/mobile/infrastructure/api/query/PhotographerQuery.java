package com.altarel.mobile.infrastructure.api.query;

import com.altarel.mobile.android.activity.AlbumActivity;

/**
 * Builds a photographer query whose single key depends on the album's media type, with the id
 * stored under event, showevent or showhorse.
 */
public class PhotographerQuery extends AbstractQuery {
    public PhotographerQuery() {

    }

    /**
     * Only the SHOW, EVENT and HORSE cases add a key; any other value leaves the map unchanged.
     */
    public PhotographerQuery withType(AlbumActivity.MediaType type, String id) {
        switch(type) {
            case SHOW:
                mQueryMap.put("event", id);
                break;
            case EVENT:
                mQueryMap.put("showevent", id);
                break;
            case HORSE:
                mQueryMap.put("showhorse", id);
                break;
        }

        return this;
    }

}
