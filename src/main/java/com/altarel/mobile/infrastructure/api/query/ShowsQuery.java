package com.altarel.mobile.infrastructure.api.query;

/**
 * Builds the show list query from a context text, a since value and a fixed limit.
 */
public class ShowsQuery extends AbstractQuery {

    public ShowsQuery() {

    }

    public ShowsQuery withContext(Context context) {
        mQueryMap.put("context", context.getContextText());
        return this;
    }

    /**
     * The long is stored as given, without conversion.
     */
    public ShowsQuery withSince(long now) {
        mQueryMap.put("since", now);
        return this;
    }

    /**
     * Caps the result count at 150 through the limit key.
     */
    public ShowsQuery withNoLimit() {
        mQueryMap.put("limit", 150);
        return this;
    }

    /**
     * Maps each context to the text sent under the context key: LIST becomes list and PARTIAL
     * becomes partial.
     */
    public enum Context {
        LIST("list"),
        PARTIAL("partial");

        String mContext;

        Context(String context) {
            mContext = context;
        }

        public String getContextText() {
            return mContext;
        }
    }

}
