package com.altarel.mobile.android.view.apiimageview.imageloader;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PicassoImageLoader extends AbstractImageLoader {

	@Override
	public void load(String imageUrl, ImageView imageView) {
		RequestCreator requestCreator = Picasso.get().load(imageUrl);

		if (mPlaceholderResource != 0) {
			requestCreator.placeholder(mPlaceholderResource);
		}

		// Resizing needs a measured size, so a 0 width or height skips this option. Picasso takes one
		// crop mode only, so centerInside wins over centerCrop.
		if (mCenterInside && imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
			requestCreator.resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()).centerInside();
		} else if (mCenterCrop && imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
			requestCreator.resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()).centerCrop();
		} else if (mFit) {
			// Only without a resize: Picasso refuses fit together with resize.
			requestCreator.fit();
		}

		// No callback is passed, so load failures are not reported here.
		requestCreator.into(imageView, null);
	}

	@Override
	public int getPlaceHolderResource() {
		return mPlaceholderResource;
	}
}
