/*
 * Shows a fixed list of Video items in a vertical list and opens a full-screen player for the one
 * that is tapped. newInstance stores the list in the arguments, and instantiatePresenter reads it
 * back into an AlbumVideoPresenterImpl. That presenter then hands the list to displayVideos when
 * the view is ready. Clicks come back from the adapter through onVideoClicked.
 */
package com.altarel.mobile.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.AlbumVideoFullScreen;
import com.altarel.mobile.android.adapter.AlbumVideoAdapter;
import com.altarel.mobile.android.fragment.contract.AlbumVideoFragmentContract;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class AlbumVideoFragment extends MvpFragment<AlbumVideoFragmentContract.View, AlbumVideoFragmentContract.Presenter>
    implements AlbumVideoFragmentContract.View, AlbumVideoAdapter.Listener{

    private static final String EXTRA_VIDEOS = "com.altarel.mobile.android.fragment.AlbumVideoFragment;AlbumVideoFragment";

    private AlbumVideoAdapter mAdapter;

    public static Fragment newInstance(List<Video> videos){
        Bundle args = new Bundle();
        // The caller must supply an ArrayList, or this cast fails. Its Video elements must be
        // Parcelable for the Bundle to hold them.
        args.putParcelableArrayList(EXTRA_VIDEOS, (ArrayList<? extends Parcelable>) videos);
        Fragment fragment = new AlbumVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected View getFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_album_video, container, false);
    }

    @Override
    protected AlbumVideoFragmentContract.Presenter instantiatePresenter() {
        // Depends on the arguments set by newInstance. Without them, getArguments() returns null
        // and this line throws.
        ArrayList<Video> videos = getArguments().getParcelableArrayList(EXTRA_VIDEOS);
        return new AlbumVideoPresenterImpl(videos);
    }

    @Override
    protected void onPrePresenterCreation(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.fragment_album_video_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // displayVideos writes to mAdapter, so it relies on this setup having run before the
        // presenter delivers the list.
        mAdapter = new AlbumVideoAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void displayVideos(List<Video> videos) {
        mAdapter.setData(videos);
    }

    @Override
    public void onVideoClicked(Video video) {
        Log.d("TEST_DESTROY_VIEW", "onVideoClicked");
        // Only the video's URL goes to the full-screen activity, not the Video object.
        AlbumVideoFullScreen.startActivity(getContext(), video.getUrl());
    }

    @Override
    protected AlbumVideoFragmentContract.View getMvpView() {
        return this;
    }
}
