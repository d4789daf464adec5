/*
 * Shows a fixed list of Media as a three-column photo grid and opens the image viewer when a photo
 * is tapped. newInstance packs the list and a title into the fragment arguments.
 * instantiatePresenter reads the list back into an AlbumPhotoPresenterImpl, which hands it to
 * displayMedia once the view is ready. When the adapter asks for more items, the request goes to
 * the hosting Context, which must be a MediaDataLoader. New pages come back through
 * onNewMediaAvailable, and onFilterChanged empties the grid.
 */
package com.altarel.mobile.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.activity.ImageViewerActivity;
import com.altarel.mobile.android.adapter.MediaPhotoAdapter;
import com.altarel.mobile.android.fragment.contract.AlbumPhotoFragmentContract;
import com.altarel.mobile.android.util.GridLayoutDecorator;
import com.altarel.mobile.android.util.show.MediaDataLoader;
import com.altarel.mobile.infrastructure.api.query.MediaUpdater;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotoFragment extends MvpFragment<AlbumPhotoFragmentContract.View, AlbumPhotoFragmentContract.Presenter>
    implements AlbumPhotoFragmentContract.View, MediaPhotoAdapter.Listener, MediaPhotoAdapter.DataLoader, MediaUpdater {

    private static final String EXTRA_MEDIA = "com.altarel.mobile.android.fragment.AlbumPhotoFragment;EXTRA_MEDIA";
    private static final String EXTRA_TITLE = "com.altarel.mobile.android.fragment.AlbumPhotoFragment;EXTRA_TITLE";

    private MediaPhotoAdapter mPhotoAdapter;
    /**
     * Set from the host Context in onAttach. Adapter requests for more data are relayed here.
     */
    private MediaDataLoader mMediaDataLoader;

    public static Fragment newInstance(List<Media> media, String title) {
        Bundle args = new Bundle();
        // The caller must pass an ArrayList, or this cast throws. Its Media elements are
        // Parcelable, since the list is read back with getParcelableArrayList.
        args.putParcelableArrayList(EXTRA_MEDIA, (ArrayList<? extends Parcelable>) media);
        args.putString(EXTRA_TITLE, title);
        Fragment fragment = new AlbumPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_album_photo, container, false);
    }

    @Override
    protected AlbumPhotoFragmentContract.Presenter instantiatePresenter() {
        // Reads the list stored by newInstance. A fragment created without those arguments fails
        // here.
        ArrayList<Media> media = getArguments().getParcelableArrayList(EXTRA_MEDIA);
        return new AlbumPhotoPresenterImpl(media);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException when the host does not implement MediaDataLoader, so
        // this fragment can only be attached to such a host. The field is set before
        // super.onAttach runs.
        mMediaDataLoader = (MediaDataLoader) context;
        super.onAttach(context);
    }

    @Override
    protected void onPrePresenterCreation(View view, @Nullable Bundle savedInstanceState) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // Every position takes one of the three spans, so items fill rows of three. For example,
        // seven photos give rows of 3, 3 and 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.fragment_album_photo_recycler_view);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridLayoutDecorator());
        // displayMedia, onNewMediaAvailable and onFilterChanged all use mPhotoAdapter, so this
        // setup must run before any of them is called.
        mPhotoAdapter = new MediaPhotoAdapter(this);
        // The fragment serves as both the click listener and the data loader for the adapter.
        // requestMoreData below passes the adapter's request on to the host.
        mPhotoAdapter.setDataLoader(this);
        recyclerView.setAdapter(mPhotoAdapter);
    }

    @Override
    public void displayMedia(List<Media> media, boolean showSeeMore) {
        mPhotoAdapter.setData(media, false, showSeeMore);
    }

    @Override
    public void onPhotoClicked(List<Media> medias, int index) {
        // Reuses the title stored by newInstance and passes it to the viewer along with the whole
        // list and the tapped index.
        ImageViewerActivity.startImageViewerActivity(getContext(), medias, index, getArguments().getString(EXTRA_TITLE));
    }

    @Override
    public void onSeeMoreMediaClicked() {

    }

    @Override
    public void requestMoreData() {
        mMediaDataLoader.requestMoreData();
    }

    @Override
    public void onNewMediaAvailable(List<Media> media) {
        // an empty page means there is nothing more to load
        mPhotoAdapter.setData(media, false, media.isEmpty());
    }

    @Override
    public void onFilterChanged() {
        // Only the adapter's contents are cleared. The presenter keeps its own list.
        mPhotoAdapter.clearData();
    }

    @Override
    protected AlbumPhotoFragmentContract.View getMvpView() {
        return this;
    }
}
