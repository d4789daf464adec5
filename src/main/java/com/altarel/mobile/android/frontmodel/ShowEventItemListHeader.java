/*
 * Header row of a time-table list: it carries only a title, reports type HEADER, returns no event
 * and false for all three section flags.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Event;

public class ShowEventItemListHeader implements ShowEventItemList{

    private String mTitle;

    public ShowEventItemListHeader(String title) {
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
    public Event getEvent() {
        return null;
    }

    @Override
    public boolean isFirstItemOfTheSection() {
        return false;
    }

    @Override
    public boolean isLastItemOfTheSection() {
        return false;
    }

    @Override
    public boolean isOnlyItemOfSection() {
        return false;
    }

    /**
     * Both setters do nothing, so marking a header as last or only leaves its flags false.
     */
    @Override
    public void setOnlyOfSection() {

    }

    @Override
    public void setLastOfSection() {

    }

}
