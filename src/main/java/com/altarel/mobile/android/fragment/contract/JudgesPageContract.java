/*
 * Contract for a judges page: the presenter receives a show, and the view is given titled lists of
 * judge rows, a ready signal once the lists are done, and whether its tabs should be visible.
 */
package com.altarel.mobile.android.fragment.contract;

import com.altarel.mobile.android.frontmodel.JudgesItemList;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.presenter.MvpPresenter;
import com.altarel.mobile.infrastructure.mvp.view.MvpView;

import java.util.List;

public interface JudgesPageContract {

    interface JudgesPagePresenter extends MvpPresenter<JudgesPageView> {

        /**
         * Provide show to be populated
         * @param show show containing surrounding data
         */
        void onShowUpdated(Show show);
    }

    interface JudgesPageView extends MvpView{

        void addList(String title, List<JudgesItemList> judges);

        void onJudgeListsReady();

        void setTabsVisibility(boolean isVisible);

    }

}
