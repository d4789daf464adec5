/*
 * Creates RecyclerView view holders for the pre-album list, using the view type itself as the
 * layout resource to inflate. Only two layouts are recognised, atmosphere and non-atmosphere, and
 * each is wrapped in the holder of its matching view item. Any other view type returns null.
 */
package com.altarel.mobile.android.factory.viewholderfactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewHolderFactory2;
import com.altarel.mobile.android.viewitems.PreAlbumAtmosphereViewItem;
import com.altarel.mobile.android.viewitems.PreAlbumNonAtmosphereViewItem;

public class PreAlbumViewHolderFactory implements LoadingRecyclerViewHolderFactory2 {

    @Override
    public RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // The adapter must report the layout resource ID as the item view type for a case to
        // match.
        switch (viewType) {
            case R.layout.view_pre_album_atmosphere:
                holder = new PreAlbumAtmosphereViewItem.ViewHolder(inflateView(parent.getContext(), parent, viewType));
                break;
            case R.layout.view_pre_album_non_atmosphere:
                holder = new PreAlbumNonAtmosphereViewItem.ViewHolder(inflateView(parent.getContext(), parent, viewType));
                break;
        }
        return holder;
    }

    private View inflateView(Context context, ViewGroup parent, int viewType) {

        // attachToRoot is false so that the parent supplies the layout params while RecyclerView
        // adds the view itself.
        return LayoutInflater.from(context).inflate(viewType, parent, false);
    }

}
