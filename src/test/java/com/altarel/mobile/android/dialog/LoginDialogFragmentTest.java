/*
 * Drives the landing screen's registration dialogs under Robolectric against the shared stub back
 * end. Each test checks three things: which dialog (login, e-mail or promotion) the fragment
 * manager holds, the register status saved in shared preferences, and the text of the latest
 * custom toast. setUp reinstalls the manifest providers and calls TestSupport.clearStore before
 * each test. The two error tests send HTTP through a loopback server by swapping the JVM-wide
 * default ProxySelector. They restore it in a finally block so later tests reach the stub back end
 * again. Asynchronous results are awaited by polling a condition with TestSupport.idleUntil rather
 * than by fixed waits.
 */
package com.altarel.mobile.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.activity.LandActivityTest;
import com.altarel.mobile.android.activity.LaunchActivity;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.altarel.mobile.infrastructure.sharedpreferencessaver.SharedPreferencesSaver;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25 and J26: the get-started dialog posting to /subscribers, the e-mail dialog, the confirmation link,
 * and the register status choosing the dialog at the landing screen's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogFragmentTest {

    /**
     * Fragment tags that dialog() looks up. They must match, string for string, the tags under
     * which the landing screen adds each dialog.
     */
    private static final String LOGIN = "OM.AHR.MOBILE.ANDROID.LOGIN_DIALOG_TAG";
    private static final String EMAIL = "OM.AHR.MOBILE.ANDROID.EMAIL_DIALOG_TAG";
    private static final String PROMOTION = "OM.AHR.MOBILE.ANDROID.PROMOTION_DIALOG_TAG";

    /**
     * Obtains the shared stub back end once before any test in the class. The returned value is
     * discarded; the call is made only for its effect.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so state from an earlier test does not choose the dialog in the
        // next. The assertEquals("", status()) checks below rely on the status being unset.
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    private static Fragment dialog(LandActivity land, String tag) {
        // Null when no fragment with that tag is attached. The tests use this to assert that a
        // dialog was closed or never opened.
        return land.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String status() {
        // An unset register status reads as the empty string in the assertions below.
        return SharedPreferencesSaver.getRegisterStatus(RuntimeEnvironment.getApplication());
    }

    private static String customToastText() {
        // Needs a toast that uses the custom layout. With no toast shown, getLatestToast() is null
        // and this throws, which is why the polls below test for a toast first.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }

    @Test
    public void getStartedPostsNameAndEmailThenAsksToConfirmTheEmail() {
        // Started from the launcher with no register status, so the login dialog is open at once.
        LandActivity land = LandActivityTest.startFromLauncher().get();
        Dialog login = ((LoginDialogFragment) dialog(land, LOGIN)).getDialog();
        EditText name = login.findViewById(R.id.login_dialog_name);
        EditText email = login.findViewById(R.id.login_dialog_email);
        Button getStarted = login.findViewById(R.id.login_dialog_button_get_started);

        // An address with no dot after the @ keeps the button disabled, and adding .com enables
        // it. The empty name does not block the button; it is caught only on click, by the toast.
        email.setText("ann@example");
        assertFalse(getStarted.isEnabled());
        email.setText("ann@example.com");
        assertTrue(getStarted.isEnabled());
        getStarted.performClick();
        assertEquals("Please enter your name", customToastText());

        name.setText("Ann");
        getStarted.performClick();
        // The post runs asynchronously, so poll until the e-mail dialog appears. Then check that
        // the login dialog was removed.
        TestSupport.idleUntil(() -> dialog(land, EMAIL) != null);
        assertNull(dialog(land, LOGIN));
        // The newest entry (size() - 1) is checked because the accepted list may also hold posts
        // from earlier tests. It must hold exactly the two fields, name first.
        assertEquals("{\"name\":\"Ann\",\"email\":\"ann@example.com\"}",
                TestSupport.backend().accepted("/subscribers").get(TestSupport.backend().accepted("/subscribers").size() - 1));
        assertEquals("AWAITING_CONFIRMATION", status());
    }

    /** A one-line server on this machine, reached through the JVM's proxy setting, answering with status[0]. */
    private static HttpServer answering(int[] status) throws IOException {
        // Port 0 lets the system pick a free port. Each request is answered with the code
        // status[0] holds at that moment, with length -1 meaning no body. The caller can therefore
        // change the answer between clicks.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status[0], -1);
            exchange.close();
        });
        server.start();
        // Replaces the process-wide selector, so every URI, whatever its host, goes through this
        // server as an HTTP proxy. Callers must save and restore the previous selector.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, server.getAddress()));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return server;
    }

    @Test
    public void badRequestAndServerErrorAreToldAndTheDialogStays() throws IOException {
        // Built directly rather than from the launcher; with an empty status the login dialog is
        // open after setup.
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        Dialog login = ((LoginDialogFragment) dialog(land, LOGIN)).getDialog();
        ((EditText) login.findViewById(R.id.login_dialog_name)).setText("Ann");
        ((EditText) login.findViewById(R.id.login_dialog_email)).setText("ann@example.com");
        // A one-element array, so the handler in answering() reads the code set on each pass of
        // the loop.
        int[] status = new int[1];
        ProxySelector previous = ProxySelector.getDefault();
        HttpServer server = answering(status);
        try {
            // The same dialog is submitted twice: first answered 400, then 500, and each must show
            // its own message.
            for (int code : new int[]{400, 500}) {
                status[0] = code;
                String message = land.getString(code == 400 ? R.string.message_error_400 : R.string.message_error_500);
                login.findViewById(R.id.login_dialog_button_get_started).performClick();
                // The progress bar shows right after the click, before any response, and must be
                // hidden again once the error is told.
                assertEquals(View.VISIBLE, login.findViewById(R.id.progress_bar_dialog_login).getVisibility());
                // Waits for this exact message, not just any toast, because the 400 toast is still
                // the latest one when the 500 attempt begins.
                TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null && message.equals(customToastText()));
                assertEquals(View.GONE, login.findViewById(R.id.progress_bar_dialog_login).getVisibility());
            }
        } finally {
            // Restored even when an assertion fails; otherwise later tests would send requests to
            // this stopped server.
            ProxySelector.setDefault(previous);
            server.stop(0);
        }
        // After both errors the login dialog remains, no e-mail dialog opened, and no status was
        // saved.
        assertNotNull(dialog(land, LOGIN));
        assertNull(dialog(land, EMAIL));
        assertEquals("", status());
    }

    @Test
    public void aBadRequestArrivingAfterSkipIsStillTold() throws IOException {
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        Dialog login = ((LoginDialogFragment) dialog(land, LOGIN)).getDialog();
        ((EditText) login.findViewById(R.id.login_dialog_name)).setText("Ann");
        ((EditText) login.findViewById(R.id.login_dialog_email)).setText("ann@example.com");
        ProxySelector previous = ProxySelector.getDefault();
        HttpServer server = answering(new int[]{400});
        try {
            // Get started and then skip, with no idling in between. The dialog is therefore gone
            // before the 400 answer arrives, and the message must still appear.
            login.findViewById(R.id.login_dialog_button_get_started).performClick();
            login.findViewById(R.id.login_dialog_image_skipped).performClick();
            // Applies the pending dismissal now, so the null check below sees it.
            land.getSupportFragmentManager().executePendingTransactions();
            assertNull(dialog(land, LOGIN));
            TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null
                    && land.getString(R.string.message_error_400).equals(customToastText()));
        } finally {
            ProxySelector.setDefault(previous);
            server.stop(0);
        }
    }

    @Test
    public void skippingClosesTheDialogAndOffersTheFullScreenPromotion() {
        LandActivity land = LandActivityTest.startFromLauncher().get();
        // Waits until promotions are loaded, since the promotion dialog is expected after the
        // skip.
        TestSupport.idleUntil(() -> Promotions.getInstance().getPromotions() != null);
        ((LoginDialogFragment) dialog(land, LOGIN)).getDialog().findViewById(R.id.login_dialog_image_skipped).performClick();
        TestSupport.idleUntil(() -> dialog(land, LOGIN) == null);
        assertNotNull(dialog(land, PROMOTION));
        // Skipping saves no register status.
        assertEquals("", status());
    }

    @Test
    public void registerStatusChoosesTheDialogAtStart() {
        Context app = RuntimeEnvironment.getApplication();
        // AWAITING_CONFIRMATION opens the e-mail dialog at start instead of the login dialog.
        SharedPreferencesSaver.setRegisterStatus(app, app.getString(R.string.STATUS_AWAITING_CONFIRMATION));
        // Clearing the singleton's promotions makes the wait below see this screen's own fetch and
        // not values left by an earlier test.
        Promotions.getInstance().setPromotions(null);
        LandActivity awaiting = Robolectric.buildActivity(LandActivity.class).setup().get();
        assertNotNull(dialog(awaiting, EMAIL));
        assertNull(dialog(awaiting, LOGIN));
        // Its promotions arrive before the status changes, and open nothing.
        TestSupport.idleUntil(() -> Promotions.getInstance().getPromotions() != null);
        assertNull(dialog(awaiting, PROMOTION));

        // With REGISTERED, a new landing screen opens neither registration dialog and shows the
        // promotion once promotions arrive.
        SharedPreferencesSaver.setRegisterStatus(app, app.getString(R.string.STATUS_REGISTERED));
        LandActivity registered = Robolectric.buildActivity(LandActivity.class).setup().get();
        TestSupport.idleUntil(() -> dialog(registered, PROMOTION) != null);
        assertNull(dialog(registered, EMAIL));
        assertNull(dialog(registered, LOGIN));
    }

    @Test
    public void confirmationLinkOpensTheAppAndMarksTheUserRegistered() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesSaver.setRegisterStatus(app, app.getString(R.string.STATUS_AWAITING_CONFIRMATION));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile-api.example/confirm-registration?token=t1"));
        // The link must resolve to LaunchActivity through the manifest's intent filter for that
        // host and path.
        assertEquals(LaunchActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        // Setup with the link saves REGISTERED and shows the welcome toast synchronously, before
        // any idling.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, link).setup().get();
        assertEquals("REGISTERED", status());
        assertEquals("Your registration is confirmed. Welcome!", customToastText());
        // LaunchActivity starts the next screen later. That intent builds the landing screen,
        // which opens no registration dialog because the status is REGISTERED.
        TestSupport.idleUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
        LandActivity land = Robolectric.buildActivity(LandActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        assertNull(dialog(land, EMAIL));
        assertNull(dialog(land, LOGIN));
    }
}
