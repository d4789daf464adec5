/*
 * Pages through a list of Media, one ImageViewerItemFragment per item. Every image click the
 * fragments report passes through this adapter to the onClickEventListener given at construction.
 */
package com.altarel.mobile.android.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.altarel.mobile.android.fragment.ImageViewerItemFragment;
import com.altarel.mobile.infrastructure.model.Media;

import java.util.List;

public class ImageViewerPagerAdapter extends FragmentStatePagerAdapter implements ImageViewerItemFragment.OnClickImageListener {

    private List<Media> mList;
    private onClickEventListener mListener;

    public ImageViewerPagerAdapter(FragmentManager fm, List<Media> list, onClickEventListener listener) {
        super(fm);
        mList = list;
        mListener = listener;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // Fragments handed back by the superclass may have been kept or restored from saved state,
        // in which case getItem is not called for them. Setting the listener here reaches every
        // page either way.
        ImageViewerItemFragment fragment = (ImageViewerItemFragment) super.instantiateItem(container, position);
        fragment.setListener(this);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a fresh fragment for the Media at this position. The superclass calls it only
        // when it has no fragment for the page.
        return ImageViewerItemFragment.newInstance(mList.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onClick() {
        mListener.onClick();
    }

    public interface onClickEventListener {
        void onClick();
    }
}
