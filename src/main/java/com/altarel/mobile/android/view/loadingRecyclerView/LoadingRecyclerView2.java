/*
 * Wraps a RecyclerView and a loading overlay inflated from one layout, and acts as the adapter's
 * visibility callback target. Callers pass a LoadingRecyclerViewAdapter2 through setup or
 * setAdapter. That registers this view with the adapter, which then shows or hides the overlay as
 * pages arrive. The layout manager is picked once, lazily, when an adapter is attached.
 */
package com.altarel.mobile.android.view.loadingRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;

public class LoadingRecyclerView2 extends FrameLayout implements
        LoadingRecyclerViewAdapter2.VisibilityInteractor {

    private RecyclerView mRecyclerView;
    private View mLoadingView;
    private LoadingRecyclerViewAdapter2 mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public LoadingRecyclerView2(@NonNull Context context) {
        this(context, null);
    }

    public LoadingRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so configure runs once however the view is built.
     */
    public LoadingRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    private void configure() {
        // Inflating with this view as root attaches the layout directly, which is why the lookups
        // below can use this view's own findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.component_loading_list, this);
        mRecyclerView = findViewById(R.id.component_loading_list_recycler_view);
        mLoadingView = findViewById(R.id.component_loading_list_loading_container);
    }

    /**
     * The layout manager must be stored before setAdapter, which reads it; passing null makes
     * getLayoutManager fall back to a LinearLayoutManager.
     */
    public void setup(LoadingRecyclerViewAdapter2 adapter, RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        setAdapter(adapter);
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(getContext());
        }
        return mLayoutManager;
    }

    public void setAdapter(LoadingRecyclerViewAdapter2 mAdapter) {
        this.mAdapter = mAdapter;
        this.mAdapter.setVisibilityInteractor(this);
        mRecyclerView.setAdapter(this.mAdapter);
        mRecyclerView.setLayoutManager(getLayoutManager());
    }

    @Override
    public void showLoadingState(boolean show) {
        if (show)  {
            mLoadingView.setVisibility(VISIBLE);
        } else {
            mLoadingView.setVisibility(GONE);
        }
    }

    @Override
    public void showErrorState(boolean show) {

    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
