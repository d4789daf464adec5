/*
 * Defines how the time-table presenter and view talk. The presenter takes a show and event taps.
 * The view receives tab visibility, titled maps of event rows, a finished signal, and requests to
 * open a ranking, one document or a document list.
 */
package com.altarel.mobile.android.fragment.contract;

import com.altarel.mobile.android.frontmodel.ShowEventItemList;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;
import java.util.Map;

public interface TimeTablePageContract {

    interface TimeTablePresenter extends MvpPresenter<TimeTableView> {

        /**
         * Provide show to be populated
         * @param show show containing surrounding data
         */
        void onShowUpdated(Show show);

        /**
         * showID and showSlug are passed through unchanged to showRanking when the tapped event
         * has a known score.
         */
        void onShowEventClicked(String showID, Event event, String showSlug);
    }

    interface TimeTableView extends MvpView{

        void setTabsVisibility(boolean isVisible);

        /**
         * The title labels the whole map, whose string keys each group a list of rows.
         */
        void addShowEventList(String title, Map<String, List<ShowEventItemList>> showEventsMap);

        void showDocuments(String eventId);

        void showRanking(String showId,String eventId, String showSlug);

        void onFactoryFinished();

        void showDocument(Event event);

    }

}
