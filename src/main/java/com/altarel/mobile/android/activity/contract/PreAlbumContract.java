/*
 * Declares the view and presenter that run before an album opens. The presenter takes search-term
 * and event/horse filter changes, and the view shows filtered rows or adds more rows, both as
 * LoadingRecyclerViewItem2 lists, clears to a loading state, marks the filter ready, or reports a
 * fetch error.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.android.activity.AlbumActivity;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewItem2;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

public interface PreAlbumContract {

    interface View extends MvpView {

        /**
         * Every value the album needs is passed in this one call. The show and photographer each
         * arrive as an id followed by a name, together with an AlbumActivity.MediaType and two
         * flags.
         */
        void showAlbum(String showId, String showName, List<Media> photos, List<Video> videos, String photographerId, String photographerName, AlbumActivity.MediaType mediaType, boolean horseFiltering, boolean finishAfterStart);

        void displayFilteredData(List<LoadingRecyclerViewItem2> showEvents);

        void addNewData(List<LoadingRecyclerViewItem2> showEvents);

        void clearAndDisplayLoading();

        void setFilterReady();

        void showErrorFetching();
    }

    interface Presenter extends MvpPresenter<View> {

        void onSearchTermChanged(CharSequence s);

        void onFilterChanged(String event, String horse);
    }

}
