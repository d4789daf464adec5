/*
 * Tells a listener when shows should be fetched again, based on the last fetch time stored in
 * default shared preferences, in seconds. checkIfShouldFetchShows calls the listener when no time
 * is stored, passing FIRST_EVER_TIMESTAMP, or when more than 1800 seconds have passed, passing the
 * stored time. The check starts waiting only once saveCurrentTime has recorded a time.
 */
package com.altarel.mobile.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

public class ShowFetcherAlarm {
	private static final String LAST_FETCHING_SHOW_TIMESTAMP = "ShowFetcherAlarm;LAST_FETCHING_SHOW_TIMESTAMP";
	private static final long FIRST_EVER_TIMESTAMP = 1490883932;
	private static final long THRESHOLD = 1800; // 30 min

	private Context mContext;
	private Listener mListener;

	public interface Listener {
		void onFetchingShowsRequired(long lastFetchingShowsTimestamp);
	}

	public ShowFetcherAlarm(Context applicationContext, Listener listener) {
		mContext = applicationContext;
		mListener = listener;
	}

	public void checkIfShouldFetchShows() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

		long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

		if (!prefs.contains(LAST_FETCHING_SHOW_TIMESTAMP)) {
			mListener.onFetchingShowsRequired(FIRST_EVER_TIMESTAMP);
		} else {
			long lastFetchingShowsTimestamp = prefs.getLong(LAST_FETCHING_SHOW_TIMESTAMP, FIRST_EVER_TIMESTAMP);
			// For example, stored 10,000 and now 11,801 gives 1801 > 1800 and triggers; a
			// difference of exactly 1800 does not.
			if ((currentTime - lastFetchingShowsTimestamp) > THRESHOLD) {
				mListener.onFetchingShowsRequired(lastFetchingShowsTimestamp);
			}
		}
	}

	public void saveCurrentTime() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
		prefs.edit().putLong(LAST_FETCHING_SHOW_TIMESTAMP, currentTime).apply();
	}
}
