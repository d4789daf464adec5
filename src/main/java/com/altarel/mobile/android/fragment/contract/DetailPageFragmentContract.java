package com.altarel.mobile.android.fragment.contract;

import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

/**
 * Contract for the detail page, where the presenter receives a show and the view renders it.
 */
public interface DetailPageFragmentContract {

    /**
     * The presenter is the entry point for show updates.
     */
    interface DetailPresenter extends MvpPresenter<DetailView> {

        /**
         * Provide show to be populated
         * @param show show containing surrounding data
         */
        void onShowUpdated(Show show);
    }

    /**
     * The view only renders and receives the whole show.
     */
    interface DetailView extends MvpView{

        /**
         * Populate view components with prepared data
         * @param show show containing surrounding data
         */
        void populateView(Show show);
    }

}
