package com.altarel.mobile.infrastructure.api.query;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses put entries into the shared HashMap, and build hands that map over as the query.
 */
abstract class AbstractQuery {
    protected Map<String, Object> mQueryMap;

    public AbstractQuery() {
        mQueryMap = new HashMap<>();
    }

    /**
     * Returns the live map, not a copy, so later with calls still change a map already handed out.
     */
    public Map<String, Object> build() {
        return mQueryMap;
    }


}
