/*
 * Plays a stream by loading a URL into an AhrWebView, and passes the web view's full-screen and
 * dismiss events to an optional host listener. The URL reaches the fragment arguments through
 * newInstance or setUrl and is read in onViewCreated. The listener is set with setListener and
 * cleared in onDestroy.
 */
package com.altarel.mobile.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.altarel.mobile.R;
import com.altarel.mobile.android.view.webview.AhrWebView;

public class StreamFragment extends Fragment {

    // ----------------------------------
    // Property
    // ----------------------------------
    private static final String EXTRA_URL = "StreamFragment;EXTRA_URL";

    private FullScreenListener mListener;

    private AhrWebView mWebView;

    // ----------------------------------
    // Construction
    // ----------------------------------

    public static StreamFragment newInstance(String pUrl) {
        StreamFragment lFragment = new StreamFragment();
        lFragment.setUrl(pUrl);

        return lFragment;
    }

    public interface FullScreenListener {
        void onFullScreen(View pView);

        void onDismiss();
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        return pInflater.inflate(R.layout.fragmen_stream, pContainer, false);
    }

    @Override
    public void onViewCreated(@NonNull View pView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(pView, savedInstanceState);

        mWebView = pView.findViewById(R.id.fragment_stream_webview);
        // Each callback checks for a listener, so events that come before setListener or after
        // onDestroy are dropped.
        mWebView.withFullScreenListener(new AhrWebView.FullScreenListener() {
            @Override
            public void onFullScreen(View view) {
                if (mListener != null) {
                    mListener.onFullScreen(view);
                }
            }

            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });

        // getArguments() is non-null here only if newInstance or setUrl ran first.
        mWebView.loadUrl(getArguments().getString(EXTRA_URL));
    }

    // ----------------------------------
    // Public methods
    // ----------------------------------

    public void setUrl(String pUrl) {
        // Kept in the arguments, so a fragment the system re-creates still has it.
        Bundle lArguments = new Bundle();
        // A new Bundle replaces any earlier arguments, so only the last URL set is kept.
        lArguments.putString(EXTRA_URL, pUrl);
        setArguments(lArguments);
    }

    public void setListener(FullScreenListener pListener) {
        mListener = pListener;
    }

    // ----------------------------------
    // Support methods
    // ----------------------------------

    private void removeListener() {
        mListener = null;
    }

    // ----------------------------------
    // Overriden methods
    // ----------------------------------
    @Override
    public void onDestroy() {

        // Dropping the reference stops callbacks from reaching a host that may be going away along
        // with this fragment.
        removeListener();

        super.onDestroy();
    }
}
