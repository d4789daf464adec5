/*
 * Judge row for a judges list: wraps a judge and a first-in-section flag, both set in the
 * constructor, reports type ITEM, and returns a null title, unlike a header.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Judge;

public class JudgeItem implements JudgesItemList{

    private Judge mJudge;
    private boolean mIsFirstInSection;

    public JudgeItem(Judge judge, boolean isFirstInSection) {
        mJudge = judge;
        mIsFirstInSection = isFirstInSection;
    }

    @Override
    public Type getType() {
        return Type.ITEM;
    }

    @Override
    public Judge getJudge() {
        return mJudge;
    }

    @Override
    public boolean isFirstItemOfTheSection() {
        return mIsFirstInSection;
    }

    @Override
    public String getTitle() {
        return null;
    }

}
