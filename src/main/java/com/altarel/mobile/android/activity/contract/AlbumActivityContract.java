/*
 * Pairs the view and presenter interfaces for an album screen. The presenter takes horse and
 * photographer filter choices and requests for more data, and the view is told to reset its
 * photos, take new media, or show filter options built from a horse plus photographer and ranking
 * lists.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Ranking;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

public interface AlbumActivityContract {

    interface View extends MvpView {

        void resetPhotos();

        void onNewMedia(List<Media> media);

        void onFilterReady(String horse, List<Photographer> photographers, List<Ranking> rankings);
    }

    interface Presenter extends MvpPresenter<View> {

        void applyHorseFilter(String horse);

        void applyPhotographerFilter(String photographer);

        void requestMoreData();
    }

}
