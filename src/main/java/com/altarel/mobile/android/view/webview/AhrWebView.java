/*
 * A WebView with JavaScript enabled and a black background that installs its own page and chrome
 * clients and re-exposes their callbacks through two listener interfaces. init creates both
 * clients, installs them, and registers forwarding adapters on them. Each adapter reads
 * mEventListener or mFullScreenListener when the event fires, so listeners can be attached or
 * replaced after construction. Events that arrive while no listener is set are dropped. Setters
 * return this for chaining.
 */
package com.altarel.mobile.android.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

public class AhrWebView extends WebView {

    /**
     * The clients are kept so init can register adapters on the same instances it installed on the
     * view.
     */
    private CustomWebViewClient mCustomWebViewClient;
    private CustomWebChromeClient mCustomWebChromeClient;
    /**
     * This stays null until withEventListener is called, and every adapter checks it for null on
     * each event.
     */
    private EventListener mEventListener;
    private FullScreenListener mFullScreenListener;

    public AhrWebView(Context context) {
        super(context);
        init();
    }

    public AhrWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AhrWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AhrWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mCustomWebViewClient = new CustomWebViewClient();
        mCustomWebChromeClient = new CustomWebChromeClient();

        setWebViewClient(mCustomWebViewClient);
        setWebChromeClient(mCustomWebChromeClient);

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The adapters forward to the outer listeners rather than being those listeners. This
        // keeps the clients bound to this view while callers swap listeners freely.
        mCustomWebChromeClient.withProgressListener(new CustomWebChromeClient.ProgressChangedListener() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mEventListener != null) {
                    mEventListener.onProgressChanged(view, newProgress);
                }
            }
        });

        mCustomWebChromeClient.withTitleReadyListener(new CustomWebChromeClient.TitleReadyListener() {
            @Override
            public void onTitleReady(WebView view, String url) {
                if (mEventListener != null) {
                    mEventListener.onTitleReady(view, url);
                }
            }
        });

        mCustomWebViewClient.withLoadingEventListener(new CustomWebViewClient.LoadingEventListener() {
            @Override
            public void onPageStarted(WebView view, String url) {
                if (mEventListener != null) {
                    mEventListener.onPageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mEventListener != null) {
                    mEventListener.onPageFinished(view, url);
                }
            }
        });

        // Setting this adapter here matters because CustomWebChromeClient calls its full-screen
        // listener without checking it. onFullScreen and onDismiss therefore always reach this
        // view, which forwards them only if mFullScreenListener is set.
        mCustomWebChromeClient.withFullScreenListener(new CustomWebChromeClient.FullScreenListener() {
            @Override
            public void onFullScreen(View view) {
                if (mFullScreenListener != null) {
                    mFullScreenListener.onFullScreen(view);
                }
            }

            @Override
            public void onDismiss() {
                if (mFullScreenListener != null) {
                    mFullScreenListener.onDismiss();
                }
            }
        });

        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.black));
    }

    /**
     * This replaces any earlier listener, and passing null stops forwarding.
     */
    public AhrWebView withEventListener(EventListener eventListener) {
        this.mEventListener = eventListener;
        return this;
    }

    public AhrWebView withFullScreenListener(FullScreenListener fullScreenListener) {
        this.mFullScreenListener = fullScreenListener;
        return this;
    }

    /**
     * onTitleReady receives the page title coming from onReceivedTitle, even though the internal
     * adapter names that parameter url. Progress is the WebView's 0–100 value.
     */
    public interface EventListener {

        void onProgressChanged(WebView webView, int progress);

        void onTitleReady(WebView view, String title);

        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);
    }

    /**
     * onFullScreen receives the view the page asks to show full screen, and onDismiss follows when
     * the page hides it again.
     */
    public interface FullScreenListener {

        void onFullScreen(View view);

        void onDismiss();
    }
}
