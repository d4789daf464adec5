/*
 * Presenter for the detail page: each show update goes straight to the view's populateView, and
 * nothing is kept between calls.
 */
package com.altarel.mobile.android.fragment;

import com.altarel.mobile.android.fragment.contract.DetailPageFragmentContract;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

public class DetailPagePresenterImpl extends BaseMvpPresenter<DetailPageFragmentContract.DetailView> implements
        DetailPageFragmentContract.DetailPresenter {
    @Override
    public void onShowUpdated(Show show) {
        getView().populateView(show);
    }
}
