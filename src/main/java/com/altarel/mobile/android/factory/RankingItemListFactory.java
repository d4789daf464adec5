/*
 * Turns a list of rankings into display rows, choosing medal rows or numbered rows for the whole
 * list from the first ranking alone. If the first ranking's rank is "gold" in any letter case,
 * every row is a medal row; otherwise every row is numbered. Only the first row gets the true
 * flag, and an empty input returns an empty list.
 */
package com.altarel.mobile.android.factory;

import com.altarel.mobile.android.frontmodel.RankingItemList;
import com.altarel.mobile.android.frontmodel.RankingItemMedal;
import com.altarel.mobile.android.frontmodel.RankingItemNumber;
import com.altarel.mobile.infrastructure.model.Ranking;

import java.util.ArrayList;
import java.util.List;

public class RankingItemListFactory {

    public RankingItemListFactory() { }

    public List<RankingItemList> createRankingItemList(List<Ranking> rankingList) {
        
        List<RankingItemList> list = new ArrayList<>();
        RankingItemList.Type currentType = null;
        
        for(Ranking ranking : rankingList) {
            
            // The type is set once, so in a list that starts with a number, a later "gold" entry
            // still becomes a numbered row.
            if(currentType == null) {
                if(ranking.getRank().toLowerCase().equals("gold")) {
                    currentType = RankingItemList.Type.MEDAL;
                } else {
                    currentType = RankingItemList.Type.NUMBER;
                }
            }
            
            if (currentType == RankingItemList.Type.MEDAL) {
                if(list.size() == 0) {
                    list.add(new RankingItemMedal(ranking, true));
                } else {
                    list.add(new RankingItemMedal(ranking, false));
                }
            } else {
                if(list.size() == 0) {
                    list.add(new RankingItemNumber(ranking, true));
                } else {
                    list.add(new RankingItemNumber(ranking, false));
                }
            }
        }
        
        return list;
    }
}
