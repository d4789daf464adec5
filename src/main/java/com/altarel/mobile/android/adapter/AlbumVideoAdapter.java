/*
 * Binds a list of videos to grid cells that each show a Picasso thumbnail, an optional title and a
 * tinted play icon. A click on the thumbnail goes to the Listener given at construction. The
 * thumbnail size is measured once, from the first cell laid out, and stored on the adapter, so
 * every later cell resizes its image to those same pixels.
 */
package com.altarel.mobile.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.model.Video;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AlbumVideoAdapter extends RecyclerView.Adapter<AlbumVideoAdapter.ViewHolder> {

    /**
     * The adapter owns this list, and setData copies into it, so later changes to the caller's
     * list don't affect the rows.
     */
    private List<Video> mVideos = new ArrayList<>();
    private Listener mListener;

    /**
     * The thumbnail size is shared by all view holders. A width of 0 means no cell has been
     * measured yet.
     */
    private int mWidth;
    private int mHeight;

    public AlbumVideoAdapter(Listener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_album_video_item, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(mVideos.get(position));
    }

    @Override
    public int getItemCount() {
        return mVideos.size();
    }

    /**
     * Replaces the whole content and redraws every row.
     */
    public void setData(List<Video> videos) {
        mVideos.clear();
        mVideos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * Called with the bound video each time a thumbnail is tapped.
     */
    public interface Listener {
        void onVideoClicked(Video clickedVideo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private ImageView mPlay;
        private TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.view_album_video_item_thumbnail);
            mPlay = itemView.findViewById(R.id.view_album_video_item_play);
            mTitle = itemView.findViewById(R.id.view_album_video_item_title);
        }

        /**
         * While mWidth is 0, the load is posted to the view's queue so that it runs after layout,
         * when getWidth and getHeight return measured sizes. That run also stores the size. Any
         * cells bound before the first posted run finishes each post their own load.
         */
        public void onBind(final Video video) {
            if (mWidth == 0) {
                mImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (video != null && !video.getThumbnail().isEmpty()) {
                            // centerCrop fills the measured box and crops any overflow, so
                            // thumbnails with different aspect ratios come out the same size.
                            Picasso.get().load(video.getThumbnail()).resize(mImageView.getWidth(), mImageView.getHeight()).centerCrop().into(mImageView);
                        }
                        mWidth = mImageView.getWidth();
                        mHeight = mImageView.getHeight();
                    }
                });
            } else {
                // Once a size is cached, the image loads at once with the stored width and height,
                // without waiting for layout.
                if (video != null && !video.getThumbnail().isEmpty()) {
                    Picasso.get().load(video.getThumbnail()).resize(mWidth, mHeight).centerCrop().into(mImageView);
                }
            }
            // Holders are recycled, so the listener is set again on each bind to point at the
            // video now shown.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onVideoClicked(video);
                }
            });

            // The title view is hidden with GONE when the title is null or empty, so the cell
            // collapses around it.
            if (video.getTitle() != null && !video.getTitle().isEmpty()) {
                mTitle.setVisibility(View.VISIBLE);
                mTitle.setText(video.getTitle());
            } else {
                mTitle.setVisibility(View.GONE);
            }

            // The play icon is rebuilt on every bind as the ic_play drawable tinted with the
            // primary colour.
            mPlay.setBackground(UiUtils.tint(ContextCompat.getColor(mPlay.getContext(), R.color.primary), ContextCompat.getDrawable(mPlay.getContext(), R.drawable.ic_play)));


        }
    }
}
