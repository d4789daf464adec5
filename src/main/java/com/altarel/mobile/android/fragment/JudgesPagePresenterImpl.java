/*
 * Builds the judges page content. Each show update goes to a JudgeItemListFactory created with
 * this presenter as its listener. Every factory callback is forwarded one-to-one to the view:
 * onTabsVisible to setTabsVisibility, onAddList to addList and onFactoryFinished to
 * onJudgeListsReady.
 */
package com.altarel.mobile.android.fragment;

import com.altarel.mobile.android.factory.JudgeItemListFactory;
import com.altarel.mobile.android.fragment.contract.JudgesPageContract;
import com.altarel.mobile.android.frontmodel.JudgesItemList;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.BaseMvpPresenter;

import java.util.List;

public class JudgesPagePresenterImpl extends BaseMvpPresenter<JudgesPageContract.JudgesPageView> implements
        JudgesPageContract.JudgesPagePresenter, JudgeItemListFactory.Listener {

    // ----------------------------------
    // Properties
    // ----------------------------------
    private JudgeItemListFactory mFactory;

    // ----------------------------------
    // Construction
    // ----------------------------------
    public JudgesPagePresenterImpl() {

        // One factory is used for the presenter's lifetime and reused for every show update.
        mFactory = new JudgeItemListFactory(this);
    }

    @Override
    public void onShowUpdated(final Show pShow) {

        // The factory answers through onTabsVisible, onAddList and finally onFactoryFinished.
        mFactory.createJudgeItemList(pShow);
    }

    @Override
    public void onTabsVisible(boolean pAreVisible) {

        getView().setTabsVisibility(pAreVisible);
    }

    @Override
    public void onAddList(String title, List<JudgesItemList> pList) {
        getView().addList(title, pList);
    }

    @Override
    public void onFactoryFinished() {

        // Tells the view that all groups have been added so it can build its tabs.
        getView().onJudgeListsReady();
    }
}
