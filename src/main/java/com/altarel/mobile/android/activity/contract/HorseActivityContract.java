/*
 * Declares the horse screen's view and presenter, with one presenter action, the see-more click.
 * The view receives the show horse, a score table built from a header of element names and a body
 * keyed by String, and photo and video grids, each with a moreMedia flag.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.infrastructure.model.ElementScore;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;
import java.util.Map;

public interface HorseActivityContract {

    interface HorseView extends MvpView {

        void populateData(ShowHorse showHorse);

        void addHeaderToTable(List<String> elementNames);

        /**
         * Each key maps to its own list of ElementScore, and the table body is built from these
         * lists.
         */
        void addBodyToTable(Map<String, List<ElementScore>> elementScores);

        void hideTable();

        void onHorseShowError();

        void populatePhotoGrid(List<Media> photos, boolean moreMedia);

        /**
         * Photos and videos are passed together, so the album can open with both kinds of media.
         */
        void openAlbum(List<Media> photos, List<Video> videos);

        void displayHorseImage(String horseImageUrl);

        void resizeRowHeaderIfNeeded();

        void populateVideoGrid(List<Video> videos, boolean moreMedia);

        void hideVideosContainer();
    }

    interface HorsePresenter extends MvpPresenter<HorseView> {
        void onSeeMoreClicked();
    }

}
