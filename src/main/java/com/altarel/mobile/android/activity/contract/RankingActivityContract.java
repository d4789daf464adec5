/*
 * Declares the ranking screen's view and presenter. The view shows an Event, the ranking rows,
 * loading and error states, and photo and video grids with moreMedia flags. The media methods and
 * the see-more action have the same signatures as those in the horse contract.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.android.frontmodel.RankingItemList;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

public interface RankingActivityContract {

    interface RankingView extends MvpView {
        void populateView(Event event);

        void showRankings(List<RankingItemList> ranks);

        void showLoading(boolean show);

        void showError();

        void populatePhotoGrid(List<Media> photos, boolean moreMedia);

        /**
         * Photos and videos are handed over together, as in the horse contract.
         */
        void openAlbum(List<Media> photos, List<Video> videos);

        void populateVideoGrid(List<Video> videos, boolean moreMedia);

        void hideVideosContainer();
    }

    interface RankingPresenter extends MvpPresenter<RankingView> {
        void onSeeMoreClicked();
    }

}
