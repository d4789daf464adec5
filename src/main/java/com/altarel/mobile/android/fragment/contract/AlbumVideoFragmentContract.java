/*
 * Pairs a video album view, which only receives a list of videos to display, with a presenter that
 * adds nothing beyond the base MVP presenter.
 */
package com.altarel.mobile.android.fragment.contract;

import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

public interface AlbumVideoFragmentContract {

    interface View extends MvpView {

        /**
         * Show the given videos.
         * @param videos list of videos.
         */
        void displayVideos(List<Video> videos);
    }

    interface Presenter extends MvpPresenter<View> {

    }
}
