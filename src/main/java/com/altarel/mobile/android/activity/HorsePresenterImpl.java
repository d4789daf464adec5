/*
 * Presenter for a horse's show page that loads the stored horse-show entry and its image, then
 * fills the view with a score table, videos and photos. onViewReady starts the two loads in
 * parallel. The photo query runs only after the horse show arrives. The score table is built by a
 * factory that reports back through the listener callbacks here. Every subscription is collected
 * in one CompositeDisposable, which onDestroyView disposes.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.HorseActivityContract;
import com.altarel.mobile.android.factory.ScoreTableFactory;
import com.altarel.mobile.infrastructure.api.query.MediaHorseQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.ElementScore;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class HorsePresenterImpl extends BaseMvpPresenter<HorseActivityContract.HorseView> implements HorseActivityContract.HorsePresenter, ScoreTableFactory.Listener {

    private String mHorseShowId;

    private ScoreTableFactory mFactory;

    private ShowDataManager mDataManager;

    /**
     * Holds every subscription so onDestroyView can cancel them all at once; it is null after
     * that.
     */
    private CompositeDisposable mDisposable;

    private String mShowId;

    private String mEventId;

    private List<Media> mPhotoList;

    private List<Video> mVideoList;

    public HorsePresenterImpl(final ShowDataManager dataManager, final String showId, final String eventId, final String horseId) {
        mDataManager = dataManager;
        mShowId = showId;
        mEventId = eventId;
        mHorseShowId = horseId;
        // The factory gets this presenter as its listener, so table results come back through
        // hideTable, onHeaderFinished and onTableBodyReady.
        mFactory = new ScoreTableFactory(this);
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onViewReady() {
        getHorseShow();
    }

    private void getHorseShow(){
        mDataManager.retrieveHorseShowFromDisk(mHorseShowId).subscribe(new AhrObserver<ShowHorse>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }
            @Override
            public void onNext(ShowHorse data) {
                mFactory.createTable(data);
                getView().populateData(data);
                shouldShowVideos(data);
                // Photos are queried only after a successful disk read, so a failed horse-show
                // load also means no photo grid.
                fetchPhotos();
            }
            @Override
            public void onError(Throwable e) {
                getView().onHorseShowError();
            }
        });

        // This load runs alongside the disk read. Its errors are ignored, so a missing image
        // leaves the view unchanged.
        mDataManager.getHorseImage(mShowId, mEventId, mHorseShowId).subscribe(new AhrObserver<List<Media>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }
            @Override
            public void onNext(List<Media> data) {
                // Any null link on the way to the first item's preview path skips the image; for
                // example, a first item with no sizes shows nothing.
                if (data.isEmpty() || data.get(0) == null || data.get(0).getSizes() == null || data.get(0).getSizes().getPreview() == null || data.get(0).getSizes().getPreview().getFullPath() == null)
                    return;
                getView().displayHorseImage(data.get(0).getSizes().getPreview().getFullPath());
            }
            @Override
            public void onError(Throwable e) { }
        });
    }

    private void shouldShowVideos(ShowHorse horseShow) {
        // The full list is kept, even when null, so onSeeMoreClicked can open every video rather
        // than only the grid's six.
        mVideoList = horseShow.getVideos();
        if(horseShow.getVideos() != null && !horseShow.getVideos().isEmpty()) {
            // The grid shows at most six items, and the flag tells the view that more exist. With
            // 9 videos it gets the first 6 and true; with exactly 6 it gets all 6 and false.
            List<Video> videoList = horseShow.getVideos().size() > 6 ? horseShow.getVideos().subList(0, 6) : horseShow.getVideos();
            getView().populateVideoGrid(videoList, horseShow.getVideos().size() > 6);
        } else {
            getView().hideVideosContainer();
        }
    }

    private void fetchPhotos() {
        mDataManager.getMediaForHorse(new MediaHorseQuery().withHorseId(mHorseShowId).build()).subscribe(new AhrObserver<List<Media>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable.add(d);
            }
            @Override
            public void onNext(List<Media> data) {
                shouldDisplayPhotos(data);
            }
            @Override
            public void onError(Throwable e) { }
        });
    }


    private void shouldDisplayPhotos(List<Media> photoList) {
        mPhotoList = photoList;
        // An empty result leaves the photo grid as it was; unlike videos, there is no hide call.
        if(!photoList.isEmpty()) {
            List<Media> mediaList = photoList.size() > 6 ? photoList.subList(0, 6) : photoList;
            getView().populatePhotoGrid(mediaList, photoList.size() > 6);
        }
    }


    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            // Cancels any pending loads so their callbacks no longer reach the view after it is
            // gone.
            mDisposable.dispose();
            mDisposable = null;
        }
    }


    @Override
    public void hideTable() {
        getView().hideTable();
    }


    @Override
    public void onHeaderFinished(List<String> headerList) {
        getView().addHeaderToTable(headerList);
    }


    @Override
    public void onTableBodyReady(Map<String, List<ElementScore>> bodyMap) {
        getView().addBodyToTable(bodyMap);
        getView().resizeRowHeaderIfNeeded();
    }

    @Override
    public void onSeeMoreClicked() {
        // Passes the full stored lists. Either may be null if its load has not finished or
        // returned nothing.
        getView().openAlbum(mPhotoList, mVideoList);
    }

}
