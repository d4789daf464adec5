package com.altarel.mobile.android.view.arrowpagerindicator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.R;
import com.altarel.mobile.android.util.UiUtils;

/**
 * Implements a view pager indicator with displays one arrow pointing left, one
 * pointing right and a maximum number of 5 dots that inform what is the current
 * position of the pager
 */
public class ArrowViewPagerIndicator extends FrameLayout  {

    /**
     * Margin in dp, applied to all four sides of every dot.
     */
    private static final int CIRCLE_MARGIN = 1;
    private static final int MAX_CIRCLE_NUM = 5;
    private static final int CIRCLE_SIZE_IN_DP = 7;

    /**
     * Both flags start true so that the first showLeftArrow(false) or showRightArrow(false) runs
     * the fade-out. With false here, that first hide would be skipped.
     */
    private boolean mIsLeftArrowVisible = true;
    private boolean mIsRightArrowVisible = true;

    /**
     * Page index seen last, read by updateCircle to tell forward moves from backward moves.
     */
    private int mPreviousPosition = 0;
    private ViewGroup mCirclesContainer;
    private ImageView mRightArrow;
    private ImageView mLeftArrow;
    /**
     * True while the right arrow has the dark tint, which marks pages beyond the fifth dot.
     */
    private boolean mRightArrowHighlighted;
    private int mNumber;
    private ViewPager mViewPager;
    private ObjectAnimator mLeftArrowAnimator;
    private ObjectAnimator mRightArrowAnimator;

    public ArrowViewPagerIndicator(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ArrowViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArrowViewPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. The pager itself is only linked through
     * setViewPager(ViewPager), which must run before setState is given a number above zero.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_arrow_pager_indicator, this, false);
        mCirclesContainer = view.findViewById(R.id.view_arrow_pager_circle_container);
        mLeftArrow = view.findViewById(R.id.view_arrow_pager_indicator_left_arrow);
        mLeftArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(context, R.color.text_primary_light), ContextCompat.getDrawable(context, R.drawable.ic_left_arrow)));
        // Alpha runs from 0 to 1, so start() fades the arrow in and reverse() fades it out.
        mLeftArrowAnimator = ObjectAnimator.ofFloat(mLeftArrow, "alpha", 0f,1);

        mRightArrow = view.findViewById(R.id.view_arrow_pager_indicator_right_arrow);
        mRightArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(context, R.color.text_primary_light), ContextCompat.getDrawable(context, R.drawable.ic_right_arrow)));
        mRightArrowAnimator = ObjectAnimator.ofFloat(mRightArrow, "alpha", 0f,1);
        addView(view);
    }

    /**
     * Display the number of dots using the max amount present if necessary and setting the correct state of the arrows
     */
    public void setState(boolean hasPreviousPage, boolean hasNextPage, int number) {
        resetState();
        mNumber = number;
        // Below five pages both arrows are hidden and each page gets one dot, so 3 pages give 3
        // dots. From five pages on there are always 5 dots, and the arrows follow the flags.
        if (mNumber < MAX_CIRCLE_NUM) {
            showLeftArrow(false);
            showRightArrow(false);
            addCircleViews(number);
        } else {
            showLeftArrow(hasPreviousPage);
            showRightArrow(hasNextPage);
            addCircleViews(MAX_CIRCLE_NUM);
        }
        // Reads the pager's current item, so the pager must already be linked. With zero pages
        // there is no dot to select. The new dots start from the current page, not from a page
        // seen with the old dots.
        if (mNumber > 0) {
            mPreviousPosition = mViewPager.getCurrentItem();
            onPageChanged(mViewPager.getCurrentItem());
        }
    }

    /**
     * Resets the arrows and dots
     */
    private void resetState() {
        // Also puts the right arrow back to its light tint, so no highlight from earlier data
        // survives.
        mCirclesContainer.removeAllViews();
        mRightArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(getContext(), R.color.text_primary_light), ContextCompat.getDrawable(getContext(), R.drawable.ic_right_arrow)));
        mRightArrowHighlighted = false;
    }

    /**
     * Adds the dots to display the state of the ViewPager
     */
    private void addCircleViews(int number) {
        for (int i = 0; i < number; ++i) {
            CircleView circleView = new CircleView(getContext());
            // 7 dp on a 3x density screen is 21 px; the cast to int drops any fraction.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CIRCLE_SIZE_IN_DP, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CIRCLE_MARGIN, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CIRCLE_MARGIN, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CIRCLE_MARGIN, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CIRCLE_MARGIN, getResources().getDisplayMetrics()));
            circleView.setLayoutParams(layoutParams);
            mCirclesContainer.addView(circleView);
        }
    }

    /**
     * Animates the display of the left arrow
     */
    public void showLeftArrow(boolean show) {
        // Animates only on a real change, so repeated calls with the same value do not restart the
        // fade.
        if (show && !mIsLeftArrowVisible) {
            mIsLeftArrowVisible = true;
            mLeftArrowAnimator.start();
        } else if (!show && mIsLeftArrowVisible) {
            mIsLeftArrowVisible = false;
            mLeftArrowAnimator.reverse();
        }
    }

    /**
     * Animates the display of the right arrow
     */
    public void showRightArrow(boolean show) {
        if (show && !mIsRightArrowVisible) {
            mIsRightArrowVisible = true;
            mRightArrowAnimator.start();
        } else if (!show && mIsRightArrowVisible) {
            mIsRightArrowVisible = false;
            mRightArrowAnimator.reverse();
        }
    }

    /**
     * Links the ViewPagerIndicator with a ViewPager and listens to its changes
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Only onPageSelected drives the indicator; scroll callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                onPageChanged(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Updates the correct arrow and dot when a page changes
     */
    private void onPageChanged(int position) {
        updateCircle(position);
        // Below five pages the arrows stay hidden, as setState hid them.
        showLeftArrow(mNumber >= MAX_CIRCLE_NUM && position != 0);
        // The right arrow hides on the last page, index mNumber - 1.
        showRightArrow(mNumber >= MAX_CIRCLE_NUM && mNumber - 1 != position);
        // Must stay after updateCircle, which still needs the old position.
        mPreviousPosition = position;
    }

    /**
     * It checks if it needs to update the dots or light up the right arrow
     */
    private void updateCircle(int position) {
        // Moving forward within the first five pages moves the dot selection. Landing on index 5,
        // the sixth page, clears the fifth dot and darkens the right arrow. Forward moves past
        // index 5 change nothing here.
        if (mPreviousPosition < position) {
            if (position < MAX_CIRCLE_NUM) {
                selectCirclePosition(position);
                deselectCirclePosition(mPreviousPosition);
                if (mRightArrowHighlighted) {
                    selectRightArrow(false);
                    mRightArrowHighlighted = false;
                }
            } else if (position == MAX_CIRCLE_NUM) {
                deselectCirclePosition(mPreviousPosition);
                if (!mRightArrowHighlighted) {
                    selectRightArrow(true);
                    mRightArrowHighlighted = true;
                }
            }
        } else if (mPreviousPosition > position) {
            // Moving back onto a dot clears the arrow highlight and selects that dot.
            if (position <= MAX_CIRCLE_NUM - 1) {
                if (mRightArrowHighlighted) {
                    selectRightArrow(false);
                    mRightArrowHighlighted = false;
                }
                selectCirclePosition(position);
                // Coming back from index 5 or later, the previous index has no dot, so nothing is
                // deselected.
                if (mPreviousPosition < MAX_CIRCLE_NUM) {
                    deselectCirclePosition(mPreviousPosition);
                }
            }
        } else if (position == mPreviousPosition && position < MAX_CIRCLE_NUM) {
            selectCirclePosition(position);
        } else if (position == mPreviousPosition && position >= MAX_CIRCLE_NUM && !mRightArrowHighlighted) {
            selectRightArrow(true);
            mRightArrowHighlighted = true;
        }
    }

    /**
     * Set the selected state of the right arrow
     */
    private void selectRightArrow(boolean selected) {
        if (selected) {
            mRightArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(getContext(), R.color.text_primary_dark), ContextCompat.getDrawable(getContext(), R.drawable.ic_right_arrow)));
        } else {
            mRightArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(getContext(), R.color.text_primary_light), ContextCompat.getDrawable(getContext(), R.drawable.ic_right_arrow)));
        }
    }

    /**
     * Set the selected state of a dot
     */
    private void selectCirclePosition(int position) {
        ((CircleView) mCirclesContainer.getChildAt(position)).setSelected(true);
    }

    /**
     * Set the deselected state of a dot
     */
    private void deselectCirclePosition(int position) {
        ((CircleView) mCirclesContainer.getChildAt(position)).setSelected(false);
    }
}
