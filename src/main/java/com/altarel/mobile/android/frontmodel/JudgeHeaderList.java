/*
 * Section-header row for a judges list: it carries only a title, reports type HEADER, returns no
 * judge and is never first of a section.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Judge;

public class JudgeHeaderList implements JudgesItemList {

    private String mTitle;

    public JudgeHeaderList(String title) {
        mTitle = title;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }

    @Override
    public Judge getJudge() {
        return null;
    }

    @Override
    public boolean isFirstItemOfTheSection() {
        return false;
    }

}
