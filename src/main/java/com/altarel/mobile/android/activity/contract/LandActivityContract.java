/*
 * Declares the landing screen's view and presenter. The presenter handles stopping and starting
 * the download service and checks whether new shows must be fetched for a given time in
 * milliseconds. The view shows the list, carousel and tabs, handles scroll and time saving, and
 * reports disk or network fetch errors.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.android.frontmodel.ShowCarouselItem;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.LinkedHashMap;
import java.util.List;

public interface LandActivityContract {
    interface LandActivityView extends MvpView {
        void onShowList(List<ShowItemList> list,int index);

        /**
         * A LinkedHashMap keeps entries in insertion order, so the tabs appear in the order the
         * caller added the dates.
         */
        void setupTabs(LinkedHashMap<Integer, Integer> fromDates);

        void scrollToToday();

        void saveCurrentPosition();

        void saveCurrentTimeAsTimeStamp();

        void scrollToCurrentPosition();

        void startDownloadService();

        void stopDownloadService();

        void hideLoading();

        void onErrorFetchingDiskShows();

        void OnErrorFetchingNewShows();

        void setLoadingState(boolean isLoading);

        void setUpCarousel(List<ShowCarouselItem> shows);
    }

    interface LandPresenter extends MvpPresenter<LandActivityView> {
        void onStopService();

        void onShouldStartDownloadService();

        /**
         * The time is passed in by the caller rather than read inside, so the same check can run
         * for any given moment.
         */
        void fetchingNewShowsRequired(long currentTimeInMillis);
    }
}
