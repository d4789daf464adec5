/*
 * Loads one show event for the ranking screen, first from disk and, when that read fails, from
 * getEvent, then fills the view with its header, rankings, video grid and photo grid. Each loaded
 * event starts three follow-ups: a fresh getEvent for current rankings, a video grid built from
 * the event itself, and a media query for photos. The subscriptions' disposables are kept in
 * fields and released in onDestroyView. The full photo and video lists are kept for
 * onSeeMoreClicked.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.RankingActivityContract;
import com.altarel.mobile.android.factory.RankingItemListFactory;
import com.altarel.mobile.infrastructure.api.query.MediaEventQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankingPresenterImpl extends BaseMvpPresenter<RankingActivityContract.RankingView> implements RankingActivityContract.RankingPresenter {

    /**
     * Turns an event's ranking list into the items handed to showRankings, both for the cached
     * event and for the fresh getEvent result.
     */
    private RankingItemListFactory mFactory;
    /**
     * Full, untrimmed lists kept for onSeeMoreClicked, while the grids show at most six.
     * mPhotoList stays null until photos arrive, and mVideoList holds whatever the last event
     * carried, possibly null.
     */
    private List<Media> mPhotoList;
    private List<Video> mVideoList;

    private String mShowId;
    private String mShowEventId;
    /**
     * One handle per subscription. Each is overwritten by the latest subscribe, and all are
     * released in onDestroyView.
     */
    private Disposable mDisposable;
    private Disposable mPhotosDisposable;
    private Disposable mEventDisposable;

    public RankingPresenterImpl(ShowDataManager dataManager, String showId, String showEventId) {
        mDataManager = dataManager;
        mShowId = showId;
        mShowEventId = showEventId;

        mFactory = new RankingItemListFactory();
    }

    /**
     * Assigned only in the constructor and used by every load.
     */
    private ShowDataManager mDataManager;

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Loading starts only once the view is ready, because every callback calls getView.
        getShowevent();
    }

    /**
     * Each event emitted from disk fills the view and then starts all three follow-up steps again,
     * replacing the stored disposables. An event not on disk is taken from getEvent instead.
     */
    public void getShowevent() {
        // onErrorResumeNext switches to getEvent only when the disk read fails, so the same onNext
        // handles both sources.
        mDataManager.retrieveShowEventFromDisk(mShowEventId)
                .onErrorResumeNext(mDataManager.getEvent(mShowId, mShowEventId))
                .subscribe(new AhrObserver<Event>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Event event) {
                        getView().populateView(event);
                        // Cached rankings are shown only when non-empty, so the loading indicator
                        // stays up until the getEvent result or its failure arrives.
                        if (event.getRanking() != null && !event.getRanking().isEmpty()) {
                            getView().showRankings(mFactory.createRankingItemList(event.getRanking()));
                            getView().showLoading(false);
                        }
                        // Rankings from fetchEvent replace any cached ones shown above and end the
                        // loading state.
                        fetchEvent();
                        shouldDisplayVideos(event);
                        fetchPhotos();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only when the disk read and the getEvent fallback both fail.
                        getView().showLoading(false);
                        getView().showError();
                    }
                });
    }

    private void fetchEvent() {
        mDataManager.getEvent(mShowId, mShowEventId)
                .subscribe(new AhrObserver<Event>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mEventDisposable = disposable;
                    }

                    @Override
                    public void onNext(Event event) {
                        // There is no emptiness check here, so a fresh empty ranking list still
                        // replaces what was shown and hides the loading indicator.
                        getView().showRankings(mFactory.createRankingItemList(event.getRanking()));
                        getView().showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showLoading(false);
                        getView().showError();
                    }
                });
    }

    private void shouldDisplayVideos(Event event) {
        mVideoList = event.getVideos();
        if (event.getVideos() != null && !event.getVideos().isEmpty()) {
            // At most six videos go to the grid, and the flag tells the view that more exist. With
            // nine videos the first six are shown and the flag is true; with exactly six, all are
            // shown and it is false.
            List<Video> videos = event.getVideos().size() > 6 ? event.getVideos().subList(0, 6) : event.getVideos();
            getView().populateVideoGrid(videos, event.getVideos().size() > 6);
        } else {
            // Reached when the event has no videos, whether the list is null or empty.
            getView().hideVideosContainer();
        }
    }

    private void fetchPhotos() {
        mDataManager.getMediaForEvent(new MediaEventQuery().withEventId(mShowEventId).build())
                .subscribe(new AhrObserver<List<Media>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mPhotosDisposable = disposable;
                    }

                    @Override
                    public void onNext(List<Media> list) {
                        shouldDisplayPhotos(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void shouldDisplayPhotos(List<Media> photos) {
        mPhotoList = photos;
        if (!photos.isEmpty()) {
            // Uses the same six-item cap and more-flag as the video grid. subList returns a view
            // backed by the full list, which is still stored in mPhotoList.
            List<Media> mediaList = photos.size() > 6 ? photos.subList(0, 6) : photos;
            getView().populatePhotoGrid(mediaList, photos.size() > 6);
        }
    }

    @Override
    public void onDestroyView() {
        // Each handle is disposed only if its subscription has started, so a view destroyed before
        // loading finishes is handled, and clearing the handle avoids a second dispose.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mPhotosDisposable != null) {
            mPhotosDisposable.dispose();
            mPhotosDisposable = null;
        }
        if (mEventDisposable != null) {
            mEventDisposable.dispose();
            mEventDisposable = null;
        }
    }

    @Override
    public void onSeeMoreClicked() {
        // Passes the stored full lists. Either may still be null if its load has not finished.
        getView().openAlbum(mPhotoList, mVideoList);
    }

}
