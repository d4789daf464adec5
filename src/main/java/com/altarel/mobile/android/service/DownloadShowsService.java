/*
 * Downloads every show that the data manager reports on disk, fetching each by id in turn on the
 * IntentService worker thread. An intent with the START_DOWNLOAD action runs the loop. A local
 * STOP_DOWNLOAD broadcast sets a flag that the loop checks before each fetch. The application-wide
 * running flag is set when a download starts and cleared on stop or in onDestroy.
 */
package com.altarel.mobile.android.service;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.SlimShow;

import java.util.List;

public class DownloadShowsService extends IntentService {
	public static final String START_DOWNLOAD = "com.altarel.mobile.android.service.DownloadShowsService;START_DOWNLOAD";
	public static final String STOP_DOWNLOAD = "com.altarel.mobile.android.service.DownloadShowsService;STOP_DOWNLOAD";

	private ShowDataManager mDataManager;

	private boolean mShouldStopTask;

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			stopDownloadingShows();
		}
	};

	/**
	 * Guards against a second registration, because onHandleIntent runs once per queued intent;
	 * onDestroy resets it.
	 */
	private boolean mWasRegister;

	public DownloadShowsService() {
		super(DownloadShowsService.class.getSimpleName() + "Thread");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (mDataManager == null) {
			mDataManager = AhrApplication.getEventDataManager();
		}

		if (!mWasRegister) {
			mWasRegister = true;
			LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, new IntentFilter(STOP_DOWNLOAD));
		}

		if (intent.getAction().equals(START_DOWNLOAD)) {
			startDownloadingShows();
		}
	}


	private void startDownloadingShows() {
		setServiceRunning(true);
		// Cleared so that a stop from an earlier run does not cancel this one. The flag is checked
		// only between fetches, so a fetch already in progress still completes.
		mShouldStopTask = false;
		// blockingSingle holds the worker thread until each source emits once, which keeps the
		// fetches strictly sequential.
		List<SlimShow> diskShows = mDataManager.retrieveDiskShows().blockingSingle();
		for (SlimShow show : diskShows) {
			if (mShouldStopTask) {
				break;
			}
			mDataManager.getShow(show.getId()).blockingSingle();
		}
	}


	private void setServiceRunning(boolean isRunning) {
		AhrApplication.setDownloadServiceRunning(isRunning);
	}

	private void stopDownloadingShows() {
		setServiceRunning(false);
		mShouldStopTask = true;
	}

	@Override
	public void onDestroy() {
		setServiceRunning(false);
		mWasRegister = false;
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
		super.onDestroy();
	}

}
