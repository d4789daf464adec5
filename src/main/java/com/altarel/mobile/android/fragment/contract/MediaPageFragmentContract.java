package com.altarel.mobile.android.fragment.contract;

import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

/**
 * Contract for the media page, which has photo and video grids and opens albums from them.
 */
public interface MediaPageFragmentContract {

    /**
     * Receives the show and its media and reacts to the grid's see-more actions.
     */
    interface Presenter extends MvpPresenter<View> {

        /**
         * Provide show to be populated
         * @param show show containing surrounding data
         */
        void onShowUpdated(Show show);

        /**
         * Handle
         * - limitation of media
         * - start filter the video urls
         * - triggers view to show the heading of video grid
         * @param mediaList list of media of the show
         */
        void onMediasUpdate(List<Media> mediaList);

        /**
         * Handles the see-more action of the photo grid.
         */
        void onSeeMoreMediaClicked();

        /**
         * Handles the see-more action of the video grid.
         */
        void onSeeMoreVideosClicked();
    }

    /**
     * The view renders the grids and opens album screens, and each grid call carries a hasMore
     * flag for further data.
     */
    interface View extends MvpView{

        /**
         * Trigger populate grid of photos
         * @param mediaList resulting list of media
         * @param hasMore information whether there is more data available
         */
        void populatePhotoGrid(List<Media> mediaList, boolean hasMore);

        /**
         * Trigger populate grid of videos
         * @param videoList resulting list of videos
         * @param hasMore information whether there is more data available
         */
        void populateVideoGrid(List<Video> videoList, boolean hasMore);

        /**
         * Open album layout with full screen for photos
         * @param mediaList list of media
         * @param videoList list of videos
         * @param initialTab tab the album opens on: 0 for photos, 1 for videos
         */
        void openAlbum(List<Media> mediaList, List<Video> videoList, int initialTab);

        /**
         * Open pre album layout with full screen for videos
         * @param showId id of the show
         * @param showName name of the show
         * @param photographers list of photographers
         * @param videos list of videos
         */
        void openPreAlbum(String showId,String showName,List<Photographer> photographers, List<Video> videos);
    }
}
