/*
 * Drives a download pop-up as a three-step state machine on one button. DOWNLOAD swaps in
 * confirmation texts and moves to CONTINUE. CONTINUE switches to the progress layout and asks the
 * listener to start the service. CANCEL hides and resets the pop-up and asks the listener to stop.
 * init must run before any other method, because it looks up every view and attaches both click
 * handlers. The separate cancel button hides and resets the pop-up without notifying the listener.
 */
package com.altarel.mobile.android.util;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.altarel.mobile.R;

public class DownloadShowsPopUpManager {
	private View mContainer;
	private TextView mTitle;
	private TextView mContent;
	private Button mDownloadButton;
	private View mCancelButton;
	private View mDownloadText;

	private Listener mListener;

	/**
	 * Only the download button handler, setCancelState and resetState change this.
	 */
	private DownloadButtonState mCurrentState = DownloadButtonState.DOWNLOAD;

	private enum DownloadButtonState {
		DOWNLOAD, CONTINUE, CANCEL
	}

	/**
	 * With shouldHaveStartState the pop-up opens straight in CANCEL, so the first tap of the main
	 * button hides it and calls onStopService.
	 */
	public void init(View container, Listener listener, boolean shouldHaveStartState) {
		mContainer = container;
		mListener = listener;

		mTitle = mContainer.findViewById(R.id.view_download_shows_offline_title);
		mContent = mContainer.findViewById(R.id.view_download_shows_offline_content);
		mDownloadText = mContainer.findViewById(R.id.view_download_shows_offline_download_text);
		mCancelButton = mContainer.findViewById(R.id.view_download_shows_offline_cancel_button);
		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DownloadShowsPopUpManager.this.setVisibility(View.GONE);
				resetState();
			}
		});
		mDownloadButton = mContainer.findViewById(R.id.view_download_shows_offline_download_button);
		mDownloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mCurrentState == DownloadButtonState.DOWNLOAD) {
					mTitle.setText(R.string.activity_land_download_shows_title_continue);
					mContent.setText(R.string.activity_land_download_shows_description_continue);
					mDownloadButton.setText(R.string.activity_land_download_shows_continue_button);
					mCurrentState = DownloadButtonState.CONTINUE;
				} else if (mCurrentState == DownloadButtonState.CONTINUE) {
					setCancelState();
					mListener.onShouldStartDownloadService();
				} else if (mCurrentState == DownloadButtonState.CANCEL) {
					DownloadShowsPopUpManager.this.setVisibility(View.GONE);
					resetState();
					mListener.onStopService();
				}
			}
		});

		if (shouldHaveStartState) {
			mContainer.setVisibility(View.VISIBLE);
			setCancelState();
		}
	}

	/**
	 * Hides the prompt texts and the extra cancel button and shows the download text, which leaves
	 * the main button as the only control.
	 */
	private void setCancelState() {
		mTitle.setVisibility(View.GONE);
		mDownloadButton.setText(R.string.activity_land_download_shows_cancel_button);
		mContent.setVisibility(View.GONE);
		mCancelButton.setVisibility(View.GONE);
		mCurrentState = DownloadButtonState.CANCEL;
		mDownloadText.setVisibility(View.VISIBLE);
	}

	/**
	 * Restores every view that either state changes to its DOWNLOAD look, so the pop-up shows the
	 * first step the next time it becomes visible.
	 */
	private void resetState() {
		mTitle.setText(R.string.activity_land_download_shows_title);
		mTitle.setVisibility(View.VISIBLE);
		mContent.setText(R.string.activity_land_download_shows_description);
		mContent.setVisibility(View.VISIBLE);
		mDownloadButton.setText(R.string.activity_land_download_shows_download_button);
		mDownloadButton.setVisibility(View.VISIBLE);
		mCancelButton.setVisibility(View.VISIBLE);
		mCurrentState = DownloadButtonState.DOWNLOAD;
		mDownloadText.setVisibility(View.GONE);
	}

	public void setVisibility(int visibility) {
		mContainer.setVisibility(visibility);
	}

	public interface Listener {
		void onShouldStartDownloadService();
		void onStopService();
	}
}
