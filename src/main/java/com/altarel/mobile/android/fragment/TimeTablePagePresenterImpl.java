/*
 * Turns a show into time-table lists and routes event taps for the time-table view. A show passed
 * to onShowUpdated goes to the factory, which reports back through the Listener methods, and each
 * callback is passed unchanged to the attached view. Event taps open a ranking or documents
 * depending on the event's state.
 */
package com.altarel.mobile.android.fragment;

import com.altarel.mobile.android.factory.TimeTableItemListFactory;
import com.altarel.mobile.android.fragment.contract.TimeTablePageContract;
import com.altarel.mobile.android.frontmodel.ShowEventItemList;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import java.util.List;
import java.util.Map;

public class TimeTablePagePresenterImpl extends BaseMvpPresenter<TimeTablePageContract.TimeTableView>
        implements TimeTablePageContract.TimeTablePresenter, TimeTableItemListFactory.Listener {

    /**
     * The factory holds this presenter as its listener, so its results arrive through
     * onTabsVisible, onAddMap and onFactoryFinished.
     */
    private TimeTableItemListFactory mFactory = new TimeTableItemListFactory(this);

    @Override
    public void onShowUpdated(Show show) {
        mFactory.createTimeTableItemList(show);
    }

    @Override
    public void onShowEventClicked(final String showID, Event event,final String showSlug) {
        // Any known score state wins: such an event opens its ranking even if it has documents,
        // and an event with an unknown score and no documents does nothing.
        if (event.getScoreState() != Event.ScoreState.UNKNOWN) {
            getView().showRanking(showID, event.getId(),showSlug);
        } else if (event.getDocuments() != null && !event.getDocuments().isEmpty()) {
            // Two or more documents open a list by event id; exactly one opens that event
            // directly.
            if(event.getDocuments().size() > 1) {
                getView().showDocuments(event.getId());
            } else {
                getView().showDocument(event);
            }
        }
    }

    @Override
    public void onTabsVisible(boolean isVisible) {
        getView().setTabsVisibility(isVisible);
    }

    @Override
    public void onAddMap(String title, Map<String, List<ShowEventItemList>> showEventsMap) {
        getView().addShowEventList(title, showEventsMap);
    }

    @Override
    public void onFactoryFinished() {
        getView().onFactoryFinished();
    }

}
