/*
 * Shows a page in a web view filling the screen, with a close button in the toolbar. While the
 * page loads, a loading overlay covers it. When the page asks for full screen, the view it
 * supplies is moved into a separate container and the window goes full screen. Dismissing reverses
 * this.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.altarel.mobile.R;
import com.altarel.mobile.android.view.webview.AhrWebView;

public class AlbumVideoFullScreen extends AppCompatActivity {

    private static final String EXTRA_URL = "EXTRA_URL";

    private AhrWebView mWebview;
    private FrameLayout mFullScreenContainer;

    /**
     * url is stored as the URL extra and loaded into the web view unchanged.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, AlbumVideoFullScreen.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_album_fullscreen);
        setSupportActionBar(findViewById(R.id.activity_album_fullscree_toolbar));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The web view is set up in a message posted to this thread's looper, so it runs after
        // onCreate has returned rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initWebView();
            }
        });

    }

    private void initWebView() {
        mFullScreenContainer = findViewById(R.id.activity_album_fullscreen);
        mWebview = findViewById(R.id.activity_album_webview);
        // Only page start and finish matter here; they show and hide the loading container.
        mWebview.withEventListener(new AhrWebView.EventListener() {
            @Override
            public void onPageStarted(WebView webView, String url) {
                findViewById(R.id.activity_album_loading_container).setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                findViewById(R.id.activity_album_loading_container).setVisibility(View.GONE);
            }

            @Override
            public void onTitleReady(WebView webView, String title) {

            }
        });
        mWebview.withFullScreenListener(new AhrWebView.FullScreenListener() {
            @Override
            public void onFullScreen(View view) {
                // INVISIBLE rather than GONE keeps the web view's place in the layout while the
                // full-screen view covers it.
                mWebview.setVisibility(View.INVISIBLE);
                // Removes any view left from an earlier full-screen session, because onDismiss
                // hides the container without emptying it.
                mFullScreenContainer.removeAllViews();
                mFullScreenContainer.addView(view,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                mFullScreenContainer.setVisibility(View.VISIBLE);
                mFullScreenContainer.bringToFront();
                // FLAG_FULLSCREEN hides the status bar while the page's full-screen view is shown;
                // onDismiss clears it.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            @Override
            public void onDismiss() {
                mWebview.setVisibility(View.VISIBLE);
                mFullScreenContainer.setVisibility(View.INVISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        // The URL is loaded after both listeners are attached, so the first page start already
        // shows the loading overlay.
        mWebview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button shows the close icon set in onCreate and simply finishes the
                // activity.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
