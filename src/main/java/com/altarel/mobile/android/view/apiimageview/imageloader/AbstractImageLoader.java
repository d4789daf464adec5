/*
 * Holds the scaling flags and the placeholder drawable shared by ImageLoader implementations. The
 * chained setters only switch flags on, and subclasses read them when loading.
 */
package com.altarel.mobile.android.view.apiimageview.imageloader;

import com.altarel.mobile.R;

abstract class AbstractImageLoader implements ImageLoader {

	/** Scaling options for this image load */
	boolean mCenterInside;
	boolean mCenterCrop;
	boolean mFit;

	int mPlaceholderResource = R.drawable.drawable_default_image_background;

	@Override
	public AbstractImageLoader centerInside() {
		mCenterInside = true;
		return this;
	}

	@Override
	public ImageLoader centerCrop() {
		mCenterCrop = true;
		return this;
	}

	@Override
	public AbstractImageLoader fit() {
		mFit = true;
		return this;
	}
}
