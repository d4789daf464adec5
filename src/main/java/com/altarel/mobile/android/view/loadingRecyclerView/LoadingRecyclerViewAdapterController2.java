/*
 * Owns the row list for LoadingRecyclerViewAdapter2 and decides, for each arriving page, whether
 * to refresh everything, report an inserted range or show the empty state, reporting back through
 * DataDisplayer. A single shared footer item marks that more data can load. It stays at the end of
 * the list until a last page arrives or noFooter disables it.
 */
package com.altarel.mobile.android.view.loadingRecyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingRecyclerViewAdapterController2 {

    static int LOADING_FOOTER_LAYOUT = R.layout.component_loading_list_footer_view;
    /**
     * There is one shared instance, and LoadingFooterViewItem does not override equals, so
     * contains and remove find this exact object.
     */
    private static final LoadingRecyclerViewItem2 LOADING_FOOTER = new LoadingFooterViewItem();
    private List<LoadingRecyclerViewItem2> mData = new ArrayList<>();
    private DataDisplayer mDataDisplayer;
    /**
     * The list size that means nothing is loaded yet: 1 when only the footer is present, 0 after
     * noFooter.
     */
    private int mInitialListSize = 1;
    private boolean mShouldDisplayFooter = true;

    void setDataDisplayer(DataDisplayer dataDisplayer) {
        mDataDisplayer = dataDisplayer;
    }

    public List<LoadingRecyclerViewItem2> getData() {
        return mData;
    }

    /**
     * A switch state which depends on if the view needs to be populated or notified data changed. It
     * also accommodates infinite scrolling if necessary by adding the list of elements at a specific
     * position and not all the list if only a range of data is received.
     */
    void processNewData(List<LoadingRecyclerViewItem2> newData, boolean isLastPage) {

        if (!mData.contains(LOADING_FOOTER) && mShouldDisplayFooter) {
            mData.add(LOADING_FOOTER);
        }

        if (newData.size() > 0) {
            // If the list had only one item which means that the list is not populated yet
            if (mData.size() == mInitialListSize) {
                mData.addAll(0, newData);
                mDataDisplayer.refreshData();
            } else {
                // The size is taken with the footer still in place: 10 rows plus the footer give
                // 11, and 5 new rows end as 16, so refreshFromPosition receives 11 and 16.
                int previousListSize = mData.size();
                if (mShouldDisplayFooter) {
                    removeLoadingViewItem();
                }
                mData.addAll(newData);
                if (mShouldDisplayFooter) {
                    mData.add(LOADING_FOOTER);
                }
                mDataDisplayer.refreshFromPosition(previousListSize, mData.size());
            }

        } else if (mData.size() == mInitialListSize) {
            mDataDisplayer.showEmptyState(true);
        }

        if (isLastPage) {
            // Dropping the footer on the last page means the next processNewData call, as after
            // reloadData, appends it again when footers are enabled.
            removeLoadingViewItem();
        }
        mDataDisplayer.lastPageLoaded(isLastPage);
    }

    private void removeLoadingViewItem() {
        mData.remove(LOADING_FOOTER);
    }

    void removeItemFromPosition(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            mDataDisplayer.refreshPosition(position);
        }
    }

    void processUpdatedData(int position, Object data) {
        // Unlike removeItemFromPosition, there is no bounds check, so position must index an
        // existing row.
        mData.get(position).setData(data);
        mDataDisplayer.refreshPosition(position);
    }

    public void onDataError() {
        // Compares with mInitialListSize so that a list holding only the footer still counts as
        // having no rows.
        if (mData.size() <= mInitialListSize) {
            mDataDisplayer.showError(true);
        } else {
            mDataDisplayer.dataLoaded();
        }
    }

    public void noFooter() {
        mInitialListSize = 0;
        mShouldDisplayFooter = false;
    }

    public static class LoadingFooterViewItem implements LoadingRecyclerViewItem2 {

        @Override
        public void setData(Object data) {

        }

        @Override
        public int getLayout() {
            return LoadingRecyclerViewAdapterController2.LOADING_FOOTER_LAYOUT;
        }

        @Override
        public Object getData() {
            return null;
        }

        @Override
        public void onBind(@NonNull RecyclerView.ViewHolder holder, int position) {

        }
    }

    interface DataDisplayer {
        void refreshData();
        void refreshFromPosition(int previousListSize, int newListSize);
        void refreshPosition(int position);
        void showEmptyState(boolean show);
        void showError(boolean show);
        void dataLoaded();
        void lastPageLoaded(boolean isLastPage);
    }
}
