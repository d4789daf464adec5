/*
 * Pages an album's media (an event, a show or a horse) into the view, ten items per request,
 * starting after any media the caller already holds. requestMoreData is the single entry point,
 * and mIsFetching keeps at most one request running. The first call loads the photographer list
 * for the filter. Every later call goes straight to requestMedia, which for an event first loads
 * the event from disk so its ranking can reach the filter. Changing a filter empties the list and
 * restarts paging from zero. All subscriptions share mCompositeDisposable, which refetch and
 * onDestroyView clear.
 */
package com.altarel.mobile.android.activity;

import android.util.Log;

import com.altarel.mobile.android.activity.contract.AlbumActivityContract;
import com.altarel.mobile.infrastructure.api.query.MediaEventQuery;
import com.altarel.mobile.infrastructure.api.query.MediaHorseQuery;
import com.altarel.mobile.infrastructure.api.query.MediaShowQuery;
import com.altarel.mobile.infrastructure.api.query.PhotographerQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AlbumPresenterImpl extends BaseMvpPresenter<AlbumActivityContract.View>
  implements AlbumActivityContract.Presenter {

    private String mId;
    private String mPhotographerId;
    private AlbumActivity.MediaType mMediaType;
    /**
     * True from the moment a request starts until a media fetch reports success or error, so
     * repeated scroll triggers do not overlap.
     */
    private boolean mIsFetching;
    /**
     * Set on both success and failure and never reset, so photographers are requested at most once
     * per presenter, even across filter changes.
     */
    private boolean mWerePhotographersFetch;
    private int limit = 10;
    /**
     * Offset of the next page; it advances by limit per successful page, not by the number of
     * items returned.
     */
    private int skip;
    private ShowDataManager mDataManager;
    private List<Media> mMediaList;
    private Event mEvent;
    private List<Photographer> mPhotographers;
    private String mHorseId;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public AlbumPresenterImpl(ShowDataManager dataManager, String id, String initialPhotographerId, AlbumActivity.MediaType mediaType,
                              List<Media> initialMediaList) {
        mDataManager = dataManager;
        mMediaType = mediaType;
        mId = id;
        mMediaList = initialMediaList;
        mPhotographerId = initialPhotographerId;
        // Paging continues after the initial items: with 25 items handed in, the first request
        // asks for skip 25, limit 10, and success moves skip to 35.
        skip = mMediaList != null ? mMediaList.size() : 0;
    }

    @Override
    public void requestMoreData() {
        if (!mIsFetching) {
            mIsFetching = true;
            if (!mWerePhotographersFetch) {
                fetchPhotographers();
            } else {
                requestMedia();
            }
        }
    }

    private void requestMedia() {
        // The event is read from disk only while mEvent is null, so after it loads once, later
        // pages and refetches go straight to fetchEvent.
        if (mMediaType == AlbumActivity.MediaType.EVENT && mEvent == null) {
            mDataManager.retrieveShowEventFromDisk(mId)
                    .subscribe(new Observer<Event>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Event event) {
                            mEvent = event;
                            // For events the filter is reported here rather than in
                            // fetchPhotographers, so it can carry the event's ranking.
                            getView().onFilterReady(mPhotographerId, mPhotographers, event.getRanking());
                            fetchEvent();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed disk read still reports the filter, without a ranking, and
                            // still loads photos. mEvent stays null, so the read is tried again on
                            // the next request.
                            getView().onFilterReady(mPhotographerId, mPhotographers, null);
                            fetchEvent();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            switch (mMediaType) {
                case EVENT:
                    fetchEvent();
                    break;
                case SHOW:
                    fetchShow();
                    break;
                case HORSE:
                    fetchHorse();
                    break;
            }
        }
    }

    private void fetchPhotographers() {
        mDataManager.getPhotographers(new PhotographerQuery().withType(mMediaType, mId).build())
                .subscribe(new Observer<List<Photographer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Photographer> photographers) {
                        mWerePhotographersFetch = true;
                        mPhotographers = photographers;
                        // Non-event albums show the filter as soon as photographers arrive; event
                        // albums wait for the event in requestMedia.
                        if (mMediaType != AlbumActivity.MediaType.EVENT) {
                            getView().onFilterReady(mPhotographerId, photographers, null);
                        }
                        requestMedia();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mWerePhotographersFetch = true;
                        if (mMediaType != AlbumActivity.MediaType.EVENT) {
                            // On failure, non-event albums get an empty list so the filter is
                            // still shown.
                            mPhotographers = new ArrayList<>();
                            getView().onFilterReady(mPhotographerId, mPhotographers, null);
                        }
                        requestMedia();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void applyPhotographerFilter(String photographerId) {
        mPhotographerId = photographerId;
        refetch();
    }

    @Override
    public void applyHorseFilter(String horseId) {
        mHorseId = horseId;
        refetch();
    }

    private void refetch() {
        // Cancels in-flight requests first, so a late page from the old filter cannot be added to
        // the view or bump skip after the reset.
        mCompositeDisposable.clear();
        if (mMediaList != null) {
            mMediaList.clear();
        }
        skip = 0;
        getView().resetPhotos();
        // Cleared by hand because the cancelled request may have left it true, and requestMoreData
        // would then do nothing.
        mIsFetching = false;
        requestMoreData();
    }

    private void fetchHorse() {
        mDataManager.getMediaForHorse(new MediaHorseQuery()
                .withHorseId(mId)
                .withLimit(limit)
                .withSkip(skip)
                .withPhotographerFilter(mPhotographerId)
                .build())
                .subscribe(new AhrObserver<List<Media>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Media> mediaList) {
                        getView().onNewMedia(mediaList);
                        // skip and mIsFetching change only after the view has the page, so the
                        // next scroll asks for the following page.
                        skip += limit;
                        mIsFetching = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIsFetching = false;
                    }
                });
    }

    private void fetchEvent() {
        mDataManager.getMediaForEvent(new MediaEventQuery()
                .withEventId(mId)
                .withLimit(limit)
                .withSkip(skip)
                .withHorseFilter(mHorseId)
                .withPhotographerFilter(mPhotographerId)
                .build())
                .subscribe(new AhrObserver<List<Media>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Media> mediaList) {
                        getView().onNewMedia(mediaList);
                        skip += limit;
                        mIsFetching = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIsFetching = false;
                    }
                });
    }

    private void fetchShow() {
        mDataManager.getMediaForShow(new MediaShowQuery()
                .withShowId(mId)
                .withLimit(limit)
                .withSkip(skip)
                .withAtmosphere()
                .withPhotographerFilter(mPhotographerId)
                .build())
                .subscribe(new AhrObserver<List<Media>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Media> mediaList) {
                        getView().onNewMedia(mediaList);
                        skip += limit;
                        mIsFetching = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIsFetching = false;
                        Log.w("", "");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending requests so no callback reaches a destroyed view, and it leaves
        // the container usable for later subscriptions.
        mCompositeDisposable.clear();
    }
}
