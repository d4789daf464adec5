/*
 * Shows a list of shows grouped under header rows in a RecyclerView, using one view type for
 * headers and one for shows, picked from each row's type. setData replaces the whole list along
 * with the index of today's row. addNewShows merges a batch of new rows in place, keeping that
 * index, the per-row notifications and a year-to-index map for tabs up to date. Clicks on a show
 * or its favourite button, tab changes and the end of each merge go to the LandAdapterInteractor
 * given at construction. setFavVisibility switches the favourite button on every show row.
 */
package com.altarel.mobile.android.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.frontmodel.ShowHeader;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.model.SlimShow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ShowViewHolder>{
    /**
     * Rows in display order, headers and shows mixed; getData returns this same list, so changes
     * made through it skip the notify calls.
     */
    private List<ShowItemList> mData = new ArrayList<>();

    /**
     * Index in mData of today's row; setData sets it and addNewShows moves it as rows are inserted
     * before it.
     */
    private int mTodayPosition;
    /**
     * Every show row reads this in onBind; setFavVisibility changes it and rebinds all rows.
     */
    private boolean mShouldFavBeVisible;

    private LandAdapterInteractor mInteractor;

    public ShowAdapter(LandAdapterInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    public ShowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the row type's int from getItemViewType, so header rows get the header
        // layout and every other type gets the show layout.
        if(viewType == ShowItemList.Type.HEADER.getTypeInt()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header_item, parent, false);
            return new ShowHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_show_item, parent, false);
            return new ShowItemViewHolder(view, mInteractor);
        }
    }

    @Override
    public void onBindViewHolder(ShowViewHolder holder, int position) {
        holder.onBind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType().getTypeInt();
    }

    /**
     * Copies the rows rather than keeping the caller's list, and takes todayPosition as given; the
     * full notify rebinds every row.
     */
    public void setData(List<ShowItemList> data, int todayPosition) {
        mData.clear();
        mData.addAll(data);
        mTodayPosition = todayPosition;
        notifyDataSetChanged();
    }

    public List<ShowItemList> getData() {
        return mData;
    }

    public int getTodayPosition() {
        return mTodayPosition;
    }

    /**
     * Walks the existing rows with index i and the new rows from the front of shows, which must be
     * sorted like mData because only shows.get(0) is ever compared. Each pass inserts, updates,
     * appends or advances i, and consumed rows are removed from shows, so the caller's list is
     * changed. Rows still in shows once i passes the end are not added, and an empty mData adds
     * nothing. Afterwards the interactor is told about new years and the number of inserted rows,
     * then that the merge ended.
     */
    public void addNewShows(List<ShowItemList> shows) {
        int i = 0;
        int added = 0;
        boolean updateToday = false;
        // Maps each year met among the new rows to the index of its first row, in the order met;
        // for example, appending two rows of one year to a 10-row list records that year at 10.
        LinkedHashMap<Integer, Integer> update = new LinkedHashMap<>();
        // Current time, used to place each inserted show relative to today.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        while (i < mData.size() && !shows.isEmpty()) {
            ShowItemList itemToComp = mData.get(i);
            if(shows.size() > 0 )
            {
                ShowItemList itemToInsert = shows.get(0);

                if(itemToComp.compare(itemToInsert) > 0) { // reached the last item: append the rest
                    // This only acts at the last existing row; at any other row it falls through
                    // to i++. Appended rows are not counted in added, as they shift no existing
                    // row. Each new year records the index of its first appended row.
                    if (mData.size() - 1 == mData.indexOf(itemToComp) && !shows.isEmpty()) {
                        for(ShowItemList item: shows) {
                            if (!update.containsKey(item.getYear())) {
                                update.put(item.getYear(), mData.size());
                            }
                            mData.add(item);
                            notifyItemInserted(mData.size() - 1);
                        }
                        shows.clear();
                        continue;
                    }
                } else if(itemToComp.compare(itemToInsert) < 0) { // insert before comp
                    // The new row goes in at i and pushes the existing row to i+1.
                    added++;
                    mData.add(i, itemToInsert);
                    shows.remove(itemToInsert);
                    if(!update.containsKey(itemToInsert.getYear())) {
                        update.put(itemToInsert.getYear(), i);
                    }

                    // Advancing i past the new row means the same existing row is compared with
                    // the next new row; the notify uses the index where the new row went.
                    i++;
                    notifyItemInserted(i - 1);

                    // Shifts today's index for rows inserted before it. The first show dated today
                    // becomes today's row. A show at or after now moves the index up by one, so
                    // today at 5 becomes 6. A show before now sets updateToday, after which
                    // inserted headers no longer shift the index.
                    if(itemToInsert.getType() == ShowItemList.Type.ITEM) {
                        Calendar calendarShow = Calendar.getInstance(Locale.getDefault());
                        calendarShow.setTimeInMillis(itemToInsert.getData().getShowStartDate());
                        if(checkIfToday(calendar, calendarShow) && !updateToday) {
                                mTodayPosition = i - 1;
                                updateToday = true;
                        } else if(calendarShow.compareTo(calendar) >= 0) {
                            mTodayPosition = mTodayPosition + 1;
                        } else {
                            updateToday = true;
                        }
                    } else {
                        if(!updateToday) {
                            mTodayPosition = mTodayPosition + 1;
                        }
                    }
                    // i already points at the same existing row again, so the loop compares again
                    // without i++.
                    continue;
                } else if (itemToComp.getType() == ShowItemList.Type.HEADER && itemToInsert.getType() == ShowItemList.Type.ITEM) {
                    // move on to the next existing item
                } else {
                    // Equal comparison. A header meeting a header takes the new header data
                    // without a notify. A show with the same id takes the new data and is rebound.
                    // A show with a different id is inserted at i and counted in added. An
                    // existing show meeting a new header changes nothing, yet that header is still
                    // dropped from shows.
                    if (itemToComp.getType() == ShowItemList.Type.HEADER && itemToInsert.getType() == ShowItemList.Type.HEADER) {
                        mData.get(i).setData(itemToInsert.getData());
                    } else if(itemToComp.getType() == ShowItemList.Type.ITEM && itemToInsert.getType() == ShowItemList.Type.ITEM) {
                        if(itemToComp.getData().getId().equals(itemToInsert.getData().getId())) {
                            mData.get(i).setData(itemToInsert.getData());
                            notifyItemChanged(i);
                        } else {
                            mData.add(i, itemToInsert);
                            added++;
                            notifyItemInserted(i);
                        }
                    }
                    // i does not advance, so the row now at i is compared with the next new row.
                    shows.remove(itemToInsert);
                    if (!update.containsKey(itemToInsert.getYear())) {
                        update.put(itemToInsert.getYear(), i);
                    }
                    continue;
                }
                // Reached when the existing row sorts first, or when it is a header facing a new
                // show, so the new row belongs further down.
                i++;
            }
        }

        // Every branch that consumes a row also records its year, so the tab callback fires only
        // when at least one row was taken; onShowsUpdated fires after every call, even when
        // nothing changed.
        if(!update.isEmpty()) {
            mInteractor.onTabsNeedToUpdate(update, added);
        }
        mInteractor.onShowsUpdated();
    }

    /**
     * True when both calendars fall on the same calendar day, each read in the default zone and
     * locale it was created with.
     */
    private boolean checkIfToday(Calendar calendar, Calendar calendarShow) {
        return calendar.get(Calendar.YEAR) == calendarShow.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == calendarShow.get(Calendar.MONTH) && calendar.get(Calendar.DAY_OF_YEAR) == calendarShow.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Only flips the flag; the full notify makes every visible show row rebind and read it.
     */
    public void setFavVisibility(boolean visible) {
        mShouldFavBeVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Common base for both row kinds, so onBindViewHolder can bind without knowing which layout
     * was inflated.
     */
    abstract class ShowViewHolder extends RecyclerView.ViewHolder {

        public ShowViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onBind(ShowItemList show);
    }

    private class ShowHeaderViewHolder extends ShowViewHolder {

        private TextView mTitle;

        public ShowHeaderViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.view_header_title);
        }

        @Override
        protected void onBind(ShowItemList show) {
            // Rows of header type must be ShowHeader instances, or this cast fails.
            mTitle.setText(((ShowHeader)show).getHeaderTitle());
        }
    }

    private class ShowItemViewHolder extends ShowViewHolder {

        private TextView mDay;
        private TextView mMonth;
        private TextView mName;
        private TextView mCategory;
        private TextView mLocation;
        private TextView mOrganizer;
        private TextView mStreamLive;
        private TextView mCancelled;

        private View mDivider;
        private View mView;
        private View mContainer;

        /**
         * The interactor handed in by onCreateViewHolder, used by both click listeners.
         */
        private LandAdapterInteractor mInteractor;

        private ViewGroup mFavContainer;
        private ImageView mFav;

        public ShowItemViewHolder(View itemView, LandAdapterInteractor interactor) {
            super(itemView);

            mView = itemView.findViewById(R.id.view_event_item_view);
            mContainer = itemView.findViewById(R.id.view_event_item_container);
            mDay = itemView.findViewById(R.id.view_event_item_day);
            mMonth = itemView.findViewById(R.id.view_event_item_month);
            mName = itemView.findViewById(R.id.view_event_item_name);
            mCategory = itemView.findViewById(R.id.view_event_item_category);
            mLocation = itemView.findViewById(R.id.view_event_item_location);
            mOrganizer = itemView.findViewById(R.id.view_event_item_organizer);
            mDivider = itemView.findViewById(R.id.view_event_item_divicer);
            mStreamLive = itemView.findViewById(R.id.view_event_item_live);
            mCancelled = itemView.findViewById(R.id.view_event_item_cancelled);
            mFavContainer = itemView.findViewById(R.id.view_event_item_favourite_container);
            mFav = itemView.findViewById(R.id.view_event_item_favourite);
            mInteractor = interactor;
        }

        /**
         * Holders are recycled, so each branch below sets every colour, visibility and listener it
         * touches. Without the else parts, a row would keep state from the show previously bound
         * to it.
         */
        @Override
        protected void onBind(final ShowItemList eventItem) {
            if (eventItem.getData().isLive()){
                mView.setBackground(ContextCompat.getDrawable(mView.getContext(), R.drawable.view_show_item_live_background));
            } else {
                mView.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.main_bg));
            }

            mDay.setText(eventItem.getData().getTime().getStartDay());
            mMonth.setText(eventItem.getData().getTime().getStartMonth());

            mName.setText(eventItem.getData().getGeneral().getName());

            // A missing category shows as empty text instead of leaving the previous row's
            // category.
            String category = eventItem.getData().getGeneral().getCategory() == null ? "" : eventItem.getData().getGeneral().getCategory();
            mCategory.setText(category);

            // The icon is applied again on every bind, before the text is set.
            UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_medium, R.drawable.ic_location, mLocation);
            if(eventItem.getData().getLocation() != null) {
                mLocation.setText(eventItem.getData().getLocation().getCountryName());
            } else {
                mLocation.setText("");
            }

            UiUtils.tintAndAddDrawableToTextView(R.color.text_primary_medium, R.drawable.ic_account, mOrganizer);
            mOrganizer.setText(eventItem.getData().getOrganizer().getName());

            // INVISIBLE rather than GONE keeps the label's space, so the layout is the same with
            // or without a live stream.
            if (eventItem.getData().getLivestream().isActive()){
                UiUtils.tintAndAddDrawableToTextView(R.color.primary, R.drawable.ic_stream_live, mStreamLive);
                mStreamLive.setVisibility(View.VISIBLE);
            } else {
                mStreamLive.setVisibility(View.INVISIBLE);
            }

            if (eventItem.getData().getGeneral().isCancelled()){
                mCancelled.setVisibility(View.VISIBLE);
                mDay.setTextColor(ContextCompat.getColor(mDay.getContext(), R.color.text_primary_light));
                mMonth.setTextColor(ContextCompat.getColor(mMonth.getContext(), R.color.text_primary_light));
                mName.setTextColor(ContextCompat.getColor(mName.getContext(), R.color.text_primary_light));
                mLocation.setTextColor(ContextCompat.getColor(mLocation.getContext(), R.color.text_primary_light));
                mOrganizer.setTextColor(ContextCompat.getColor(mOrganizer.getContext(), R.color.text_primary_light));
                // remove clickable effect
                mContainer.setBackgroundColor(ContextCompat.getColor(mView.getContext(), R.color.main_bg));
                // With no listener, tapping a cancelled show does not open it.
                mContainer.setOnClickListener(null);
                } else {
                mCancelled.setVisibility(View.INVISIBLE);
                mDay.setTextColor(ContextCompat.getColor(mDay.getContext(), R.color.text_primary_dark));
                mMonth.setTextColor(ContextCompat.getColor(mMonth.getContext(), R.color.text_primary_dark));
                mName.setTextColor(ContextCompat.getColor(mName.getContext(), R.color.text_primary_dark));
                mLocation.setTextColor(ContextCompat.getColor(mLocation.getContext(), R.color.text_primary_medium));
                mOrganizer.setTextColor(ContextCompat.getColor(mOrganizer.getContext(), R.color.text_primary_medium));

                // Resolves the theme's selectable background so a tap on an active row gives
                // feedback; it replaces the flat colour a cancelled bind may have left.
                TypedValue outValue = new TypedValue();
                mContainer.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                mContainer.setBackgroundResource(outValue.resourceId);
                // The listener captures this bind's eventItem, so it is replaced on every bind.
                mContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mInteractor.onShowClicked(eventItem.getData());
                    }
                });
            }

            // The first show under a header hides its divider and gives up its space.
            mDivider.setVisibility(eventItem.isFirstItemOfTheSection() ? View.GONE : View.VISIBLE);

            mFavContainer.setVisibility(mShouldFavBeVisible ? View.VISIBLE : View.GONE);

            // The favourite button always shows the remove icon in the primary colour; its click
            // hands the whole row, not just its data, to onFavClicked.
            mFav.setImageDrawable(UiUtils.tint(ContextCompat.getColor(mFav.getContext(), R.color.primary), ContextCompat.getDrawable(mFav.getContext(), R.drawable.ic_remove)));

            mFavContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInteractor.onFavClicked(eventItem);
                }
            });

        }
    }

    /**
     * Callbacks the hosting screen implements; onTabsNeedToUpdate receives the year-to-first-index
     * map and the number of rows inserted before existing rows.
     */
    public interface LandAdapterInteractor {
        void onFavClicked(ShowItemList show);
        void onShowClicked(SlimShow show);
        void onTabsNeedToUpdate(LinkedHashMap<Integer, Integer> update, int added);
        void onShowsUpdated();
    }
}
