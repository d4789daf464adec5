/*
 * Picks at most one promotion to open per call. It considers only promotions whose locations
 * contain 16. The first such promotion opens if it has no entry under its id in the preferences,
 * or if its stored date string is at least 48 hours old. In the second case the entry is removed
 * before the dialog opens.
 */
package com.altarel.mobile.android.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.altarel.mobile.infrastructure.model.promotion.Promotion;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PromotionUtils {

	private static final String LOG_TAG = "PromotionUtils";

	public static void checkFullscreenPromotion(Activity activity, Promotions promotions) {
		SharedPreferences prefs = activity.getSharedPreferences("COM.AHR.MOBILE.SHARED_PREF_NAME", Activity.MODE_PRIVATE);

		if (promotions.getPromotions() != null) {
			for (Promotion promotion : promotions.getPromotions()) {
				if (promotion.getLocations().contains(16)) {
					// An entry younger than 48 hours skips this promotion and the loop moves on to
					// the next.
					if (prefs.contains(promotion.getId())) {
						if (is48HoursPassed(prefs.getString(promotion.getId(), ""))) {
							SharedPreferences.Editor editor = prefs.edit();
							editor.remove(promotion.getId());
							editor.apply();
							OpenDialogs.openPromotionDialog(activity, promotion);
							return;
						}
					} else {
						OpenDialogs.openPromotionDialog(activity, promotion);
						return;
					}
				}
			}
		}
	}

	/**
	 * Expects the Date.toString() pattern, which is always English, so it is parsed in Locale.US.
	 * An unparseable value returns false. Hours are truncated, so 47 h 59 min counts as 47 and
	 * returns false.
	 */
	public static boolean is48HoursPassed(String date) {
		Date currentDate = Calendar.getInstance().getTime();

		SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);

		try {
			Date savedDate = sdf.parse(date);

			// A saved date in the future gives a negative difference and so returns false.
			long diff = currentDate.getTime() - savedDate.getTime();
			long diffHours = diff / 1000 / 60 / 60;

			Log.d(LOG_TAG, "hoursLeft: " + diffHours);

			if (diffHours >= 48) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.d(LOG_TAG, "e: " + e);
		}
		return false;
	}
}
