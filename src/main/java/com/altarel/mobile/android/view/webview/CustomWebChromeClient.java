/*
 * Relays WebView chrome events to listeners set through chainable with* setters. Progress changes
 * and received titles go to optional listeners after the default handling runs. Requests to show
 * or hide a full-screen custom view go to a single full-screen listener. Each setter stores one
 * listener, replacing any previous one.
 */
package com.altarel.mobile.android.view.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient {

    private ProgressChangedListener mOnProgressChangedListener;
    private TitleReadyListener mTitleReadyListener;
    private FullScreenListener mFullScreenListener;

    public CustomWebChromeClient withProgressListener(ProgressChangedListener listener) {
        this.mOnProgressChangedListener = listener;
        return this;
    }

    public CustomWebChromeClient withTitleReadyListener(TitleReadyListener listener) {
        this.mTitleReadyListener = listener;
        return this;
    }

    public CustomWebChromeClient withFullScreenListener(FullScreenListener listener) {
        this.mFullScreenListener = listener;
        return this;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // This listener is optional, so progress is simply not reported when none is set.
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (mTitleReadyListener != null) {
            mTitleReadyListener.onTitleReady(view, title);
        }
    }

    /**
     * A full-screen listener must be registered before the page can request full screen, because
     * it is called here unconditionally. AhrWebView registers one in its init. The callback
     * argument is not kept.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        mFullScreenListener.onFullScreen(view);
    }

    @Override
    public void onHideCustomView() {
        // This has the same precondition as onShowCustomView: the full-screen listener must
        // already be set.
        mFullScreenListener.onDismiss();
    }

    public interface ProgressChangedListener {
        void onProgressChanged(WebView webView, int progress);
    }

    public interface TitleReadyListener {
        void onTitleReady(WebView view, String title);
    }

    public interface FullScreenListener {
        void onFullScreen(View video);
        void onDismiss();
    }
}
