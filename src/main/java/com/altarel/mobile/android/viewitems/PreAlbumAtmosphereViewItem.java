/*
 * Renders one RecyclerView row for an event's atmosphere media: up to four preview images under a
 * fixed title. Tapping the row hands the event id and the whole media list to a
 * PreAlbumInteractor. The item itself only forwards calls; an inner Binder owns the id, the list
 * and the interactor, and the static ViewHolder caches the views of the layout that getLayout
 * reports. getData and setData read and replace the Binder's list, so the next bind or click uses
 * whatever list was set last.
 */
package com.altarel.mobile.android.viewitems;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.view.apiimageview.ApiImageView;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewItem2;
import com.altarel.mobile.infrastructure.model.Media;

import java.util.List;

public class PreAlbumAtmosphereViewItem implements LoadingRecyclerViewItem2<List<Media>> {
    private Binder mBinder;

    public PreAlbumAtmosphereViewItem(String eventId, List<Media> media, PreAlbumInteractor detailInteractor) {
        mBinder = new Binder(eventId, media, detailInteractor);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position) {
        // The cast requires the adapter to have built this item's ViewHolder from the layout
        // returned by getLayout; any other holder type throws ClassCastException.
        mBinder.onBind((ViewHolder)holder);
    }

    @Override
    public void setData(List<Media> data) {
        // Replaces the list without rebinding: images change on the next onBind, but a click
        // listener that is already attached reads the field when tapped and so sees the new list
        // at once.
        mBinder.mMedia = data;
    }

    @Override
    public List<Media> getData() {
        return mBinder.mMedia;
    }

    @Override
    public int getLayout() {
        return ViewHolder.LAYOUT;
    }


    /**
     * Looks the five views up once at construction, so each bind only reads fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT = R.layout.view_pre_album_atmosphere;

        private ApiImageView mFirst;
        private ApiImageView mSecond;
        private ApiImageView mThird;
        private ApiImageView mFourth;
        private TextView mEventTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View view) {
            mFirst = view.findViewById(R.id.view_event_detail_atmosphere_first_image);
            mSecond = view.findViewById(R.id.view_event_detail_atmosphere_second_image);
            mThird = view.findViewById(R.id.view_event_detail_atmosphere_third_image);
            mFourth = view.findViewById(R.id.view_event_detail_atmosphere_fourth_image);
            mEventTitle = view.findViewById(R.id.view_event_detail_atmosphere_name);
        }
    }

    private class Binder {

        private String mId;
        private List<Media> mMedia;
        private PreAlbumInteractor mDetailInteractor;

        public Binder(String eventId, List<Media> media, PreAlbumInteractor detailInteractor) {
            mId = eventId;
            mMedia = media;
            mDetailInteractor = detailInteractor;
        }

        /**
         * The list must be non-null, and each entry examined must return non-null sizes, because
         * isEmpty and getSizes are called without checks.
         */
        public void onBind(ViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mMedia is read when the row is tapped, not captured when it is bound.
                    mDetailInteractor.onAtmosphereClicked(mId, mMedia);
                }
            });

            // Slot i shows the preview at index i when the list has more than i entries and that
            // preview and its full path are non-null; otherwise it gets a solid text_primary_light
            // background. With two usable entries, slots one and two load images and slots three
            // and four are coloured.
            if (!mMedia.isEmpty() && mMedia.get(0).getSizes().getPreview() != null &&
                    mMedia.get(0).getSizes().getPreview().getFullPath() != null) {
                holder.mFirst.setApiImageUrl(mMedia.get(0).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mFirst.getImageLoader().centerCrop())
                        .load();
            } else {
                holder.mFirst.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.text_primary_light));
            }

            if (!mMedia.isEmpty() && mMedia.size() > 1 && mMedia.get(1).getSizes().getPreview() != null &&
                    mMedia.get(1).getSizes().getPreview().getFullPath() != null) {
                holder.mSecond.setApiImageUrl(mMedia.get(1).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mSecond.getImageLoader().centerCrop())
                        .load();
            } else {
                holder.mSecond.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.text_primary_light));
            }

            if (!mMedia.isEmpty() && mMedia.size() > 2 && mMedia.get(2).getSizes().getPreview() != null &&
                    mMedia.get(2).getSizes().getPreview().getFullPath() != null) {
                holder.mThird.setApiImageUrl(mMedia.get(2).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mThird.getImageLoader().centerCrop())
                        .load();
            } else {
                holder.mThird.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.text_primary_light));
            }

            if (!mMedia.isEmpty() && mMedia.size() > 3 && mMedia.get(3).getSizes().getPreview() != null &&
                    mMedia.get(3).getSizes().getPreview().getFullPath() != null) {
                holder.mFourth.setApiImageUrl(mMedia.get(3).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mFourth.getImageLoader().centerCrop())
                        .load();
            } else {
                holder.mFourth.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.text_primary_light));
            }
            // The title is the same literal for every atmosphere row, whatever the list holds.
            holder.mEventTitle.setText("Atmosphere");
        }
    }
}
