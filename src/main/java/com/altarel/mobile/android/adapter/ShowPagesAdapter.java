/*
 * Feeds a fragment pager with the pages of one show: a details page first, then timetable, judges
 * and media pages, each added only when there is content for it. mFragments holds the pages in
 * order and mFragmentTypePos maps each page type to its index; updatePages rebuilds both together.
 * updateMediaPage can add or refresh the media page by itself, using the last show kept by
 * updatePages. Per-instance ids and POSITION_NONE for dropped pages make the pager swap in rebuilt
 * pages.
 */
package com.altarel.mobile.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.altarel.mobile.android.fragment.DetailPageFragment;
import com.altarel.mobile.android.fragment.JudgesPageFragment;
import com.altarel.mobile.android.fragment.MediaPageFragment;
import com.altarel.mobile.android.fragment.TimeTablePageFragment;
import com.altarel.mobile.android.util.show.MediaUpdateListener;
import com.altarel.mobile.android.util.show.ShowUpdateListener;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Show;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowPagesAdapter extends FragmentPagerAdapter {

    /**
     * Pages in display order; index 0 holds the details page once updatePages has run.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Page type to index in mFragments; getPage reads it in reverse and updateMediaPage uses it to
     * find the media page.
     */
    private Map<FragmentType, Integer> mFragmentTypePos = new HashMap<>();
    /**
     * Last show passed to updatePages, handed to the media page when updateMediaPage creates or
     * refreshes it.
     */
    private Show mLatestShow;
    /**
     * Last media list, null until updateMediaPage runs; while it is non-empty, later updatePages
     * calls keep a media page.
     */
    private List<Media> mLatestMedia;

    public enum FragmentType {
        DETAILS,
        RESULTS,
        JUDGES,
        MEDIA
    }

    public ShowPagesAdapter(FragmentManager fm) {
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
     * Each page instance gets its own id, so a page created anew is shown rather than the one
     * cached under its position.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list returns POSITION_NONE so the pager removes it; kept
        // fragments report their current index.
        return mFragments.contains(object) ? mFragments.indexOf(object) : POSITION_NONE;
    }

    /**
     * The first call creates the details page. Later calls keep that instance and create fresh
     * instances for the other pages; the media page is kept while media has arrived, and gets
     * that media. On the first call the details page gets onShowUpdated twice.
     */
    public void updatePages(Show show) {
        mLatestShow = show;
        if(mFragments.isEmpty()) {
            DetailPageFragment fragment = new DetailPageFragment();
            mFragments.add(fragment);
            fragment.onShowUpdated(show);
            mFragmentTypePos.put(FragmentType.DETAILS, 0);
        }

        if(mFragments.size() > 0) {
            ((ShowUpdateListener) mFragments.get(0)).onShowUpdated(show);

            // Only the details page survives; the others are rebuilt in a fixed order, so each
            // recorded index is the list size just before that page is added. For example, a
            // timetable and videos but no judges give details 0, results 1, media 2.
            Fragment pin = mFragments.get(0);
            mFragments.clear();
            mFragments.add(pin);

            mFragmentTypePos.clear();
            mFragmentTypePos.put(FragmentType.DETAILS, 0);

            if(checkIfResultsNeedToBeAdded(show)) {
                mFragmentTypePos.put(FragmentType.RESULTS, mFragments.size());
                mFragments.add(new TimeTablePageFragment());
                ((ShowUpdateListener) mFragments.get(1)).onShowUpdated(show);
            }

            if(checkIfJudgesNeedToBeAdded(show)) {
                Fragment judgesPageFragment = JudgesPageFragment.newInstance();
                mFragmentTypePos.put(FragmentType.JUDGES, mFragments.size());
                mFragments.add(judgesPageFragment);
                ((ShowUpdateListener) mFragments.get(mFragmentTypePos.get(FragmentType.JUDGES))).onShowUpdated(show);
            }

            // The media page stays when earlier media is non-empty, even if the show has no
            // videos; it receives the stored list whenever one has arrived, even an empty one.
            if(checkIfMediaNeedToBeAdded(show) || (mLatestMedia != null && !mLatestMedia.isEmpty())) {
                Fragment mediaPageFragment = MediaPageFragment.newInstance();
                mFragmentTypePos.put(FragmentType.MEDIA, mFragments.size());
                mFragments.add(mediaPageFragment);
                ((ShowUpdateListener) mFragments.get(mFragmentTypePos.get(FragmentType.MEDIA))).onShowUpdated(show);
                if(mLatestMedia != null) {
                    ((MediaUpdateListener) mediaPageFragment).onMediasUpdate(mLatestMedia);
                }
            }
        }

        // A single full notify once list and map agree; getItemPosition then drops the replaced
        // pages.
        notifyDataSetChanged();
    }

    /**
     * Stores the list first so the next updatePages keeps or drops the media page to match. An
     * empty list with no media page adds nothing; otherwise the page, new at the end or already
     * present, gets the media and then the latest show.
     */
    public void updateMediaPage(List<Media> mediaList) {
        mLatestMedia = mediaList;
        if(!mFragmentTypePos.containsKey(FragmentType.MEDIA) && !mediaList.isEmpty()) {
            Fragment mediaPageFragment = MediaPageFragment.newInstance();
            mFragmentTypePos.put(FragmentType.MEDIA, mFragments.size());
            mFragments.add(mediaPageFragment);
            ((MediaUpdateListener) mFragments.get(mFragmentTypePos.get(FragmentType.MEDIA))).onMediasUpdate(mediaList);
            ((ShowUpdateListener) mFragments.get(mFragmentTypePos.get(FragmentType.MEDIA))).onShowUpdated(mLatestShow);
        } else if(mFragmentTypePos.containsKey(FragmentType.MEDIA)) {
            ((MediaUpdateListener) mFragments.get(mFragmentTypePos.get(FragmentType.MEDIA))).onMediasUpdate(mediaList);
            ((ShowUpdateListener) mFragments.get(mFragmentTypePos.get(FragmentType.MEDIA))).onShowUpdated(mLatestShow);
        }
        notifyDataSetChanged();
    }

    /**
     * The timetable page needs a non-empty timetable.
     */
    private boolean checkIfResultsNeedToBeAdded(Show show) {
        return show.getTimetable() != null && !show.getTimetable().isEmpty();
    }

    /**
     * The judges page needs both arenas and judges to be non-empty.
     */
    private boolean checkIfJudgesNeedToBeAdded(Show show) {
        return show.getArenas() != null && !show.getArenas().isEmpty() && show.getJudges() != null && !show.getJudges().isEmpty();
    }

    /**
     * Looks only at the show's videos; the caller checks stored media separately.
     */
    private boolean checkIfMediaNeedToBeAdded(Show show) {
        return show.getVideos() != null && !show.getVideos().isEmpty();
    }

    /**
     * Scans the type map for the entry whose index equals position; a position with no match, such
     * as one out of range, yields DETAILS.
     */
    public FragmentType getPage(int position) {
        FragmentType fragmentType = FragmentType.DETAILS;
        for (FragmentType candidateType: mFragmentTypePos.keySet()) {
            if (mFragmentTypePos.get(candidateType) == position) {
                fragmentType = candidateType;
                break;
            }
        }
        return fragmentType;
    }
}
