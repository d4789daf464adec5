/*
 * Plain stand-in for PhotoView (package com.github.chrisbanes.photoview), which the package
 * registries this build uses do not serve. A plain ImageView with the photo-tap callback; it does
 * not zoom or pan.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private OnPhotoTapListener mListener;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mListener = listener;
    }

    /**
     * Takes the whole gesture so the lifting finger reports a tap where it is lifted.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            tap(event.getX() / getWidth(), event.getY() / getHeight());
        }
        return true;
    }

    /**
     * A click has no position, so it counts as a tap in the middle.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        tap(0.5f, 0.5f);
        return true;
    }

    private void tap(float x, float y) {
        if (mListener != null) {
            mListener.onPhotoTap(this, x, y);
        }
    }
}
