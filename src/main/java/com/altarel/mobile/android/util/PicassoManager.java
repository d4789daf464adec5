/*
 * Loads an image URL into an ImageView through the shared Picasso instance, resized with fit to
 * the view's measured bounds.
 */
package com.altarel.mobile.android.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoManager {

	public static void loadUrlInto(String url, ImageView imageView) {
		Picasso.get()
				.load(url)
				.fit()
				.into(imageView);
	}

	/**
	 * The placeholder resource shows until the image arrives.
	 */
	public static void loadUrlInto(String url, ImageView imageView, int placeHolder) {
		Picasso.get()
				.load(url)
				.placeholder(placeHolder)
				.fit()
				.into(imageView);
	}
}
