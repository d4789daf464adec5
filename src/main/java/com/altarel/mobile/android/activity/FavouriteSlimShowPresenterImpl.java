/*
 * Loads the user's favourite shows and turns them into list items and year tabs for the view. One
 * ShowItemListFactory builds the item list, and its year-to-position map is read right after
 * createEventItemList for setupTabs. Unfavouriting writes false for that show and, on success,
 * reloads the whole favourites list. Subscriptions are collected and cleared in onDestroyView.
 */
package com.altarel.mobile.android.activity;

import com.altarel.mobile.android.activity.contract.FavouriteSlimShowActivityContract;
import com.altarel.mobile.android.factory.ShowItemListFactory;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FavouriteSlimShowPresenterImpl extends BaseMvpPresenter<FavouriteSlimShowActivityContract
        .FavouriteSlimShowView> implements FavouriteSlimShowActivityContract
        .FavouriteSlimShowPresenter {
    private ShowDataManager mShowDataManager;
    private ShowItemListFactory mFactory;
    /**
     * Latest favourites, replaced on every emission.
     */
    private List<SlimShow> mFavSlimShows;
    private CompositeDisposable mCompositeDisposable;

    public FavouriteSlimShowPresenterImpl(ShowDataManager showDataManager) {
        mShowDataManager = showDataManager;
        mFactory = new ShowItemListFactory();
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onViewReady() {
        getFavouriteSlimShows();
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
    }

    private void getFavouriteSlimShows() {
        mShowDataManager.getFavouriteShows().subscribe(new Observer<List<SlimShow>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(List<SlimShow> slimShowList) {
                // A new ArrayList is made, so later changes to the emitted list do not reach this
                // field.
                mFavSlimShows = new ArrayList<>(slimShowList);
                // Items are set on the view before the tabs, and both come from the same factory
                // call sequence.
                getView().onFavouritesReady(mFactory.createEventItemList(slimShowList));
                getView().setupTabs(mFactory.getYearsToPosMap());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void unFavourite(String showId) {
        mShowDataManager.updateFavouriteShow(showId, false).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onComplete() {
                // Reloading rebuilds the list and the tabs from the updated favourites.
                getFavouriteSlimShows();
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is reloaded on failure; the view only shows an error.
                getView().onUnfavouriteError();
            }
        });
    }
}
