package com.altarel.mobile.android.fragment.contract;

import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

/**
 * Contract that pairs the album photo view with its presenter.
 */
public interface AlbumPhotoFragmentContract {

    interface View extends MvpView {

        /**
         * Display the given media.
         * @param media list of media to display
         * @param hasMore information whether there is more data available
         */
        void displayMedia(List<Media> media,boolean hasMore);
    }


    /**
     * Adds nothing beyond the base MvpPresenter.
     */
    interface Presenter extends MvpPresenter<View> {

    }
}
