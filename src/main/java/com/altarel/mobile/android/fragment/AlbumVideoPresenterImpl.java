/*
 * Holds the video list it was given at construction. When the view reports ready, it passes the
 * list unchanged to displayVideos. It does no loading, paging or later updating.
 */
package com.altarel.mobile.android.fragment;

import com.altarel.mobile.android.fragment.contract.AlbumVideoFragmentContract;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import java.util.List;

public class AlbumVideoPresenterImpl extends BaseMvpPresenter<AlbumVideoFragmentContract.View>
    implements AlbumVideoFragmentContract.Presenter {

    private List<Video> mVideos;

    public AlbumVideoPresenterImpl(List<Video> videos) {
        mVideos = videos;
    }

    @Override
    public void onViewReady() {
        getView().displayVideos(mVideos);
    }
}
