/*
 * Shows a growing grid of media thumbnails and pages more in as the user scrolls. Binding a cell
 * near the end of the list asks the DataLoader for more, and the owner answers through setData,
 * which appends the new page and clears the in-flight flag so the next request can fire. clearData
 * resets the list and flags for a fresh start. Each cell loads its thumbnail as a square, at a
 * width measured from the first laid-out cell, and reports taps on a photo or on the see-more
 * overlay to the Listener.
 */
package com.altarel.mobile.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.infrastructure.model.Media;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MediaPhotoAdapter extends RecyclerView.Adapter<MediaPhotoAdapter.MediaPhotoViewHolder> {

    /**
     * Accumulates every page passed to setData; it is emptied only by clearData.
     */
    private List<Media> mPhotoList=new ArrayList<>();
    private Listener mListener;
    /**
     * Cell width in pixels shared by all holders; 0 means it has not been measured yet.
     */
    private int mWidth;
    /**
     * Set by setData; decides whether the sixth cell shows the see-more overlay.
     */
    private boolean mIsThereMore;
    private DataLoader mDataLoader;
    /**
     * Stops the same page being asked for twice: set when a request is triggered, cleared when
     * setData or clearData runs.
     */
    private boolean mIsLoadingData;
    private boolean mIsLastPageLoaded;

    public MediaPhotoAdapter(Listener listener) {
        mListener = listener;
    }

    public void setDataLoader(DataLoader dataLoader) {
        mDataLoader = dataLoader;
    }

    @NonNull
    @Override
    public MediaPhotoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_media_photo_item, parent, false);
        return new MediaPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaPhotoViewHolder holder, int position) {
        holder.onBind(mPhotoList.get(position), position);
        // Ask for the next page once binding reaches the last few items
        if (position > mPhotoList.size() - Math.min(7,mPhotoList.size()) && !mIsLoadingData && !mIsLastPageLoaded) {
            // The flag is raised before the call so binding the neighbouring cells in the same
            // pass doesn't request again.
            mIsLoadingData = true;
            if (mDataLoader != null) {
                mDataLoader.requestMoreData();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    public void setData(List<Media> content,boolean isThereMore,boolean isLastPageLoaded){
        // The old size is where the insertion starts: appending 10 items to 20 notifies positions
        // 20 to 29 only.
        int size=mPhotoList.size();
        mIsLastPageLoaded=isLastPageLoaded;
        mPhotoList.addAll(content);
        mIsThereMore=isThereMore;
        notifyItemRangeInserted(size,content.size());
        mIsLoadingData=false;
    }

    public void clearData(){
        mIsLastPageLoaded=false;
        mPhotoList.clear();
        mIsLoadingData=false;
        notifyDataSetChanged();
    }
    public class MediaPhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView mBackground;
        private View mSeeMoreContainer;

        public MediaPhotoViewHolder(View itemView) {
            super(itemView);
            mBackground = itemView.findViewById(R.id.view_media_photo_item_image);
            mSeeMoreContainer=itemView.findViewById(R.id.view_media_photo_item_see_more_container);
        }

        public void onBind(final Media media, final int position) {
            if(media.getSizes()!=null&&media.getSizes().getThumb()!=null
                    &&media.getSizes().getThumb().getUrl()!=null&&!media.getSizes().getThumb().getUrl().isEmpty()){
                // The first bound item measures the cell width once it is laid out; later items reuse it
                if (mWidth==0) {
                    // post defers the load until the view is laid out, when getWidth returns its
                    // real size instead of 0.
                    mBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            Picasso.get().load(media.getSizes().getThumb().getUrl()).resize(mBackground.getWidth(),mBackground.getWidth()).centerCrop().into(mBackground);
                            mWidth=mBackground.getWidth();
                        }
                    });
                }else {
                    Picasso.get().load(media.getSizes().getThumb().getUrl()).resize(mWidth,mWidth).centerCrop().into(mBackground);
                }
                mBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole list and the position captured when this cell was
                        // bound.
                        mListener.onPhotoClicked(mPhotoList,position);
                    }
                });
            }

            // Only the cell at index 5, the sixth, carries the overlay, and only while more media
            // exist; every other bind hides it so recycled cells lose it.
            if(position==5&&mIsThereMore){
                mSeeMoreContainer.setVisibility(View.VISIBLE);
            }else {
                mSeeMoreContainer.setVisibility(View.GONE);
            }
            mSeeMoreContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onSeeMoreMediaClicked();
                }
            });
        }
    }

    public interface Listener{
        void onSeeMoreMediaClicked();
        void onPhotoClicked(List<Media> photos, int position);
    }

    public interface DataLoader{
        void requestMoreData();
    }
}
