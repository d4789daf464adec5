/*
 * Groups a show's timetable events into one map of day sections per arena, passes each non-empty
 * map to the listener, then reports tab visibility and completion. Within an arena, events are
 * keyed by start day plus start month. The first event with a key creates a list holding a header
 * row and that event, flagged true, and later events with the same key are appended. Sections keep
 * first-seen order, and tabs are shown only when more than one arena had events.
 */
package com.altarel.mobile.android.factory;

import com.altarel.mobile.android.frontmodel.ShowEventItem;
import com.altarel.mobile.android.frontmodel.ShowEventItemList;
import com.altarel.mobile.android.frontmodel.ShowEventItemListHeader;
import com.altarel.mobile.infrastructure.model.Arena;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Show;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TimeTableItemListFactory {
    
    private Listener mListener;

    public TimeTableItemListFactory(Listener listener) {
        mListener = listener;
    }

    public void createTimeTableItemList(Show show) {
        
        Map<String, List<ShowEventItemList>> map;
        int arenaCount = 0;
        String currentSectionKey;

        if(show.getArenas() != null && !show.getArenas().isEmpty()) {
            for (Arena arena : show.getArenas()) {
                map = new LinkedHashMap<>();
                for (Event event : show.getTimetable()) {
                    if (event.getArena().equals(arena.getIdentifier())) {
                        // Events with the same start day and month share a section whatever their
                        // year, and even when they are not next to each other in the timetable.
                        currentSectionKey = event.getTime().getStartDay() + " " + event.getTime().getStartMonth();
                        if(!map.containsKey(currentSectionKey)) {
                            List<ShowEventItemList> list = new ArrayList<>();
                            list.add(new ShowEventItemListHeader(currentSectionKey));
                            list.add(new ShowEventItem(event, true));
                            map.put(currentSectionKey, list);
                        } else {
                            map.get(currentSectionKey).add(new ShowEventItem(event, false));
                        }
                    }
                }
                // Runs after grouping so that the final row of each section, known only once every
                // event is placed, can be marked.
                for(String key : map.keySet()) {
                    List<ShowEventItemList> list = map.get(key);
                    if(list.size() == 1) {
                        list.get(0).setOnlyOfSection();
                    } else {
                        list.get(list.size() - 1).setLastOfSection();
                    }
                }
                if(!map.isEmpty()) {
                    mListener.onAddMap(arena.getName(), map);
                    arenaCount++;
                }
            }
        }
        // Also sends false when the show has no arenas or no event matched any arena.
        if(arenaCount > 1) {
            mListener.onTabsVisible(true);
        } else {
            mListener.onTabsVisible(false);
        }
        
        mListener.onFactoryFinished();
    }
    
    private boolean checkIfPartOfSection(Event event, String key) {
        String eventKey = event.getTime().getStartDay() + " " + event.getTime().getStartMonth();
        return key.equals(eventKey);
    }

    public interface Listener {
        void onAddMap(String listKey, Map<String, List<ShowEventItemList>> map);
        void onTabsVisible(boolean visible);
        void onFactoryFinished();
    }
}
