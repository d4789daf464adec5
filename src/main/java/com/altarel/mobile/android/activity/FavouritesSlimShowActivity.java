/*
 * Shows favourite shows grouped by year, with a scrollable tab per year, and keeps the list and
 * the tabs in step in both directions. Tapping a tab scrolls the list to that year's position, and
 * scrolling selects the tab for the first visible item's year. The presenter supplies items
 * through onFavouritesReady and the year map through setupTabs. An Edit/Done menu toggles the
 * adapter's favourite buttons, and tapping one asks the presenter to unfavourite that show. Tabs
 * selected from code detach the tab listener first, so the selection does not scroll the list
 * back.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.FavouriteSlimShowActivityContract;
import com.altarel.mobile.android.adapter.ShowAdapter;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.view.ListenableRecyclerView;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FavouritesSlimShowActivity extends MvpActivity<FavouriteSlimShowActivityContract
        .FavouriteSlimShowView, FavouriteSlimShowActivityContract.FavouriteSlimShowPresenter> implements
        FavouriteSlimShowActivityContract.FavouriteSlimShowView,
        ShowAdapter.LandAdapterInteractor {
    private ShowAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ListenableRecyclerView mRecyclerView;
    private TabLayout mTabLayout;
    private View mLoading;
    /**
     * Year to the adapter position that the year's tab scrolls to, kept in insertion order, which
     * is also the tab order.
     */
    private LinkedHashMap<Integer, Integer> mYearToItemPos;
    /**
     * Year to tab index, built in setupTabs alongside the tabs; processScroll looks up the tab to
     * select here.
     */
    private Map<Integer, Integer> mYearToTabPos;
    /**
     * Year of the last tab chosen by scrolling; it starts at 0, so the first scroll that shows a
     * year other than 0 selects a tab.
     */
    private int mLastSelectedYear;
    /**
     * Assigned in onCreateOptionsMenu; the menu handlers show only one of Edit and Done at a time.
     */
    private MenuItem mEdit;
    private MenuItem mDone;
    /**
     * Selection and reselection both scroll the list, so tapping the current tab again jumps back
     * to that year's position.
     */
    private TabLayout.OnTabSelectedListener mOnTabClickListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onTabClicked(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    onTabClicked(tab);
                }
            };

    public static void startFavouritesSlimShowActivity(Context context) {
        Intent intent = new Intent(context, FavouritesSlimShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        mLoading = findViewById(R.id.activity_favourite_slim_show_loading_state);
        setUpToolbar();
        mTabLayout = findViewById(R.id.activity_favourite_slim_show_tabs);
        mTabLayout.addOnTabSelectedListener(mOnTabClickListener);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        setUpRecyclerView();
        ViewCompat.setElevation(mTabLayout, UiUtils.convertDpToPixel(2.0f,this));
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_favourite_slim_show_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_favourites_slim_show_toolbar_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Edit shows the adapter's favourite buttons and swaps to Done; Done hides them and swaps
        // back.
        switch(id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_edit:
                mAdapter.setFavVisibility(true);
                mEdit.setVisible(false);
                mDone.setVisible(true);
                break;
            case R.id.action_done:
                mAdapter.setFavVisibility(false);
                mEdit.setVisible(true);
                mDone.setVisible(false);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_fav, menu);
        mEdit = menu.findItem(R.id.action_edit);
        mDone = menu.findItem(R.id.action_done);
        // The menu starts in non-edit mode, showing only Edit.
        mDone.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void setUpRecyclerView() {
        mRecyclerView = findViewById(R.id.activity_favourite_slim_show_list);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Every scroll reports to processScroll so the selected tab follows the list.
        mRecyclerView.setScrollListener(new ListenableRecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(int yOffset) {
                processScroll();
            }
        });
        mAdapter = new ShowAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onShowClicked(SlimShow show) {
        // Opens the detail screen with the show id and whether its livestream is active.
        DetailActivity.startDetailActivity(this, show.getId(), show.getLivestream().isActive());
    }

    @Override
    public void onFavClicked(ShowItemList itemList) {
        getPresenter().unFavourite(itemList.getData().getId());
    }

    @Override
    public void onFavouritesReady(List<ShowItemList> showItemLists) {
        mLoading.setVisibility(View.GONE);
        mAdapter.setData(showItemLists, 0);
    }

    /**
     * Example: if the first visible row is from 2018 and the last chosen year was 2019,
     * mLastSelectedYear becomes 2018 and the tab at mYearToTabPos.get(2018) is selected; further
     * scrolling within 2018 changes nothing.
     */
    private void processScroll() {
        if (!mAdapter.getData().isEmpty()) {
            int firstVisibleItemPos = mLinearLayoutManager.findFirstVisibleItemPosition();
            ShowItemList firstListedItem = mAdapter.getData().get(firstVisibleItemPos);
            if (firstListedItem != null && firstListedItem.getYear() != mLastSelectedYear) {
                mLastSelectedYear = firstListedItem.getYear();
                selectTab(mYearToTabPos.get(firstListedItem.getYear()));
            }
        }
    }

    private void selectTab(Integer tab) {
        // Removing the listener keeps select() from calling onTabClicked, which would jump the
        // list to the year's position during a user scroll; it is added back right after.
        mTabLayout.removeOnTabSelectedListener(mOnTabClickListener);
        mTabLayout.getTabAt(tab).select();
        mTabLayout.addOnTabSelectedListener(mOnTabClickListener);
    }

    @Override
    public void setupTabs(LinkedHashMap<Integer, Integer> yearToItemPos) {
        mYearToItemPos = yearToItemPos;
        mYearToTabPos = new HashMap<>();
        mTabLayout.removeAllTabs();
        int i = 0;
        for (Integer key : mYearToItemPos.keySet()) {
            TabLayout.Tab tab = mTabLayout.newTab().setText(Integer.toString(key))
                    .setTag(mYearToItemPos.get(key));
            mTabLayout.addTab(tab);
            mYearToTabPos.put(key, i);
            i++;
        }
    }

    @Override
    public void onUnfavouriteError() {
        Toast.makeText(this, R.string.activity_favourites_could_not_unfavourite,
                Toast.LENGTH_SHORT).show();
    }

    private void onTabClicked(TabLayout.Tab tab) {
        Object tabData = tab.getTag();
        // Tabs without an Integer tag are ignored; stopScroll halts a fling so it does not carry
        // the list past the target, and offset 0 puts that item at the top.
        if (tabData instanceof Integer) {
            mRecyclerView.stopScroll();
            mLinearLayoutManager.scrollToPositionWithOffset((Integer) tab.getTag(), 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favourite_slim_show;
    }

    @Override
    protected FavouriteSlimShowActivityContract.FavouriteSlimShowView getMvpView() {
        return this;
    }

    @Override
    protected FavouriteSlimShowActivityContract.FavouriteSlimShowPresenter instantiatePresenter() {
        // Uses the application's shared data manager.
        return new FavouriteSlimShowPresenterImpl(AhrApplication.getEventDataManager());
    }

    @Override
    public void onShowsUpdated() {

    }

    @Override
    public void onTabsNeedToUpdate(LinkedHashMap<Integer, Integer> yearToItemPos,
                                   int rowsAdded) {

    }
}
