/*
 * Renders one RecyclerView row for an event: its title, its media count and up to four preview
 * images fetched lazily from a ShowDataManager. The first bind resets the image slots, writes the
 * text and starts a query for at most four media of the event, filtered by photographer. onNext
 * caches the list, marks it loaded and fills the slots. Later binds reuse the cache, and a failed
 * query leaves the flag false so the next bind retries. The query's disposable goes into a
 * CompositeDisposable owned by the Binder, which hands it to the ViewHolder on each bind.
 */
package com.altarel.mobile.android.viewitems;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.view.apiimageview.ApiImageView;
import com.altarel.mobile.android.view.loadingRecyclerView.LoadingRecyclerViewItem2;
import com.altarel.mobile.infrastructure.api.query.MediaEventQuery;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PreAlbumNonAtmosphereViewItem implements LoadingRecyclerViewItem2<Event> {
    /**
     * Page size of the query; populateView only reads indices zero to three, so it matches the
     * four image slots.
     */
    private static final int LIMIT = 4;

    private Binder mBinder;
    /**
     * Assigned only in the constructor and read by the inner Binder when it builds the query.
     */
    private String mPhotographerId;

    public PreAlbumNonAtmosphereViewItem(Event entry, String photographerId, ShowDataManager dataManager, PreAlbumInteractor detailInteractor) {
        mBinder = new Binder(entry, dataManager, detailInteractor);
        mPhotographerId = photographerId;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position) {
        mBinder.onBind((ViewHolder)holder);
    }

    @Override
    public void setData(Event data) {
        // Replaces only the event; the cached media list and the loaded flag stay as they are, so
        // the next bind shows the earlier media without a new query.
        mBinder.mEntry = data;
    }

    @Override
    public Event getData() {
        return mBinder.mEntry;
    }

    @Override
    public int getLayout() {
        return ViewHolder.LAYOUT;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT = R.layout.view_pre_album_non_atmosphere;

        private ApiImageView mFirst;
        private ApiImageView mSecond;
        private ApiImageView mThird;
        private ApiImageView mFourth;
        private TextView mEventTitle;
        private TextView mMediaCount;
        /**
         * Set on every bind to the binder's CompositeDisposable. cancelPendingRequest clears it, so
         * call it only after a bind.
         */
        private CompositeDisposable mDisposable;

        public ViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        private void findViews(View view) {
            mFirst = view.findViewById(R.id.view_event_detail_non_atmosphere_first_image);
            mSecond = view.findViewById(R.id.view_event_detail_non_atmosphere_second_image);
            mThird = view.findViewById(R.id.view_event_detail_non_atmosphere_third_image);
            mFourth = view.findViewById(R.id.view_event_detail_non_atmosphere_fourth_image);
            mMediaCount = view.findViewById(R.id.view_event_detail_non_atmosphere_media_count);
            mEventTitle = view.findViewById(R.id.view_event_detail_non_atmosphere_name);
            // Each slot starts with the default background drawable until a bind loads an image
            // into it.
            mFirst.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.drawable_default_image_background));
            mSecond.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.drawable_default_image_background));
            mThird.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.drawable_default_image_background));
            mFourth.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.drawable_default_image_background));
        }

        public void cancelPendingRequest() {
            mDisposable.clear();
        }

        public void setDisposable(CompositeDisposable disposable) {
            mDisposable = disposable;
        }
    }

    private class Binder {
        /**
         * Lives as long as the item, not the holder, and collects every subscription this item
         * starts.
         */
        private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        private List<Media> mMedia = new ArrayList<>();
        private ShowDataManager mDataManager;
        private Event mEntry;
        private PreAlbumInteractor mDetailInteractor;
        /**
         * Set true by a successful onNext and false by onError; decides whether onBind queries or
         * reuses mMedia.
         */
        private boolean mWasDataLoaded;

        public Binder(Event entry, ShowDataManager dataManager, PreAlbumInteractor detailInteractor) {
            mEntry = entry;
            mDataManager = dataManager;
            mDetailInteractor = detailInteractor;
        }

        public void onBind(final ViewHolder holder) {
            // Handed over before the query starts, so cancelPendingRequest on this holder clears
            // this item's subscriptions.
            holder.setDisposable(mCompositeDisposable);
            // Runs before any data is drawn, so a slot that populateView skips keeps what the
            // reset loaded.
            resetViewHolder(holder);
            // With a number, the title is number, dash and name, e.g. number 12 and name Finals
            // give "12 - Finals"; without one it is just the name.
            holder.mEventTitle.setText(mEntry.getNumber() == null ? mEntry.getName() : mEntry.getNumber() + " - " + mEntry.getName());
            // Shows the event's own count, not the size of the fetched list, so it can exceed
            // four.
            holder.mMediaCount.setText(Integer.toString(mEntry.getMediaCount()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current mMedia, which stays the initial empty list until a query
                    // delivers.
                    mDetailInteractor.onNonAtmosphereClicked(mEntry, mMedia);
                }
            });

            if (mWasDataLoaded)
                populateView(holder);
            else {
                mDataManager.getMediaForEvent(new MediaEventQuery()
                        .withEventId(mEntry.getId())
                        .withLimit(LIMIT)
                        .withPhotographerFilter(mPhotographerId)
                        .build())
                        .subscribe(new Observer<List<Media>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so that clearing the composite through the holder
                                // disposes this query.
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(List<Media> media) {
                                // populateView draws into the holder captured at bind time.
                                mMedia = media;
                                mWasDataLoaded = true;
                                populateView(holder);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Leaves the cache as it was and the flag false, so the next
                                // onBind issues the query again; nothing else happens here.
                                mWasDataLoaded = false;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        }

        /**
         * Loads the literal URL "test" with centre crop into all four slots, each through the
         * first slot's image loader.
         */
        private void resetViewHolder(ViewHolder holder) {
            holder.mFirst.setApiImageUrl("test")
                    .setImageLoader(holder.mFirst.getImageLoader().centerCrop())
                    .load();
            holder.mSecond.setApiImageUrl("test")
                    .setImageLoader(holder.mFirst.getImageLoader().centerCrop())
                    .load();
            holder.mThird.setApiImageUrl("test")
                    .setImageLoader(holder.mFirst.getImageLoader().centerCrop())
                    .load();
            holder.mFourth.setApiImageUrl("test")
                    .setImageLoader(holder.mFirst.getImageLoader().centerCrop())
                    .load();
        }

        /**
         * Slot i loads the preview at index i when there are more than i entries and that preview
         * and its full path are non-null; unlike the atmosphere row, a slot that fails the test is
         * left unchanged. Each entry examined must have non-null sizes.
         */
        private void populateView(ViewHolder holder) {
            if (!mMedia.isEmpty() && mMedia.get(0).getSizes().getPreview() != null &&
                    mMedia.get(0).getSizes().getPreview().getFullPath() != null) {
                holder.mFirst.setApiImageUrl(mMedia.get(0).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mFirst.getImageLoader().centerCrop())
                        .load();
            }

            if (!mMedia.isEmpty() && mMedia.size() > 1 && mMedia.get(1).getSizes().getPreview() != null &&
                    mMedia.get(1).getSizes().getPreview().getFullPath() != null) {
                holder.mSecond.setApiImageUrl(mMedia.get(1).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mSecond.getImageLoader().centerCrop())
                        .load();
            }

            if (!mMedia.isEmpty() && mMedia.size() > 2 && mMedia.get(2).getSizes().getPreview() != null &&
                    mMedia.get(2).getSizes().getPreview().getFullPath() != null) {
                holder.mThird.setApiImageUrl(mMedia.get(2).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mThird.getImageLoader().centerCrop())
                        .load();
            }

            if (!mMedia.isEmpty() && mMedia.size() > 3 && mMedia.get(3).getSizes().getPreview() != null &&
                    mMedia.get(3).getSizes().getPreview().getFullPath() != null) {
                holder.mFourth.setApiImageUrl(mMedia.get(3).getSizes().getPreview().getFullPath())
                        .setImageLoader(holder.mFourth.getImageLoader().centerCrop())
                        .load();
            }
        }
    }
}
