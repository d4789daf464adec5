/*
 * Builds holders for every row type except the footer, where viewType is the layout id from the
 * row's getLayout.
 */
package com.altarel.mobile.android.view.loadingRecyclerView;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface LoadingRecyclerViewHolderFactory2 {

    @NonNull
    RecyclerView.ViewHolder create(@NonNull ViewGroup viewGroup, int viewType);
}
