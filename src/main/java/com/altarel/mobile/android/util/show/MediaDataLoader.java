package com.altarel.mobile.android.util.show;

/**
 * Interface that should be implemented by any clients needing to load a list of  media
 * from the api
 */
public interface MediaDataLoader {
	/**
	 * Called when the client needs more media loaded; the method returns nothing.
	 */
	void requestMoreData();
}
