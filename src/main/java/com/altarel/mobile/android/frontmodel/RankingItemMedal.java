/*
 * Ranking row of type MEDAL holding a ranking and a first-item flag, both set only in the
 * constructor; it differs from RankingItemNumber only in the type it reports.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Ranking;

public class RankingItemMedal implements RankingItemList{

    private Ranking mRanking;
    private boolean mIsFirstItem;

    public RankingItemMedal(Ranking ranking, boolean isFirstItem) {
        mRanking = ranking;
        mIsFirstItem = isFirstItem;
    }

    @Override
    public Type getType() {
        return Type.MEDAL;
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
