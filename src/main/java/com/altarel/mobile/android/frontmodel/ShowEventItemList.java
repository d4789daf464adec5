package com.altarel.mobile.android.frontmodel;

import com.altarel.mobile.infrastructure.model.Event;

/**
 * Timetable row, either a titled header or an event item with section position flags.
 */
public interface ShowEventItemList {

    /**
     * The int values are explicit and independent of declaration order.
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

    ShowEventItemList.Type getType();

    /**
     * Title of header
     * @return null if ShowEventItem
     */
    String getTitle();

    /**
     * Hand over event to be shown in list
     * @return null in case of type HEADER
     */
    Event getEvent();

    /**
     * Indicate whether item is first item in a new section
     * @return true if item is first in section
     */
    boolean isFirstItemOfTheSection();

    /**
     * Indicate whether item is last item in a new section
     * @return true if item is last in section
     */
    boolean isLastItemOfTheSection();

    /**
     * Indicate whether item is only entry of section
     * @return true if item is only item of section
     */
    boolean isOnlyItemOfSection();

    /**
     * Mark that item is only of its section
     */
    void setOnlyOfSection();

    /**
     * Mark that event is last of its section
     */
    void setLastOfSection();

}
