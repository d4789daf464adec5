/*
 * Feeds a pager with exactly two pages per populate call: a photo fragment at index 0 and a video
 * fragment after it. New photos and filter resets go straight to the first fragment through the
 * MediaUpdater interface.
 */
package com.altarel.mobile.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.altarel.mobile.android.fragment.AlbumPhotoFragment;
import com.altarel.mobile.android.fragment.AlbumVideoFragment;
import com.altarel.mobile.infrastructure.api.query.MediaUpdater;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Video;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends FragmentStatePagerAdapter {

    /**
     * Fragments are created up front and kept here. getItem only returns them by index, and
     * getCount is the size of this list.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public AlbumAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Null lists become empty lists, so both fragments are always created. Each call appends two
     * more fragments instead of replacing the existing ones.
     */
    public void populateAdapter(List<Media> photos, List<Video> videos, String focusedHorseName) {
        if (photos == null) {
            photos = new ArrayList<>();
        }
        if (videos == null) {
            videos = new ArrayList<>();
        }
        mFragments.add(AlbumPhotoFragment.newInstance(photos, focusedHorseName));
        mFragments.add(AlbumVideoFragment.newInstance(videos));

        // Makes the pager re-read getCount after the fragments were added.
        notifyDataSetChanged();
    }

    public void updatePhotoAlbum(List<Media> photos) {
        // This relies on populateAdapter having already run: index 0 must exist and hold the photo
        // fragment, which has to implement MediaUpdater or the cast fails.
        MediaUpdater fragment = (MediaUpdater) mFragments.get(0);
        fragment.onNewMediaAvailable(photos);
    }

    public void clearData(){
        // Uses the same index-0 photo fragment as updatePhotoAlbum and tells it the filter
        // changed.
        MediaUpdater fragment = (MediaUpdater) mFragments.get(0);
        fragment.onFilterChanged();
    }

}
