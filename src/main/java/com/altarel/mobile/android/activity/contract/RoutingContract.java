/*
 * Declares a routing view and presenter. The presenter gets an Android Uri, and the view either
 * closes or opens an event, a show or a horse screen, using the ids and slugs passed to it.
 */
package com.altarel.mobile.android.activity.contract;

import android.net.Uri;

import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

public interface RoutingContract {

    interface View extends MvpView {

        void close();

        void showEvent(String showId, String eventId, String showSlug);

        void showShow(String showId, boolean isLivestreamLive);

        /**
         * The score is a boxed Float rather than a float, so the caller may pass null.
         */
        void showHorseActivity(String showId, String eventId, String horseId, String rank, Float score, String title, String showSlug, String eventSlug);
    }

    interface Presenter extends MvpPresenter<View> {

        void onIntentReady(Uri uri);

    }

}
