/*
 * Ranking row of type NUMBER holding a ranking and a first-item flag, both set only in the
 * constructor; apart from the reported type it matches RankingItemMedal.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Ranking;

public class RankingItemNumber implements RankingItemList{

    private Ranking mRanking;
    private boolean mIsFirstItem;

    public RankingItemNumber(Ranking ranking, boolean isFirstItem) {
        mRanking = ranking;
        mIsFirstItem = isFirstItem;
    }

    @Override
    public Type getType() {
        return Type.NUMBER;
    }

    @Override
    public Ranking getRanking() {
        return mRanking;
    }

    @Override
    public boolean isFirstItemOfTheSection() {
        return mIsFirstItem;
    }

}
