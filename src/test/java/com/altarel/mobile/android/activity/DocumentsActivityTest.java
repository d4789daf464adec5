/*
 * Robolectric tests follow a class's documents from a deep link to the web view, and check that a
 * certificate error in that web view is only ever cancelled. The first test routes a show link
 * through RoutingActivity into the detail screen, waits for the fetched show to replace the stored
 * one, then taps timetable rows: a class with two documents opens DocumentsActivity, while one
 * with a single document opens WebViewActivity at once. The second test hands WebViewActivity's
 * web view client an untrusted certificate error with a recording handler, presses every visible
 * dialog button and checks the handler was cancelled and never told to proceed.
 */
package com.altarel.mobile.android.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.fragment.TimeTablePageFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J23, a class's documents: tapped in the show's timetable, the list read from the show stored when it was opened, a
 * document opened through the documents viewer in the web view, and its own address shared.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    @Test
    public void aClassesDocumentsOpenFromItsTimetableRowInTheDocumentsViewerAndShareTheirAddress() {
        // A view intent for a show link is handed to the routing screen, which finishes after
        // starting the detail screen.
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://events.example/shows/s2705"))).setup().get();
        TestSupport.idleUntil(routing::isFinishing);
        // The detail screen is built from the intent the routing screen started, as the system
        // would.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(routing).getNextStartedActivity()).setup().get();
        // The stored show is shown first; the fetched one then replaces the pages, so the list is taken after it.
        TestSupport.idleUntil(() -> timetable(detail) != null && !DetailActivityTest.menuVisible(detail, R.id.action_sync));
        RecyclerView list = timetable(detail).getView().findViewById(R.id.fragment_tab_list_page_list);
        // Rows are laid out 4000 pixels tall so holders exist for positions 1 and 3.
        layout(list);

        // A class without a score but with two documents opens their list.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DocumentsActivity documents = Robolectric.buildActivity(DocumentsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup rows = documents.findViewById(R.id.activity_documents_documents_inner_container);
        // The document rows are filled asynchronously, so the test waits for both.
        TestSupport.idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("Yearling Fillies", documents.getSupportActionBar().getTitle());
        assertEquals("Class Schedule", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(1).performClick();

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(documents).getNextStartedActivity()).setup().get();
        String url = TestSupport.backend().baseUrl() + "/docs/entries-e2705-1.pdf";
        assertEquals("Entry List", web.getSupportActionBar().getTitle());
        // The web view loads the document through the Google Docs viewer URL with the raw address
        // appended, while the share text carries the raw address alone.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + url,
                shadowOf((WebView) web.findViewById(R.id.activity_web_view_webview)).getLastLoadedUrl());
        shadowOf(web).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A class with one document opens it at once.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent single = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), single.getComponent().getClassName());
        assertEquals(TestSupport.backend().baseUrl() + "/docs/entries-e2705-3.pdf",
                single.getStringExtra("WebViewActivity;EXTRA_WEBVIEW_ACTIVITY_URL"));
    }

    @Test
    public void aCertificateErrorInTheWebViewIsCancelledWhateverTheUserTaps() {
        // A bare Activity serves only as a host to start WebViewActivity from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startWebViewActivity(host, "Entry List", "https://docs.example/entries.pdf", false);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.activity_web_view_webview);
        List<String> answers = new ArrayList<>();
        // The handler only records which answer it was given, so the test can check the outcome
        // after the dialog.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        SslCertificate certificate = new SslCertificate("docs.example", "Unknown CA", new Date(), new Date());
        shadowOf(view).getWebViewClient().onReceivedSslError(view, handler,
                new SslError(SslError.SSL_UNTRUSTED, certificate, "https://docs.example/entries.pdf"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Every visible button is pressed, so whichever buttons the dialog shows, none may lead to
        // proceed.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            if (dialog.getButton(which).getVisibility() == View.VISIBLE) {
                dialog.getButton(which).performClick();
            }
        }
        // Drains the main looper so any work the button clicks post has run before the answers are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answers.contains("proceed"));
        assertTrue(answers.contains("cancel"));
    }

    /**
     * Returns null until the timetable page's view exists, which the polling loop relies on.
     */
    private static TimeTablePageFragment timetable(DetailActivity detail) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimeTablePageFragment && fragment.getView() != null) {
                return (TimeTablePageFragment) fragment;
            }
        }
        return null;
    }

    private static void layout(View view) {
        // 4000 pixels high, smaller than DetailActivityTest's 6000, is still tall enough for the
        // rows this test taps.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
