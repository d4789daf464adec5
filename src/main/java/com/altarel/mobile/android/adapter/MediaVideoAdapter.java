/*
 * Shows a fixed set of video thumbnails, each with a tinted play icon, and reports taps on a video
 * or on the see-more overlay to the Listener. setData replaces the whole list and redraws it, so
 * there is no paging here. Thumbnails are resized to a square whose width is measured from the
 * first laid-out cell and then shared by all holders.
 */
package com.altarel.mobile.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.util.PicassoManager;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.infrastructure.model.Video;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MediaVideoAdapter extends RecyclerView.Adapter<MediaVideoAdapter.MediaVideoViewHolder> {

    /**
     * Replaced as a whole by each setData call.
     */
    private List<Video> mVideoList=new ArrayList<>();
    private Listener mListener;
    /**
     * 0 until the first cell with a thumbnail is measured; after that it is reused as the square
     * size.
     */
    private int mWidth;
    private boolean mIsThereMore;

    public MediaVideoAdapter(Listener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public MediaVideoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_media_video_item, parent, false);
        return new MediaVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaVideoViewHolder holder, final int position) {
        holder.onBind(mVideoList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mVideoList.size();
    }

    public void setData(List<Video> content,boolean isThereMore){
        mIsThereMore =isThereMore;
        // Clearing before adding makes each call a full replacement, and notifyDataSetChanged
        // rebinds every cell.
        mVideoList.clear();
        mVideoList.addAll(content);
        notifyDataSetChanged();
    }
    public class MediaVideoViewHolder extends RecyclerView.ViewHolder {

        private ImageView mBackground;
        private ImageView mPlay;
        private View mSeeMoreContainer;

        public MediaVideoViewHolder(View itemView) {
            super(itemView);
            mBackground = itemView.findViewById(R.id.view_media_video_item_image);
            mPlay=itemView.findViewById(R.id.view_media_video_item_play);
            mSeeMoreContainer=itemView.findViewById(R.id.view_media_video_item_see_more_container);
        }

        public void onBind(final Video video, final int position) {
            if(video.getThumbnail()!=null&&!video.getThumbnail().isEmpty()){
                PicassoManager.loadUrlInto(video.getThumbnail(), mBackground);
                // The first bound item measures the cell width once it is laid out; later items reuse it
                if (mWidth==0) {
                    // post waits for layout so getWidth reports the laid-out size rather than 0.
                    mBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            Picasso.get().load(video.getThumbnail()).resize(mBackground.getWidth(),mBackground.getWidth()).centerCrop().into(mBackground);
                            mWidth=mBackground.getWidth();
                        }
                    });
                }else {
                    Picasso.get().load(video.getThumbnail()).resize(mWidth,mWidth).centerCrop().into(mBackground);
                }
                mBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the Video that was bound to this cell.
                        mListener.onVideoClicked(video);
                    }
                });
            } else {
                // A recycled cell drops the previous video's image and click.
                Picasso.get().cancelRequest(mBackground);
                mBackground.setImageDrawable(null);
                mBackground.setOnClickListener(null);
            }

            // The play icon is tinted with the primary colour on every bind.
            mPlay.setBackground(UiUtils.tint(ContextCompat.getColor(mPlay.getContext(),R.color.primary),ContextCompat.getDrawable(mPlay.getContext(),R.drawable.ic_play)));
            // At index 5, the sixth cell, with more videos available, the overlay takes the play
            // icon's place; INVISIBLE keeps the icon's space so the cell layout does not shift.
            if(position==5&& mIsThereMore){
                mSeeMoreContainer.setVisibility(View.VISIBLE);
                mPlay.setVisibility(View.INVISIBLE);
            }else {
                mSeeMoreContainer.setVisibility(View.GONE);
                mPlay.setVisibility(View.VISIBLE);
            }
            mSeeMoreContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onSeeMoreVideosClicked();
                }
            });
        }
    }

    public interface Listener{
        void onSeeMoreVideosClicked();
        void onVideoClicked(Video video);
    }
}
