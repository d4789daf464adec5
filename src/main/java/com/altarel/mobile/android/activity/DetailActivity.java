/*
 * Shows one show's details, either in a collapsing-banner layout or, when started with the
 * streaming flag, in a layout with a stream pager that can move a view to full screen.
 * startDetailActivity puts the show id and mode in the intent; getLayoutId reads the mode into
 * mIsStreamingMode, which setUpToolbar and onShowFetched branch on, and the presenter is built
 * from the id. Presenter callbacks deliver the show, favourite state, fetch progress and media,
 * and they build a tab row of details, results, judges and media, as the show's data allows.
 * mTabTypePos keeps each tab's index so tab clicks can move the pager. The menu can exist later
 * than the views, so favourite icons and the sync spinner are applied only once both the state and
 * the menu items are present.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.DetailActivityContract;
import com.altarel.mobile.android.adapter.ShowPagesAdapter;
import com.altarel.mobile.android.adapter.StreamAdapter;
import com.altarel.mobile.android.util.IntentUtils;
import com.altarel.mobile.android.util.PicassoManager;
import com.altarel.mobile.android.util.ShowProvider;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.promotion.Promotion;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.muddzdev.styleabletoastlibrary.StyleableToast;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailActivity extends MvpActivity<DetailActivityContract.DetailView, DetailActivityContract.DetailPresenter>  implements  DetailActivityContract.DetailView, ShowProvider, StreamAdapter.StreamListener {

    /**
     * Extra keys written by startDetailActivity and read back by getLayoutId and
     * instantiatePresenter.
     */
    private static final String SHOW_ID = "DetailActivity;SHOW_ID";
    private static final String SHOW_STREAM = "DetailActivity;SHOW_STREAM";

    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private TabLayout mTabs;
    private ViewPager mViewPager;
    private ImageView mBannerImage;
    private ShowPagesAdapter mAdapter;
    private StreamAdapter mStreamAdapter;

    private FrameLayout mStreamLayout;

    private MenuItem mSyncMenuItem;
    private MenuItem mFavouritedItem;
    private MenuItem mUnfavouritedItem;

    private View mLoadingState;

    private Show mShow;

    /**
     * Boxed so that null means no favourite state has been reported yet; until then
     * updateFavouriteIcon leaves both menu items as inflated.
     */
    private Boolean mFavouriteIconState;

    private View mMainContainer;
    private boolean mIsStreamingMode;

    /**
     * Index of each present tab in mTabs; the tab listener moves the pager with it, so any
     * insertion that shifts tabs must also shift the stored indices after it.
     */
    private Map<TabType, Integer> mTabTypePos = new HashMap<>();

    /**
     * Puts the show name in the collapsing title only when the app bar is fully collapsed. The
     * scroll range is cached from the first callback; e.g. with a range of 300 an offset of -300
     * sums to 0 and sets the name, and any other offset after that resets the title once, with
     * isShow stopping repeated resets.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        boolean isShow = false;
        int scrollRange = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (scrollRange == -1) {
                scrollRange = appBarLayout.getTotalScrollRange();
            }
            if (scrollRange + verticalOffset == 0) {
                if (mShow != null) {
                    mCollapsingToolbarLayout.setTitle(mShow.getGeneral().getName());
                }
                isShow = true;
            } else if (isShow) {
                mCollapsingToolbarLayout.setTitle(" ");
                isShow = false;
            }

        }
    };

    private TabLayout.OnTabSelectedListener mTabsListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is the tab's TabType; a tag missing from mTabTypePos would make the unboxing
            // of get fail, so every added tab must have its index stored.
            mViewPager.setCurrentItem(mTabTypePos.get(tab.getTag()));
            if(tab.getText() != null){
                // The bottom promotion follows the tab whose label lowercases to "media", not its
                // tag.
                if(tab.getText().toString().toLowerCase().equals("media")){
                    showBottomPromotion();
                }else{
                    hideBottomPromotion();
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private View layoutBottomAd;

    /**
     * Starts this screen for a show id, choosing the streaming layout when isStreaming is true.
     */
    public static void startDetailActivity(Context context, String showId, boolean isStreaming) {
        Intent detailActivity = new Intent(context, DetailActivity.class);
        detailActivity.putExtra(SHOW_ID, showId);
        detailActivity.putExtra(SHOW_STREAM, isStreaming);
        context.startActivity(detailActivity);
    }

    @Override
    protected int getLayoutId() {
        // Stored here because the layout depends on it; an absent extra defaults to false and
        // gives the regular detail layout.
        mIsStreamingMode = getIntent().getBooleanExtra(SHOW_STREAM, false);
        if (!mIsStreamingMode) {
            return R.layout.activity_detail;
        } else {
            return R.layout.activity_detail_streaming;
        }
    }

    @Override
    protected DetailActivityContract.DetailPresenter instantiatePresenter() {
        String showId = getIntent().getStringExtra(SHOW_ID);
        return new DetailPresenterImpl(showId, AhrApplication.getEventDataManager());
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        // Caches views and wires the toolbar, pager and tab row that the presenter callbacks later
        // use.
        mLoadingState = findViewById(R.id.activity_detail_loading_state);

        setUpToolbar();
        mBannerImage = findViewById(R.id.activity_detail_banner_image);
        configureViewPager();
        configureTabLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);

        mSyncMenuItem = menu.findItem(R.id.action_sync);
        mFavouritedItem = menu.findItem(R.id.action_favourites);
        mUnfavouritedItem = menu.findItem(R.id.action_unfavourites);
        // Applies a favourite state that may have arrived before the menu existed.
        updateFavouriteIcon();

        // The sync item carries a progress spinner as its action view and stays hidden until
        // showFetching(true).
        View progress = getLayoutInflater().inflate(R.layout.view_circular_progress, null);
        mSyncMenuItem.setActionView(progress);
        mSyncMenuItem.setVisible(false);
        // The presenter is told the UI is ready only after the menu items are stored, so the
        // favourite and sync updates it triggers can reach them.
        getPresenter().onUiLaidOut();

        return super.onCreateOptionsMenu(menu);
    }

    private void updateFavouriteIcon() {
        if (mFavouriteIconState != null && mFavouritedItem != null && mUnfavouritedItem != null) {
            if (mFavouriteIconState) {
                mFavouritedItem.setVisible(true);
                mUnfavouritedItem.setVisible(false);
            } else {
                mFavouritedItem.setVisible(false);
                mUnfavouritedItem.setVisible(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Both items go through one presenter call; which of them is visible reflects the
            // current state.
            case R.id.action_favourites:
                // fall through
            case R.id.action_unfavourites:
                getPresenter().onFavouriteAction();
                break;
            case R.id.action_share:
                // Sharing needs a fetched show with a slug, since the link is built from the slug.
                if (mShow != null && mShow.getSlug() != null) {
                    IntentUtils.share(this, getString(R.string.activity_detail_share_sheet_title), getTextToShare());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private String getTextToShare() {
        String sharableLink = "";

        switch (mAdapter.getPage(mViewPager.getCurrentItem())) {
            case DETAILS:
                sharableLink = mShow.getGeneral().getName() + "- https://events.example/" + mShow.getSlug();
                break;
            case RESULTS:
                sharableLink = mShow.getGeneral().getName() + "- Timetable & Results\n https://events.example/" + mShow.getSlug()  + "/timetable-results";
                break;
            case JUDGES:
                sharableLink = mShow.getGeneral().getName() + "- Judges\n https://events.example/" + mShow.getSlug() + "/judges-officials";
                break;
            case MEDIA:
                sharableLink = mShow.getGeneral().getName() + "- Photos and Videos\n https://gallery.example/" + mShow.getSlug();
                break;
        }

        return sharableLink;
    }

    @Override
    protected void onDestroy() {
        mTabTypePos = null;

        super.onDestroy();
    }

    private void setUpToolbar() {
        setSupportActionBar(findViewById(R.id.activity_detail_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        setBackButton();
        // The regular layout wires the collapsing app bar; the streaming layout instead sets up
        // the stream pager and indicator and a black status bar on Lollipop and later.
        // mAppBarLayout and mCollapsingToolbarLayout stay null in streaming mode, and
        // mMainContainer, mStreamLayout and mStreamAdapter stay null otherwise.
        if (!mIsStreamingMode) {
            mAppBarLayout = findViewById(R.id.activity_detail_app_bar_layout);
            setUpCollapsingToolbarLayout();
        } else {
            mMainContainer = findViewById(R.id.activity_detail_main_container);
            mStreamLayout = findViewById(R.id.activity_detail_stream_container);
            ViewPager vp = findViewById(R.id.activity_detail_stream_view_pager);
            mStreamAdapter = new StreamAdapter(getSupportFragmentManager());
            vp.setAdapter(mStreamAdapter);
            CirclePageIndicator indicator = findViewById(R.id.activity_detail_stream_indicator);
            indicator.setViewPager(vp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
            }
        }
    }

    private void setBackButton() {
        Drawable backSymbol = ContextCompat.getDrawable(this, R.drawable.ic_back);
        getSupportActionBar().setHomeAsUpIndicator(backSymbol);
    }

    private void setUpCollapsingToolbarLayout() {
        mCollapsingToolbarLayout = findViewById(R.id.activity_detail_collapsing_toolbar);
        // A single space keeps the expanded bar untitled until the offset listener sets the name.
        mCollapsingToolbarLayout.setTitle(" ");
        mAppBarLayout.addOnOffsetChangedListener(mOnOffsetChangedListener);
    }

    private void configureTabLayout() {
        mTabs = findViewById(R.id.activity_detail_tabs);
    }

    private void configureViewPager() {
        mViewPager = findViewById(R.id.activity_detail_view_pager);
        mAdapter = new ShowPagesAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side alive, so with the four page types every page stays
        // created.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onShowFetched(Show show) {
        mShow = show;
        if (!mIsStreamingMode) {
            // The banner comes from the first megatron entry; without one the collapse listener is
            // removed and the show name stays as a fixed title.
            if (show.getMegatron() != null && !show.getMegatron().isEmpty() && show.getMegatron().get(0) != null && show.getMegatron().get(0).getBanner() != null) {
                loadBannerImage(show.getMegatron().get(0).getBanner().getUrl());
            } else {
                mAppBarLayout.removeOnOffsetChangedListener(mOnOffsetChangedListener);
                mCollapsingToolbarLayout.setTitle(mShow.getGeneral().getName());
            }
        } else if (mShow.getStreams() != null && !mShow.getStreams().isEmpty()) {
            mStreamAdapter.setStreamListener(this);
            mStreamAdapter.setStreams(mShow.getStreams());
        }

        // The listener is detached while tabs change, so a selection caused by adding tabs does
        // not move the pager or toggle the promotion.
        mTabs.removeOnTabSelectedListener(mTabsListener);
        updateTabs(show);
        mAdapter.updatePages(show);
        mTabs.addOnTabSelectedListener(mTabsListener);
    }

    private void loadBannerImage(String imageUrl) {
        PicassoManager.loadUrlInto(imageUrl, mBannerImage);
    }

    private void updateTabs(Show response) {
        // No tabs means this is the first fetched show; later fetches only add what is missing.
        if (mTabs.getTabCount() == 0) {
            createTabsForTheFirstTime(response);
        } else {
            updateAndAddMissingTabs(response);
        }
    }

    private void createTabsForTheFirstTime(Show response) {
        //Add Details always.
        mTabs.addTab(mTabs.newTab().setText(R.string.activity_detail_tabs_detail).setTag(TabType.DETAILS));
        // Details always sits at index 0.
        mTabTypePos.put(TabType.DETAILS, 0);
        addNonDetailTabs(response);
    }

    private void hideBottomPromotion(){
        // Null until showBottomPromotion has run once, so there is nothing to hide before then.
        if(layoutBottomAd != null){
            layoutBottomAd.setVisibility(View.GONE);
        }
    }

    private void showBottomPromotion(){
        // The view is looked up on every call. Each promotion whose locations include 17
        // overwrites the title, click target and image, so the last match wins; with no match the
        // view is still shown.
        layoutBottomAd = findViewById(R.id.bottom_ad);
        layoutBottomAd.setVisibility(View.VISIBLE);
        Promotions promotions = Promotions.getInstance();
        if(promotions != null && promotions.getPromotions() != null){
            for(Promotion promotion: promotions.getPromotions()){
                if(promotion.getLocations().contains(17)){
                    String url = promotion.getUrl();
                    TextView txtTitle = layoutBottomAd.findViewById(R.id.bottom_ad_title);
                    txtTitle.setText(R.string.advertisement);

                    ImageView imgPromo = layoutBottomAd.findViewById(R.id.bottom_ad_image);
                    // The click captures this promotion's url, so each redraw replaces which link
                    // the image opens.
                    imgPromo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openUrlPromotion(url);
                        }
                    });
                    Picasso.get()
                            .load(promotion.getImage().getFullPath())
                            .into(imgPromo);
                }

            }
        }

    }

    private void openUrlPromotion(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void addNonDetailTabs(Show response) {
        // Results goes in at index 1 right after details, while judges and media are appended and
        // take count - 1; e.g. a timetable and videos but no judges give details 0, results 1,
        // media 2.
        if (checkIfResultsNeedToBeAdded(response)) {
            TabLayout.Tab resultsTab = mTabs.newTab().setTag(TabType.RESULTS);
            if (response.hasPassed()) {
                resultsTab.setText(R.string.activity_detail_tabs_results);
            } else if (response.hasScored()) {
                resultsTab.setText(R.string.activity_detail_tabs_time_table_and_results);
            } else {
                resultsTab.setText(R.string.activity_detail_tabs_time_table);
            }
            mTabs.addTab(resultsTab, 1);
            mTabTypePos.put(TabType.RESULTS, 1);
        }

        if (checkIfJudgesNeedToBeAdded(response)) {
            TabLayout.Tab tab = mTabs.newTab().setText(R.string.activity_detail_tabs_judges).setTag(TabType.JUDGES);
            mTabs.addTab(tab);
            mTabTypePos.put(TabType.JUDGES, mTabs.getTabCount() - 1);
        }

        if (checkIfMediaNeedToBeAdded(response)) {
            TabLayout.Tab tab = mTabs.newTab().setText(R.string.activity_detail_tabs_media).setTag(TabType.MEDIA);
            mTabs.addTab(tab);
            mTabTypePos.put(TabType.MEDIA, mTabs.getTabCount() - 1);
        }
    }

    private void updateAndAddMissingTabs(Show response) {
        // With only details present, no other index can shift, so the plain add path is enough.
        if (mTabs.getTabCount() == 1) { //There's one position always at this point: detail.
            addNonDetailTabs(response);
        } else {
            updatePresentTabs(response);
        }
    }

    private void updatePresentTabs(Show response) {
        // Each type is added only when it is absent and the show now supports it; tabs already
        // present are neither removed nor relabelled here. The results label follows the same
        // passed, scored or timetable choice as addNonDetailTabs.
        if (!mTabTypePos.containsKey(TabType.RESULTS) && checkIfResultsNeedToBeAdded(response)) {
            TabLayout.Tab resultsTab = mTabs.newTab().setTag(TabType.RESULTS);
            if (response.hasPassed()) {
                resultsTab.setText(R.string.activity_detail_tabs_results);
            } else if (response.hasScored()) {
                resultsTab.setText(R.string.activity_detail_tabs_time_table_and_results);
            } else {
                resultsTab.setText(R.string.activity_detail_tabs_time_table);
            }
            mTabs.addTab(resultsTab, 1);
            mTabTypePos.put(TabType.RESULTS, 1); //only one possible position for results.
            //Always keep in mind that results will be added if there's timetable
            //so if there's no timetable there's no results and also this tab index will not be
            // coincident with the current tabs count.

            if (mTabTypePos.containsKey(TabType.JUDGES)) {
                // Inserting at 1 shifts later tabs right, e.g. judges 1 and media 2 become judges
                // 2 and media 3.
                mTabTypePos.put(TabType.JUDGES, mTabTypePos.get(TabType.JUDGES) + 1);
            }
            if (mTabTypePos.containsKey(TabType.MEDIA)) {
                mTabTypePos.put(TabType.MEDIA, mTabTypePos.get(TabType.MEDIA) + 1);
            }
        }

        if (!mTabTypePos.containsKey(TabType.JUDGES) && checkIfJudgesNeedToBeAdded(response)) {
            TabLayout.Tab newTab = mTabs.newTab().setText(R.string.activity_detail_tabs_judges)
                    .setTag(TabType.JUDGES);
            // With a media tab, judges goes in at its index, as the pages are ordered, and media
            // moves right by one; otherwise it is appended at the end.
            if (mTabTypePos.containsKey(TabType.MEDIA)) {
                // E.g. details 0, results 1, media 2 become details 0, results 1, judges 2, media
                // 3.
                mTabs.addTab(newTab, mTabTypePos.get(TabType.MEDIA));
                mTabTypePos.put(TabType.JUDGES, mTabTypePos.get(TabType.MEDIA));
                mTabTypePos.put(TabType.MEDIA, mTabTypePos.get(TabType.MEDIA) + 1);
            } else {
                mTabs.addTab(newTab);
                mTabTypePos.put(TabType.JUDGES, mTabs.getTabCount() - 1);
            }
        }

        if (!mTabTypePos.containsKey(TabType.MEDIA) && checkIfMediaNeedToBeAdded(response)) {
            TabLayout.Tab newTab = mTabs.newTab().setText(R.string.activity_detail_tabs_media)
                    .setTag(TabType.MEDIA);
            // Media is appended because it is the last page type.
            mTabs.addTab(newTab);
            mTabTypePos.put(TabType.MEDIA, mTabs.getTabCount() - 1);
        }
    }

    private boolean checkIfResultsNeedToBeAdded(Show response) {
        // A non-empty timetable is what brings in the results tab.
        return response.getTimetable() != null && !response.getTimetable().isEmpty();
    }

    private boolean checkIfJudgesNeedToBeAdded(Show response) {
        // Judges needs both a non-empty arena list and a non-empty judge list.
        return response.getArenas() != null
                && !response.getArenas().isEmpty()
                && response.getJudges() != null
                && !response.getJudges().isEmpty();
    }

    private boolean checkIfMediaNeedToBeAdded(Show response) {
        return response.getVideos() != null && !response.getVideos().isEmpty();
    }

    @Override
    protected DetailActivityContract.DetailView getMvpView() {
        return this;
    }

    @Override
    public void onShowFetchedError() {
    }

    @Override
    public void onUpdatedShowError() {
    }

    @Override
    public void setUpFavouriteState(boolean isFavourite) {
        // Stores the state and redraws the icons, exactly as updateFavouriteState does.
        mFavouriteIconState = isFavourite;
        updateFavouriteIcon();
    }

    @Override
    public void showFetching(boolean isFetching) {
        showSync(isFetching);
    }

    @Override
    public void setLoadingState(boolean isVisible) {
        mLoadingState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFavouriteState(boolean isFavourite) {
        mFavouriteIconState = isFavourite;
        updateFavouriteIcon();
    }

    @Override
    public void onUpdateFavouriteError() {
        StyleableToast.makeText(this,  getString(R.string.activity_detail_not_favourited), Toast.LENGTH_LONG, R.style.StyledToast).show();
    }

    @Override
    public void onPhotosFetched(List<Media> media) {
        // Same detach as in onShowFetched. A media tab is added only for a non-empty list, but the
        // media page is updated even when the list is empty.
        mTabs.removeOnTabSelectedListener(mTabsListener);
        if(!media.isEmpty()){
            updateTabsWithMedia();
        }
        mAdapter.updateMediaPage(media);
        mTabs.addOnTabSelectedListener(mTabsListener);
    }

    private void showSync(boolean isFetching) {
        // Null until onCreateOptionsMenu runs, so fetch progress reported before then is not
        // shown.
        if (mSyncMenuItem != null) {
            if (isFetching) {
                mSyncMenuItem.setVisible(true);
            } else {
                mSyncMenuItem.setVisible(false);
            }
        }
    }

    private void updateTabsWithMedia(){
        // Reuses a media tab that videos already produced and appends one only when none exists.
        if (!mTabTypePos.containsKey(TabType.MEDIA)) {
            TabLayout.Tab tab = mTabs.newTab().setText(R.string.activity_detail_tabs_media).setTag(TabType.MEDIA);
            mTabs.addTab(tab);
            mTabTypePos.put(TabType.MEDIA, mTabs.getTabCount() - 1);
        }
    }

    @Override
    public Show getShow() {
        return mShow;
    }

    @Override
    public void onFullScreen(View v) {
        // Hides the main content, moves the given view into mStreamLayout after removing any
        // earlier one, lets the sensor rotate and sets the window to full screen. These views
        // exist only in streaming mode.
        mMainContainer.setVisibility(View.INVISIBLE);
        mStreamLayout.removeAllViews();
        mStreamLayout.addView(v, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        mStreamLayout.setVisibility(View.VISIBLE);
        mStreamLayout.bringToFront();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDismiss() {
        // The full-screen view stays in mStreamLayout, only hidden, until the next onFullScreen
        // removes it; orientation returns to portrait.
        mMainContainer.setVisibility(View.VISIBLE);
        mStreamLayout.setVisibility(View.INVISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Page kinds used as tab tags and as keys of mTabTypePos; the insertion logic keeps tabs in
     * this declared order.
     */
    private enum TabType {
        DETAILS, RESULTS, JUDGES, MEDIA,
    }

}
