/*
 * Shows a web page, or for documents the same address wrapped in an online document viewer, on a
 * toolbar screen with up navigation and a share action. Callers use startWebViewActivity, which
 * puts the title, URL and document flag into the intent. onCreate reads them back to set the title
 * and to choose the address to load. The web view reports page start and page finish through its
 * event listener, and these toggle a loading overlay.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.altarel.mobile.R;
import com.altarel.mobile.android.util.IntentUtils;
import com.altarel.mobile.android.util.UiUtils;
import com.altarel.mobile.android.view.webview.AhrWebView;

public class WebViewActivity extends AppCompatActivity implements AhrWebView.EventListener {

    private static final String EXTRA_WEBVIEW_ACTIVITY_TITLE = "WebViewActivity;EXTRA_WEBVIEW_ACTIVITY_TITLE";
    private static final String EXTRA_WEBVIEW_ACTIVITY_URL = "WebViewActivity;EXTRA_WEBVIEW_ACTIVITY_URL";
    private static final String EXTRA_WEBVIEW_ACTIVITY_IS_DOCUMENT = "WebViewActivity;EXTRA_WEBVIEW_ACTIVITY_IS_DOCUMENT";

    /**
     * The document URL is appended after this prefix as is, without encoding.
     */
    private static final String DOCUMENTS_HEADER = "https://docs.google.com/gview?embedded=true&url=";

    /**
     * isDocument decides in onCreate whether the viewer prefix is added to the URL.
     */
    public static void startWebViewActivity(Context context, String title, String url, boolean isDocument) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEBVIEW_ACTIVITY_TITLE, title);
        intent.putExtra(EXTRA_WEBVIEW_ACTIVITY_URL, url);
        intent.putExtra(EXTRA_WEBVIEW_ACTIVITY_IS_DOCUMENT, isDocument);
        context.startActivity(intent);
    }

    private View mLoadingContainer;
    private AhrWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Toolbar toolbar = findViewById(R.id.activity_web_view_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_WEBVIEW_ACTIVITY_TITLE));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The 5 dp elevation is converted to pixels because setElevation takes pixels.
        getSupportActionBar().setElevation(UiUtils.convertDpToPixel(5.0f, this));

        mLoadingContainer = findViewById(R.id.activity_web_view_loading_container);
        mWebView = findViewById(R.id.activity_web_view_webview);
        mWebView.withEventListener(this);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // A missing flag defaults to false, so the URL loads directly.
        if(getIntent().getBooleanExtra(EXTRA_WEBVIEW_ACTIVITY_IS_DOCUMENT, false)) {
            mWebView.loadUrl(DOCUMENTS_HEADER + getIntent().getStringExtra(EXTRA_WEBVIEW_ACTIVITY_URL));
        } else {
            mWebView.loadUrl(getIntent().getStringExtra(EXTRA_WEBVIEW_ACTIVITY_URL));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_view_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_share:
                // Shares the plain URL from the intent, never the viewer-prefixed address.
                IntentUtils.share(this, getString(R.string.activity_web_view_share_sheet_title), getIntent().getStringExtra(EXTRA_WEBVIEW_ACTIVITY_URL));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        // The overlay covers the page from the start of each load until it finishes.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mLoadingContainer.setVisibility(View.GONE);
    }

    /**
     * Progress and title updates are not used; only start and finish drive the overlay.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onTitleReady(WebView view, String title) {

    }
}
