/*
 * Judges tab of a show page: a scrollable tab strip with one tab per judges group, and a list
 * showing the selected group. A show is stored and passed to the presenter only once the view is
 * ready. The presenter answers with setTabsVisibility, then addList for each group, then
 * onJudgeListsReady, which builds the tabs and shows the first group.
 */
package com.altarel.mobile.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.adapter.ShowPagesJudgesAdapter;
import com.altarel.mobile.android.fragment.contract.JudgesPageContract;
import com.altarel.mobile.android.frontmodel.JudgesItemList;
import com.altarel.mobile.android.util.show.ShowUpdateListener;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.MvpFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JudgesPageFragment extends MvpFragment<JudgesPageContract.JudgesPageView, JudgesPageContract.JudgesPagePresenter> implements
        JudgesPageContract.JudgesPageView, ShowUpdateListener {

    // ----------------------------------
    // Properties
    // ----------------------------------
    private ShowPagesJudgesAdapter mAdapter;
    private Show mShow;

    private TabLayout mTabs;
    private RecyclerView mRecyclerView;

    /**
     * This is set in onViewCreated. Until then, show updates are only stored, because presenter
     * calls would reach views that do not exist yet.
     */
    private boolean mIsViewReady;

    /**
     * The LinkedHashMap keeps insertion order, so tabs follow the order of the addList calls. A
     * repeated group name replaces its list but keeps its first position.
     */
    private Map<String, List<JudgesItemList>> mTitleToContent;

    /**
     * Holds the name of the first group added since the last reset. An empty string means no group
     * has been added yet.
     */
    private String mFirstTitle = "";

    private TabLayout.OnTabSelectedListener mTabsListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mAdapter.switchData(mTitleToContent.get(tab.getText()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    // ----------------------------------
    // Construction
    // ----------------------------------
    public static Fragment newInstance() {

        return new JudgesPageFragment();
    }

    public JudgesPageFragment() {

        mTitleToContent = new LinkedHashMap<>();
    }

    @Override
    protected View getFragmentView(LayoutInflater pInflater, ViewGroup pContainer) {
        return pInflater.inflate(R.layout.fragment_tab_list_page, pContainer, false);
    }

    @Override
    protected JudgesPageContract.JudgesPagePresenter instantiatePresenter() {
        return new JudgesPagePresenterImpl();
    }

    @Override
    protected void onPrePresenterCreation(View pView, Bundle pSavedInstanceState) {
        mTabs = pView.findViewById(R.id.fragment_tab_list_page_tabs);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        mRecyclerView = pView.findViewById(R.id.fragment_tab_list_page_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new ShowPagesJudgesAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(final View pView, final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        mIsViewReady = true;

        if (mShow != null) {
            getPresenter().onShowUpdated(mShow);
        }
    }

    @Override
    public void onShowUpdated(final Show pShow) {
        // These are cleared first so groups from a previous show do not mix into the tabs rebuilt
        // for this one.
        mTitleToContent.clear();
        mFirstTitle = "";
        mShow = pShow;

        if (mIsViewReady) {
            getPresenter().onShowUpdated(mShow);
        }
    }

    @Override
    public void setTabsVisibility(boolean pAreVisible) {
        if (pAreVisible) {
            mTabs.setVisibility(View.VISIBLE);
        } else {
            mTabs.setVisibility(View.GONE);
        }
    }

    @Override
    public void addList(String pJudgesGroupName, List<JudgesItemList> pList) {
        // Example: addList("A", ...) then addList("B", ...) leaves mFirstTitle at "A", so A's list
        // is shown when the lists are ready.
        if (mFirstTitle.equals("")) {
            mFirstTitle = pJudgesGroupName;
        }
        mTitleToContent.put(pJudgesGroupName, pList);
    }

    @Override
    public void onJudgeListsReady() {
        // The rebuild is skipped when the fragment is no longer attached to its host.
        if (isAdded()) {
            mTabs.removeAllTabs();
            // The listener is detached while tabs are rebuilt, because TabLayout selects the first
            // added tab and would dispatch onTabSelected. The first group's list is then set once,
            // explicitly, below.
            mTabs.removeOnTabSelectedListener(mTabsListener);
            for (String key : mTitleToContent.keySet()) {
                TabLayout.Tab lTab = mTabs.newTab().setText(key);
                mTabs.addTab(lTab);
            }
            mTabs.addOnTabSelectedListener(mTabsListener);
            mAdapter.switchData(mTitleToContent.get(mFirstTitle));
        }
    }

    @Override
    protected JudgesPageContract.JudgesPageView getMvpView() {
        return this;
    }
}
