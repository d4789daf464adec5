/*
 * Shows an album of one show, event or horse as a photos tab and a videos tab over a pager. A
 * filter popup on the photos tab narrows the photos by photographer or by horse. A caller passes
 * everything through intent extras via startActivity. onPrePresenterCreation then builds the
 * filter views, tabs and pager from those extras, and the presenter loads photo pages and filter
 * choices. The presenter calls back through onNewMedia, resetPhotos and onFilterReady. The chosen
 * list positions and the cached filter-bar visibility are kept in fields shared by the menu, tab
 * and presenter callbacks.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.AlbumActivityContract;
import com.altarel.mobile.android.adapter.AlbumAdapter;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.util.show.MediaDataLoader;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Ranking;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends MvpActivity<AlbumActivityContract.View, AlbumActivityContract.Presenter>
        implements
        AlbumActivityContract.View,
        PopupMenu.OnMenuItemClickListener,
        MediaDataLoader {

    /**
     * Intent extra keys, prefixed with the class name so they cannot clash with other extras in
     * the same intent.
     */
    private static final String EXTRA_ID = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_ID";
    private static final String EXTRA_TITLE = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_TITLE";
    private static final String EXTRA_MEDIA = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_MEDIA";
    private static final String EXTRA_VIDEOS = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_VIDEOS";
    private static final String EXTRA_PHOTOGRAPHER_ID = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_PHOTOGRAPHER_ID";
    private static final String EXTRA_PHOTOGRAPHER_NAME = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_PHOTOGRAPHER_NAME";
    private static final String EXTRA_TYPE = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_TYPE";
    private static final String EXTRA_INITIAL_TAB = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_INITIAL_TAB";
    private static final String EXTRA_CAN_FILTER_BY_HORSE = "com.altarel.mobile.android.activity.AlbumActivity;EXTRA_CAN_FILTER_BY_HORSE";

    /**
     * Labels for the extra popup entries that sit after the photographer or horse rows.
     */
    private static final String ALL_PHOTOGRAPHERS = "All Photographers";
    private static final String ALL_HORSES = "All Horses";
    private static final String SEE_HORSES = "Filter by Horse";

    /**
     * Separate group ids let onMenuItemClick tell a photographer popup click from a horse popup
     * click.
     */
    private static final int POPUP_MENU_GROUP_ID = 123;
    private static final int POPUP_MENU_HORSE_GROUP_ID = 124;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private AlbumAdapter mAlbumAdapter;
    /**
     * Stays false until onFilterReady, and onMenuItemClick ignores every click while it is false.
     */
    private boolean mIsFilterReady;
    private MenuItem mFilterMenuItem;
    // Whether the filter item shows on the photos tab; onFilterReady sets it from the choices.
    private boolean mIsFilterMenuItemVisible = true;
    private View mFilterContainer;
    /**
     * Cached visibility of the whole filter bar, restored when the user returns to the photos tab
     * after the videos tab hid it.
     */
    private int mFilterContainerVisibility;
    private View mPhotographerFilterContainer;
    private View mHorseFilterContainer;
    private TextView mFilterName;
    private TextView mHorseName;
    /**
     * Selected index into mPhotographers or mRankings; a value equal to the list size means the
     * "All" entry, and null means nothing was chosen yet.
     */
    private Integer mSelectedPhotographerPositionInList;
    private Integer mSelectedHorsePositionInList;
    private List<Photographer> mPhotographers;
    private List<Ranking> mRankings;
    private boolean mCanFilterByHorse;
    /**
     * Set by setUpTabs when a tab has no content, so the tab listener can steer selection away
     * from it.
     */
    private boolean mIsTab0Disabled;
    private boolean mIsTab1Disabled;

    /**
     * Passed to the presenter to say what kind of owner the album belongs to.
     */
    public enum MediaType {
        SHOW,
        EVENT,
        HORSE
    }

    /**
     * Convenience overload that opens on the first tab, index 0.
     */
    public static void startActivity(Context context, String id, String title, List<Media> media, List<Video> videos, String photographerId, String photographerName, MediaType type, boolean horseFiltering) {
        startActivity(context, id, title, media, videos, photographerId, photographerName, type, horseFiltering, 0);
    }

    /**
     * The media and video lists are cast to ArrayList, so callers must pass ArrayList instances or
     * null, or the cast throws ClassCastException.
     */
    public static void startActivity(Context context, String id, String title, List<Media> media, List<Video> videos, String photographerId, String photographerName, MediaType type, boolean horseFiltering, int initialTab) {
        Intent activityIntent = new Intent(context, AlbumActivity.class);
        activityIntent.putExtra(EXTRA_ID, id);
        activityIntent.putExtra(EXTRA_TITLE, title);
        activityIntent.putParcelableArrayListExtra(EXTRA_MEDIA, (ArrayList<? extends Parcelable>) media);
        activityIntent.putParcelableArrayListExtra(EXTRA_VIDEOS, (ArrayList<? extends Parcelable>) videos);
        activityIntent.putExtra(EXTRA_PHOTOGRAPHER_ID, photographerId);
        activityIntent.putExtra(EXTRA_PHOTOGRAPHER_NAME, photographerName);
        activityIntent.putExtra(EXTRA_TYPE, type);
        activityIntent.putExtra(EXTRA_CAN_FILTER_BY_HORSE, horseFiltering);
        activityIntent.putExtra(EXTRA_INITIAL_TAB, initialTab);
        context.startActivity(activityIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected AlbumActivityContract.Presenter instantiatePresenter() {
        // The enum travels as a Serializable extra, so it is read back and cast rather than
        // parcelled.
        MediaType type = (MediaType) getIntent().getSerializableExtra(EXTRA_TYPE);
        ArrayList<Media> media = getIntent().getParcelableArrayListExtra(EXTRA_MEDIA);

        return new AlbumPresenterImpl(AhrApplication.getEventDataManager(), getIntent().getStringExtra(EXTRA_ID), getIntent().getStringExtra(EXTRA_PHOTOGRAPHER_ID), type, media);
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        // Horse filtering stays off unless the caller asked for it explicitly.
        mCanFilterByHorse = getIntent().getBooleanExtra(EXTRA_CAN_FILTER_BY_HORSE, false);
        mFilterContainer = findViewById(R.id.fragment_album_filter_container);
        mPhotographerFilterContainer = findViewById(R.id.fragment_album_filter_photographer_container);
        mHorseFilterContainer = findViewById(R.id.fragment_album_filter_horse_container);
        mFilterName = findViewById(R.id.fragment_album_filter_name);
        mHorseName = findViewById(R.id.fragment_album_filter_horse_name);
        // The photographer chip starts filled only when the caller named a photographer, and it is
        // shown only if a photographer id came in; the horse chip always starts hidden.
        mFilterName.setText(getIntent().getStringExtra(EXTRA_PHOTOGRAPHER_NAME) != null ? getIntent().getStringExtra(EXTRA_PHOTOGRAPHER_NAME) : "");
        mPhotographerFilterContainer.setVisibility(getIntent().getStringExtra(EXTRA_PHOTOGRAPHER_ID) != null ? View.VISIBLE : View.GONE);
        mHorseFilterContainer.setVisibility(View.GONE);
        // The bar is shown only when at least one chip is visible; this same expression is
        // recomputed after every filter change.
        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
        mFilterContainer.setVisibility(mFilterContainerVisibility);

        // Tabs are set up before the pager, but setUpTabs makes its selections before adding its
        // listener, so the still-null mViewPager and mFilterMenuItem are not touched yet.
        setUpToolbar();
        setUpTabs();
        setUpViewPager();
    }

    private void setUpToolbar() {
        setSupportActionBar(findViewById(R.id.activity_album_toolbar));
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Gives the toolbar a 5 dp elevation converted to pixels, matching the tab strip.
        getSupportActionBar().setElevation(UiUtils.convertDpToPixel(5, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_album, menu);

        mFilterMenuItem = menu.findItem(R.id.action_filter);
        // Filtering applies to photos only, so the item is enabled only while tab 0 is selected.
        mFilterMenuItem.setEnabled(mTabLayout.getSelectedTabPosition() == 0);
        mFilterMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Anchors the popup to the toolbar's filter action view and routes clicks to this
                // activity's onMenuItemClick.
                PopupMenu popupMenu = new PopupMenu(AlbumActivity.this, findViewById(R.id.action_filter));
                popupMenu.setOnMenuItemClickListener(AlbumActivity.this);

                populateMenu(popupMenu.getMenu());
                popupMenu.show();

                return true;
            }
        });

        // Runs after mFilterMenuItem is assigned, because selecting a tab fires the listener,
        // which changes that item's visibility; the extra must name an existing tab.
        mTabLayout.getTabAt(getIntent().getIntExtra(EXTRA_INITIAL_TAB, 0)).select();

        return super.onCreateOptionsMenu(menu);
    }

    private void populateMenu(Menu menu) {
        // The photographer list is offered only with two or more photographers; otherwise the
        // popup falls back to the horse list below.
        if (mPhotographers != null && !mPhotographers.isEmpty() && mPhotographers.size() > 1) { // No point in showing only one photographer in the list.
            for (Photographer photographer : mPhotographers) {
                // Each item's id and order are the photographer's list index, which is how
                // onMenuItemClick maps a click back to the list.
                MenuItem menuItem = menu.add(POPUP_MENU_GROUP_ID, mPhotographers.indexOf(photographer), mPhotographers.indexOf(photographer), getPhotographerName(photographer));

                if (mSelectedPhotographerPositionInList != null && mPhotographers.indexOf(photographer) == mSelectedPhotographerPositionInList) {
                    menuItem.setChecked(true);
                }
            }

            // "All" takes id size, and "Filter by Horse" takes size + 1; with 3 photographers the
            // ids run 0, 1, 2, then 3 for "All" and 4 for the horse entry.
            MenuItem menuItem = menu.add(POPUP_MENU_GROUP_ID, mPhotographers.size(), mPhotographers.size(), ALL_PHOTOGRAPHERS);

            // With no choice yet, or with "All" chosen, the "All" entry is the one marked.
            if (mSelectedPhotographerPositionInList == null || mSelectedPhotographerPositionInList == mPhotographers.size()) {
                menuItem.setChecked(true);
            }

            if (mCanFilterByHorse && (mRankings != null && !mRankings.isEmpty() && mRankings.size() > 1)) { // No point in showing only one horse in the list.
                menu.add(POPUP_MENU_GROUP_ID, mPhotographers.size() + 1, mPhotographers.size() + 1, SEE_HORSES);
            }

            // Makes the group a single-choice group, so only one entry shows as checked.
            menu.setGroupCheckable(POPUP_MENU_GROUP_ID, true, true);
        } else if (mCanFilterByHorse && (mRankings != null && !mRankings.isEmpty() && mRankings.size() > 1)) {
            populateHorseMenu(menu);
        }
    }

    private void populateHorseMenu(Menu menu) {
        for (Ranking ranking : mRankings) {
            // Rows read as "number - name", for example "12 - Storm", and their ids are ranking
            // indices as in the photographer list.
            MenuItem menuItem = menu.add(POPUP_MENU_HORSE_GROUP_ID, mRankings.indexOf(ranking), mRankings.indexOf(ranking), ranking.getShowHorse().getNumber() + " - " + ranking.getShowHorse().getHorse().getName());

            if (mSelectedHorsePositionInList != null && mRankings.indexOf(ranking) == mSelectedHorsePositionInList) {
                menuItem.setChecked(true);
            }
        }

        // The "All Horses" entry takes id size, so a selected position equal to size means the
        // horse filter is off.
        MenuItem menuItem = menu.add(POPUP_MENU_HORSE_GROUP_ID, mRankings.size(), mRankings.size(), ALL_HORSES);

        if (mSelectedHorsePositionInList == null || mSelectedHorsePositionInList == mRankings.size()) {
            menuItem.setChecked(true);
        }

        menu.setGroupCheckable(POPUP_MENU_HORSE_GROUP_ID, true, true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Clicks before onFilterReady have no lists to resolve against and are dropped.
        if (mIsFilterReady) {
            // Filter photographer
            if (item.getGroupId() == POPUP_MENU_GROUP_ID) {
                if (mSelectedPhotographerPositionInList == null) {
                    // An id below size picks that photographer, an id equal to size clears the
                    // filter, and any larger id is the "Filter by Horse" entry.
                    if (item.getItemId() < mPhotographers.size()) {
                        mSelectedPhotographerPositionInList = item.getItemId();
                        Photographer photographer = mPhotographers.get(mSelectedPhotographerPositionInList);

                        mFilterName.setText(getPhotographerName(photographer));
                        mPhotographerFilterContainer.setVisibility(View.VISIBLE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        // The presenter receives the photographer's id; passing null clears the
                        // photographer filter.
                        getPresenter().applyPhotographerFilter(mPhotographers.get(mSelectedPhotographerPositionInList).getId());
                    } else if (item.getItemId() == mPhotographers.size()) {
                        mSelectedPhotographerPositionInList = item.getItemId();
                        mPhotographerFilterContainer.setVisibility(View.GONE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        getPresenter().applyPhotographerFilter(null);
                    } else {
                        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.action_filter));
                        popupMenu.setOnMenuItemClickListener(this);

                        populateHorseMenu(popupMenu.getMenu());
                        popupMenu.show();
                    }
                } else {
                    // Same id rules as the branch above: below size selects, equal to size clears,
                    // larger opens the horse popup.
                    if (item.getItemId() < mPhotographers.size()) {
                        mSelectedPhotographerPositionInList = item.getItemId();
                        Photographer photographer = mPhotographers.get(mSelectedPhotographerPositionInList);

                        mFilterName.setText(getPhotographerName(photographer));
                        mPhotographerFilterContainer.setVisibility(View.VISIBLE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        getPresenter().applyPhotographerFilter(mPhotographers.get(mSelectedPhotographerPositionInList).getId());
                    } else if (item.getItemId() == mPhotographers.size()) {
                        mSelectedPhotographerPositionInList = item.getItemId();
                        mPhotographerFilterContainer.setVisibility(View.GONE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        getPresenter().applyPhotographerFilter(null);
                    } else {
                        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.action_filter));
                        popupMenu.setOnMenuItemClickListener(this);

                        populateHorseMenu(popupMenu.getMenu());
                        popupMenu.show();
                    }
                }
            } else { // Filter horse
                // For horses, an id below size selects a ranking and an id equal to size clears;
                // any other id changes nothing.
                if (mSelectedHorsePositionInList == null) {
                    if (item.getItemId() < mRankings.size()) {
                        mSelectedHorsePositionInList = item.getItemId();
                        Ranking ranking = mRankings.get(mSelectedHorsePositionInList);

                        mHorseName.setText(ranking.getShowHorse().getHorse().getName());
                        mHorseFilterContainer.setVisibility(View.VISIBLE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        // The horse filter is keyed by the show-horse id of the chosen ranking,
                        // not by the ranking itself.
                        getPresenter().applyHorseFilter(mRankings.get(mSelectedHorsePositionInList).getShowHorse().getId());
                    } else if (item.getItemId() == mRankings.size()) {
                        mSelectedHorsePositionInList = item.getItemId();
                        mHorseFilterContainer.setVisibility(View.GONE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        getPresenter().applyHorseFilter(null);
                    }
                } else {
                    // Same rules as the branch above for a horse that was already chosen.
                    if (item.getItemId() < mRankings.size()) {
                        mSelectedHorsePositionInList = item.getItemId();
                        Ranking ranking = mRankings.get(mSelectedHorsePositionInList);

                        mHorseName.setText(ranking.getShowHorse().getHorse().getName());
                        mHorseFilterContainer.setVisibility(View.VISIBLE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        getPresenter().applyHorseFilter(mRankings.get(mSelectedHorsePositionInList).getShowHorse().getId());
                    } else if (item.getItemId() == mRankings.size()) {
                        mSelectedHorsePositionInList = item.getItemId();
                        mHorseFilterContainer.setVisibility(View.GONE);
                        mFilterContainerVisibility = mPhotographerFilterContainer.getVisibility() == View.VISIBLE || mHorseFilterContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
                        mFilterContainer.setVisibility(mFilterContainerVisibility);

                        getPresenter().applyHorseFilter(null);
                    }
                }
            }
        }

        return true;
    }

    private String getPhotographerName(Photographer photographer) {
        // Prefers a non-empty custom display name; otherwise joins first and last name with a
        // space, such as "Ann Lee".
        return photographer.getCustomDisplayName() != null && !photographer.getCustomDisplayName().isEmpty() ? photographer.getCustomDisplayName() : photographer.getPerson().getFirstname() + " " + photographer.getPerson().getLastname();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpTabs() {
        List<Media> photos = getIntent().getParcelableArrayListExtra(EXTRA_MEDIA);
        List<Video> videos = getIntent().getParcelableArrayListExtra(EXTRA_VIDEOS);

        mTabLayout = findViewById(R.id.activity_album_tabs);
        ViewCompat.setElevation(mTabLayout, UiUtils.convertDpToPixel(5, this));

        // A tab with no photos gets a greyed custom view that is marked disabled; the listener
        // checks that disabled flag to refuse the tab.
        if (photos == null || photos.isEmpty()) {
            mTabLayout.getTabAt(0).setCustomView(R.layout.activity_album_custom_tab);
            mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.activity_album_custom_tab_background).setBackgroundColor(ContextCompat.getColor(this, R.color.text_primary_light));
            ((TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.activity_album_custom_tab_title)).setText(R.string.fragment_media_photos);
            mTabLayout.getTabAt(0).getCustomView().setEnabled(false);
            mIsTab0Disabled = true;
        }

        // The videos tab is disabled the same way when no videos were passed.
        if (videos == null || videos.isEmpty()) {
            mTabLayout.getTabAt(1).setCustomView(R.layout.activity_album_custom_tab);
            mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.activity_album_custom_tab_background).setBackgroundColor(ContextCompat.getColor(this, R.color.text_primary_light));
            ((TextView) mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.activity_album_custom_tab_title)).setText(R.string.fragment_media_videos);
            mTabLayout.getTabAt(1).getCustomView().setEnabled(false);
            mIsTab1Disabled = true;
        }

        // With nothing to show in either tab, the activity closes; otherwise the first usable tab
        // is selected.
        if (mIsTab0Disabled && mIsTab1Disabled) {
            finish();
        } else if (mIsTab0Disabled && mTabLayout.getTabCount() > 1) {
            mTabLayout.getTabAt(1).select();
        } else if (mIsTab0Disabled && mTabLayout.getTabCount() == 1) {
            finish();
        } else if (mIsTab1Disabled) {
            mTabLayout.getTabAt(0).select();
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view was never disabled, so it is always accepted.
                if (tab.getCustomView() == null || tab.getCustomView().isEnabled()) {
                    // Tab 0 maps to pager page 0 and any other tab to page 1; the filter item
                    // appears only on photos and only if onFilterReady found real choices.
                    mViewPager.setCurrentItem(mTabLayout.getTabAt(0).equals(tab) ? 0 : 1);
                    mFilterMenuItem.setVisible(mTabLayout.getTabAt(0).equals(tab) && mIsFilterMenuItemVisible);
                    // The filter bar is hidden on the videos tab and restored from the cached
                    // value on the photos tab.
                    mFilterContainer.setVisibility(mTabLayout.getTabAt(0).equals(tab) ? mFilterContainerVisibility : View.GONE);
                } else {
                    // Selecting a disabled tab bounces the selection to the usable one.
                    if (mIsTab0Disabled && mTabLayout.getTabCount() > 1) {
                        mTabLayout.getTabAt(1).select();
                    } else if (mIsTab1Disabled) {
                        mTabLayout.getTabAt(0).select();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setUpViewPager() {
        // The pager is filled from the same extras as the tabs, plus the title.
        ArrayList<Media> photos = getIntent().getParcelableArrayListExtra(EXTRA_MEDIA);
        ArrayList<Video> videos = getIntent().getParcelableArrayListExtra(EXTRA_VIDEOS);

        mViewPager = findViewById(R.id.activity_album_view_pager);
        mAlbumAdapter = new AlbumAdapter(getSupportFragmentManager());
        mAlbumAdapter.populateAdapter(photos, videos, getIntent().getStringExtra(EXTRA_TITLE));
        mViewPager.setAdapter(mAlbumAdapter);
    }

    @Override
    public void requestMoreData() {
        getPresenter().requestMoreData();
    }

    @Override
    public void onNewMedia(List<Media> media) {
        // New photo pages from the presenter go into the adapter's photo album.
        mAlbumAdapter.updatePhotoAlbum(media);
    }

    @Override
    public void resetPhotos() {
        // Called when a filter change restarts loading, so old photos are cleared before filtered
        // ones arrive.
        mAlbumAdapter.clearData();
    }

    @Override
    public void onFilterReady(String originalPhotographerId, List<Photographer> photographers, List<Ranking> rankings) {
        // Stores the choices that populateMenu and onMenuItemClick read by index.
        mPhotographers = photographers;
        mRankings = rankings;

        if (mPhotographers != null && !mPhotographers.isEmpty()) {
            // Marks the photographer the activity was opened with; the loop does not stop, so if
            // several ids match, the last one wins, and if none match, the selection stays unset
            // and "All" shows checked.
            for (Photographer photographer : mPhotographers) {
                if (photographer.getId().equals(originalPhotographerId)) {
                    mSelectedPhotographerPositionInList = mPhotographers.indexOf(photographer);
                }
            }
        }

        mIsFilterReady = true;
        // The menu appears only when there is a real choice: more than one photographer or, with
        // horse filtering on, more than one horse.
        mIsFilterMenuItemVisible = mPhotographers != null && !mPhotographers.isEmpty() && mPhotographers.size() > 1 || (mCanFilterByHorse && mRankings != null && !mRankings.isEmpty() && mRankings.size() > 1); // No point in showing a menu with only one photographer or horse.
        // Needs mFilterMenuItem, which is set in onCreateOptionsMenu, so the options menu must
        // exist before the presenter reports the filter.
        mFilterMenuItem.setVisible(mIsFilterMenuItemVisible);
    }

    @Override
    protected AlbumActivityContract.View getMvpView() {
        // The activity is its own MVP view.
        return this;
    }
}
