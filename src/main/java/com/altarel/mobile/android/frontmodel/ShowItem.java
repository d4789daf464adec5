/*
 * List row for one show, holding the slim show plus the year and month it is grouped under and a
 * first-in-section flag. setData replaces the show and keeps year, month and flag. compare orders
 * two show rows by start date, and a show row against a header by year and month.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.SlimShow;

public class ShowItem implements ShowItemList {

    private SlimShow mShow;
    private int mYear;
    private int mMonth;
    private boolean mIsFirstItemOfSection;

    public ShowItem(SlimShow show, int year, int month, boolean isFirstItemOfSection) {
        mShow = show;
        mYear = year;
        mMonth = month;
        mIsFirstItemOfSection = isFirstItemOfSection;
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
    public SlimShow getData() {
        return mShow;
    }

    @Override
    public void setData(SlimShow data) {
        mShow = data;
    }

    @Override
    public Type getType() {
        return Type.ITEM;
    }

    @Override
    public int compare(ShowItemList showItemList) {

        Type secondShowItemListType = showItemList.getType();
        Type ownType = getType();
        int result;

        if(secondShowItemListType == ownType) {
            // Two show rows compare by show start date, so both must carry data with a start date.
            result = getData().getShowStartDate().compareTo(showItemList.getData().getShowStartDate());
        } else {
            // Against a header the result is never 0. A later year, or the same year with a later
            // month, gives 1. Anything else, including the header's own month, gives -1, which
            // places the show before a header of the same month.
            if (mYear > showItemList.getYear()) {
                result = 1;
            } else if (mYear >= showItemList.getYear()) {
                if (mMonth > showItemList.getMonth()) {
                    result = 1;
                } else {
                    result = -1;
                }
            } else {
                result = -1;
            }
        }

        return result;
    }

    /**
     * Returns the flag that was passed to the constructor as isFirstItemOfSection.
     */
    @Override
    public boolean isFirstItemOfTheSection() {
        return mIsFirstItemOfSection;
    }


}
