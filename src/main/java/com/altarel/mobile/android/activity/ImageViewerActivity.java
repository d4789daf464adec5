package com.altarel.mobile.android.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.R;
import com.altarel.mobile.android.adapter.ImageViewerPagerAdapter;
import com.altarel.mobile.android.util.IntentUtils;
import com.altarel.mobile.infrastructure.model.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * Fullscreen image viewer. Simply use:
 * {@link #startImageViewerActivity(Context, List, int)} to launch this activity with a media list and a position.
 * <p>
 * You can customize which menu item you want in menu_activity_image_viewer.xml
 */
public class ImageViewerActivity extends AppCompatActivity implements ImageViewerPagerAdapter.onClickEventListener{

    /**
     * Should be a {@link List} of {@link Media}
     */
    public static final String EXTRA_API_IMAGES = "com.wam.android.imageviewer.ui.ImageViewerActivity;EXTRA_API_IMAGES";
    /**
     * EXTRA_TITLE is set by the overload that takes a title (the show's, class's, horse's or
     * album's name); checkout and sharing read it.
     */
    public static final String EXTRA_POS = "com.wam.android.imageviewer.ui.ImageViewerActivity;EXTRA_POS";
    public static final String EXTRA_TITLE = "com.wam.android.imageviewer.ui.ImageViewerActivity;EXTRA_TITLE";

    /**
     * Start an ImageViewerActivity with a list of media and an offset.
     *
     * @param context     any context (Activity or application)
     * @param media       media list
     * @param offset      Offset to display
     */
    public static void startImageViewerActivity(Context context, List<Media> media, int offset) {
        startImageViewerActivity(context, media, offset, null);
    }

    public static void startImageViewerActivity(Context context, List<Media> media, int offset, String title) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        // Copies the caller's list into an ArrayList, the type onCreate reads back with
        // getParcelableArrayListExtra.
        intent.putExtra(EXTRA_API_IMAGES, new ArrayList<>(media));
        intent.putExtra(EXTRA_POS, offset);
        context.startActivity(intent);
    }

    private ImageViewerPagerAdapter mAdapter;
    private Toolbar mToolbar;
    /**
     * Runs from alpha 1 to 0 over 150 ms. start() fades the toolbar and title container out, and
     * reverse() fades them back in.
     */
    private ValueAnimator mValueAnimator = ValueAnimator.ofFloat(1f, 0.0f).setDuration(150);
    /**
     * Switched by onClick. Menu actions only run while this is true.
     */
    private boolean mIsToolbarVisible = true;
    private List<Media> mMedias;
    private ViewPager mViewPager;
    private TextView mTitle;
    private TextView mPhotographer;
    /**
     * The current page's photographer name, null when that page has none. getTextToShare uses it.
     */
    private String mPhotographerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        setUpToolbar();

        // Hide status bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mMedias = getIntent().getParcelableArrayListExtra(EXTRA_API_IMAGES);
        mAdapter = new ImageViewerPagerAdapter(getSupportFragmentManager(), mMedias, this);
        mViewPager = findViewById(R.id.fragment_image_viewer_view_pager);
        mViewPager.setAdapter(mAdapter);
        // EXTRA_POS must be a valid index into mMedias, because the lookups below call get() with
        // it. The page is set before the listener is added, so onPageSelected does not fire for
        // the first page. That is why addPhotographer is called at the end of onCreate.
        mViewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POS, 0));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                addPhotographer(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mToolbar.setAlpha((float) animation.getAnimatedValue());
                findViewById(R.id.activity_image_viewer_title_container).setAlpha((float) animation.getAnimatedValue());
            }
        });

        mTitle = findViewById(R.id.activity_image_viewer_title);
        // Title and class name come from the starting item only and are not refreshed when the
        // page changes.
        if(mMedias.get(getIntent().getIntExtra(EXTRA_POS, 0)).getShowName() != null) {
            mTitle.setText(mMedias.get(getIntent().getIntExtra(EXTRA_POS, 0)).getShowName());
        }
        TextView event = findViewById(R.id.activity_image_viewer_event);
        if(mMedias.get(getIntent().getIntExtra(EXTRA_POS, 0)).getClassName() != null ) {
            event.setText(mMedias.get(getIntent().getIntExtra(EXTRA_POS, 0)).getClassName());
        }else{
            event.setVisibility(View.GONE);
        }

        mPhotographer = findViewById(R.id.activity_image_viewer_photographer);
        addPhotographer(getIntent().getIntExtra(EXTRA_POS, 0));
    }

    private void addPhotographer(int position){
        // A non-empty custom display name wins. Otherwise first and last name are joined: only a
        // last name "B" gives " B", and both null set nothing. When nothing is set, the label
        // stays empty, so no earlier page's photographer is credited.
        mPhotographerName = null;
        mPhotographer.setText("");
        if(mMedias.get(position).getPhotographer() != null ) {
            if(mMedias.get(position).getPhotographer().getCustomDisplayName() != null && !mMedias.get(position).getPhotographer().getCustomDisplayName().isEmpty()) {
                mPhotographerName = mMedias.get(position).getPhotographer().getCustomDisplayName();
                mPhotographer.setText("Photographer: " + mMedias.get(position).getPhotographer().getCustomDisplayName());
            } else if(mMedias.get(position).getPhotographer().getPerson() != null){
                String photographer = "";
                if(mMedias.get(position).getPhotographer().getPerson().getFirstname() != null) {
                    photographer = mMedias.get(position).getPhotographer().getPerson().getFirstname();
                }
                if(mMedias.get(position).getPhotographer().getPerson().getLastname() != null) {
                    photographer += " " + mMedias.get(position).getPhotographer().getPerson().getLastname();
                }
                if(!photographer.isEmpty()) {
                    mPhotographerName = photographer;
                    mPhotographer.setText("Photographer: " + photographer);
                }
            }
        }
    }

    private void setUpToolbar(){
        mToolbar = findViewById(R.id.fragment_image_viewer_fragment);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_image_viewer, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // While hidden, the toolbar is transparent but still gets taps, so each action
                // checks visibility.
                if (mIsToolbarVisible) {
                    finish();
                }
                break;
            case R.id.action_buy:
                if (mIsToolbarVisible) {
                    CheckoutActivity.startCheckoutActivity(this, getIntent().getStringExtra(EXTRA_TITLE), mMedias.get(mViewPager.getCurrentItem()));
                }
                break;
            case R.id.action_share:
                if (mIsToolbarVisible) {
                    IntentUtils.share(this, getString(R.string.activity_image_view_sheet_title), getTextToShare());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private String getTextToShare(){
        // The current media must have sizes and a preview. A missing photographer name shows up
        // as "null" in the text.
        return getIntent().getStringExtra(EXTRA_TITLE)  + " - " + "Photographer: " + mPhotographerName + " - " + mMedias.get(mViewPager.getCurrentItem()).getSizes().getPreview().getFullPath();
    }


    @Override
    public void onClick() {
        // The flag flips when the animation starts, not when it ends, so a quick second tap
        // reverses the fade midway.
        if (mIsToolbarVisible) {
            mValueAnimator.start();
            mIsToolbarVisible = false;
        } else {
            mIsToolbarVisible = true;
            mValueAnimator.reverse();
        }
    }
}
