/*
 * Drives a show detail screen: when the view is ready it loads the stored show from disk, and once
 * the UI is laid out it refreshes the show through getShowSimple. After that it loads the show's
 * media a single time. mMediaFetched lets only one of the two show paths request media, whichever
 * qualifies first. mIsFetchingShow keeps the media callbacks from hiding the fetching indicator
 * while the refresh is still running. Favourite toggling is guarded by mIsFavouriting so only one
 * update runs at a time, and every subscription goes into one CompositeDisposable that
 * onDestroyView clears.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.DetailActivityContract;
import com.altarel.mobile.infrastructure.api.query.MediaShowQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenterImpl extends BaseMvpPresenter<DetailActivityContract.DetailView>
        implements DetailActivityContract.DetailPresenter {
    /**
     * Show id passed to every data manager call; set once in the constructor.
     */
    private String mShowId;
    private Show mShow;
    private ShowDataManager mShowDataManager;
    /**
     * True from onUiLaidOut until the refresh emits or fails; while it is set, fetchPhotoMedia
     * leaves the fetching indicator on.
     */
    private boolean mIsFetchingShow;
    /**
     * Set before the first fetchPhotoMedia call so the disk path and the refresh path between them
     * request media at most once.
     */
    private boolean mMediaFetched;
    /**
     * Favourite state shown to the view; seeded from the stored show and flipped on each
     * successful update.
     */
    private boolean mIsFavourited;
    /**
     * Makes onFavouriteAction ignore further taps while an update is in flight.
     */
    private boolean mIsFavouriting;
    /**
     * Collects every subscription so onDestroyView can drop them together.
     */
    private CompositeDisposable mCompositeDisposable;

    public DetailPresenterImpl(String id, ShowDataManager dataManager) {
        mShowId = id;
        mShowDataManager = dataManager;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onViewReady() {
        getShow();
    }

    /**
     * Each emission replaces mShow and re-seeds the favourite state from the stored show before
     * the view is updated.
     */
    private void getShow() {
        mShowDataManager.retrieveDiskShow(mShowId).subscribe(new AhrObserver<Show>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Show show) {
                mShow = show;
                mIsFavourited = show.isFavourite();
                getView().setUpFavouriteState(mIsFavourited);
                getView().onShowFetched(show);
                getView().setLoadingState(false);
                // Media is fetched from the cached show only when it already has videos and
                // photographers and the refresh has not requested it. Otherwise fetchShow requests
                // it after the refresh.
                if (!mMediaFetched && !mShow.getVideos().isEmpty() && mShow.getPhotographers() != null &&
                        !mShow.getPhotographers().isEmpty()) {
                    mMediaFetched = true;
                    fetchPhotoMedia();
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onShowFetchedError();
            }
        });
    }

    @Override
    public void onUiLaidOut() {
        if (getView() != null) {
            // Set before fetchShow turns the indicator on, so a media result that arrives first
            // does not clear it while the refresh is running.
            mIsFetchingShow = true;
            fetchShow();
        }
    }

    @Override
    public void onFavouriteAction() {
        if (!mIsFavouriting) {
            mIsFavouriting = true;
            // The requested value is the opposite of mIsFavourited; on success mIsFavourited is
            // flipped to the same value, e.g. false is requested as true and then becomes true.
            boolean updatedFavourite = !mIsFavourited;
            mShowDataManager.updateFavouriteShow(mShowId,
                    updatedFavourite).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onComplete() {
                    mIsFavourited = !mIsFavourited;
                    getView().updateFavouriteState(mIsFavourited);
                    mIsFavouriting = false;
                }

                @Override
                public void onError(Throwable e) {
                    // The guard is cleared on failure too, so the user can retry; mIsFavourited is
                    // left unchanged.
                    mIsFavouriting = false;
                    getView().onUpdateFavouriteError();
                }
            });
        }
    }

    private void fetchShow() {
        getView().showFetching(true);
        mShowDataManager.getShowSimple(mShowId).subscribe(new AhrObserver<Show>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Show show) {
                // Cleared before the indicator is hidden, so later media callbacks may hide it
                // themselves.
                mIsFetchingShow = false;
                getView().onShowFetched(show);
                getView().showFetching(false);
                // Only fetch Photos after we have check what we already have!
                if (!mMediaFetched) {
                    mMediaFetched = true;
                    fetchPhotoMedia();
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onUpdatedShowError();
                getView().showFetching(false);
                mIsFetchingShow = false;
            }
        });
    }

    /**
     * Turns the indicator on and queries media by show id; onError hands the view an empty list,
     * so the photo area still receives a result.
     */
    private void fetchPhotoMedia() {
        getView().showFetching(true);
        mShowDataManager.getMediaForShow(
                new MediaShowQuery().withShowId(mShowId).build()).subscribe(new AhrObserver<List<Media>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(List<Media> photos) {
                getView().onPhotosFetched(photos);
                // While the refresh runs, the indicator belongs to it: media arriving first leaves
                // it on, and fetchShow's onNext or onError turns it off later.
                if (!mIsFetchingShow) {
                    getView().showFetching(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onPhotosFetched(new ArrayList<Media>());
                if (!mIsFetchingShow) {
                    getView().showFetching(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // clear disposes the held subscriptions but leaves the container able to accept new ones.
        mCompositeDisposable.clear();
    }
}
