/*
 * Displays a timetable of events as a RecyclerView list that mixes section header rows and event
 * rows. switchData replaces the adapter's own list. getItemViewType reports each entry's type
 * value, and onCreateViewHolder uses that value to inflate either a header row or an event row;
 * onBind then fills the holder from the entry at the same position. Event rows whose score state
 * is not UNKNOWN, or that have documents, get an arrow, a ripple background and a click that hands
 * the event to the Listener given at construction. Each event row also shows one of four vertical
 * indicator pieces, chosen from its place in its section.
 */
package com.altarel.mobile.android.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.frontmodel.ShowEventItemList;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.view.showeventindicator.ShowEventIndicatorFooterView;
import com.altarel.mobile.android.view.showeventindicator.ShowEventIndicatorHeaderView;
import com.altarel.mobile.android.view.showeventindicator.ShowEventIndicatorMidView;
import com.altarel.mobile.android.view.showeventindicator.ShowEventIndicatorOnlyView;
import com.altarel.mobile.infrastructure.model.Event;

import java.util.ArrayList;
import java.util.List;

public class ShowPagesTimeTableAdapter extends RecyclerView.Adapter<ShowPagesTimeTableAdapter.ShowEventViewHolder> {

    /**
     * The adapter owns this copy of the entries; the holders below are inner classes and read it
     * directly when choosing the indicator.
     */
    private List<ShowEventItemList> mData = new ArrayList<>();
    /**
     * Clickable event rows call this with no null check, so a null listener makes their clicks
     * throw.
     */
    private Listener mListener;

    public ShowPagesTimeTableAdapter(Listener pListener) {
        this.mListener = pListener;
    }

    @NonNull
    @Override
    public ShowEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShowEventViewHolder viewHolder;
        // Any type value other than HEADER gets the event row layout.
        if (viewType == ShowEventItemList.Type.HEADER.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header_item, parent, false);
            viewHolder = new ShowEventViewHolderHeader(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_timetable_item, parent, false);
            viewHolder = new ShowEventViewHolderItem(view);
        }
        return viewHolder;
    }

    /**
     * Copies the entries into mData rather than keeping pData, so later changes to the caller's
     * list are not seen until the next call. A null list makes addAll throw, and
     * notifyDataSetChanged rebinds every visible row.
     */
    public void switchData(List<ShowEventItemList> pData) {
        mData.clear();
        mData.addAll(pData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ShowEventViewHolder holder, int position) {
        holder.onBind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType().getValue();
    }

    /**
     * Common base, so onBindViewHolder can call onBind without knowing which of the two row kinds
     * it holds.
     */
    abstract class ShowEventViewHolder extends RecyclerView.ViewHolder {
        public ShowEventViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void onBind(ShowEventItemList pItem);
    }

    private class ShowEventViewHolderItem extends ShowEventViewHolder {

        private TextView mNumber;
        private TextView mTitle;
        private TextView mTime;
        private ShowEventIndicatorHeaderView mIndicatorHeader;
        private ShowEventIndicatorFooterView mIndicatorFooter;
        private ShowEventIndicatorMidView mIndicatorMid;
        private ShowEventIndicatorOnlyView mIndicatorOnlyView;
        private ImageView mImageView;
        private View mView;

        public ShowEventViewHolderItem(@NonNull View itemView) {
            super(itemView);
            mView = itemView;
            mTime = itemView.findViewById(R.id.view_timetable_item_time);
            mNumber = itemView.findViewById(R.id.view_timetable_item_position);
            mTitle = itemView.findViewById(R.id.view_timetable_item_name);
            mImageView = itemView.findViewById(R.id.view_timetable_item_icon);
            mIndicatorHeader = itemView.findViewById(R.id.view_timetable_item_indicator_header);
            mIndicatorFooter = itemView.findViewById(R.id.view_timetable_item_indicator_footer);
            mIndicatorMid = itemView.findViewById(R.id.view_timetable_item_indicator_mid);
            mIndicatorOnlyView = itemView.findViewById(R.id.view_timetable_item_indicator_only);
        }

        /**
         * Holders are recycled across positions, so every branch below sets the text, visibility,
         * background and click listener explicitly; skipping one would leave the value from the
         * previously bound event.
         */
        @Override
        public void onBind(final ShowEventItemList pItem) {

            mTitle.setText(pItem.getEvent().getName());

            // Timeless events get an empty text so a recycled row drops an older time. A start
            // hour shorter than three characters would make the substring below throw.
            if (!pItem.getEvent().hasNoTime()) {
                //Show start time as "18:00" (trimming the trailing seconds part)
                String timeHHMM = pItem.getEvent().getTime().getStartHour().substring(0, pItem.getEvent().getTime().getStartHour().length() - 3);
                mTime.setText(timeHHMM);
            } else {
                mTime.setText("");
            }

            mNumber.setText(pItem.getEvent().getNumber());

            //If it's an event with a score or documents, we change behaviour accordingly
            if (pItem.getEvent().getScoreState() != Event.ScoreState.UNKNOWN
                    || (pItem.getEvent().getDocuments() != null && !pItem.getEvent().getDocuments().isEmpty())) {
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageDrawable(UiUtils.tint(
                        ContextCompat.getColor(mImageView.getContext(), R.color.text_primary_medium),
                        ContextCompat.getDrawable(mImageView.getContext(), R.drawable.ic_right_arrow_medium)
                ));
                //Set selector background to the item view
                TypedValue outValue = new TypedValue();
                // Resolving selectableItemBackground from the theme yields the platform
                // pressed-state drawable as a resource id; true follows references to the final
                // resource.
                mView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                        outValue, true);
                mView.setBackgroundResource(outValue.resourceId);
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pItem is captured at bind time, and rebinding replaces this listener, so
                        // a click reports the event currently shown.
                        mListener.onShowEventClicked(pItem.getEvent());
                    }
                });
            } else {
                mImageView.setVisibility(View.GONE);
                //No clicking, no pretty selector
                mView.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.main_bg));
                // Removing the listener leaves rows without a score or documents with no click action.
                mView.setOnClickListener(null);
            }


            //If only one item : we draw a full green line
            if (pItem.isOnlyItemOfSection()) {
                // Only-item is tested before first and last, so an entry that also carries those
                // flags still gets the single full piece; every branch shows exactly one of the
                // four pieces and hides the rest.
                mIndicatorHeader.setVisibility(View.GONE);
                mIndicatorFooter.setVisibility(View.GONE);
                mIndicatorMid.setVisibility(View.GONE);
                mIndicatorOnlyView.setVisibility(View.VISIBLE);
            }
            //If first item : we draw a half green middle to bottom line
            else if (pItem.isFirstItemOfTheSection()) {
                mIndicatorHeader.setVisibility(View.VISIBLE);
                mIndicatorFooter.setVisibility(View.GONE);
                mIndicatorMid.setVisibility(View.GONE);
                mIndicatorOnlyView.setVisibility(View.GONE);
            }
            //If last item : we draw a half green top to middle line
            else if (pItem.isLastItemOfTheSection() || mData.indexOf(pItem) == mData.size() - 1) {
                // Also reached when the entry is the final one in mData without the
                // last-of-section flag: with 5 entries, index 4 gets this piece even if flagged as
                // a middle item. indexOf scans the whole list on each bind.
                mIndicatorHeader.setVisibility(View.GONE);
                mIndicatorFooter.setVisibility(View.VISIBLE);
                mIndicatorMid.setVisibility(View.GONE);
                mIndicatorOnlyView.setVisibility(View.GONE);
            }
            //If middle item : we draw a full green line
            else {
                mIndicatorHeader.setVisibility(View.GONE);
                mIndicatorFooter.setVisibility(View.GONE);
                mIndicatorMid.setVisibility(View.VISIBLE);
                mIndicatorOnlyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Header rows show only the entry's title and have no click listener or indicator.
     */
    private class ShowEventViewHolderHeader extends ShowEventViewHolder {

        private TextView mTextView;

        public ShowEventViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.view_header_title);
        }

        @Override
        public void onBind(ShowEventItemList pItem) {
            mTextView.setText(pItem.getTitle());
        }
    }

    /**
     * Receives the Event of a clicked event row; only rows with a known score state or non-empty
     * documents call it.
     */
    public interface Listener {
        void onShowEventClicked(Event pEvent);
    }
}
