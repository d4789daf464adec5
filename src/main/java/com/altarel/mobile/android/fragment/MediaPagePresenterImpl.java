/*
 * Caps each media grid at six items. A show update supplies the video list and a media update the
 * photo list; each is sent to the view cut to six, with a flag saying whether more exist. The full
 * lists are kept in fields so the see-more actions can pass everything on to the album or
 * pre-album screens.
 */
package com.altarel.mobile.android.fragment;

import com.altarel.mobile.android.fragment.contract.MediaPageFragmentContract;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import java.util.List;

public class MediaPagePresenterImpl extends BaseMvpPresenter<MediaPageFragmentContract.View> implements
        MediaPageFragmentContract.Presenter {

    // ----------------------------------
    // Private properties
    // ----------------------------------
    private Show mShow;
    private List<Media> mPhotoList;
    private List<Video> mVideoList;

    // ----------------------------------
    // Support
    // ----------------------------------
    @Override
    public void onShowUpdated(Show pShow) {
        mShow = pShow;
        mVideoList = pShow.getVideos();

        List<Video> lVideos;
        // Example: 8 videos give the first 6 and a true flag, while exactly 6 give all six and
        // false. subList returns a view backed by the show's list, not a copy.
        if (pShow.getVideos().size() > 6) {
            lVideos = pShow.getVideos().subList(0, 6);
        } else {
            lVideos = pShow.getVideos();
        }
        getView().populateVideoGrid(lVideos, pShow.getVideos().size() > 6);
    }

    @Override
    public void onMediasUpdate(List<Media> pMedias) {
        mPhotoList = pMedias;

        List<Media> lMedias;
        if (pMedias.size() > 6) {
            lMedias = pMedias.subList(0, 6);
        } else {
            lMedias = pMedias;
        }
        getView().populatePhotoGrid(lMedias, pMedias.size() > 6);
    }

    @Override
    public void onSeeMoreVideosClicked() {

        getView().openAlbum(mPhotoList, mVideoList, 1);
    }

    @Override
    public void onSeeMoreMediaClicked() {
        getView().openPreAlbum(mShow.getId(), mShow.getGeneral().getName(), mShow.getPhotographers(), mVideoList);
    }
}
