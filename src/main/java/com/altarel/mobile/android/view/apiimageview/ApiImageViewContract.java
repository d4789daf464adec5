package com.altarel.mobile.android.view.apiimageview;

import com.altarel.mobile.android.view.apiimageview.imageloader.ImageLoader;

/**
 * Provides shared methods for {@link ApiImageView} subclasses
 */
public interface ApiImageViewContract {

	/**
	 * Sets the API image url to be used for the image view
	 * @return The updated image view
	 */
	ApiImageViewContract setApiImageUrl(String url);

	/**
	 * Sets the image loader to be used for the image view
	 * @return The updated imager view
	 */
	ApiImageViewContract setImageLoader(ImageLoader imageLoader);

	/**
	 * @return The current image loader for this image view
	 */
	ImageLoader getImageLoader();

	/**
	 * Loads the image if the view has already been laid out
	 */
	void load();

}
