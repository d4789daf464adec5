/*
 * A received show is stored, passed to the presenter once the view is ready, and replayed from
 * onViewCreated if it came earlier. The presenter calls back with setTabsVisibility, then
 * addShowEventList for each arena, then onFactoryFinished. onFactoryFinished rebuilds the tab
 * strip and shows the first arena's events. An event click is sent to the presenter with the
 * show's id and slug, and showDocuments, showDocument and showRanking give the presenter ways to
 * open the matching screen.
 */
package com.altarel.mobile.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.DocumentsActivity;
import com.altarel.mobile.android.activity.RankingActivity;
import com.altarel.mobile.android.activity.WebViewActivity;
import com.altarel.mobile.android.adapter.ShowPagesTimeTableAdapter;
import com.altarel.mobile.android.fragment.contract.TimeTablePageContract;
import com.altarel.mobile.android.frontmodel.ShowEventItemList;
import com.altarel.mobile.android.util.show.ShowUpdateListener;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.mvp.MvpFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Time table of a show: one tab per name given to addShowEventList, a list showing the selected
 * tab's events, and event clicks passed to the presenter.
 */
public class TimeTablePageFragment extends MvpFragment<TimeTablePageContract.TimeTableView,
        TimeTablePageContract.TimeTablePresenter> implements TimeTablePageContract.TimeTableView,
        ShowUpdateListener, ShowPagesTimeTableAdapter.Listener {

    // ----------------------------------
    // Properties
    // ----------------------------------
    private ShowPagesTimeTableAdapter mAdapter;
    /**
     * Kept for replay in onViewCreated and for the id and slug sent with event clicks.
     */
    private Show mShow;

    private TabLayout mTabs;
    private RecyclerView mRecyclerView;

    /**
     * Insertion order is kept, so tabs appear in the order addShowEventList received them.
     */
    private Map<String, List<ShowEventItemList>> mTitleToContent = new LinkedHashMap<>();

    /**
     * Holds the first arena name added since the last reset; an empty string means none yet.
     */
    private String mFirstTitle = "";

    /**
     * True from onViewCreated on. Before that, show updates are only stored.
     */
    private boolean mIsViewReady;

    private TabLayout.OnTabSelectedListener mTabsListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab text is the arena name it was created with, so the lookup returns that
            // arena's events.
            mAdapter.switchData(mTitleToContent.get(tab.getText()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected View getFragmentView(LayoutInflater pInflater, ViewGroup pContainer) {
        return pInflater.inflate(R.layout.fragment_tab_list_page, pContainer, false);
    }

    @Override
    protected TimeTablePageContract.TimeTablePresenter instantiatePresenter() {
        return new TimeTablePagePresenterImpl();
    }

    @Override
    protected void onPrePresenterCreation(View pView, Bundle pSavedInstanceState) {
        mTabs = pView.findViewById(R.id.fragment_tab_list_page_tabs);
        mTabs.setTabMode(TabLayout.MODE_SCROLLABLE);

        mRecyclerView = pView.findViewById(R.id.fragment_tab_list_page_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new ShowPagesTimeTableAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    // ----------------------------------
    // Support
    // ----------------------------------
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
        // Reset before the presenter refills the map, so arenas of an earlier show do not linger.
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
    public void addShowEventList(String pArenaName, Map<String, List<ShowEventItemList>> pList) {
        // Only the first arena name is kept: arenas "A" then "B" leave mFirstTitle at "A".
        if (mFirstTitle.equals("")) {
            mFirstTitle = pArenaName;
        }
        List<ShowEventItemList> listToAdd = new ArrayList<>();
        // Flattens the inner groups into one list in the inner map's iteration order: {x: [e1,
        // e2], y: [e3]} becomes [e1, e2, e3]. The inner keys themselves are not shown.
        for (String key : pList.keySet()) {
            listToAdd.addAll(pList.get(key));
        }
        mTitleToContent.put(pArenaName, listToAdd);
    }

    @Override
    public void onFactoryFinished() {
        mTabs.removeAllTabs();
        // Removed while tabs are rebuilt, because adding the first tab selects it in TabLayout and
        // would trigger an extra switchData. The first arena is shown explicitly afterwards.
        mTabs.removeOnTabSelectedListener(mTabsListener);
        for (String key : mTitleToContent.keySet()) {
            TabLayout.Tab lTab = mTabs.newTab().setText(key);
            mTabs.addTab(lTab);
        }
        mTabs.addOnTabSelectedListener(mTabsListener);
        mAdapter.switchData(mTitleToContent.get(mFirstTitle));
    }

    @Override
    public void showDocuments(String pEventId) {
        // Opens the documents list for the event, by event id.
        DocumentsActivity.startDocumentsActivity(getContext(), pEventId);
    }

    @Override
    public void showDocument(Event pEvent) {
        // Requires at least one document. The first document's file URL is opened, with the event
        // name passed along.
        WebViewActivity.startWebViewActivity(getContext(), pEvent.getName(),
                pEvent.getDocuments().get(0).getFile().getUrl(), true);
    }

    @Override
    public void showRanking(String pShowId, String pEventId, String pShowSlug) {
        // Passes the ids and slug unchanged to the ranking screen.
        RankingActivity.startRankingActivity(getContext(), pShowId, pEventId, pShowSlug);
    }


    @Override
    public void onShowEventClicked(Event pEvent) {

        getPresenter().onShowEventClicked(mShow.getId(), pEvent, mShow.getSlug());
    }

    @Override
    protected TimeTablePageContract.TimeTableView getMvpView() {
        return this;
    }
}
