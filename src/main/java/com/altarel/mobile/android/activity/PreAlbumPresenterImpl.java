/*
 * Builds the list shown before a show's album: it requests the show's timetable events, filtered
 * by the chosen photographer, and up to four atmosphere media at the same time. Once both replies
 * are in, it either opens the album straight away or fills the view with an atmosphere row
 * followed by one row per event that has media. A photographer filter change refetches only the
 * timetable and reuses the stored atmosphere media, while the search box filters the built rows
 * locally. Both subscriptions share one CompositeDisposable, which is cleared on a filter change
 * and when the view is destroyed.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.android.activity.contract.PreAlbumContract;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewItem2;
import com.altarel.mobile.android.viewitems.PreAlbumAtmosphereViewItem;
import com.altarel.mobile.android.viewitems.PreAlbumInteractor;
import com.altarel.mobile.android.viewitems.PreAlbumNonAtmosphereViewItem;
import com.altarel.mobile.infrastructure.api.query.MediaShowQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PreAlbumPresenterImpl extends BaseMvpPresenter<PreAlbumContract.View> implements
        PreAlbumContract.Presenter,
        PreAlbumInteractor {
    /**
     * Caps the atmosphere query, so the atmosphere row holds at most four media.
     */
    private static final int LIMIT = 4;
    private ShowDataManager mDataManager;
    private String mShowId;
    private String mName;
    private List<Video> mVideos;
    private String mPhotographerId;
    private String mPhotographerName;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Timetable events with at least one media item; cleared on every filter change so that
     * refetched events do not pile onto old ones.
     */
    private List<Event> mValidEntries = new ArrayList<>();
    /**
     * Each of these two flags is set when its reply arrives; whichever onNext finds the other flag
     * already set builds the rows, so the list is built once whichever request finishes first.
     */
    private boolean mWasAtmosphere;
    private boolean mWasTimeTableFetch;
    private List<Media> mAtmosphere = new ArrayList<>();
    /**
     * Every row built for the current filter; mActiveViewItems holds the rows handed to the view,
     * and search filters over it.
     */
    private List<LoadingRecyclerViewItem2> mAllViewItems = new ArrayList<>();
    private List<LoadingRecyclerViewItem2> mActiveViewItems = new ArrayList<>();

    public PreAlbumPresenterImpl(String showId, String showName, List<Video> videos) {
        mShowId = showId;
        mName = showName;
        mDataManager = AhrApplication.getEventDataManager();
        mVideos = videos;
    }

    @Override
    public void onViewReady() {
        // Both requests start together and may answer in either order, hence the flag handshake in
        // each onNext.
        fetchTimeTable();
        fetchAtmosphere();
    }

    private void fetchTimeTable() {
        // The photographer filter is null until onFilterChanged sets it.
        mDataManager.getTimetableForEvent(mShowId, new MediaShowQuery()
                .withPhotographerFilter(mPhotographerId)
                .build())
                .subscribe(new Observer<List<Event>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Event> events) {
                        // Events with a zero media count are dropped; for example, a reply of
                        // three events with counts 5, 0 and 2 keeps two.
                        for (Event event : events) {
                            if (event.getMediaCount() > 0) {
                                mValidEntries.add(event);
                            }
                        }
                        mWasTimeTableFetch = true;
                        // Builds only if the atmosphere reply is already in; otherwise
                        // fetchAtmosphere's onNext does it. After a filter change mWasAtmosphere
                        // is still true, so this branch alone rebuilds the list.
                        if (mWasAtmosphere) {
                            // No event has media: the list is skipped and the album opens for the
                            // whole show with the atmosphere media.
                            if (mValidEntries.isEmpty()) {
                                getView().showAlbum(mShowId, mName, mAtmosphere, mVideos, mPhotographerId, mPhotographerName, AlbumActivity.MediaType.SHOW, false, true);
                            } else {
                                // The atmosphere row goes first, and only when there is atmosphere
                                // media.
                                if (!mAtmosphere.isEmpty()) {
                                    mAllViewItems.add(new PreAlbumAtmosphereViewItem(mShowId, mAtmosphere, PreAlbumPresenterImpl.this));
                                }
                                for (Event event : mValidEntries) {
                                    mAllViewItems.add(new PreAlbumNonAtmosphereViewItem(event, mPhotographerId, mDataManager, PreAlbumPresenterImpl.this));
                                }
                                mActiveViewItems.addAll(mAllViewItems);
                                getView().addNewData(mActiveViewItems);
                            }
                            getView().setFilterReady();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showErrorFetching();

                        // With the flag false, search stays disabled and a later atmosphere reply
                        // does not build the list.
                        mWasTimeTableFetch = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fetchAtmosphere() {
        mDataManager.getMediaForShow(new MediaShowQuery()
                .withShowId(mShowId)
                .withAtmosphere()
                .withLimit(LIMIT)
                .build())
                .subscribe(new Observer<List<Media>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<Media> medias) {
                        // Replaces the list wholesale; rows built afterwards hold this list.
                        mAtmosphere = medias;
                        mWasAtmosphere = true;
                        // Mirrors the timetable callback: builds only if the timetable reply is
                        // already in.
                        if (mWasTimeTableFetch) {
                            if (mValidEntries.isEmpty()) {
                                getView().showAlbum(mShowId, mName, mAtmosphere, mVideos, mPhotographerId, mPhotographerName, AlbumActivity.MediaType.SHOW, false, true);

                            } else if (mValidEntries.isEmpty()) {
                                getView().showAlbum(mShowId, mName, mAtmosphere, mVideos, mPhotographerId, mPhotographerName, AlbumActivity.MediaType.SHOW, false, true);
                            } else {
                                if (!mAtmosphere.isEmpty()) {
                                    mAllViewItems.add(new PreAlbumAtmosphereViewItem(mShowId, mAtmosphere, PreAlbumPresenterImpl.this));
                                }
                                for (Event event : mValidEntries) {
                                    mAllViewItems.add(new PreAlbumNonAtmosphereViewItem(event, mPhotographerId, mDataManager, PreAlbumPresenterImpl.this));
                                }
                                mActiveViewItems.addAll(mAllViewItems);
                                getView().addNewData(mActiveViewItems);
                            }
                            getView().setFilterReady();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps search disabled and stops a later timetable reply from building
                        // the list.
                        mWasAtmosphere = false;
                        getView().showErrorFetching();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    @Override
    public void onSearchTermChanged(CharSequence chars) {
        // Search does nothing until both replies have succeeded.
        if (mWasTimeTableFetch && mWasAtmosphere) {
            List<LoadingRecyclerViewItem2> tempList = new ArrayList<>();
            // An empty term shows every row.
            if (chars.equals("")) {
                tempList.addAll(mActiveViewItems);
            } else {
                for (LoadingRecyclerViewItem2 item : mActiveViewItems) {
                    if (item instanceof PreAlbumAtmosphereViewItem) {
                        // The atmosphere row matches when the lowercased term is a substring of
                        // the word "atmosphere", so "atm" matches but "atmospheres" does not.
                        if ("atmosphere".contains(chars.toString().toLowerCase())) {
                            tempList.add(item);
                        }
                    }
                    if (item instanceof PreAlbumNonAtmosphereViewItem) {
                        // Event rows match when the lowercased event name contains the lowercased
                        // term.
                        if (((PreAlbumNonAtmosphereViewItem) item).getData().getName().toLowerCase().contains(chars.toString().toLowerCase())) {
                            tempList.add(item);
                        }
                    }
                }
            }
            getView().displayFilteredData(tempList);
        }
    }

    @Override
    public void onFilterChanged(String id, String name) {
        // Disposes pending requests so that a reply for the previous photographer cannot add rows
        // after the lists are cleared.
        mCompositeDisposable.clear();
        mPhotographerId = id;
        mPhotographerName = name;
        mValidEntries.clear();
        mAllViewItems.clear();
        mActiveViewItems.clear();
        getView().clearAndDisplayLoading();
        fetchTimeTable();
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onAtmosphereClicked(String id, List<Media> media) {
        // The photographer filter does not refetch the atmosphere row, so its album opens unfiltered.
        getView().showAlbum(id, mName, media, mVideos, null, null, AlbumActivity.MediaType.SHOW, false, false);
    }

    @Override
    public void onNonAtmosphereClicked(Event event, List<Media> medias) {
        // An event row opens that event's album and passes the current photographer filter along.
        getView().showAlbum(event.getId(), event.getName(), medias, event.getVideos(), mPhotographerId, mPhotographerName, AlbumActivity.MediaType.EVENT, true, false);
    }
}
