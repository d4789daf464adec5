package com.altarel.mobile.android.activity.contract;

import android.net.Uri;

import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

/**
 * Routing contract: the presenter gets the incoming Uri, and the view opens an event, show or
 * horse screen, or closes.
 */
public interface RoutingContract {

    interface View extends MvpView {

        void close();

        void showEvent(String eventId, String showId, String date);

        void showShow(String eventId, boolean horses);

        void showHorseActivity(String eventId, String horseName, String horseId, String riderName, Float score, String judgeName, String showName, String uspNumber);
    }

    interface Presenter extends MvpPresenter<View> {

        void onIntentReady(Uri uri);

    }

}
