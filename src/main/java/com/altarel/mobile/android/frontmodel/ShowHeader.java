/*
 * Month header for a show list, holding a title plus the year and month it stands for. It reports
 * type HEADER, carries no show data (getData returns null and setData ignores its argument) and is
 * never first of a section. compare orders it against any list row by year and then month, which
 * lets headers and shows be sorted together.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.SlimShow;

public class ShowHeader implements ShowItemList {

    private String mTitle;
    private int mYear;
    private int mMonth;

    public ShowHeader(String title, int year, int month) {
        mTitle = title;
        mYear = year;
        mMonth = month;
    }

    public String getHeaderTitle() {
        return mTitle;
    }

    @Override
    public int getMonth() {
        return mMonth;
    }

    @Override
    public int getYear() {
        return mYear;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }

    @Override
    public void setData(SlimShow show) {

    }

    /**
     * Returns -1 when this header's year and month come before the other row's, 0 when they match,
     * and 1 when they come after. For example, the same year with month 3 against month 7 gives
     * -1. Both branches apply the same order, so the other row's type does not change the result.
     */
    @Override
    public int compare(ShowItemList showItemList) {

        Type secondShowItemListType = showItemList.getType();
        Type ownType = getType();
        int result;

        if(secondShowItemListType == ownType) {
            if (mYear <= showItemList.getYear()) {
                if (mYear < showItemList.getYear()) {
                    result = -1;
                } else if (mMonth <= showItemList.getMonth()) {
                    if (mMonth < showItemList.getMonth()) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
            } else {
                result = 1;
            }
        } else {
            if (mYear <= showItemList.getYear()) {
                if (mYear < showItemList.getYear()) {
                    result = -1;
                } else if (mMonth <= showItemList.getMonth()) {
                    if (mMonth < showItemList.getMonth()) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } else {
                    result = 1;
                }
            } else {
                result = 1;
            }

        }

        return result;
    }

    @Override
    public SlimShow getData() {
        return null;
    }

    @Override
    public boolean isFirstItemOfTheSection() {
        return false;
    }

}
