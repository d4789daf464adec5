/*
 * Builds a score table for a show horse and delivers it through the listener as a header row of
 * judge labels plus a body that maps each score element label to its scores across judges. When
 * results, their scores or the score list are missing or empty, only hideTable is called.
 */
package com.altarel.mobile.android.factory;

import com.altarel.mobile.infrastructure.model.ElementScore;
import com.altarel.mobile.infrastructure.model.Score;
import com.altarel.mobile.infrastructure.model.ScoreElement;
import com.altarel.mobile.infrastructure.model.ShowHorse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoreTableFactory {
    
    private Listener mListener;

    public ScoreTableFactory(Listener listener) {

        mListener = listener;
    }

    public void createTable(ShowHorse showHorse) {
        
        if(showHorse.getResults() != null && showHorse.getResults().getScores() != null && !showHorse.getResults().getScores().isEmpty()) {

            List<String> header = new ArrayList<>();
            // The blank first cell sits above the column of element labels, so header entry i+1
            // belongs to the i-th judge.
            header.add("");
            // LinkedHashMap keeps element labels in first-seen order. Each row gets one score per
            // judge that has that label, in judge order, with no placeholder for a judge that
            // lacks it.
            Map<String, List<ElementScore>> body = new LinkedHashMap<>();
            for(Score score : showHorse.getResults().getScores()) {
                header.add(score.getJudgeLabel());
                for(ScoreElement scoreElement : score.getScoreElements()) {
                    if(!body.containsKey(scoreElement.getLabel())) {
                        body.put(scoreElement.getLabel(), new ArrayList<ElementScore>());
                    }
                    body.get(scoreElement.getLabel()).add(scoreElement.getScore());
                }
            }
            mListener.onHeaderFinished(header);
            mListener.onTableBodyReady(body);
        } else {
            mListener.hideTable();
        }
    }

    public interface Listener {
        void onHeaderFinished(List<String> header);
        void onTableBodyReady(Map<String, List<ElementScore>> body);
        void hideTable();
    }
}
