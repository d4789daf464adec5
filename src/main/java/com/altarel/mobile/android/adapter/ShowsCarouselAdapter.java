package com.altarel.mobile.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.DetailActivity;
import com.altarel.mobile.android.frontmodel.ShowCarouselItem;
import com.altarel.mobile.android.util.PicassoManager;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.model.SlimShow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each carousel page is inflated fresh in instantiateItem and removed in destroyItem.
 */
public class ShowsCarouselAdapter extends PagerAdapter {

    private List<ShowCarouselItem> mData = new ArrayList<>();

    public void setData(List<ShowCarouselItem> pData) {
        mData.clear();
        mData.addAll(pData);
        // Pages are stored in the reverse of the incoming order, so [A, B, C] shows as C, B, A.
        Collections.reverse(mData);
        notifyDataSetChanged();
    }


    /**
     * show items are sorted :
     * 1 - by liveness
     * 2 - by date
     *
     * so live first, other after
     * then order by date
     */
    public void updateData(List<ShowCarouselItem> pData) {
        // When pages already exist, each incoming show is merged into the current order. An empty
        // list falls back to the same reversed copy that setData makes.
        if (!mData.isEmpty()) {
            for (ShowCarouselItem show : pData) {
                boolean handled = false;
                int i = 0;
                // i walks mData. j starts at 0 and changes only when a non-live show passes a live
                // candidate.
                int j = 0;
                while (!handled && i < mData.size()) {
                    ShowCarouselItem candidateShow = mData.get(i);
                    //IF SAME SHOW
                    if (candidateShow.getShow().getId().equals(show.getShow().getId())) {
                        //IF BOTH LIVE : new show position
                        if (show.isLive() && candidateShow.isLive()) {
                            mData.add(i, show);
                            mData.remove(candidateShow);
                        }
                        //IF new show live but not candidate :  new show position
                        else if (show.isLive() && !candidateShow.isLive()) {
                            mData.add(j, show);
                            mData.remove(candidateShow);
                        }
                        //IF new show not live anymore but was live in candidate  : remove from list
                        else if (!show.isLive() && candidateShow.isLive()) {
                            mData.remove(candidateShow);
                        }
                        // A matching id always ends the scan. When neither copy is live, the
                        // existing entry stays unchanged.
                        handled = true;
                    }
                    else {
                        //IF newShow is live BUT candidate isn't : new show position
                        if (show.isLive() && !candidateShow.isLive()) {
                            mData.add(j, show);
                            handled = true;
                        }
                        //IF both lives : order by date
                        else if (show.isLive() && candidateShow.isLive()) {
                            if (show.getShow().getShowStartDate() < candidateShow.getShow().getShowStartDate()) {

                                // A dated show goes directly before the first candidate of the same
                                // liveness that starts later than it.
                                mData.add(i, show);
                                handled = true;
                            }
                        }
                        //IF neither lives : order by date
                        else if (!show.isLive() && !candidateShow.isLive()) {
                            if (show.getShow().getShowStartDate() < candidateShow.getShow().getShowStartDate()) {
                                mData.add(i, show);
                                handled = true;
                            }
                        }
                        //IF newShow isn't live BUT candidate is : save j position (for next liveShow)
                        else {
                            j = i;
                        }
                    }
                    i++;
                }
                // A show that starts after every candidate of its liveness goes last.
                if (!handled) {
                    mData.add(show);
                }
            }
        }
        else {
            mData.clear();
            mData.addAll(pData);
            Collections.reverse(mData);
        }
        // Listeners are notified only once, after every incoming show has been merged.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the page view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        final SlimShow slimShow = mData.get(position).getShow();
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_show_carousel_item, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailActivity.startDetailActivity(view.getContext(), slimShow.getId(), slimShow.getLivestream().isActive());
            }
        });

        ImageView imageView = view.findViewById(R.id.view_show_carousel_item_image);
        // A banner is loaded only when the first Megatron entry has one. Otherwise the image view
        // keeps whatever the layout gives it.
        if (slimShow.getMegatron().size() > 0 && slimShow.getMegatron().get(0).getBanner() != null) {
            PicassoManager.loadUrlInto(slimShow.getMegatron().get(0).getBanner().getUrl(), imageView, R.drawable.drawable_show_carousel_item_placeholder);
        }

        TextView name = view.findViewById(R.id.view_show_carousel_item_name);
        name.setText(slimShow.getGeneral().getName());

        TextView live = view.findViewById(R.id.view_show_carousel_item_live);
        if (slimShow.getLivestream().isActive()) {
            UiUtils.tintAndAddDrawableToTextView(R.color.primary, R.drawable.ic_stream_live, live);
            live.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            live.setVisibility(View.INVISIBLE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged. This is needed
        // because the list is reordered in place.
        return POSITION_NONE;
    }
}
