package com.altarel.mobile.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView} extension that provides a {@link OnScrollListener} interface that can be implemented
 * and attached to expose access to the current scroll status of the RecyclerView.
 */
public class ListenableRecyclerView extends RecyclerView {

	public interface OnScrollListener {
		/**
		 * Triggered whenever the RecyclerView is scrolled
		 *
		 * @param dy - The delta by which this scroll event occurred
		 */
		void onScrolled(int dy);
	}

	/**
	 * Only one listener is held: setting a new one replaces the old, and null detaches it.
	 */
	private OnScrollListener mScrollListener;

	public ListenableRecyclerView(Context context) {
		super(context);
	}

	public ListenableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListenableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollListener(OnScrollListener scrollListener) {
		mScrollListener = scrollListener;
	}

	/**
	 * The base class handles the scroll first; only the vertical delta reaches the listener, and
	 * dx is dropped.
	 */
	@Override
	public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);

		if (mScrollListener != null) {
			mScrollListener.onScrolled(dy);
		}
	}
}
