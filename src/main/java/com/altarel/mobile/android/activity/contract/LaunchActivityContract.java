/*
 * Declares the launch screen's view, which opens the landing page or shows an error, and a
 * presenter told that archived shows are not yet unpacked.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

public interface LaunchActivityContract {
    interface LaunchActivityView extends MvpView {
        void openLandingPage();

        void showError();
    }

    interface LaunchActivityPresenter extends MvpPresenter<LaunchActivityView> {
        void onArchivesShowsNotUnpacked();
    }
}
