/*
 * One list row: getLayout doubles as the RecyclerView view type, onBind fills the holder, and
 * setData receives processUpdatedData payloads.
 */
package com.altarel.mobile.android.view.loadingRecyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface LoadingRecyclerViewItem2<T> {

    void onBind(@NonNull RecyclerView.ViewHolder viewHolder, int i);
    int getLayout();
    T getData();

    void setData(T newData);
}
