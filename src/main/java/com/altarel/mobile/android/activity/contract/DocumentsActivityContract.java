/*
 * Declares the documents screen's view, which is filled from one Event or told that fetching it
 * failed; its presenter adds nothing beyond MvpPresenter.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

public interface DocumentsActivityContract {

    interface DocumentsView extends MvpView {
        void populateView(Event event);

        void onErrorRetrievingShowEvent();
    }

    interface DocumentsPresenter extends MvpPresenter<DocumentsView> {

    }

}
