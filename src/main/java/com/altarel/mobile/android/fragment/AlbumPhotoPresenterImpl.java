/*
 * Keeps the media list it was given at construction. When the view reports ready, it pushes the
 * whole list in one displayMedia call with the see-more flag off. It loads nothing itself.
 */
package com.altarel.mobile.android.fragment;

import com.altarel.mobile.android.fragment.contract.AlbumPhotoFragmentContract;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import java.util.List;

public class AlbumPhotoPresenterImpl extends BaseMvpPresenter<AlbumPhotoFragmentContract.View>
        implements AlbumPhotoFragmentContract.Presenter {

    private List<Media> mPhotoList;

    public AlbumPhotoPresenterImpl(List<Media> photos) {
        mPhotoList = photos;
    }

    @Override
    public void onViewReady() {
        getView().displayMedia(mPhotoList, false);
    }
}
