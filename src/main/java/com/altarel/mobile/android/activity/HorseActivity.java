/*
 * Shows the detail screen for one horse at a show. It has a header with a rank or a medal, the
 * total score, performer and pedigree fields, a judges list, a score table with one row per
 * section, and video and photo grids. Callers launch it through startHorseActivity, which packs
 * ids and display values into intent extras. instantiatePresenter passes the ids to the presenter,
 * and onPrePresenterCreation reads the display values and builds the views. The presenter then
 * fills the screen through the contract methods. The table must be built by addHeaderToTable, then
 * addBodyToTable, then resizeRowHeaderIfNeeded, because the widest section-name width builds up in
 * mMaxWidth while body rows are created.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.contract.HorseActivityContract;
import com.altarel.mobile.android.adapter.HorseJudgesAdapter;
import com.altarel.mobile.android.adapter.MediaPhotoAdapter;
import com.altarel.mobile.android.adapter.MediaVideoAdapter;
import com.altarel.mobile.android.util.GridLayoutDecorator;
import com.altarel.mobile.android.util.IntentUtils;
import com.altarel.mobile.infrastructure.model.ElementScore;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.MvpActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HorseActivity
        extends MvpActivity<HorseActivityContract.HorseView,
        HorseActivityContract.HorsePresenter> implements
        HorseActivityContract.HorseView, MediaVideoAdapter.Listener, MediaPhotoAdapter.Listener {

    /**
     * Column count shared by the video grid and the photo grid. Each item spans one column, so a
     * full row holds three items.
     */
    private static final int COLUMNS = 3;

    /**
     * The keys are private, so startHorseActivity is the only writer of the extras that
     * instantiatePresenter and onPrePresenterCreation read back. The class-name prefix keeps them
     * apart from other extras.
     */
    private static final String EXTRA_SHOW_ID = "HorseActivity;EXTRA_HORSE_ID";
    private static final String EXTRA_EVENT_ID = "HorseActivity;EXTRA_EVENT_ID";
    private static final String EXTRA_SHOW_HORSE_ID =
            "HorseActivity;EXTRA_SHOW_HORSE_ID";
    private static final String EXTRA_HORSE_RANK =
            "HorseActivity;EXTRA_HORSE_RANK";
    private static final String EXTRA_HORSE_SCORE =
            "HorseActivity;EXTRA_HORSE_SCORE";
    private static final String EXTRA_HORSE_NAME =
            "HorseActivity;EXTRA_HORSE_NAME";
    private static final String EXTRA_SHOW_SLUG =
            "HorseActivity;EXTRA_SHOW_SLUG";
    private static final String EXTRA_EVENT_SLUG =
            "HorseActivity;EXTRA_EVENT_SLUG";

    /**
     * Widest measured width, in pixels, of the section-name cells built by createTableHeader with
     * isHoriz true. It starts at 0 and only grows; resizeRowHeaderIfNeeded applies it as the
     * minimum width of the first cell in every table row.
     */
    private int mMaxWidth;
    private String mShowSlug;
    private String mEventSlug;
    /**
     * Rank text from the extras. It is "" when the extra is missing, so it is never null after
     * onPrePresenterCreation. "gold", "silver" or "bronze", in any letter case, selects a medal
     * header.
     */
    private String mRank;
    /**
     * Total score from the extras, or null when the extra was 0 or absent. Null hides the total
     * score container and leaves the score out of the shared text.
     */
    private Float mScore;
    private String mHorseName;
    /**
     * Null until populateData runs. The share action and openAlbum both read it.
     */
    private ShowHorse mShowHorse;
    private AppBarLayout mAppBarLayout;
    private ImageView mHorseBackgroundImage;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private RecyclerView mRecyclerView;
    private TableLayout mTableLayout;
    private MediaVideoAdapter mVideoAdapter;
    private MediaPhotoAdapter mPhotoAdapter;

    /**
     * Horizontal judges list adapter, filled by populateData from the horse's result scores.
     */
    private HorseJudgesAdapter mAdapter;

    /**
     * showId, eventId and showHorseId go to the presenter. Rank, score and name feed the header.
     * The two slugs are used only to build the shared link.
     */
    public static void startHorseActivity(Context context,
                                          String showId,
                                          String eventId,
                                          String showHorseId,
                                          String rank,
                                          Float score,
                                          String horseName,
                                          String showSlug,
                                          String eventSlug) {
        Intent intent = new Intent(context, HorseActivity.class);
        intent.putExtra(EXTRA_SHOW_ID, showId);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        intent.putExtra(EXTRA_SHOW_HORSE_ID, showHorseId);
        intent.putExtra(EXTRA_HORSE_RANK, rank);
        // A null score adds no readable float, so getFloatExtra returns its default 0, which
        // onPrePresenterCreation turns back into null.
        intent.putExtra(EXTRA_HORSE_SCORE, score);
        intent.putExtra(EXTRA_HORSE_NAME, horseName);
        intent.putExtra(EXTRA_SHOW_SLUG, showSlug);
        intent.putExtra(EXTRA_EVENT_SLUG, eventSlug);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_horse;
    }

    @Override
    protected HorseActivityContract.HorsePresenter instantiatePresenter() {
        // The presenter takes its three ids straight from the launch intent, so a recreated
        // activity builds it with the same ids.
        return new HorsePresenterImpl(AhrApplication.getEventDataManager(),
                getIntent().getStringExtra(EXTRA_SHOW_ID),
                getIntent().getStringExtra(EXTRA_EVENT_ID),
                getIntent().getStringExtra(EXTRA_SHOW_HORSE_ID));
    }

    @Override
    protected HorseActivityContract.HorseView getMvpView() {
        return this;
    }

    /**
     * Reads the display extras and creates the views and adapters that the contract methods later
     * fill. mRank, mHorseName, mTableLayout and the adapters must be set here before any view
     * method can use them.
     */
    @Override
    protected void onPrePresenterCreation(Bundle savedInstanceState) {
        // read extras
        mHorseName = getIntent().getStringExtra(EXTRA_HORSE_NAME);
        mRank = getIntent().getStringExtra(EXTRA_HORSE_RANK);
        mScore = getIntent().getFloatExtra(EXTRA_HORSE_SCORE, 0);
        mShowSlug = getIntent().getStringExtra(EXTRA_SHOW_SLUG);
        mEventSlug = getIntent().getStringExtra(EXTRA_EVENT_SLUG);
        // setUpHeader calls toLowerCase on mRank, so a missing rank must become "" first.
        if (mRank == null) {
            mRank = "";
        }
        // A score of exactly 0 counts as no score. For example, extra 0.0 becomes null, so the
        // total score row is hidden and the shared rank line has no " - score" part.
        if (mScore == 0) {
            mScore = null;
        }
        // Must come after the extras are read, because it reaches setUpHeader, which uses mRank
        // and mHorseName.
        setUpToolbar();
        mTableLayout = findViewById(R.id.activity_horse_table);
    }

    @Override
    public void onHorseShowError() {
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_horse, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The up arrow enabled in setUpToolbar simply closes this screen.
                finish();
                break;
            case R.id.action_share:
                // The text is built from the horse, so nothing is shared before populateData has
                // run.
                if (mShowHorse != null) {
                    // The text goes to IntentUtils.share under a localized sheet title.
                    IntentUtils.share(this,
                            getString(R.string.activity_detail_share_sheet_title),
                            getTextToShare());
                }
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds up to three lines. For number 12, name Star, rank Gold and score 7.5, the result is
     * "12 - Star\nGold - 7.5\n" followed by the link line. The score is added through Float's
     * string form, not getScore, so 7.5 stays "7.5" rather than "7.50".
     */
    private String getTextToShare() {
        String textToShare = "";
        textToShare += mShowHorse.getNumber() + " - " + mShowHorse.getHorse()
                .getName() + "\n";
        // the score is only shared together with a rank
        if (mRank != null && !mRank.isEmpty()) {
            textToShare += mRank;
            if (mScore != null) {
                textToShare += " - " + mScore;
            }
            textToShare += "\n";
        }
        // The link joins the two slugs from the extras with the horse's own slug, which exists
        // only after populateData.
        textToShare +=
                "https://equine-shows.example/" + mShowSlug + "/timetable-results/" + mEventSlug + "/" + mShowHorse.getSlug();
        return textToShare;
    }

    private void setUpToolbar() {
        // Making the toolbar the action bar routes the menu and the home arrow through
        // onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.activity_horse_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpCollapsingToolbarLayout();
        mRecyclerView =
                findViewById(R.id.activity_horse_judges_list);
        // Horizontal judges list. Nested scrolling is off so it scrolls with the enclosing layout
        // instead of on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new HorseJudgesAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setUpVideoRecyclerView();
    }

    private void setUpCollapsingToolbarLayout() {
        mCollapsingToolbarLayout =
                findViewById(R.id.activity_horse_collapsing_toolbar);
        // A single space stands in for the title while the bar is expanded. The offset listener
        // puts the horse name in only when the bar is fully collapsed.
        mCollapsingToolbarLayout.setTitle(" ");
        mAppBarLayout =
                findViewById(R.id.activity_horse_app_bar_layout);
        // mOnOffsetChangedListener is a field initializer, so it already exists here even though
        // it is declared further down.
        mAppBarLayout.addOnOffsetChangedListener(mOnOffsetChangedListener);
        mHorseBackgroundImage = findViewById(R.id.activity_horse_image);
        setUpHeader();
    }

    /**
     * Compares lowercased ranks. "Silver" shows the silver ribbon and puts the name in the medal
     * name view. Any other text, such as "4th", goes into the rank view with the name in the plain
     * name view.
     */
    private void setUpHeader() {
        if (!mRank.toLowerCase()
                .equals("gold") && !mRank.toLowerCase()
                .equals("silver") && !mRank.toLowerCase().equals("bronze")) {
            ((TextView) findViewById(R.id.activity_horse_rank)).setText(mRank);
            ((TextView) findViewById(R.id.activity_horse_name)).setText(mHorseName);
        } else {
            ImageView medalImageView =
                    findViewById(R.id.activity_horse_medal);
            if (mRank.toLowerCase().equals("gold")) {
                medalImageView.setImageResource(R.drawable.illu_gold_medal_ribbon);
            } else if (mRank.toLowerCase().equals("silver")) {
                medalImageView.setImageResource(R.drawable.illu_silver_medal_ribbon);
            } else if (mRank.toLowerCase().equals("bronze")) {
                medalImageView.setImageResource(R.drawable.illu_bronze_medal_ribbon);
            }
            ((TextView) findViewById(R.id.activity_horse_medal_name)).setText(mHorseName);
        }
    }

    private void setUpVideoRecyclerView() {
        // Video List
        final GridLayoutManager layoutManager =
                new GridLayoutManager(this, COLUMNS);
        // Every position takes one span, so items fill the COLUMNS slots of each row in order.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        final RecyclerView recyclerView = findViewById(R.id.activity_horse_videos_list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridLayoutDecorator());
        recyclerView.setNestedScrollingEnabled(false);

        // This activity is the listener, so video taps reach onVideoClicked and
        // onSeeMoreVideosClicked.
        mVideoAdapter = new MediaVideoAdapter(this);
        recyclerView.setAdapter(mVideoAdapter);

        // Photo List
        final GridLayoutManager photoLayoutManager =
                new GridLayoutManager(this, COLUMNS);
        photoLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        final RecyclerView photoList = findViewById(R.id.activity_horse_photos_list);
        photoList.setLayoutManager(photoLayoutManager);
        photoList.addItemDecoration(new GridLayoutDecorator());
        photoList.setNestedScrollingEnabled(false);
        // Photo taps reach onPhotoClicked and onSeeMoreMediaClicked.
        mPhotoAdapter = new MediaPhotoAdapter(this);
        photoList.setAdapter(mPhotoAdapter);
    }

    /**
     * Shows the horse name as the title only when the app bar is fully collapsed.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener =
            new AppBarLayout.OnOffsetChangedListener() {
                boolean isShow = false;
                int scrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout,
                                            int verticalOffset) {
                    // The scroll range is read once on the first callback and cached.
                    if (scrollRange == -1) {
                        scrollRange =
                                appBarLayout.getTotalScrollRange();
                    }
                    // The offset goes from 0 when expanded to minus the range when collapsed. With
                    // a range of 300, an offset of -300 sums to 0 and shows the name. A later
                    // offset of -120 resets the title, and isShow keeps that reset from repeating
                    // on every step.
                    if (scrollRange + verticalOffset == 0) {
                        mCollapsingToolbarLayout.setTitle(mHorseName);
                        isShow = true;
                    } else if (isShow) {
                        mCollapsingToolbarLayout.setTitle(" ");
                        isShow = false;
                    }
                }
            };

    // Contract View Methods

    @Override
    public void populateData(final ShowHorse showHorse) {
        // Stored first so the share action and openAlbum can use the horse from here on.
        mShowHorse = showHorse;
        populateTotalScore();
        populateExtraInfo(showHorse);
        // The judges list is shown and filled only for a non-empty score list. Otherwise its label
        // is removed with GONE so it takes no space.
        if (showHorse.getResults() != null && showHorse.getResults().getScores() != null && !showHorse.getResults().getScores().isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.setData(showHorse.getResults().getScores());
        } else {
            // Remove judges header
            findViewById(R.id.activity_horse_judges_list_label).setVisibility(View.GONE);
        }
    }

    /**
     * The score is shown with two decimals through getScore. With no score the whole container is
     * removed.
     */
    private void populateTotalScore() {
        if (mScore != null) {
            ((TextView) findViewById(R.id.activity_horse_total_score)).setText(getScore(mScore));
        } else {
            // make total Score disappear
            findViewById(R.id.activity_horse_total_score_container)
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Each field is filled only when its object and its text are present and non-empty. Only a
     * missing performer hides a container; the other views keep whatever the layout gives them.
     */
    private void populateExtraInfo(ShowHorse horse) {
        if (horse.getPerformer() != null && horse.getPerformer()
                .getName() != null && !horse.getPerformer()
                .getName()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_perfomer_name)).setText(horse.getPerformer()
                    .getName());
        } else {
            // make perfomer disappear
            findViewById(R.id.activity_horse_perfomer_container).setVisibility(View.GONE);
        }

        if (horse.getSire() != null && horse.getSire()
                .getName() != null && !horse.getSire()
                .getName()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_sir_name)).setText(horse.getSire()
                    .getName());
        }
        if (horse.getDam() != null && horse.getDam()
                .getName() != null && !horse.getDam()
                .getName()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_dam_name)).setText(horse.getDam()
                    .getName());
        }
        if (horse.getOwner() != null && horse.getOwner()
                .getName() != null && !horse.getOwner()
                .getName()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_owner_name)).setText(horse.getOwner()
                    .getName());
        }
        if (horse.getBreeder() != null && horse.getBreeder()
                .getName() != null && !horse.getBreeder()
                .getName()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_breeder_name)).setText(horse.getBreeder()
                    .getName());
        }
        if (horse.getHorse() != null && horse.getHorse()
                .getColor() != null && !horse.getHorse()
                .getColor()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_colour_name)).setText(horse.getHorse().getColor());
        }
        if (horse.getHorse() != null && horse.getHorse()
                .getDob() != null && !horse.getHorse()
                .getDob()
                .isEmpty()) {
            ((TextView) findViewById(R.id.activity_horse_dob_name)).setText(horse.getHorse().getDob());
        }
    }

    @Override
    public void hideTable() {
        // Hides the entire score table, with its container, in one step.
        findViewById(R.id.activity_horse_table_container).setVisibility(View.GONE);
    }

    /**
     * Builds one header row of bold, centered, unmeasured cells and a divider row beneath it. For
     * headers Section, A, B, the divider row holds a blank view and then two 10 px bars, so the
     * bars begin under the second column.
     */
    @Override
    public void addHeaderToTable(List<String> headers) {
        TableRow rowJudges = new TableRow(this);
        rowJudges.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        TableRow rowDividerJudges = new TableRow(this);
        rowDividerJudges.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        boolean firstColumn = true;
        for (String s : headers) {
            rowJudges.addView(createTableHeader(s, false));
            if (firstColumn) {
                rowDividerJudges.addView(new View(this));
                firstColumn = false;
            } else {
                rowDividerJudges.addView(createDivider(true));
            }
        }
        mTableLayout.addView(rowJudges, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        mTableLayout.addView(rowDividerJudges, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds one score row and one divider row per section, in the map's own key order. The first
     * cell holds the section name and is measured, which may raise mMaxWidth. Each score then adds
     * a cell and a 5 px bar, with a blank view heading the divider row.
     */
    @Override
    public void addBodyToTable(Map<String, List<ElementScore>> table) {
        for (String sectionName : table.keySet()) {
            TableRow rowSection = new TableRow(this);
            rowSection.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            TableRow rowDividerSection = new TableRow(this);
            rowDividerSection.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            rowSection.addView(createTableHeader(sectionName, true));
            rowDividerSection.addView(new View(this));
            for (ElementScore score : table.get(sectionName)) {
                rowSection.addView(createTableCell(score));
                rowDividerSection.addView(createDivider(false));
            }
            mTableLayout.addView(rowSection, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            mTableLayout.addView(rowDividerSection, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /*
        * Set all the header rows size to match the max header row.
        * */
    @Override
    public void resizeRowHeaderIfNeeded() {
        // Every child is a TableRow added by the two table methods. Setting the same minimum width
        // on each first view, including the blank divider placeholders, lines up the score columns
        // across all rows.
        for (int i = 0; i < mTableLayout.getChildCount(); i++) {
            TableRow tableRow = (TableRow) mTableLayout.getChildAt(i);
            View header = tableRow.getChildAt(0);
            header.setMinimumWidth(mMaxWidth);
        }
    }

    @Override
    public void displayHorseImage(String imageUrl) {
        // Fitted to the view's size, waiting for its first layout when the image arrives before it.
        Picasso.get().load(imageUrl).fit().centerCrop()
                .into(mHorseBackgroundImage);
    }

    @Override
    public void populateVideoGrid(List<Video> videos, boolean hasMore) {
        mVideoAdapter.setData(videos, hasMore);
    }

    @Override
    public void hideVideosContainer() {
        findViewById(R.id.activity_horse_videos_container).setVisibility(View.GONE);
    }

    @Override
    public void populatePhotoGrid(List<Media> photos, boolean hasMore) {
        // The photo container is made visible here, when photos arrive.
        findViewById(R.id.activity_horse_photos_container).setVisibility(View.VISIBLE);
        mPhotoAdapter.setData(photos, hasMore, true);
    }

    @Override
    public void openAlbum(List<Media> photos, List<Video> videos) {
        // Uses mShowHorse, so it relies on populateData having run before.
        AlbumActivity.startActivity(this, mShowHorse.getId(),
                mHorseName,
                photos, videos,
                null,
                null, AlbumActivity.MediaType.HORSE, false);
    }

    /**
     * When isHoriz is true the cell is a section name: it is left-aligned and measured with
     * unspecified specs, giving its natural width with padding, but at least the cell width. Names
     * measuring 180 and 240 leave mMaxWidth at 240. Null or empty text leaves the cell blank.
     */
    private TextView createTableHeader(String s, boolean isHoriz) {
        TextView header = new TextView(this);
        header.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        header.setPadding(getResources().getDimensionPixelSize(R.dimen.xxsmall),
                getResources().getDimensionPixelSize(R.dimen.xxxsmall),
                getResources().getDimensionPixelSize(R.dimen.xxsmall),
                getResources().getDimensionPixelSize(R.dimen.xxxsmall));
        header.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark));
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subhead));
        header.setMaxLines(1);
        header.setEllipsize(TextUtils.TruncateAt.END);
        header.setMinWidth(getResources().getDimensionPixelSize(R.dimen.activity_horse_score_table_cell_width));
        if (!isHoriz) {
            header.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        header.setTypeface(null, Typeface.BOLD);
        if (s != null && !s.isEmpty()) {
            header.setText(s);
        }
        if (isHoriz) {
            header.measure(0, 0);
            int measuredWidth = header.getMeasuredWidth();
            if (measuredWidth > mMaxWidth) {
                mMaxWidth = measuredWidth;
            }
        }
        return header;
    }

    /**
     * Score cell with a fixed width, since minimum and maximum are equal, on one ellipsized line.
     * A skipped value is struck through, and a penalty is added in red. Value 7.5 with penalty 2
     * reads "7.5 -2" with " -2" in red.
     */
    private TextView createTableCell(ElementScore score) {
        TextView data = new TextView(this);
        data.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        data.setPadding(getResources().getDimensionPixelSize(R.dimen.xxsmall),
                getResources().getDimensionPixelSize(R.dimen.xxxsmall),
                getResources().getDimensionPixelSize(R.dimen.xxsmall),
                getResources().getDimensionPixelSize(R.dimen.xxxsmall));
        data.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark));
        data.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body));
        data.setMaxLines(1);
        data.setEllipsize(TextUtils.TruncateAt.END);
        data.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.activity_horse_score_table_cell_width));
        data.setMinWidth(getResources().getDimensionPixelSize(R.dimen.activity_horse_score_table_cell_width));
        data.setGravity(Gravity.CENTER_HORIZONTAL);
        // With no value the cell stays empty, and any penalty is ignored too.
        if (score != null && score.getValue() != null && !score.getValue()
                .toString()
                .isEmpty()) {
            SpannableString spannableMark = new SpannableString(score.getValue()
                    .toString());
            if (score.isSkipped()) {
                spannableMark.setSpan(new StrikethroughSpan(), 0, score.getValue()
                        .toString()
                        .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            data.setText(spannableMark);
            if (score.getPenalty() != null) {
                SpannableString spannablePenalty = new SpannableString(" -" + score.getPenalty().toString());
                spannablePenalty.setSpan(new ForegroundColorSpan(Color.RED), 0, (" -" + score.getPenalty()
                        .toString()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                data.setText(TextUtils.concat(spannableMark, spannablePenalty));
            }
        }
        return data;
    }

    /**
     * Divider bars are 10 px tall under the header row and 5 px under section rows. These are raw
     * pixels, not scaled for screen density.
     */
    private View createDivider(boolean isSectionDivider) {
        View view = new View(this);
        if (isSectionDivider) {
            view.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 10));
        } else {
            view.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 5));
        }
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.list_divider));
        return view;
    }

    private String getScore(Float score) {
        // Two decimals in the device locale, so 7.456 shows as "7.46", or "7,46" where a comma is
        // the decimal mark.
        return String.format(Locale.getDefault(), "%.2f", score);
    }

    @Override
    public void onVideoClicked(Video video) {
        AlbumVideoFullScreen.startActivity(this, video.getUrl());
    }

    @Override
    public void onSeeMoreVideosClicked() {
        // Both see-more callbacks send the same onSeeMoreClicked to the presenter.
        getPresenter().onSeeMoreClicked();
    }

    @Override
    public void onPhotoClicked(List<Media> photos, int position) {
        // Passes the whole list and the tapped index so the viewer opens at that photo, titled
        // with the horse name.
        ImageViewerActivity.startImageViewerActivity(this, photos, position, mHorseName);
    }

    @Override
    public void onSeeMoreMediaClicked() {
        getPresenter().onSeeMoreClicked();
    }
}
