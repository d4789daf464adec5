/*
 * Loads one show event from disk when the view is ready and hands it to the view's populateView,
 * or reports failure through onErrorRetrievingShowEvent. The subscription is kept in a
 * CompositeDisposable that onDestroyView clears.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.android.activity.contract.DocumentsActivityContract;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DocumentsPresenterImpl extends BaseMvpPresenter<DocumentsActivityContract.DocumentsView>
        implements DocumentsActivityContract.DocumentsPresenter {
    private ShowDataManager mDataManager;
    private String mShowEventId;
    private CompositeDisposable mCompositeDisposable;

    public DocumentsPresenterImpl(String eventId) {
        // The data manager comes from the application's shared accessor rather than being passed
        // in.
        mDataManager = AhrApplication.getEventDataManager();
        mShowEventId = eventId;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onViewReady() {
        // Each emitted event is passed to the view as it arrives.
        mDataManager.retrieveShowEventFromDisk(mShowEventId).subscribe(new AhrObserver<Event>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Event event) {
                getView().populateView(event);
            }

            @Override
            public void onError(Throwable e) {
                getView().onErrorRetrievingShowEvent();
            }
        });
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
    }
}
