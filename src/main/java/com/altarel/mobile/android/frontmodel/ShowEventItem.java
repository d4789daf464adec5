package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Event;

/**
 * Event row in a timetable section, where the first flag is fixed and the last and only flags are
 * set afterwards.
 */
public class ShowEventItem implements ShowEventItemList{

    private Event mEvent;
    private boolean mIsFirstInSection;

    /**
     * Both start false, can only be switched on and are never reset.
     */
    private boolean isLastInSection;
    private boolean isOnlyItemInSection;

    public ShowEventItem(Event event, boolean isFirstInSection) {
        mEvent = event;
        mIsFirstInSection = isFirstInSection;
    }

    /**
     * Returns the event name, so the event must not be null.
     */
    @Override
    public String getTitle() {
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
        return isLastInSection;
    }

    @Override
    public boolean isOnlyItemOfSection() {
        return isOnlyItemInSection;
    }

    @Override
    public void setOnlyOfSection() {
        isOnlyItemInSection = true;
    }

    @Override
    public void setLastOfSection() {
        isLastInSection = true;
    }


}
