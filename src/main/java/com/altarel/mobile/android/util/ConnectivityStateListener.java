/*
 * Shows a styled "no internet" toast in the given activity when a connectivity broadcast finds no
 * active network, at most once per outage. The owner attaches and detaches the receiver with
 * register and unregister. mWasToastShown carries state between broadcasts: it is set when the
 * toast appears and cleared once a network is active again, so repeated broadcasts during one
 * outage produce a single toast.
 */
package com.altarel.mobile.android.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.altarel.mobile.R;
import com.muddzdev.styleabletoastlibrary.StyleableToast;

import java.util.concurrent.TimeUnit;

public class ConnectivityStateListener {
	private static final String LAST_INTERNET_CONNECTION_SHOW_TIMESTAMP = "ShowFetcherAlarm;LAST_INTERNET_CONNECTION_SHOW_TIMESTAMP";
	private static final long THRESHOLD = 30; // seconds

	private Activity mActivity;
	private boolean mWasToastShown;

	public ConnectivityStateListener(Activity activity) {
		mActivity = activity;
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			checkNetworkStatus();
		}
	};

	private void checkNetworkStatus() {
		ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo == null && !mWasToastShown) {
			mWasToastShown = true;
			StyleableToast.makeText(mActivity, mActivity.getString(R.string.application_no_internet), Toast.LENGTH_SHORT, R.style.StyledToast).show();
		} else if (activeNetInfo != null) {
			mWasToastShown = false;
		}
	}

	/**
	 * True when no timestamp is stored (read as 0) or more than 30 seconds have passed since it,
	 * both in seconds. For example, stored 1000 and now 1031 gives 31 > 30, so true; now 1030
	 * gives false.
	 */
	private boolean shouldShow() {
		long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
		long lastShowTimestamp = PreferenceManager.getDefaultSharedPreferences(mActivity).getLong(LAST_INTERNET_CONNECTION_SHOW_TIMESTAMP, 0);
		return lastShowTimestamp == 0 || (currentTime - lastShowTimestamp) > THRESHOLD;
	}

	public void unregister() {
		mActivity.unregisterReceiver(mReceiver);
	}

	public void register() {
		mActivity.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
}
