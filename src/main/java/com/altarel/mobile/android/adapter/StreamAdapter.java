/*
 * Pages a list of streams, making one StreamFragment per stream from its provider URL. The adapter
 * is set as each fragment's full-screen listener and passes onFullScreen and onDismiss on to the
 * StreamListener set through setStreamListener, dropping both while none is set.
 */
package com.altarel.mobile.android.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.altarel.mobile.android.fragment.StreamFragment;
import com.altarel.mobile.infrastructure.model.Stream;

import java.util.ArrayList;
import java.util.List;

public class StreamAdapter extends FragmentPagerAdapter implements StreamFragment.FullScreenListener {

    private List<Stream> mStreams = new ArrayList<>();
    private StreamListener mStreamListener;

    public StreamAdapter(FragmentManager pFragmentManager) {
        super(pFragmentManager);
    }

    /**
     * Appends to the streams already held rather than replacing them, so two calls page both lists
     * in order.
     */
    public void setStreams(List<Stream> pStreams) {
        mStreams.addAll(pStreams);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each new fragment gets this adapter as its listener, so its full-screen events reach
        // mStreamListener through the methods below.
        StreamFragment streamFragment = StreamFragment.newInstance(mStreams.get(position).getProvider_url());
        streamFragment.setListener(this);
        return streamFragment;
    }

    @Override
    public int getCount() {
        return mStreams.size();
    }

    public void setStreamListener(StreamListener pStreamListener) {
        mStreamListener = pStreamListener;
    }

    @Override
    public void onFullScreen(View view) {
        if (mStreamListener != null) {
            mStreamListener.onFullScreen(view);
        }
    }

    @Override
    public void onDismiss() {
        // Forwards the fragment's onDismiss callback to the stream listener.
        if (mStreamListener != null) {
            mStreamListener.onDismiss();
        }
    }

    public interface StreamListener {
        void onFullScreen(View pView);
        void onDismiss();
    }
}
