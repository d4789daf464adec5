package com.altarel.mobile.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.altarel.mobile.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * The ProgressButtonLayout is a button layout which adds the ability to toggle the loading state of a button.
 */
public class ProgressButtonLayout extends RelativeLayout {

	/**
	 * A call made before the spinner existed is kept here; only START_LOADING is replayed once the
	 * spinner is added.
	 */
	private enum Action {
		START_LOADING,
		STOP_LOADING;
	}

	private Button mButton;
	private CharSequence mButtonText;
	private CircularProgressView mProgressView;
	private Integer mProgressColor;
	private Action mPendingAction;
	private boolean mIsLoading;

	public ProgressButtonLayout(Context context) {
		super(context);
		init(null, 0, 0);
	}

	public ProgressButtonLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0, 0);
	}

	public ProgressButtonLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle, 0);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public ProgressButtonLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs, defStyleAttr, defStyleRes);
	}

	private void init(AttributeSet attrs, int defStyle, int defRes) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButtonLayout, defStyle, defRes);

			// progressBarColor is read both as a color and as a resource id; a direct color value wins over
			// the resource.
			int progressBarColor = a.getColor(R.styleable.ProgressButtonLayout_progressBarColor, -1);
			int progressBarColorRes = a.getResourceId(R.styleable.ProgressButtonLayout_progressBarColor, -1);

			if (progressBarColor != -1) {
				mProgressColor = progressBarColor;
			} else if (progressBarColorRes != -1) {
				mProgressColor = ProgressButtonLayout.this.getResources().getColor(progressBarColorRes);
			}

			a.recycle();
		}
	}

	private CircularProgressView getProgressView() {
		CircularProgressView cpv = new CircularProgressView(getContext());
		cpv.setIndeterminate(true);
		cpv.setColor(mProgressColor != null ? mProgressColor : ContextCompat.getColor(getContext(), R.color.primary_accent));
		// Hidden until startLoading shows it.
		cpv.setVisibility(View.GONE);
		return cpv;
	}

	/**
	 * Only the first Button added becomes this layout's button; later Buttons and other children
	 * are ignored.
	 */
	private void validateAddView(View child) {

		// If this view is of type button and the progress view hasn't been added yet,
		// this is the button component for this layout
		if (mButton == null && child instanceof Button) {
			mButton = (Button) child;

			if (mButton.getText() != null) {
				mButtonText = mButton.getText();
			}

			addProgressView();
		}
	}

	private void addProgressView() {
		// Posted so the button has been measured before its height is read.
		mButton.post(new Runnable() {
			@Override
			public void run() {
				// Size the radial progress view depending on the button height
				int height = mButton.getMeasuredHeight();
				// Integer maths: a 48px button gives padding 16 and a 32x32 spinner, two thirds of
				// the height.
				int paddingVertical = height / 3;

				int progressDimensions = height - paddingVertical;
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(progressDimensions, progressDimensions);
				layoutParams.addRule(CENTER_IN_PARENT, TRUE);

				// The progress view is placed over the button and centered on it
				mProgressView = getProgressView();

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// Placed one unit above the button's elevation so it draws on top; Z only
					// exists from Lollipop on.
					mProgressView.setZ(mButton.getZ() + 1);
				}

				addView(mProgressView, layoutParams);

				// Replays a startLoading call that arrived before the spinner existed.
				if (Action.START_LOADING == mPendingAction) {
					startLoading();
				}
			}
		});
	}

	/**
	 * Every addView overload is overridden so the button is detected however the child is added.
	 */
	@Override
	public void addView(View child) {
		super.addView(child);

		validateAddView(child);
	}

	@Override
	public void addView(View child, int index) {
		super.addView(child, index);

		validateAddView(child);
	}

	@Override
	public void addView(View child, int width, int height) {
		super.addView(child, width, height);

		validateAddView(child);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);

		validateAddView(child);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);

		validateAddView(child);
	}

	/**
	 * Toggles the aesthetic of this button to loading by covering it up with the loading radial progress view
	 */
	public void startLoading() {

		// Before the spinner exists the request is only recorded, and isLoading stays false until
		// it is replayed.
		if (mProgressView == null) {
			mPendingAction = Action.START_LOADING;
			return;
		}

		mIsLoading = true;

		// Save the button text for later if a loading state was applied before the text was set
		if (TextUtils.isEmpty(mButtonText)) {

			mButtonText = mButton.getText();
		}

		// Set a minimum width for the button based on its original width before the text is hidden
		mButton.setMinimumWidth(mButton.getMeasuredWidth());

		mProgressView.startAnimation();
		mProgressView.setVisibility(View.VISIBLE);

		// The text is cleared only after it has been saved in mButtonText, which stopLoading puts
		// back.
		mButton.setText("");
		mButton.setClickable(false);
	}

	/**
	 * Reverts the aesthetic changes that were made when starting loading on the button
	 */
	public void stopLoading() {

		// A stop before the spinner exists overwrites a pending start, so that start is never
		// replayed.
		if (mProgressView == null) {
			mPendingAction = Action.STOP_LOADING;
			return;
		}

		mIsLoading = false;
		mProgressView.setVisibility(View.GONE);

		mProgressView.resetAnimation();

		// Allow the button to be clicked now
		mButton.setClickable(true);

		// Restore the button text if it has not yet been restored
		if (TextUtils.isEmpty(mButtonText)) {

			mButtonText = mButton.getText();
		}

		mButton.setText(mButtonText);
	}

	/**
	 * @return - Returns whether this button is in currently in loading mode
	 */
	public boolean isLoading() {
		return mIsLoading;
	}

	/**
	 * Sets the color of the loading spinner
	 */
	public void setLoadingColor(int loadingSpinnerColor) {
		// Kept for a spinner that has not been added yet.
		mProgressColor = loadingSpinnerColor;
		if (mProgressView != null) {
			mProgressView.setColor(loadingSpinnerColor);
		}
	}

	/**
	 * Sets the button text, which is used to restore the button to its original text state after loading.
	 */
	public void setButtonText(CharSequence text) {
		// This does not change the displayed text; it is the text that stopLoading restores.
		mButtonText = text;
	}
}
