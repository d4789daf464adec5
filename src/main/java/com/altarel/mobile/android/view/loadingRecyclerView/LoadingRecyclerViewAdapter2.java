/*
 * Feeds a RecyclerView from the row list owned by a LoadingRecyclerViewAdapterController2, and
 * answers that controller's DataDisplayer callbacks with notify calls and loading or error
 * visibility changes. Each row item supplies its own layout id, which doubles as the view type, so
 * only the loading footer is built here and other rows come from the supplied factory. Binding a
 * row near the end asks the DataLoader for the next page. The isLoadingData and mIsLastPageLoaded
 * flags keep those requests to one at a time and stop them after the last page.
 */
package com.altarel.mobile.android.view.loadingRecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LoadingRecyclerViewAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements LoadingRecyclerViewAdapterController2.DataDisplayer {

    private boolean mIsLastPageLoaded = false;
    private LoadingRecyclerViewAdapterController2 mController = new LoadingRecyclerViewAdapterController2();
    private VisibilityInteractor mVisibilityInteractor;
    private DataLoader mDataLoader;
    private LoadingRecyclerViewHolderFactory2 mRecyclerViewHolderFactory;
    /**
     * Set when a page is requested from onBindViewHolder, and cleared by dataLoaded, which runs on
     * each successful refresh and on an error once rows exist.
     */
    private boolean isLoadingData = false;

    public LoadingRecyclerViewAdapter2(LoadingRecyclerViewHolderFactory2 recyclerViewHolderFactory) {
        mRecyclerViewHolderFactory = recyclerViewHolderFactory;
        mController.setDataDisplayer(this);
    }

    public void setDataLoader(DataLoader dataLoader) {
        mDataLoader = dataLoader;
        // Assigning a loader immediately requests the first page.
        if (mDataLoader != null) mDataLoader.requestMoreData();
    }

    void setVisibilityInteractor(VisibilityInteractor visibilityInteractor) {
        mVisibilityInteractor = visibilityInteractor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == LoadingRecyclerViewAdapterController2.LOADING_FOOTER_LAYOUT) {
            return new LoadingRecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
        } else {
            return mRecyclerViewHolderFactory.create(viewGroup, i);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        mController.getData().get(i).onBind(viewHolder, i);
        // Prefetch window: with 20 rows the bound is 20 - 7 = 13, so binding positions 14 to 19
        // triggers a request; with 5 rows it is 5 - 5 = 0, so positions 1 to 4 do.
        if (i > (mController.getData().size() - Math.min(7, mController.getData().size()))) {
            if (!isLoadingData && !mIsLastPageLoaded) {
                isLoadingData = true;
                mDataLoader.requestMoreData();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return mController.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return mController.getData().get(position).getLayout();
    }

    public void processNewData(List<LoadingRecyclerViewItem2> data, boolean isLastPage) {
        mController.processNewData(data, isLastPage); // Calls back to refresh and error methods below
    }

    public void processUpdatedData(int position, Object data) {
        mController.processUpdatedData(position, data);
    }

    public void removeItemFromPosition(int position) {
        mController.removeItemFromPosition(position);
    }

    /**
     * Refreshes the view using notifyDataSetChanged()
     */
    @Override
    public void refreshData() {
        dismissErrorAndEmptyState();
        if (mVisibilityInteractor != null) {
            mVisibilityInteractor.showLoadingState(false);
        }
        dataLoaded();
        notifyDataSetChanged();
    }

    /**
     * Refreshes the view from a specific position, ideally used when infinite scrolling implemented
     */
    @Override
    public void refreshFromPosition(int previousListSize, int newListSize) {
        dataLoaded();
        notifyItemRangeInserted(previousListSize, newListSize);
    }

    @Override
    public void refreshPosition(int position) {
        notifyItemChanged(position);
    }

    /**
     * Unlike reloadData, this keeps mIsLastPageLoaded, so once the last page has arrived binding
     * rows makes no further requests.
     */
    public void clearAndResetState() {
        mController.getData().clear();
        resetState();
    }

    public void resetState() {
        notifyDataSetChanged();
        dismissErrorAndEmptyState();
        if (mVisibilityInteractor != null) {
            mVisibilityInteractor.showLoadingState(true);
        }
    }

    /**
     * Empties the shared list and clears the last-page flag so that binding near the end can
     * request pages again; the next page then arrives into a list with no footer, which
     * processNewData adds back when footers are enabled.
     */
    public void reloadData() {
        mController.getData().clear();
        notifyDataSetChanged();
        dismissErrorAndEmptyState();
        if (mVisibilityInteractor != null) {
            mVisibilityInteractor.showLoadingState(true);
        }
        mIsLastPageLoaded = false;
    }

    @Override
    public void dataLoaded() {
        isLoadingData = false;
    }

    @Override
    public void lastPageLoaded(boolean isLastPage) {
        mIsLastPageLoaded = isLastPage;
    }

    private void dismissErrorAndEmptyState() {
        if (mVisibilityInteractor != null) {
            mVisibilityInteractor.showErrorState(false);
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        // The empty case only hides the loading overlay; no separate empty view is shown.
        if (mVisibilityInteractor != null) {
            mVisibilityInteractor.showLoadingState(false);
        }
    }

    @Override
    public void showError(boolean show) {
        if (mVisibilityInteractor != null) {
            mVisibilityInteractor.showLoadingState(false);
            mVisibilityInteractor.showErrorState(show);
        }
    }

    /**
     * The controller decides: with no rows loaded it reports an error through showError, otherwise
     * it only clears isLoadingData so a later bind near the end can retry.
     */
    public void onDataError() {
        mController.onDataError();
    }

    public List<LoadingRecyclerViewItem2> getData() {
        return mController.getData();
    }

    public LoadingRecyclerViewItem2 getItem(int position) {
        return mController.getData().get(position);
    }

    public void noFooter() {
        mController.noFooter();
    }

    public interface DataLoader {
        void requestMoreData();
    }

    interface VisibilityInteractor {
        void showLoadingState(boolean show);
        void showErrorState(boolean show);
    }

}
