/*
 * Declares the favourites screen's view and presenter. The presenter removes a favourite by show
 * id, and the view receives the favourite list, an unfavourite error, and month tabs built from a
 * LinkedHashMap, which keeps the tabs in insertion order.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.LinkedHashMap;
import java.util.List;

public interface FavouriteSlimShowActivityContract {

    interface FavouriteSlimShowView extends MvpView {
        void onFavouritesReady(List<ShowItemList> showEvents);

        void onUnfavouriteError();

        void setupTabs(LinkedHashMap<Integer, Integer> monthsWithYears);
    }

    interface FavouriteSlimShowPresenter extends MvpPresenter<FavouriteSlimShowView> {
        void unFavourite(String showId);
    }

}
