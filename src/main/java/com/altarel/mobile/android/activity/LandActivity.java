/*
 * Drives the main show screen: a carousel, a row of year tabs and a vertical list of shows. A
 * presenter first loads stored shows and can later fetch newer ones, and it feeds the activity
 * through onShowList, setupTabs and setUpCarousel. Tabs and list stay in step both ways: choosing
 * a tab scrolls the list to that year's first row, and scrolling selects the matching tab with the
 * tab listener detached. mYearToItemPos and mYearToTabPos are shared state that setupTabs rebuilds
 * and onTabsNeedToUpdate merges when rows are added in front. A fetch of newer shows starts only
 * once the sync menu item exists, a network is active and no fetch is already running.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.LandActivityContract;
import com.altarel.mobile.android.adapter.ShowAdapter;
import com.altarel.mobile.android.adapter.ShowsCarouselAdapter;
import com.altarel.mobile.android.frontmodel.ShowCarouselItem;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.android.service.DownloadShowsService;
import com.altarel.mobile.android.util.ConnectivityStateListener;
import com.altarel.mobile.android.util.DownloadShowsPopUpManager;
import com.altarel.mobile.android.util.OpenDialogs;
import com.altarel.mobile.android.util.PromotionUtils;
import com.altarel.mobile.android.util.ShowFetcherAlarm;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.view.ListenableRecyclerView;
import com.altarel.mobile.android.view.arrowpagerindicator.ArrowViewPagerIndicator;
import com.altarel.mobile.infrastructure.api.promoted.IGetPromoted;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.model.promotion.Promotion;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.altarel.mobile.infrastructure.sharedpreferencessaver.SharedPreferencesSaver;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.muddzdev.styleabletoastlibrary.StyleableToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LandActivity extends MvpActivity<LandActivityContract.LandActivityView, LandActivityContract.LandPresenter> implements LandActivityContract.LandActivityView, ShowAdapter.LandAdapterInteractor, ShowFetcherAlarm.Listener {

    // UI components:
    private ListenableRecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private ShowAdapter mAdapter;
    private ShowFetcherAlarm mAlarm;
    private ViewPager mViewPager;
    private ArrowViewPagerIndicator mArrowViewPagerIndicator;
    private ShowsCarouselAdapter mCarouselAdapter;
    private ConnectivityStateListener mConnectivityStateListener;
    private TabLayout mTabLayout;
    private View mLoadingState;
    private DownloadShowsPopUpManager mDownloadPopUpManager;

    // Other declarations:
    private MenuItem mSyncMenuItem;
    /**
     * True from onFetchingShowsRequired until saveCurrentTimeAsTimeStamp or
     * OnErrorFetchingNewShows clears it; checkIfShouldFetchShows skips while it is set, so fetches
     * don't overlap.
     */
    private boolean mIsRunning;
    /**
     * Year to tab index; setupTabs rebuilds it and updateTabs shifts it when new year tabs are
     * inserted at the front.
     */
    private Map<Integer, Integer> mYearToTabPos;
    /**
     * Year to adapter position of that year's first row, in tab order; the same positions are
     * stored as the tabs' tags.
     */
    private LinkedHashMap<Integer, Integer> mYearToItemPos;
    /**
     * Year last selected by scrolling, so processScroll changes the tab only when the first
     * visible show crosses into another year.
     */
    private int mLastSelectedYear;
    /**
     * First visible adapter position, set by saveCurrentPosition and used by
     * scrollToCurrentPosition.
     */
    private int mCurrentPosition;

    private final String LOG_TAG = "LandActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_land;
    }

    @Override
    protected LandActivityContract.LandActivityView getMvpView() {
        return this;
    }

    @Override
    protected LandActivityContract.LandPresenter instantiatePresenter() {
        return new LandPresenterImpl(
                AhrApplication.getEventDataManager()
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_land, menu);

        // Keep reference to item:
        mSyncMenuItem = menu.findItem(R.id.action_sync);

        // Set Actionview:
        View actionView = getLayoutInflater().inflate(R.layout.view_circular_progress, null);
        mSyncMenuItem.setActionView(actionView);
        // Hidden until a fetch starts; showSync toggles it afterwards.
        mSyncMenuItem.setVisible(false);

        // When onResume runs before the menu exists, its check is skipped because mSyncMenuItem is
        // null; this call makes that first check once the item is available.
        checkIfShouldFetchShows();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled items still reach the superclass call below, so the return value is whatever the
        // superclass reports.
        switch (item.getItemId()) {
            case R.id.action_download: {
                showDownloadPopUp();
                break;
            }
                
            case R.id.action_favourites: {
                FavouritesSlimShowActivity.startFavouritesSlimShowActivity(this);
                break;
            }

            case R.id.action_today: {
                showToday();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void showToday() {
        Log.d("SPINER", "showToday");
        // Stopping any running fling first keeps it from carrying the list past the jump target;
        // offset 0 puts today's row at the top.
        mRecyclerView.stopScroll();
        mLinearLayoutManager.scrollToPositionWithOffset(mAdapter.getTodayPosition(), 0);
    }

    private void showDownloadPopUp() {
        mDownloadPopUpManager.setVisibility(View.VISIBLE);
    }

    /**
     * setUpCarousel and the tab lookup must run before the elevation block, which reads
     * mViewPager, mArrowViewPagerIndicator and mTabLayout.
     */
    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {

        // The promotion request is asynchronous; its result arrives later in the Retrofit callback
        // and does not hold up view setup.
        getPromotion();

        // Set up ui:
        mLoadingState = findViewById(R.id.activity_land_loading_state);
        setUpToolbar();

        mConnectivityStateListener = new ConnectivityStateListener(this);

        setUpCarousel();

        setUpRecyclerView();

        setUpDownloadPopUp();

        // Set up tabs:
        mTabLayout = findViewById(R.id.activity_land_tabs);
        mTabLayout.addOnTabSelectedListener(mOnTabClickListener);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Set up elevation:
        ViewCompat.setElevation(mViewPager, (UiUtils.convertDpToPixel(2f, this)));
        ViewCompat.setElevation(mArrowViewPagerIndicator, (UiUtils.convertDpToPixel(2f, this)));
        ViewCompat.setElevation(mTabLayout, (UiUtils.convertDpToPixel(2f, this)));

        // Set up fetcher alarm:
        mAlarm = new ShowFetcherAlarm(this, this);

        // Set up carousel buttons to default state:
        mArrowViewPagerIndicator.setState(
                false,
                false,
                0);

        // Open Dialogs:
        // Open login dialog when no register status is stored:
        if (SharedPreferencesSaver.getRegisterStatus(this) == null || SharedPreferencesSaver.getRegisterStatus(this).isEmpty()) {
            OpenDialogs.openLoginDialog(this);
        }

        // Open dialog when user needs to confirm email:
        if (getString(R.string.STATUS_AWAITING_CONFIRMATION).equals(SharedPreferencesSaver.getRegisterStatus(this))) {
            OpenDialogs.openEmailDialog(this);
        }

    }

    private void setUpDownloadPopUp() {
        mDownloadPopUpManager = new DownloadShowsPopUpManager();
        // The pop-up receives whether the download service is already running; its callbacks go to
        // the presenter, which answers with startDownloadService or stopDownloadService.
        mDownloadPopUpManager.init(
                findViewById(R.id.view_download_shows_offline),
                new DownloadShowsPopUpManager.Listener() {
                    @Override
                    public void onShouldStartDownloadService() {
                        getPresenter().onShouldStartDownloadService();
                    }

                    @Override
                    public void onStopService() {
                        getPresenter().onStopService();
                    }
                },
                AhrApplication.isDownloadServiceRunning()
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkIfShouldFetchShows();
        // Registered here and unregistered in onPause, so the listener is active only while the
        // activity is in the foreground.
        mConnectivityStateListener.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mConnectivityStateListener.unregister();
    }

    private boolean isConnectedToNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any non-null active network counts as connected; its connected state is not checked.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_land_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.ic_toolbar_logo);
        // An empty title leaves only the logo icon in the toolbar.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setElevation((UiUtils.convertDpToPixel(5f, this)));
    }

    private void setUpCarousel() {

        // Carousel:
        mViewPager = findViewById(R.id.activity_land_carousel);
        mArrowViewPagerIndicator = findViewById(R.id.activity_land_carousel_indicator);
        
        // Add page margins:
        mViewPager.setPageMargin(0);
        mCarouselAdapter = new ShowsCarouselAdapter();
        mViewPager.setAdapter(mCarouselAdapter);
        mArrowViewPagerIndicator.setViewPager(mViewPager);

    }

    private void setUpRecyclerView() {
        // Set up RecyclerView:
        mRecyclerView = findViewById(R.id.activity_land_list);

        // Set layoutManager:
        mLinearLayoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Add scroll listener:
        mRecyclerView.setScrollListener(new ListenableRecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(int dy) {
                processScroll();
            }
        });

        // Set up adapter:
        mAdapter = new ShowAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onShowList(List<ShowItemList> pShows, int todayPosition) {
        // The adapter keeps todayPosition; showToday and scrollToToday read it back later.
        mAdapter.setData(pShows, todayPosition);
    }

    @Override
    public void onErrorFetchingDiskShows() {
        StyleableToast.makeText(this, "onErrorFetchingDiskShows", Toast.LENGTH_LONG, R.style.StyledToast).show();
    }

    private void processScroll() {
        // Get current show visible in RV:
        int position = mLinearLayoutManager.findFirstVisibleItemPosition();

        // Position 0 and a negative result when no row is visible are both skipped.
        if (position > 0) {

            // Get corresponding year from show:
            ShowItemList show = mAdapter.getData().get(position);

            if (show != null) {
                // Example: scrolling from the last 2020 show into the first 2019 show sets
                // mLastSelectedYear to 2019 and selects the tab mYearToTabPos maps 2019 to; more
                // scrolling within 2019 changes nothing.
                if (show.getYear() != mLastSelectedYear) {
                    mLastSelectedYear = show.getYear();
                    selectTab(mYearToTabPos.get(show.getYear()));
                }
            }

        }

    }

    private void selectTab(Integer pos) {

        // Don't trigger any events:
        mTabLayout.removeOnTabSelectedListener(mOnTabClickListener);
        mTabLayout.getTabAt(pos).select();
        mTabLayout.addOnTabSelectedListener(mOnTabClickListener);
    }

    @Override
    public void setupTabs(LinkedHashMap<Integer, Integer> pYearMap) {

        // Kept by reference, so calculateUpdateYearPosTabs later edits and replaces the map the
        // presenter passed in.
        mYearToItemPos = pYearMap;
        mYearToTabPos = new HashMap<>();
        mTabLayout.removeAllTabs();

        // Tab index follows the map's iteration order. Example: {2020=0, 2019=12} gives tab 0
        // "2020" tagged 0 and tab 1 "2019" tagged 12, with mYearToTabPos {2020=0, 2019=1}.
        int i = 0;
        for ( Integer year : mYearToItemPos.keySet() ) {

            TabLayout.Tab newTab = mTabLayout.newTab()
                    .setText(Integer.toString(year))
                    .setTag(pYearMap.get(year));
            mTabLayout.addTab(newTab);

            mYearToTabPos.put(year, i);
            i++;
        }

    }

    @Override
    public void setUpCarousel(List<ShowCarouselItem> pCarouselItemList) {

        mCarouselAdapter.setData(pCarouselItemList);

        // Back arrow enabled only when the pager is past page 0, forward arrow only with more than
        // one item. Example: three items on page 0 give (false, true, 3).
        mArrowViewPagerIndicator.setState(
                !(mViewPager.getCurrentItem() == 0),
                (pCarouselItemList.size() > 1),
                pCarouselItemList.size());
    }

    @Override
    public void saveCurrentTimeAsTimeStamp() {
        // Save timestamp:
        mAlarm.saveCurrentTime();
        // Ends the fetch cycle started in onFetchingShowsRequired, so the next check may start
        // another.
        mIsRunning = false;
    }

    // Called when new shows could NOT fetch:
    @Override
    public void OnErrorFetchingNewShows() {
        // The failure path also clears the flag and hides the spinner, so a later onResume can
        // retry.
        showSync(false);
        mIsRunning = false;
        StyleableToast.makeText(this, getString(R.string.activity_land_list_couldnt_update_list), Toast.LENGTH_LONG, R.style.StyledToast).show();
    }

    @Override
    public void hideLoading() {
        showSync(false);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        mLoadingState.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void scrollToToday() {
        Log.d("ADAPTER_POSITION", "mAdapter.getTodayPosition(): " + mAdapter.getTodayPosition());
        mRecyclerView.stopScroll();
        mLinearLayoutManager.scrollToPositionWithOffset(mAdapter.getTodayPosition(), 0);
    }

    @Override
    public void saveCurrentPosition() {
        mCurrentPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void startDownloadService() {
        Intent intent = new Intent(this, DownloadShowsService.class);
        intent.setAction("com.altarel.mobile.android.service.DownloadShowsService;START_DOWNLOAD");
        startService(intent);
    }

    @Override
    public void stopDownloadService() {
        Intent intent = new Intent(this, DownloadShowsService.class);
        intent.setAction("com.altarel.mobile.android.service.DownloadShowsService;STOP_DOWNLOAD");

        // LocalBroadcastManager delivers only to receivers registered with it in this process for
        // a matching action; unlike the start path, this does not call startService.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void scrollToCurrentPosition() {
        // scrollToPosition only brings the row into view, unlike the today jumps, which pin the
        // row to the top with offset 0.
        mLinearLayoutManager.scrollToPosition(mCurrentPosition);
    }

    @Override
    public void onFavClicked(ShowItemList pShow) {

    }

    private void onTabClicked(TabLayout.Tab pTab) {
        // Tags set by setupTabs and updateTabs are Integer item positions; instanceof also rejects
        // a null tag.
        if (pTab.getTag() instanceof Integer) {
            mRecyclerView.stopScroll();
            mLinearLayoutManager.scrollToPositionWithOffset((int) pTab.getTag(), 0);
        }
    }

    private TabLayout.OnTabSelectedListener mOnTabClickListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            onTabClicked(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting the current tab also scrolls, so tapping it again jumps back to the
            // start of that year.
            onTabClicked(tab);
        }
    };

    @Override
    public void onShowClicked(SlimShow pItem) {
        DetailActivity.startDetailActivity(this, pItem.getId(), pItem.getLivestream().isActive());
    }

    @Override
    public void onTabsNeedToUpdate(LinkedHashMap<Integer, Integer> pYearMap, int pRowsAdded) {

        // Must run first, because updateTabs reads the merged mYearToItemPos it produces.
        calculateUpdateYearPosTabs(pYearMap, pRowsAdded);

        updateTabs();

    }

    @Override
    public void onShowsUpdated() {
        alertUserShowsHaveUpdated();
        showSync(false);
    }

    private void alertUserShowsHaveUpdated() {
        StyleableToast.makeText(this, getString(R.string.activity_land_list_update_toast), Toast.LENGTH_LONG, R.style.StyledToast).show();
    }

    /**
     * Example: old {2019=0, 2018=10}, pRowsAdded 5 and new {2020=0} become {2019=5, 2018=15} and
     * then {2020=0, 2019=5, 2018=15}.
     */
    private void calculateUpdateYearPosTabs(LinkedHashMap<Integer, Integer> pYearMapNew, int pRowsAdded) {
        // Create adjusted mYearToItemPos with adjusted index:
        for ( Integer year : mYearToItemPos.keySet() ) {
            // Every old start position moves down by the number of rows added in front of it.
            mYearToItemPos.put(year, mYearToItemPos.get(year) + pRowsAdded);
        }

        // Remove all entries from old list which are found in new list:
        for (Integer year : pYearMapNew.keySet()) {
            // A year present in the new map takes its position from there, so the old entry is
            // dropped.
            if (mYearToItemPos.containsKey(year)) {
                mYearToItemPos.remove(year);
            }
        }

        // Add the new list with old removed:
        pYearMapNew.putAll(mYearToItemPos);

        // Set to new value:
        mYearToItemPos = pYearMapNew;
    }

    private void updateTabs() {

        // Working copies, so removals and the loop over old years don't disturb mYearToItemPos or
        // the map being iterated.
        LinkedHashMap<Integer, Integer> newTabsNeeded = new LinkedHashMap<>(mYearToItemPos);
        HashMap<Integer, Integer> tabsUpdateMap = new HashMap<>(mYearToTabPos);

        // Update all index in mYearToIndex and continue if entry is available in newTabsNeeded:
        for (Integer year: tabsUpdateMap.keySet()) {
            Integer tabPos = mYearToTabPos.get(year);
            // After this loop, newTabsNeeded holds only years that have no tab yet.
            Integer itemPos = newTabsNeeded.remove(year);

            // Existing tabs get the new start position as their tag here; their index moves
            // below when new tabs are inserted before them.
            mTabLayout.getTabAt(tabPos).setTag(itemPos);
            mYearToTabPos.put(year, tabPos);
            newTabsNeeded.remove(year);
        }

        // Add new tabs if necessary:
        if (!newTabsNeeded.isEmpty()) {
            // Every new tab goes in before the existing ones, so each of those moves right by
            // the number of new tabs.
            for (Map.Entry<Integer, Integer> entry : mYearToTabPos.entrySet()) {
                entry.setValue(entry.getValue() + newTabsNeeded.size());
            }
            // Inserting at index 0, 1, 2 in map order keeps new years at the front in
            // mYearToItemPos order. Example: tabs 2019 at 0 and 2018 at 1 plus new 2020 give 2020
            // at 0, 2019 at 1, 2018 at 2.
            int i = 0;
            for (Integer year : newTabsNeeded.keySet()) {
                TabLayout.Tab tab = mTabLayout.newTab().setText(Integer.toString(year)).setTag(newTabsNeeded.get(year));
                mTabLayout.addTab(tab, i);
                mYearToTabPos.put(year, i);
                i++;
            }
        }

    }

    @Override
    public void onFetchingShowsRequired(long pTime) {
        // The flag and spinner are set before handing pTime to the presenter, so a check made
        // while the request runs is skipped.
        mIsRunning = true;
        showSync(true);
        getPresenter().fetchingNewShowsRequired(pTime);
    }

    private void checkIfShouldFetchShows() {
        // All three conditions must hold: the menu exists, no fetch is running, and a network is
        // active.
        if (mSyncMenuItem != null && !mIsRunning && isConnectedToNetwork()) {
            mAlarm.checkIfShouldFetchShows();
        }
    }

    private void showSync(boolean pShouldShow) {
        // Null until the menu is inflated; calls made before then change nothing.
        if (mSyncMenuItem != null) {
            if (pShouldShow) {
                mSyncMenuItem.setVisible(true);
            } else {
                mSyncMenuItem.setVisible(false);
            }
        }
    }

    private void getPromotion() {

        // Lenient parsing accepts JSON that a strict Gson would reject.
        Gson gson = new GsonBuilder().setLenient().create();

        // Set up retrofit:
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://ios.app-backend.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();

        // Set Service:
        IGetPromoted promotionService = retrofit.create(IGetPromoted.class);

        String bearerToken = getString(R.string.bearer_token);
        String contentType = getString(R.string.content_type);
        bearerToken = "Bearer " + bearerToken;

        // Start Calling API:
        Call<ArrayList<Promotion>> call = promotionService.getPromoted(bearerToken, contentType);

        // Retrofit on Android runs these callbacks on the main thread, so they may touch the
        // activity directly.
        call.enqueue(new Callback<ArrayList<Promotion>>() {

            @Override
            public void onResponse(Call<ArrayList<Promotion>> pCall, Response<ArrayList<Promotion>> pResponse) {

                Log.d(LOG_TAG, "response.isSuccessful(): " + pResponse.isSuccessful());
                Log.d(LOG_TAG, "response.code(): " + pResponse.code());
                Log.d(LOG_TAG, "response.message(): " + pResponse.message());

                if (pResponse.isSuccessful()) {

                    Promotions promotions = Promotions.getInstance();
                    // The response body goes into an app-wide Promotions instance; the full-screen
                    // promotion check runs only for users whose stored status is registered.
                    promotions.setPromotions(pResponse.body());

                    if (getString(R.string.STATUS_REGISTERED).equals(SharedPreferencesSaver.getRegisterStatus(LandActivity.this))) {
                        PromotionUtils.checkFullscreenPromotion(
                                LandActivity.this,
                                promotions);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<Promotion>> pCall, Throwable pT) {
                // Failures are only logged; the screen shows nothing.
                Log.d(LOG_TAG, "onFailure: " + pT);
                pT.printStackTrace();
            }
        });
    }

}
