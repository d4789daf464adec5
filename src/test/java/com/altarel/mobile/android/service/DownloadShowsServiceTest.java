/*
 * Drives the landing screen's download pop-up through its offer, continue and cancel states. It
 * then runs the DownloadShowsService that the screen asks to start, and counts fully stored shows
 * in Realm to follow progress. AhrApplication's running flag ties the two together: setUp resets
 * it, a new screen shows the cancel state while it is set, and destroying the service clears it.
 * The cancel test waits for the flag with Thread.sleep, without idling the looper.
 */
package com.altarel.mobile.android.service;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.activity.LandActivityTest;
import com.altarel.mobile.infrastructure.persistency.ShowRealm;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6: the landing screen's download pop-up and the service that fetches and stores every listed show in full.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadShowsServiceTest {

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
        // The flag is static. Without this reset, a service left running by an earlier test would
        // open the pop-up in its cancel state.
        AhrApplication.setDownloadServiceRunning(false);
    }

    /** Taps download, then continue, on the pop-up and returns the service the screen started. */
    private static ServiceController<DownloadShowsService> startDownload(LandActivity land) {
        // The menu item shows the offer; the first tap changes it to the continue wording, and the
        // second starts the download and switches to the cancel state.
        shadowOf(land).clickMenuItem(R.id.action_download);
        TextView title = land.findViewById(R.id.view_download_shows_offline_title);
        Button button = land.findViewById(R.id.view_download_shows_offline_download_button);
        assertEquals(View.VISIBLE, land.findViewById(R.id.view_download_shows_offline).getVisibility());
        assertEquals(land.getString(R.string.activity_land_download_shows_title), title.getText().toString());
        button.performClick();
        assertEquals(land.getString(R.string.activity_land_download_shows_title_continue), title.getText().toString());
        assertEquals(land.getString(R.string.activity_land_download_shows_continue_button), button.getText().toString());
        button.performClick();
        assertCancelState(land);

        // Robolectric only records the start request, so the service is built from that intent and
        // started here with start id 1.
        Intent start = shadowOf(land).getNextStartedService();
        assertEquals(DownloadShowsService.START_DOWNLOAD, start.getAction());
        return Robolectric.buildService(DownloadShowsService.class, start).create().startCommand(0, 1);
    }

    private static void assertCancelState(LandActivity land) {
        assertEquals(View.VISIBLE, land.findViewById(R.id.view_download_shows_offline).getVisibility());
        assertEquals(View.GONE, land.findViewById(R.id.view_download_shows_offline_title).getVisibility());
        assertEquals(View.VISIBLE, land.findViewById(R.id.view_download_shows_offline_download_text).getVisibility());
        assertEquals(land.getString(R.string.activity_land_download_shows_cancel_button),
                ((Button) land.findViewById(R.id.view_download_shows_offline_download_button)).getText().toString());
    }

    /** Shows stored in full, with their timetable (a listed show is stored without one). */
    private static int fullShows() {
        Realm realm = Realm.getDefaultInstance();
        try {
            int full = 0;
            for (ShowRealm show : realm.where(ShowRealm.class).findAll()) {
                // A show counts only when its events list is non-empty, that is, when it was
                // stored with its timetable.
                full += show.realmGet$eventsRealm().isEmpty() ? 0 : 1;
            }
            return full;
        } finally {
            realm.close();
        }
    }

    @Test
    public void downloadStoresEveryListedShowAndThePopUpReopensInItsCancelState() {
        LandActivity land = LandActivityTest.startFromLauncher().get();
        assertEquals(0, fullShows());
        ServiceController<DownloadShowsService> service = startDownload(land);

        // Six is the number of listed shows this test expects to end up stored in full.
        TestSupport.idleUntil(() -> fullShows() == 6);
        assertTrue(AhrApplication.isDownloadServiceRunning());
        // A new landing screen opened while the service runs shows the cancel state straight away.
        assertCancelState(Robolectric.buildActivity(LandActivity.class).setup().get());

        service.destroy();
        assertFalse(AhrApplication.isDownloadServiceRunning());
    }

    @Test
    public void cancelStopsTheDownloadBeforeTheNextShow() throws Exception {
        LandActivity land = LandActivityTest.startFromLauncher().get();
        startDownload(land);
        while (!AhrApplication.isDownloadServiceRunning()) {
            Thread.sleep(5);
        }

        // In the cancel state the button stops the download and hides the pop-up. After the flag
        // clears, one further real second must leave at most the one show being stored.
        land.findViewById(R.id.view_download_shows_offline_download_button).performClick();
        assertEquals(View.GONE, land.findViewById(R.id.view_download_shows_offline).getVisibility());
        TestSupport.idleUntil(() -> !AhrApplication.isDownloadServiceRunning());
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertTrue(fullShows() <= 1);
    }
}
