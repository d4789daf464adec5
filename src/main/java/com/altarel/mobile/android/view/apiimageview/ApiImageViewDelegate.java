package com.altarel.mobile.android.view.apiimageview;

import android.widget.ImageView;

import com.altarel.mobile.android.view.apiimageview.imageloader.ImageLoader;
import com.altarel.mobile.android.view.apiimageview.imageloader.PicassoImageLoader;

/**
 * Shared by both image view classes; it holds the url and loader and decides when to load.
 */
class ApiImageViewDelegate implements ApiImageViewContract {

	/** The view that loaded the delegate */
	private ImageView mImageView;

	/** The ImageLoader service to be used to load the image urls*/
	private ImageLoader mImageLoader;

	/** The API url for the image */
	private String mUrl;

	ApiImageViewDelegate(ImageView imageView) {
		mImageView = imageView;
	}

	protected void onLayout() {
		loadImage();
	}

	/**
	 * Falls back to a Picasso loader if none was set; a null url shows the loader's placeholder
	 * instead.
	 */
	private void loadImage() {

		if (mImageLoader == null) {

			mImageLoader = getDefaultImageLoader();
		}

		if (mUrl != null) {
			mImageLoader.load(mUrl, mImageView);
		}
		else {
			mImageView.setImageResource(mImageLoader.getPlaceHolderResource());
		}
	}

	private ImageLoader getDefaultImageLoader() {
		return new PicassoImageLoader();
	}

	@Override
	public ApiImageViewContract setApiImageUrl(String url) {
		mUrl = url;
		return this;
	}

	@Override
	public ApiImageViewContract setImageLoader(ImageLoader imageLoader) {
		mImageLoader = imageLoader;
		return this;
	}

	@Override
	public ImageLoader getImageLoader() {
		if (mImageLoader == null) {
			mImageLoader = getDefaultImageLoader();
		}
		return mImageLoader;
	}

	@Override
	public void load() {

		// Only load once the view has been laid out
		if (mImageView.getWidth() > 0) {
			// A width of 0 means the view is not laid out yet; the next onLayout will load it.
			loadImage();
		}
	}
}
