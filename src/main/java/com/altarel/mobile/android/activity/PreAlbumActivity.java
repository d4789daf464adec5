/*
 * Shows one show's pre-album list with a text search and an optional photographer filter, and
 * hands list changes and album launches to a presenter through the PreAlbumContract view
 * callbacks. The show id, name, photographers and atmosphere videos travel as intent extras set by
 * startPreAlbumActivity. The presenter gets the id, name and videos, while the photographer list
 * stays here to build the filter popup. Typing and filter choices go to the presenter, which
 * answers through addNewData, displayFilteredData, clearAndDisplayLoading, setFilterReady and
 * showAlbum.
 */
package com.altarel.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.PreAlbumContract;
import com.altarel.mobile.android.factory.viewholderfactory.PreAlbumViewHolderFactory;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerView2;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewAdapter2;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewItem2;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class PreAlbumActivity extends MvpActivity<PreAlbumContract.View, PreAlbumContract.Presenter> implements PreAlbumContract.View, PopupMenu.OnMenuItemClickListener
{
    private static final String EXTRA_SHOW_ID = "com.altarel.mobile.android.activity.PreAlbumActivity;EXTRA_SHOW_ID";
    private static final String EXTRA_NAME = "com.altarel.mobile.android.activity.PreAlbumActivity;EXTRA_NAME";
    private static final String EXTRA_PHOTOGRAPHERS = "com.altarel.mobile.android.activity.PreAlbumActivity;EXTRA_PHOTOGRAPHERS";
    private static final String EXTRA_ATMOSPHERE_VIDEOS = "com.altarel.mobile.android.activity.PreAlbumActivity;EXTRA_ATMOSPHERE_VIDEOS";
    /**
     * Shared group id for every popup entry, so the whole group can be made exclusively checkable
     * in one call.
     */
    private static final int POPUP_MENU_GROUP_ID = 123;
    private static final String ALL_PHOTOGRAPHERS = "All Photographers";

    /**
     * Photographers from the intent extra; a position in this list is used as the popup item id.
     */
    private List<Photographer> mPhotographers;
    private LoadingRecyclerViewAdapter2 mAdapter;
    private MenuItem mFilter;
    /**
     * Stays false until the presenter calls setFilterReady; until then, taps on the filter action
     * do nothing.
     */
    private boolean mIsReadyToFilter;
    /**
     * Index of the chosen popup entry: null before any choice, mPhotographers.size() for the
     * all-photographers entry, otherwise a photographer position.
     */
    private Integer mSelectedPhotographerPositionInList;
    private TextView mFilterName;
    private View mFilterContainer;

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or the cast
     * throws ClassCastException.
     */
    public static void startPreAlbumActivity(Activity activity, String showId, String name, List<Photographer> photographers, List<Video> atmosphereVideos) {
        Intent intent = new Intent(activity, PreAlbumActivity.class);
        intent.putExtra(EXTRA_SHOW_ID, showId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putParcelableArrayListExtra(EXTRA_PHOTOGRAPHERS, (ArrayList<? extends Parcelable>) photographers);
        intent.putParcelableArrayListExtra(EXTRA_ATMOSPHERE_VIDEOS, (ArrayList<? extends Parcelable>) atmosphereVideos);
        activity.startActivity(intent);
    }

    @Override
    protected PreAlbumContract.Presenter instantiatePresenter()
    {
        List<Video> videos = getIntent().getParcelableArrayListExtra(EXTRA_ATMOSPHERE_VIDEOS);
        return new PreAlbumPresenterImpl(getIntent().getStringExtra(EXTRA_SHOW_ID), getIntent().getStringExtra(EXTRA_NAME), videos);
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        // This is null if the extra was not set; onCreateOptionsMenu then hides the filter, so the
        // popup can't be built from a null list.
        mPhotographers = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOGRAPHERS);
        mFilterContainer = findViewById(R.id.activity_pre_album_filter_container);
        // Hidden until a specific photographer is picked.
        mFilterContainer.setVisibility(View.GONE);
        mFilterName = findViewById(R.id.activity_pre_album_filter_name);
        setUpToolbar();
        setUpRecyclerView();
        setUpSearch();
    }

    private void setUpToolbar()
    {
        setSupportActionBar(findViewById(R.id.activity_pre_album_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_NAME));
        getSupportActionBar().setElevation(UiUtils.convertDpToPixel(5, this));
    }

    private void setUpRecyclerView()
    {
        LoadingRecyclerView2 loadingRecyclerView = findViewById(R.id.activity_pre_album_recycler_view);
        mAdapter = new LoadingRecyclerViewAdapter2(new PreAlbumViewHolderFactory());

        loadingRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                // Every item gets the xsmall spacing on top, left and right, and only the last
                // item by adapter data size also gets it at the bottom. With three items only
                // position 2 gets the bottom space, so gaps between items stay one space wide.
                int space = getResources().getDimensionPixelSize(R.dimen.xsmall);
                int itemPosition = parent.getChildLayoutPosition(view);
                outRect.top = space;
                outRect.left = space;
                outRect.right = space;
                if (itemPosition == mAdapter.getData().size() - 1)
                {
                    outRect.bottom = space;
                }
            }
        });

        loadingRecyclerView.setAdapter(mAdapter);

    }

    private void setUpSearch()
    {
        EditText search = findViewById(R.id.activity_pre_album_search);

        search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each keystroke is sent to the presenter unchanged, with no debouncing here.
                getPresenter().onSearchTermChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_activity_album, menu);
        mFilter = menu.findItem(R.id.action_filter);
        // Shown only with at least two photographers; size above 1 already rules out null and
        // empty lists, and a single photographer leaves nothing to filter.
        mFilter.setVisible(mPhotographers != null && !mPhotographers.isEmpty() && mPhotographers.size() > 1);
        mFilter.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clicks before setFilterReady are still consumed by returning true, but they open
                // no popup.
                if (mIsReadyToFilter) {
                    // The popup is anchored to the filter action's own view in the toolbar.
                    PopupMenu popup = new PopupMenu(PreAlbumActivity.this, findViewById(R.id.action_filter));
                    popup.setOnMenuItemClickListener(PreAlbumActivity.this);
                    populateMenu(popup.getMenu());
                    popup.show();
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Adds one checkable entry per photographer, with item id and order equal to its list
     * position, then a final all-photographers entry whose id is the list size; for three
     * photographers the ids are 0, 1, 2 and 3. A new PopupMenu is created on every tap, so the
     * current selection is re-checked each time the popup is built.
     */
    private void populateMenu(Menu menu)
    {
        for (Photographer photographer : mPhotographers)
        {
            String name;

            // A non-empty custom display name wins; otherwise first and last name are joined with
            // a space.
            if (photographer.getCustomDisplayName() != null && !photographer.getCustomDisplayName().isEmpty())
            {
                name = photographer.getCustomDisplayName();
            }
            else
            {
                name = photographer.getPerson().getFirstname() + " " + photographer.getPerson().getLastname();
            }

            // indexOf returns the first element equal to the photographer, so this id matches the
            // entry's position only while the list holds no equal entries.
            MenuItem item = menu.add(POPUP_MENU_GROUP_ID, mPhotographers.indexOf(photographer), mPhotographers.indexOf(photographer), name);

            if (mSelectedPhotographerPositionInList != null && mPhotographers.indexOf(photographer) == mSelectedPhotographerPositionInList)
            {
                item.setChecked(true);
            }
        }
        MenuItem item = menu.add(POPUP_MENU_GROUP_ID, mPhotographers.size(), mPhotographers.size(), ALL_PHOTOGRAPHERS);

        // With no choice made yet, the all entry starts checked.
        if (mSelectedPhotographerPositionInList == null || mSelectedPhotographerPositionInList == mPhotographers.size())
        {
            item.setChecked(true);
        }

        // Exclusive checking makes the entries behave as a single-choice group.
        menu.setGroupCheckable(POPUP_MENU_GROUP_ID, true, true);
    }

    /**
     * The clicked item's id becomes the new selection. An id below the list size shows the filter
     * bar with that photographer's name and filters by their id, while the size id clears the
     * filter with nulls and hides the bar. With three photographers, choosing id 1 filters by the
     * second photographer and choosing id 3 clears the filter.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (mSelectedPhotographerPositionInList == null)
        {
            mSelectedPhotographerPositionInList = item.getItemId();

            // Comparing an Integer with an int unboxes it, so this is a value comparison.
            if (mSelectedPhotographerPositionInList != mPhotographers.size())
            {
                mFilterContainer.setVisibility(View.VISIBLE);
                Photographer selectedPhotographer = mPhotographers.get(mSelectedPhotographerPositionInList);
                String name;

                if (selectedPhotographer.getCustomDisplayName() != null && !selectedPhotographer.getCustomDisplayName().isEmpty()) {
                    name = selectedPhotographer.getCustomDisplayName();
                }
                else
                {
                    name = selectedPhotographer.getPerson().getFirstname() + " " + selectedPhotographer.getPerson().getLastname();
                }

                mFilterName.setText(name);

                filterPhotoList(mPhotographers.get(mSelectedPhotographerPositionInList).getId(), name);
            }
            else
            {
                filterPhotoList(null, null);
                mFilterContainer.setVisibility(View.GONE);
            }
        }
        else
        {
            // A previous selection is simply replaced by the new one.
            mSelectedPhotographerPositionInList = item.getItemId();

            if (mSelectedPhotographerPositionInList != mPhotographers.size())
            {
                mFilterContainer.setVisibility(View.VISIBLE);
                Photographer selectedPhotographer = mPhotographers.get(mSelectedPhotographerPositionInList);
                String name;

                if (selectedPhotographer.getCustomDisplayName() != null && !selectedPhotographer.getCustomDisplayName().isEmpty()) {
                    name = selectedPhotographer.getCustomDisplayName();
                }
                else
                {
                    name = selectedPhotographer.getPerson().getFirstname() + " " + selectedPhotographer.getPerson().getLastname();
                }

                mFilterName.setText(name);

                filterPhotoList(mPhotographers.get(mSelectedPhotographerPositionInList).getId(), name);
            }
            else
            {
                filterPhotoList(null, null);
                mFilterContainer.setVisibility(View.GONE);
            }
        }
        return true;
    }

    private void filterPhotoList(String photographerId, String displayName)
    {
        getPresenter().onFilterChanged(photographerId, displayName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar up arrow acts like back, and the item still goes on to the superclass.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addNewData(List<LoadingRecyclerViewItem2> items)
    {
        mAdapter.processNewData(items, true);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_pre_album;
    }

    @Override
    protected PreAlbumContract.View getMvpView()
    {
        return this;
    }

    @Override
    public void setFilterReady() {
        mIsReadyToFilter = true;
    }

    @Override
    public void showErrorFetching() {
        Toast.makeText(this, "Ops there was an error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlbum(String showId, String showName, List<Media> photos, List<Video> atmosphereVideos, String photographerId, String photographerName, AlbumActivity.MediaType mediaType, boolean horseFiltering, boolean finishAfterStart)
    {
        AlbumActivity.startActivity(this, showId, showName, photos, atmosphereVideos, photographerId, photographerName, mediaType, horseFiltering);
        // Lets the presenter decide whether this screen stays in the back stack after the album
        // opens.
        if (finishAfterStart)
        {
            finish();
        }
    }

    @Override
    public void clearAndDisplayLoading()
    {
        mAdapter.clearAndResetState();
    }

    @Override
    public void displayFilteredData(List<LoadingRecyclerViewItem2> models)
    {
        // The adapter's data list is emptied directly before new models go in, so a filtered
        // result replaces the current rows rather than adding to them.
        mAdapter.getData().clear();
        if (!models.isEmpty())
        {
            mAdapter.processNewData(models, true);
        }
        else
        {
            // An empty result leaves the list cleared and only resets the adapter's state.
            mAdapter.resetState();
        }
    }
}
