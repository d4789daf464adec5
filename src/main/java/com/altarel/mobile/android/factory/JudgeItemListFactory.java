/*
 * Groups a show's judges into one list per arena and passes each list to the listener, then
 * reports whether tabs should show and that it is done. For each arena it walks every judge, keeps
 * those whose arena equals the arena identifier, and adds a header row whenever a kept judge's
 * category differs from the previous kept judge's category. Only non-empty arena lists reach the
 * listener, and tabs are shown only when more than one arena produced a list. The calls run
 * synchronously in this order: onAddList for each arena, then onTabsVisible, then
 * onFactoryFinished.
 */
package com.altarel.mobile.android.factory;

import com.altarel.mobile.android.frontmodel.JudgeHeaderList;
import com.altarel.mobile.android.frontmodel.JudgeItem;
import com.altarel.mobile.android.frontmodel.JudgesItemList;
import com.altarel.mobile.infrastructure.model.Arena;
import com.altarel.mobile.infrastructure.model.Judge;
import com.altarel.mobile.infrastructure.model.Show;

import java.util.ArrayList;
import java.util.List;

public class JudgeItemListFactory {
    
    private Listener mListener;

    public JudgeItemListFactory(Listener listener) {
        mListener = listener;
    }

    public void createJudgeItemList(Show show) {

        String tempCategory;
        List<JudgesItemList> list;
        int arenaCount = 0;
        boolean newCategory;

        if(show.getArenas() != null && !show.getArenas().isEmpty()) {
            for(Arena arena : show.getArenas()) {
                list = new ArrayList<>();
                // Reset for each arena so the first kept judge of an arena gets its own header
                // row.
                tempCategory = "";
                for(Judge judge : show.getJudges()) {
                    if(judge.getArena().equals(arena.getIdentifier())) {
                        newCategory = false;
                        // Categories are compared only with the previous kept judge, so judges
                        // must arrive grouped by category: categories A, B, A give three headers,
                        // two of them for A.
                        if(!judge.getCategory().equals(tempCategory)) {
                            list.add(new JudgeHeaderList(judge.getCategory()));
                            tempCategory = judge.getCategory();
                            newCategory = true;
                        }
                        if(judge.getArena().equals(arena.getIdentifier())) {
                            list.add(new JudgeItem(judge, newCategory));
                        }
                    }
                }
                if(!list.isEmpty()) {
                    mListener.onAddList(arena.getName(), list);
                    arenaCount++;
                }
            }
        }
        // Also sends false when the show has no arenas or no arena matched any judge.
        if(arenaCount > 1) {
            mListener.onTabsVisible(true);
        } else {
            mListener.onTabsVisible(false);
        }
        
        mListener.onFactoryFinished();
    }
    
    public interface Listener {
        void onAddList(String listKey, List<JudgesItemList> list);
        void onTabsVisible(boolean visible);
        void onFactoryFinished();
    }
}
