package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Judge;

/**
 * Row of a judges list that is either a titled header or a judge item.
 */
public interface JudgesItemList {

    /**
     * The int values 0 and 1 are set explicitly, so reordering the constants does not change them.
     */
    enum Type {
        HEADER(0), ITEM(1);
        int mValue = 0;
        Type(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    JudgesItemList.Type getType();

    /**
     * Title of header
     *
     * @return null if JudgeItem
     */
    String getTitle();

    /**
     * Hand over judge to be shown in list
     * @return null in case of type HEADER
     */
    Judge getJudge();

    /**
     * Indicate whether item is first item of a section
     * @return true if item is first in section
     */
    boolean isFirstItemOfTheSection();
}
