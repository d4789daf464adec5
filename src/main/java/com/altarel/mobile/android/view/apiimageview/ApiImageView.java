/*
 * Image view that passes all image work to an ApiImageViewDelegate wrapped around itself. On each
 * layout pass the delegate draws the URL through its ImageLoader, or shows the loader's
 * placeholder when no URL is set. If no loader was given, a PicassoImageLoader is created on first
 * use. The setters only store values, so set them before layout or call load() afterwards.
 */
package com.altarel.mobile.android.view.apiimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.altarel.mobile.android.view.apiimageview.imageloader.ImageLoader;

/**
 * An extension of the {@link android.widget.ImageView} class with support for image pulling
 * through the use of the {@link com.altarel.mobile.android.view.apiimageview.imageloader.ImageLoader} class.
 */
public class ApiImageView extends AppCompatImageView implements ApiImageViewContract {

	private ApiImageViewDelegate mDelegate;

	public ApiImageView(Context context) {
		super(context);
		init();
	}

	public ApiImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ApiImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Every constructor calls this, so the delegate exists before onLayout can use it.
	 */
	private void init() {
		mDelegate = new ApiImageViewDelegate(this);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		mDelegate.onLayout();
	}

	@Override
	public ApiImageViewContract setApiImageUrl(String url) {
		return mDelegate.setApiImageUrl(url);
	}

	@Override
	public ApiImageViewContract setImageLoader(ImageLoader imageLoader) {
		return mDelegate.setImageLoader(imageLoader);
	}

	@Override
	public ImageLoader getImageLoader() {
		return mDelegate.getImageLoader();
	}

	@Override
	public void load() {
		mDelegate.load();
	}
}
