/*
 * Imports archived shows for the launch screen: the parser's result is handed to
 * ShowDataManager.storeArchivedShows and the returned stream is observed. A value opens the
 * landing page and a failure shows an error. The subscription handle is kept so onDestroyView can
 * dispose of it.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.LaunchActivityContract;
import com.altarel.mobile.infrastructure.archive.ArchiveParser;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;
import com.altarel.mobile.infrastructure.rx.observer.AhrObserver;

import io.reactivex.disposables.Disposable;

public class LaunchPresenterImpl extends BaseMvpPresenter<LaunchActivityContract.LaunchActivityView> implements LaunchActivityContract.LaunchActivityPresenter
{
    private ArchiveParser mArchiveParser;
    private ShowDataManager mShowDataManager;
    private Disposable mDisposable;

    public LaunchPresenterImpl(ShowDataManager showDataManager, ArchiveParser archiveParser)
    {
        mArchiveParser = archiveParser;
        mShowDataManager = showDataManager;
    }

    @Override
    public void onArchivesShowsNotUnpacked()
    {
        // parseArchivedEvents runs right here as an argument, before subscribing, so parsing
        // happens on whichever thread called this method.
        mShowDataManager.storeArchivedShows(mArchiveParser.parseArchivedEvents())
                .subscribe(new AhrObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean unused)
                    {
                        // The emitted Boolean is ignored; any value, true or false, counts as
                        // success.
                        getView().openLandingPage();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        getView().showError();
                    }
                });
    }

    @Override
    public void onDestroyView()
    {
        if (mDisposable != null)
        {
            mDisposable.dispose();
            // Nulled so a second call does nothing.
            mDisposable = null;
        }
    }
}
