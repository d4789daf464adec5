/*
 * Shows one media's preview image in a zoomable PhotoView and reports taps on the photo to a host
 * listener. newInstance stores the preview URL in the fragment arguments, and onViewCreated reads
 * it back and loads it with Picasso. Each photo tap calls OnClickImageListener.onClick. The URL
 * survives re-creation through the arguments, but the listener is held only in a field and must be
 * set again through setListener.
 */
package com.altarel.mobile.android.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.altarel.mobile.R;
import com.altarel.mobile.infrastructure.model.Media;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

/**
 * Fragment shown to show a media
 */
public class ImageViewerItemFragment extends Fragment {

    // ----------------------------------
    // Constants
    // ----------------------------------
    private static final String EXTRA_URL = "EXTRA_URL";

    // ----------------------------------
    // Properties
    // ----------------------------------
    private PhotoView mImageContainer;
    private OnClickImageListener mListener;

    // ----------------------------------
    // Construction
    // ----------------------------------
    public static ImageViewerItemFragment newInstance(Media media) {
        // The capacity is one because the preview URL is the only entry.
        Bundle lArguments = new Bundle(1);

        // Only the preview size's full path is kept, not the Media object, so the fragment needs
        // nothing but this string.
        lArguments.putString(EXTRA_URL, media.getSizes().getPreview().getFullPath());

        ImageViewerItemFragment lFragment = new ImageViewerItemFragment();

        lFragment.setArguments(lArguments);

        return lFragment;
    }

    // ----------------------------------
    // Setters/Getters
    // ----------------------------------
    public void setListener(OnClickImageListener pListener) {
        mListener = pListener;
    }

    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer,
                             final Bundle pSavedInstanceState) {

        return pInflater.inflate(R.layout.fragment_image_viewer_item, pContainer, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mImageContainer = view.findViewById(R.id.image_container);

        // Picasso loads asynchronously and fills the PhotoView when the image arrives.
        Picasso.get().load(getArguments().getString(EXTRA_URL)).into(mImageContainer);

        // Only taps that land on the drawn photo reach this listener, and the host decides what a
        // tap does.
        mImageContainer.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                mListener.onClick();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    // ----------------------------------
    // Nested classes
    // ----------------------------------
    public interface OnClickImageListener {

        void onClick();
    }
}
