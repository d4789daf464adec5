/*
 * Forwards page start and finish to an optional loading listener after the default handling,
 * dropping the favicon. It answers certificate errors by showing a dialog to the user instead of
 * the default handling. The setter replaces any earlier listener and returns this for chaining.
 */
package com.altarel.mobile.android.view.webview;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

public class CustomWebViewClient extends WebViewClient {

    private LoadingEventListener mLoadingEventListener;

    public CustomWebViewClient withLoadingEventListener(LoadingEventListener listener) {
        this.mLoadingEventListener = listener;
        return this;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (mLoadingEventListener != null) {
            mLoadingEventListener.onPageStarted(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (mLoadingEventListener != null) {
            mLoadingEventListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        // super is not called, so this dialog replaces the default handling. It is built on the
        // WebView's own context, which must be able to host an AppCompat dialog, typically an
        // activity with an AppCompat theme.
        new AlertDialog.Builder(view.getContext())
                .setTitle("Warning")
                .setMessage("Certificate error")
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling through the handler rejects the certificate and stops
                                // this load.
                                handler.cancel();
                            }
                        }).show();
    }

    /**
     * These mirror two WebViewClient callbacks but drop the favicon bitmap.
     */
    public interface LoadingEventListener {
        void onPageStarted(WebView view, String url);
        void onPageFinished(WebView view, String url);
    }
}
