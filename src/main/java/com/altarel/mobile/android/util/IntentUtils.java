package com.altarel.mobile.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.altarel.mobile.infrastructure.model.Coordinate;

/**
 * Hands content on to other apps. Each method starts the activity at once from the given context.
 */
public class IntentUtils {

	/**
	 * Shares plain text through the system chooser, titled chooserTitle.
	 */
	public static void share(Context context, String chooserTitle, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, chooserTitle));
	}

	public static void openUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Opens a maps app at the coordinate, with the point also given as the query so it is marked.
	 */
	public static void openDirections(Context context, Coordinate coordinate) {
		String latLong = coordinate.getLatitude() + "," + coordinate.getLongitude();
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLong + "?q=" + latLong)));
	}

	public static void openEmail(Context context, String email) {
		context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
	}
}
