/*
 * Declares the detail screen's view and presenter. The presenter reacts to the favourite action
 * and to the layout being done, and the view receives the initial and updated favourite state, the
 * fetched show and its photos, fetching and loading flags, and one callback per kind of failure.
 */
package com.altarel.mobile.android.activity.contract;

import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

public interface DetailActivityContract {

    interface DetailView extends MvpView {
        void setUpFavouriteState(boolean isFavourite);

        void updateFavouriteState(boolean updated);

        void showFetching(boolean show);

        void onShowFetched(Show show);

        void onUpdateFavouriteError();

        void onShowFetchedError();

        void onPhotosFetched(List<Media> photos);

        void onUpdatedShowError();

        void setLoadingState(boolean show);
    }

    interface DetailPresenter extends MvpPresenter<DetailView> {
        void onFavouriteAction();

        void onUiLaidOut();
    }

}
