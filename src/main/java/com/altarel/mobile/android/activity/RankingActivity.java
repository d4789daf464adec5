/*
 * Screen showing an event's ranking list, grids of the event's videos and photos, and a bottom
 * promotion banner. It is started through startRankingActivity, whose intent extras supply the
 * show and event ids used to build the presenter, and also the show slug used for horse
 * navigation. Views and adapters are wired in onPrePresenterCreation, and the RankingView methods
 * update them. Clicks from the three adapters come back through the listener methods, which open
 * other screens or hand off to the presenter. populateView stores the event that openAlbum,
 * onHorseClicked and onPhotoClicked later read, so those paths need it to have run first.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.RankingActivityContract;
import com.altarel.mobile.android.adapter.MediaPhotoAdapter;
import com.altarel.mobile.android.adapter.MediaVideoAdapter;
import com.altarel.mobile.android.adapter.RankingAdapter;
import com.altarel.mobile.android.frontmodel.RankingItemList;
import com.altarel.mobile.android.util.GridLayoutDecorator;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.model.promotion.Promotion;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RankingActivity extends MvpActivity<RankingActivityContract.RankingView, RankingActivityContract.RankingPresenter>
        implements RankingActivityContract.RankingView, RankingAdapter.Listener, MediaVideoAdapter.Listener, MediaPhotoAdapter.Listener {
    /**
     * Each extra key is prefixed with the class name, which keeps it apart from other screens'
     * keys.
     */
    private static final String EXTRA_SHOW_ID = "RankingActivity;EXTRA_SHOW_ID";
    private static final String EXTRA_SHOW_EVENT_ID = "RankingActivity;EXTRA_SHOW_EVENT_ID";
    private static final String EXTRA_SHOW_SLUG = "RankingActivity;EXTRA_SHOW_SLUG";

    private RankingAdapter mRankingAdapter;
    private MediaVideoAdapter mVideoAdapter;
    private MediaPhotoAdapter mPhotoAdapter;
    private static final int COLUMNS = 3;
    private TextView mSponsorName;
    private View mSponsorContainer;
    private View mPartialContainer;
    private View mLoadingView;
    private Event mEvent;

    /**
     * Static entry point; the three values are read back through getIntent in instantiatePresenter
     * and onHorseClicked.
     */
    public static void startRankingActivity(Context context, String showId, String eventId, String showSlug) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra(EXTRA_SHOW_ID, showId);
        intent.putExtra(EXTRA_SHOW_EVENT_ID, eventId);
        intent.putExtra(EXTRA_SHOW_SLUG, showSlug);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivty_ranking;
    }

    @Override
    protected RankingActivityContract.RankingView getMvpView() {
        return this;
    }

    @Override
    protected RankingActivityContract.RankingPresenter instantiatePresenter() {
        // The presenter gets only the show and event ids; the slug is read only when a horse is
        // clicked.
        String showId = getIntent().getStringExtra(EXTRA_SHOW_ID);
        String eventId = getIntent().getStringExtra(EXTRA_SHOW_EVENT_ID);
        return new RankingPresenterImpl(AhrApplication.getEventDataManager(), showId, eventId);
    }

    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        super.onPrePresenterCreation(savedInstanceState);
        // Toolbar, adapters and views are created here, so they exist before any view method below
        // uses them.
        setUpToolbar();
        setUpRecyclerView();
        setUpVideoRecyclerView();
        mSponsorContainer = findViewById(R.id.activity_ranking_sponsor_container);
        mSponsorName = findViewById(R.id.activity_ranking_sponsor_name);
        mPartialContainer = findViewById(R.id.activity_ranking_partial_container);
        mLoadingView = findViewById(R.id.activity_ranking_loading_state);
        showBottomPromotion();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen; the item is still passed to super, and super's result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpRecyclerView() {
        RecyclerView rankingLayout = findViewById(R.id.activity_ranking_list);
        rankingLayout.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling dispatch for this list.
        rankingLayout.setNestedScrollingEnabled(false);
        mRankingAdapter = new RankingAdapter(this);
        rankingLayout.setAdapter(mRankingAdapter);
    }

    private void setUpVideoRecyclerView() {
        // The video and photo grids each get their own three-column manager, since a layout
        // manager can be attached to only one RecyclerView.
        GridLayoutManager videolayoutManager = new GridLayoutManager(this, COLUMNS);

        videolayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Every item takes one of the three columns, so rows fill three at a time; for
            // example, seven videos give rows of 3, 3 and 1.
            @Override
            public int getSpanSize(int position) {
                return 1; // you can also set individual value to individual positions
            }
        });

        RecyclerView videoLayout = findViewById(R.id.activity_ranking_list_videos_list);
        videoLayout.setLayoutManager(videolayoutManager);
        videoLayout.addItemDecoration(new GridLayoutDecorator());
        videoLayout.setNestedScrollingEnabled(false);
        mVideoAdapter = new MediaVideoAdapter(this);
        videoLayout.setAdapter(mVideoAdapter);

        GridLayoutManager photoLayoutManager = new GridLayoutManager(this, COLUMNS);

        photoLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1; // you can also set individual value to individual positions
            }
        });

        RecyclerView photoLayout = findViewById(R.id.activity_ranking_list_photos_list);
        photoLayout.setLayoutManager(photoLayoutManager);
        photoLayout.addItemDecoration(new GridLayoutDecorator());
        photoLayout.setNestedScrollingEnabled(false);
        mPhotoAdapter = new MediaPhotoAdapter(this);
        photoLayout.setAdapter(mPhotoAdapter);
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_ranking_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Gives the toolbar an elevation of 5dp, converted to pixels for this device's density.
        getSupportActionBar().setElevation(UiUtils.convertDpToPixel(5, this));
    }

    @Override
    public void populateView(Event event) {
        mEvent = event;
        getSupportActionBar().setTitle(event.getName());
        // The sponsor name is shown only when it is non-null and non-empty; otherwise its whole
        // container is removed from the layout.
        if (event.getSponsor() != null && !event.getSponsor().isEmpty()) {
            mSponsorName.setText(event.getSponsor());
        } else {
            mSponsorContainer.setVisibility(View.GONE);
        }
        // The partial-score notice is visible only when the event's score state is PARTIAL.
        mPartialContainer.setVisibility(event.getScoreState() == Event.ScoreState.PARTIAL ? View.VISIBLE :
                View.GONE);
    }

    @Override
    public void showRankings(List<RankingItemList> items) {
        mRankingAdapter.updateData(items);
    }

    @Override
    public void populateVideoGrid(List<Video> videos, boolean isShowingMore) {
        mVideoAdapter.setData(videos, isShowingMore);
    }

    @Override
    public void hideVideosContainer() {
        findViewById(R.id.activity_ranking_list_videos_container).setVisibility(View.GONE);
    }

    @Override
    public void populatePhotoGrid(List<Media> medias, boolean isShowingMore) {
        // The photo container is made visible whenever photo data arrives, while the video
        // container is only ever hidden.
        findViewById(R.id.activity_ranking_list_photos_container).setVisibility(View.VISIBLE);
        mPhotoAdapter.setData(medias, isShowingMore, true);
    }

    @Override
    public void openAlbum(List<Media> media, List<Video> videos) {
        // Opens the album for the event stored by populateView, with no photographer id or name.
        AlbumActivity.startActivity(this, mEvent.getId(), mEvent.getName(), media, videos,
                null, null, AlbumActivity.MediaType.EVENT, true);
    }

    @Override
    public void showLoading(boolean isLoading) {
        mLoadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.message_error_500, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHorseClicked(String horseId, String rank, Float score, String horseName) {
        // Combines the show id, event id and show slug from the launch intent with the stored
        // event's slug.
        HorseActivity.startHorseActivity(this,
                getIntent().getStringExtra(EXTRA_SHOW_ID),
                getIntent().getStringExtra(EXTRA_SHOW_EVENT_ID),
                horseId,
                rank,
                score,
                horseName,
                getIntent().getStringExtra(EXTRA_SHOW_SLUG),
                mEvent.getSlug());
    }

    @Override
    public void onVideoClicked(Video video) {
        AlbumVideoFullScreen.startActivity(this, video.getUrl());
    }

    @Override
    public void onSeeMoreVideosClicked() {
        // Both "see more" buttons, for videos and for photos, call the same presenter method.
        getPresenter().onSeeMoreClicked();
    }

    @Override
    public void onPhotoClicked(List<Media> photos, int index) {
        // Opens the viewer at the tapped index, titled with the event name.
        ImageViewerActivity.startImageViewerActivity(this, photos, index, mEvent.getName());
    }

    @Override
    public void onSeeMoreMediaClicked() {
        getPresenter().onSeeMoreClicked();
    }


    private void showBottomPromotion() {
        View bottomPromotion = findViewById(R.id.activity_ranking_bottom_ad);
        final Promotions promotions = Promotions.getInstance();
        // Nothing is shown when there is no promotion instance or it has no list.
        if (promotions != null && promotions.getPromotions() != null) {
            for (final Promotion promotion : promotions.getPromotions()) {
                // Picks promotions whose locations contain 17. When several match, each one
                // rebinds the same title, image and click listener, so the last match in the list
                // stays on screen.
                if (promotion.getLocations().contains(17)) {
                    // The URL is kept in a final local so the anonymous click listener can capture
                    // it.
                    final String url = promotion.getUrl();
                    ((TextView) bottomPromotion.findViewById(R.id.bottom_ad_title)).setText(R.string.advertisement);
                    ImageView imageView = bottomPromotion.findViewById(R.id.bottom_ad_image);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openUrlPromotion(url);
                        }
                    });
                    // Picasso loads the promotion image from its full path into the banner.
                    Picasso.get().load(promotion.getImage().getFullPath()).into(imageView);
                }
            }
        }
    }

    private void openUrlPromotion(String url) {
        // An ACTION_VIEW intent with the parsed URL lets the system choose an app to open it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

}
