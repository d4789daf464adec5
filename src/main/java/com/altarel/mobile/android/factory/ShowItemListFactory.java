/*
 * Builds the flat row list for a show calendar, keeping the given order of shows and adding a
 * month header before the first show of each year-month not yet seen. The same pass fills side
 * data that the caller reads afterwards through the getters: a map from each year to the position
 * of a header for that year, a carousel list of live and upcoming shows, and the position that
 * stands for today. The getters reflect the latest createEventItemList call, and the map and
 * carousel getters return null before the first call.
 */
package com.altarel.mobile.android.factory;

import android.util.Log;

import com.altarel.mobile.android.frontmodel.ShowCarouselItem;
import com.altarel.mobile.android.frontmodel.ShowHeader;
import com.altarel.mobile.android.frontmodel.ShowItem;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.infrastructure.model.SlimShow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class ShowItemListFactory {

    private static final String TODAY = "TODAY";

    /**
     * -1 while no position is found; createEventItemList replaces a final -1 with 1.
     */
    private int mTodayPosition = -1;
    private LinkedHashMap<Integer, Integer> mYearToPos;
    private List<ShowCarouselItem> mCarouselItems;

    public List<ShowItemList> createEventItemList(List<SlimShow> slimShows) {

        int lastYear = 0;
        List<String> headerArray = new ArrayList<>();
        mYearToPos = new LinkedHashMap<>();
        mCarouselItems = new ArrayList<>();
        List<ShowItemList> showItems = new ArrayList<>();

        Calendar today = Calendar.getInstance(Locale.getDefault());

        Log.d("SHOW_SIZE", "mTodayPosition: " + mTodayPosition);
        Log.d("SHOW_SIZE", "shows size: " + slimShows.size());

        mTodayPosition = -1;

        for(SlimShow showItem : slimShows) {
            boolean newSection = false;

            Calendar showCalendar = Calendar.getInstance(Locale.getDefault());
            showCalendar.setTimeInMillis(showItem.getShowStartDate());
            int newYear = getYear(showCalendar);
            int newMonth = getMonth(showCalendar);
            String month = getStringMonth(showCalendar);

            String monthSection = newYear + " " + month;
            // A year-month seen earlier gets no new header, even when other months came between.
            if(!headerArray.contains(monthSection)) {
                headerArray.add(monthSection);
                showItems.add(new ShowHeader(monthSection, newYear, newMonth));
                // lastYear tracks only the previous header's year, so a year that returns after a
                // different year replaces its map entry with the later position.
                if(lastYear != newYear) {
                    mYearToPos.put(newYear, showItems.size()-1);
                    lastYear = newYear;
                }
                newSection = true;
            }

            if(showItem.isLive()) {
                mCarouselItems.add(new ShowCarouselItem(showItem, true));
            } else if(showCalendar.getTime().compareTo(today.getTime()) > 0) {
                mCarouselItems.add(new ShowCarouselItem(showItem, false));
            }

            // A show on today's date takes the index its ShowItem is about to get, and a later
            // show on the same day overrides it. Otherwise the first show that started before now
            // sets the position once: it is the previous row, or the row before the header just
            // added. For rows [header, A] plus past show B, the position is 1 (A). If B also opens
            // a new month, giving [header, A, header], it is still 1.
            if(checkIfToday(today, showCalendar)) {
                mTodayPosition = showItems.size();
            } else if(showCalendar.getTime().compareTo(today.getTime()) < 0 &&
                mTodayPosition == -1) {

                if(showItems.get(showItems.size()-1).getType() != ShowItemList.Type.HEADER) {
                    mTodayPosition = showItems.size() - 1;
                } else {
                    mTodayPosition = showItems.size() - 2;
                }
            }

            showItems.add(new ShowItem(showItem, newYear, newMonth, newSection));
        }

        // Also covers the case where the first show is already past and sits under header 0, which
        // computes 0 - 1 = -1.
        if(mTodayPosition <= -1) {
            mTodayPosition = 1;
        }

        return showItems;
    }

    public LinkedHashMap<Integer, Integer> getYearsToPosMap() {
        return mYearToPos;
    }

    public int getTodayPos() {
        return mTodayPosition;
    }

    public List<ShowCarouselItem> getCarouselList() {
        return mCarouselItems;
    }

    /**
     * Compares year, month and day of year in each Calendar's own time zone, so the time of day is
     * ignored.
     */
    private boolean checkIfToday(Calendar today, Calendar showCal) {
        return (today.get(Calendar.YEAR) == showCal.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == showCal.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_YEAR) == showCal.get(Calendar.DAY_OF_YEAR));
    }

    private String getStringMonth(Calendar cal) {
        // English month names are used whatever the device locale, so a header reads as the year,
        // a space, then the month name.
        return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
    }

    private int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    private int getMonth(Calendar calendar) {
        // Calendar.MONTH is zero-based, so January gives 0.
        return calendar.get(Calendar.MONTH);
    }
}
