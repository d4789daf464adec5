/*
 * Media tab of a show page: a three-column video grid and a three-column photo grid, each with a
 * see-more action. Show and media updates are stored, and they reach the presenter only from
 * onViewCreated on; onViewCreated also replays anything that arrived earlier. The presenter
 * answers with populateVideoGrid and populatePhotoGrid, and turns see-more clicks into openAlbum
 * or openPreAlbum. Clicks on a single video or photo are handled here, by starting the full-screen
 * video or image viewer activity. The host activity supplies the show as a fallback through
 * ShowProvider.
 */
package com.altarel.mobile.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.AlbumActivity;
import com.altarel.mobile.android.activity.AlbumVideoFullScreen;
import com.altarel.mobile.android.activity.ImageViewerActivity;
import com.altarel.mobile.android.activity.PreAlbumActivity;
import com.altarel.mobile.android.adapter.MediaPhotoAdapter;
import com.altarel.mobile.android.adapter.MediaVideoAdapter;
import com.altarel.mobile.android.fragment.contract.MediaPageFragmentContract;
import com.altarel.mobile.android.util.GridLayoutDecorator;
import com.altarel.mobile.android.util.ShowProvider;
import com.altarel.mobile.android.util.show.MediaUpdateListener;
import com.altarel.mobile.android.util.show.ShowUpdateListener;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.MvpFragment;

import java.util.List;

public class MediaPageFragment extends MvpFragment<MediaPageFragmentContract.View, MediaPageFragmentContract.Presenter>
        implements MediaPageFragmentContract.View, ShowUpdateListener, MediaUpdateListener,
        MediaVideoAdapter.Listener, MediaPhotoAdapter.Listener {


    // ----------------------------------
    // Constants
    // ----------------------------------
    private final static int COLUMNS = 3;

    // ----------------------------------
    // Private properties
    // ----------------------------------
    private ShowProvider mShowProvider;
    private MediaVideoAdapter mVideoAdapter;
    private MediaPhotoAdapter mPhotoAdapter;

    /**
     * Holds the latest show from onShowUpdated, or from the ShowProvider when a click needs it
     * before any update has arrived.
     */
    private Show mShow;
    /**
     * Holds the latest media list so onViewCreated can replay it.
     */
    private List<Media> mMedias;

    /**
     * This becomes true in onViewCreated. Until then updates are only stored, because the grids
     * and the presenter's view calls need the inflated layout.
     */
    private boolean mIsViewReady;

    // ----------------------------------
    // Constructor
    // ----------------------------------
    public static Fragment newInstance() {

        return new MediaPageFragment();
    }

    @Override
    public void onAttach(final Context pContext) {
        // The host context must implement ShowProvider, or this cast throws ClassCastException on
        // attach.
        mShowProvider = (ShowProvider) pContext;

        super.onAttach(pContext);
    }

    @Override
    protected View getFragmentView(final LayoutInflater pInflater, final ViewGroup pContainer) {

        return pInflater.inflate(R.layout.fragment_media_page, pContainer, false);
    }

    @Override
    protected MediaPageFragmentContract.Presenter instantiatePresenter() {
        return new MediaPagePresenterImpl();
    }

    @Override
    protected void onPrePresenterCreation(final View pView, final Bundle pSavedInstanceState) {
        GridLayoutManager lVideoLayoutManager = new GridLayoutManager(getContext(), COLUMNS);
        // Every item takes one of the three spans, so six items fill two full rows.
        lVideoLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pPosition) {
                return 1;
            }
        });
        GridLayoutManager lPhotoLayoutManager = new GridLayoutManager(getContext(), COLUMNS);
        lPhotoLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pPosition) {
                return 1;
            }
        });

        RecyclerView lVideoList = pView.findViewById(R.id.fragment_media_page_videos_list);
        lVideoList.setLayoutManager(lVideoLayoutManager);
        lVideoList.setNestedScrollingEnabled(false);
        lVideoList.addItemDecoration(new GridLayoutDecorator());

        RecyclerView lPhotosList = pView.findViewById(R.id.fragment_media_page_photos_list);
        lPhotosList.setLayoutManager(lPhotoLayoutManager);
        lPhotosList.setNestedScrollingEnabled(false);
        lPhotosList.addItemDecoration(new GridLayoutDecorator());

        // The adapters report clicks to this fragment through their Listener interfaces.
        mVideoAdapter = new MediaVideoAdapter(this);
        mPhotoAdapter = new MediaPhotoAdapter(this);

        lVideoList.setAdapter(mVideoAdapter);
        lPhotosList.setAdapter(mPhotoAdapter);
    }

    @Override
    public void onViewCreated(final @NonNull View view, final @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        mIsViewReady = true;

        // The show is replayed before the media, so the video grid is filled first.
        if (mShow != null) {
            getPresenter().onShowUpdated(mShow);
        }

        if (mMedias != null) {
            getPresenter().onMediasUpdate(mMedias);
        }
    }

    @Override
    public void onShowUpdated(final Show pShow) {
        // Only the show is stored here; the grids change when the presenter calls back.
        mShow = pShow;

        if (mIsViewReady) {
            getPresenter().onShowUpdated(mShow);
        }
    }

    @Override
    public void populateVideoGrid(List<Video> pVideos, boolean pMoreToCome) {

        // DO not show the section if we have no media
        if (!pVideos.isEmpty()) {
            // The container is only ever set VISIBLE here, so an empty list leaves the section in
            // its current state.
            getView().findViewById(R.id.fragment_media_page_videos_container).setVisibility(View.VISIBLE);
            mVideoAdapter.setData(pVideos, pMoreToCome);
        }
    }

    @Override
    public void populatePhotoGrid(List<Media> pMedias, boolean pMoreToCome) {

        // DO not show the section if we have no media
        if (!pMedias.isEmpty()) {
            getView().findViewById(R.id.fragment_media_page_photos_container).setVisibility(View.VISIBLE);
            mPhotoAdapter.setData(pMedias, pMoreToCome, true);
        }
    }

    @Override
    public void openAlbum(List<Media> pMediaList, List<Video> pVideoList, int pInitialTab) {

        // Falls back to the host's show when no update has reached this fragment yet.
        if (mShow == null) {
            mShow = mShowProvider.getShow();
        }

        // The album opens in show mode, starting at pInitialTab.
        AlbumActivity.startActivity(getActivity(), mShow.getId(), mShow.getGeneral().getName(), pMediaList, pVideoList,
                null, null, AlbumActivity.MediaType.SHOW, false, pInitialTab);
    }

    @Override
    public void openPreAlbum(String pShowId, String pShowName, List<Photographer> pPhotographers, List<Video> pVideos) {

        // Opens the pre-album screen with the values chosen by the presenter, unchanged.
        PreAlbumActivity.startPreAlbumActivity(getActivity(), pShowId, pShowName, pPhotographers, pVideos);
    }

    @Override
    public void onMediasUpdate(List<Media> pMedias) {
        // The list is stored even when the view is not ready, so onViewCreated can send it later.
        mMedias = pMedias;

        if (mIsViewReady) {
            getPresenter().onMediasUpdate(mMedias);
        }
    }

    @Override
    public void onVideoClicked(Video pVideo) {
        // A video click opens the full-screen player with the video's URL, without going through
        // the presenter.
        AlbumVideoFullScreen.startActivity(getContext(), pVideo.getUrl());
    }

    @Override
    public void onSeeMoreVideosClicked() {
        // See-more goes through the presenter, which holds the full video list beyond the six
        // shown.
        getPresenter().onSeeMoreVideosClicked();
    }

    @Override
    public void onPhotoClicked(List<Media> pMediaList, int pSelectedIndex) {
        // This is the same fallback as in openAlbum, because the show name is passed to the image
        // viewer.
        if (mShow == null) {
            mShow = mShowProvider.getShow();
        }
        ImageViewerActivity.startImageViewerActivity(getContext(), pMediaList, pSelectedIndex, mShow.getGeneral().getName());
    }

    @Override
    public void onSeeMoreMediaClicked() {
        // The presenter answers with openPreAlbum, passing the show's photographers and all of its
        // videos.
        getPresenter().onSeeMoreMediaClicked();
    }

    @Override
    protected MediaPageFragmentContract.View getMvpView() {
        return this;
    }
}
