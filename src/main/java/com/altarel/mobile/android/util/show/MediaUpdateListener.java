/*
 * Callback interface that receives a whole updated list of Media objects.
 */
package com.altarel.mobile.android.util.show;

import com.altarel.mobile.infrastructure.model.Media;

import java.util.List;

public interface MediaUpdateListener {
	void onMediasUpdate(List<Media> medias);
}
