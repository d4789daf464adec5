/*
 * Plain stand-in for PhotoView (package com.github.chrisbanes.photoview), which the package
 * registries this build uses do not serve. Told when the photo is tapped.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * @param x where the tap fell, from 0 (left edge) to 1 (right edge) of the view
     * @param y where the tap fell, from 0 (top edge) to 1 (bottom edge) of the view
     */
    void onPhotoTap(ImageView view, float x, float y);
}
