/*
 * Holds the inflated footer row; the adapter creates it only for the footer layout id, and getView
 * returns that same root view.
 */
package com.altarel.mobile.android.view.loadingRecyclerView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LoadingRecyclerViewHolder extends RecyclerView.ViewHolder {

    private View mView;

    public LoadingRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        mView = itemView;
    }

    public View getView() {
        return mView;
    }

}
