/*
 * Common shape for ranking list rows, each carrying a ranking and a first-in-section flag; Type's
 * getValue gives 0 for NUMBER and 1 for MEDAL.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Ranking;

public interface RankingItemList {

    enum Type {
        NUMBER(0), MEDAL(1);
        int mValue = 0;
        Type(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    RankingItemList.Type getType();

    /**
     * Hand over ranking to be shown in list
     */
    Ranking getRanking();

    boolean isFirstItemOfTheSection();
}
