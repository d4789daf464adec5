/*
 * Event row of a time-table list: it wraps an event, takes its title from the event's name, and
 * tracks whether it is first, last or the only item of its section.
 */
package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Event;

public class ShowEventItem implements ShowEventItemList{

    private Event mEvent;
    private boolean mIsFirstInSection;

    /**
     * Unlike the first flag, these start false and are only turned on later through
     * setLastOfSection and setOnlyOfSection; nothing turns them back off.
     */
    private boolean mIsLastInSection;
    private boolean mIsOnlyItemInSection;

    public ShowEventItem(Event event, boolean isFirstInSection) {
        mEvent = event;
        mIsFirstInSection = isFirstInSection;
    }

    @Override
    public String getTitle() {
        // The title is read from the wrapped event on every call rather than stored.
        return mEvent.getName();
    }

    @Override
    public Type getType() {
        return Type.ITEM;
    }

    @Override
    public Event getEvent() {
        return mEvent;
    }

    @Override
    public boolean isFirstItemOfTheSection() {
        return mIsFirstInSection;
    }

    @Override
    public boolean isLastItemOfTheSection() {
        return mIsLastInSection;
    }

    @Override
    public boolean isOnlyItemOfSection() {
        return mIsOnlyItemInSection;
    }

    @Override
    public void setOnlyOfSection() {
        mIsOnlyItemInSection = true;
    }

    @Override
    public void setLastOfSection() {
        mIsLastInSection = true;
    }


}
