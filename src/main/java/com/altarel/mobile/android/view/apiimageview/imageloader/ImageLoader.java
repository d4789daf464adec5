package com.altarel.mobile.android.view.apiimageview.imageloader;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Scaling options return the loader so they can be chained before load is called.
 */
public interface ImageLoader {

	/**
	 * Uses the given image url to download and load the image into the passed in {@link android.widget.ImageView}
	 * @param imageUrl - The url of the image to load
	 * @param imageView - The image view to load the image into
	 */
	void load(String imageUrl, ImageView imageView);

	/**
	 * For safety of aesthetics, should return a simple background resource for an image.  This is to be used in the
	 * event that the image url is not available but a preferred quick gradient background or other type of placeholder
	 * drawable is to be used.
	 * @return - The resource id of the background of the image view that should be used if the image url isn't available.
	 */
	@DrawableRes int getPlaceHolderResource();

	/**
	 * Implementations record these options; they take effect on the next load.
	 */
	ImageLoader centerInside();

	ImageLoader centerCrop();

	ImageLoader fit();
}
