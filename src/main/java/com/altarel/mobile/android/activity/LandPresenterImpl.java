/*
 * Loads shows and pushes them into the land screen: onViewReady reads stored shows, and
 * fetchingNewShowsRequired asks the data manager for shows since a given time. Both paths build
 * the result with one ShowItemListFactory and then call the view in the same order: list, tabs,
 * carousel, hide loading, scroll to today. Every subscription goes into mCompositeDisposable,
 * which onDestroyView clears. Download start and stop requests from the view go straight back to
 * it.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.LandActivityContract;
import com.altarel.mobile.android.factory.ShowItemListFactory;
import com.altarel.mobile.infrastructure.api.query.ShowsQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LandPresenterImpl extends BaseMvpPresenter<LandActivityContract.LandActivityView> implements LandActivityContract.LandPresenter {

    // Fields:
    private ShowDataManager mShowDataManager;
    private CompositeDisposable mCompositeDisposable;
    private ShowItemListFactory mFactory;

    // Constructor:
    public LandPresenterImpl(ShowDataManager pShowDataManager) {
        this.mShowDataManager = pShowDataManager;
        // One factory serves both the stored-show load and the later fetch.
        this.mFactory = new ShowItemListFactory();
        this.mCompositeDisposable = new CompositeDisposable();
    }

    // Overridden methods:
    @Override
    public void onViewReady() {
        retrieveDiskShows();
    }

    private void retrieveDiskShows() {
        mShowDataManager.retrieveDiskShows().subscribe(new AhrObserver<List<SlimShow>>() {
            @Override
            public void onSubscribe(Disposable pDisposable) {
                // Adding the subscription lets onDestroyView cancel a load that is still pending.
                mCompositeDisposable.add(pDisposable);
            }

            @Override
            public void onNext(List<SlimShow> pShowList) {
                // Java evaluates arguments left to right, so createEventItemList has run on this
                // list before getTodayPos, and before the later getters are read.
                getView().onShowList(
                        mFactory.createEventItemList(pShowList),
                        mFactory.getTodayPos());

                getView().setupTabs(mFactory.getYearsToPosMap());

                getView().setUpCarousel(mFactory.getCarouselList());

                // The loading view is hidden only on success; onError leaves it showing.
                getView().setLoadingState(false);

                getView().scrollToToday();
            }

            @Override
            public void onError(Throwable pError) {
                getView().onErrorFetchingDiskShows();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // clear disposes every held subscription and keeps the container usable for later ones.
        mCompositeDisposable.clear();
    }

    @Override
    public void fetchingNewShowsRequired(long pDate) {

        // Partial shows changed since pDate, with no limit on the count.
        ShowsQuery query = new ShowsQuery()
                .withContext(ShowsQuery.Context.PARTIAL)
                .withSince(pDate)
                .withNoLimit();

        mShowDataManager.getShows(query.build()).subscribe(new AhrObserver<List<SlimShow>>() {
            @Override
            public void onSubscribe(Disposable pDisposable) {
                mCompositeDisposable.add(pDisposable);
            }

            @Override
            public void onNext(List<SlimShow> pShowList) {
                // Save current time as timestamp:
                getView().saveCurrentTimeAsTimeStamp();

                // Save current position:
                getView().saveCurrentPosition();

                getView().onShowList(
                        mFactory.createEventItemList(pShowList),
                        mFactory.getTodayPos());

                getView().setupTabs(mFactory.getYearsToPosMap());

                getView().setUpCarousel(mFactory.getCarouselList());

                getView().hideLoading();

                getView().scrollToToday();
            }

            @Override
            public void onError(Throwable pError) {
                // Lets the view clear its running flag and hide the spinner, so a later check can
                // retry.
                getView().OnErrorFetchingNewShows();
            }
        });

    }

    @Override
    public void onShouldStartDownloadService() {
        // Routed through the presenter and then back to the view, which starts the service.
        getView().startDownloadService();
    }

    @Override
    public void onStopService() {
        getView().stopDownloadService();
    }

}
