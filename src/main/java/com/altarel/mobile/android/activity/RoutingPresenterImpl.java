package com.altarel.mobile.android.activity;

import android.net.Uri;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.android.activity.contract.RoutingContract;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Ranking;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Routes a deep-link path to the horse, event or show screen after loading the show. A load error,
 * an unrecognised path, or an event or horse the show does not hold closes the view.
 */
public class RoutingPresenterImpl extends BaseMvpPresenter<RoutingContract.View> implements RoutingContract.Presenter {

    private static final String SHOWHORSES = "showhorses";
    private static final String SHOWEVENTS = "showevents";
    private static final String SHOWS = "shows";
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private ShowDataManager mDataManager;

    public RoutingPresenterImpl() {
        mDataManager = AhrApplication.getEventDataManager();
    }

    @Override
    public void onIntentReady(final Uri data) {
        // contains matches anywhere in the whole path. A path holding several tokens takes the
        // first matching branch, so the most specific token is tested first. A path too short
        // for the ids its token needs is closed like an unrecognised one.
        int segmentsNeeded = data.getPath().contains(SHOWHORSES) ? 6 : data.getPath().contains(SHOWEVENTS) ? 4 : 2;
        if (data.getPathSegments().size() < segmentsNeeded) {
            getView().close();
        } else if (data.getPath().contains(SHOWHORSES)) {
            //showid - data.getPathSegments().get(1)
            //eventId - data.getPathSegments().get(3)
            //horseid - data.getPathSegments().get(5)
            mDataManager.getShow(data.getPathSegments().get(1))
                    .subscribe(new Observer<Show>() {
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Show show) {
                            // This branch needs at least six path segments. Index 1 is the show
                            // id, 3 the event id and 5 the horse id.
                            String eventId = data.getPathSegments().get(3);
                            String horseId = data.getPathSegments().get(5);
                            for (Event event : show.getTimetable()) {
                                if (event.getId().equals(eventId)) {
                                    // Navigation happens only when both the event and the horse id
                                    // match. With no match, the view is closed.
                                    for (Ranking ranking:event.getRanking()) {
                                        if (ranking.getShowHorse().getId().equals(horseId)) {
                                            getView().showHorseActivity(show.getId(), eventId, horseId, ranking.getRank(), ranking.getScore(), ranking.getShowHorse().getHorse().getName(), show.getSlug(), event.getSlug());
                                            return;
                                        }
                                    }

                                }
                            }
                            getView().close();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure while loading the show ends the routing screen.
                            getView().close();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else if(data.getPath().contains(SHOWEVENTS)) {
            //showid - data.getPathSegments().get(1)
            //eventId - data.getPathSegments().get(3)
            mDataManager.getShow(data.getPathSegments().get(1))
                    .subscribe(new Observer<Show>() {
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Show show) {
                            String eventId = data.getPathSegments().get(3);
                            // With no event id match, the view is closed.
                            for (Event event : show.getTimetable()) {
                                if (event.getId().equals(eventId)) {
                                    getView().showEvent(show.getId(), event.getId(), show.getSlug());
                                    return;
                                }
                            }
                            getView().close();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().close();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else if(data.getPath().contains(SHOWS)) {
            //showId - data.getPathSegments().get(1)
            mDataManager.getShow(data.getPathSegments().get(1))
                    .subscribe(new Observer<Show>() {
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Show show) {
                            // The loaded show must have a livestream, since its active state is
                            // read here.
                            getView().showShow(show.getId(), show.getLivestream().isActive());
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().close();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            getView().close();
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes every pending load but leaves the container able to accept new ones.
        mCompositeDisposable.clear();
    }

}
