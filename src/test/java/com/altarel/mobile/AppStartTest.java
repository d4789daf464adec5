/*
 * Checks the app's first start, a later start and its leak watcher against the stub back end and
 * an emptied Realm store. Each test builds the activities by hand from the intents they start.
 * storedShowIds reads the store and listedShowIds reads the landing list, so both can be compared
 * as id lists.
 */
package com.altarel.mobile;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.android.activity.LandActivity;
import com.altarel.mobile.android.activity.LaunchActivity;
import com.altarel.mobile.android.adapter.ShowAdapter;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.infrastructure.persistency.SlimShowRealm;
import com.squareup.leakcanary.internal.HeapAnalyzerService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1, the app's start: the launcher stores the bundled archive once, then the landing screen lists the
 * stored shows and, after its first refresh, the back end's. The leak watcher that the app installs at its
 * start hands a closed screen that is still held to its analyser.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The back end and backend.url must exist before Robolectric creates the app for the first
     * test.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        // The store is emptied before each test, so stored ids come only from what that test's
        // launch wrote.
        TestSupport.clearStore();
    }

    @Test
    public void firstLaunchStoresTheArchiveAndLandingListsItWithTheBackEndsShows() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestSupport.idleUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);

        // The archive's two shows, in the order findAll returns them.
        assertEquals(Arrays.asList("s2502", "s2401"), storedShowIds());
        // The launcher finishes itself once it has started the landing screen.
        assertTrue(launch.isFinishing());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(LandActivity.class.getName(), next.getComponent().getClassName());

        LandActivity land = Robolectric.buildActivity(LandActivity.class, next).setup().get();
        ShowAdapter adapter = (ShowAdapter) ((RecyclerView) land.findViewById(R.id.activity_land_list)).getAdapter();
        // Six rows in exactly this order: the four back end shows ahead of the two stored ones.
        List<String> expected = Arrays.asList("s2709", "s2705", "s2612", "s2509", "s2502", "s2401");
        // The list shows the stored shows first and the back end's only later, so the looper is
        // run until the whole list matches.
        TestSupport.idleUntil(() -> listedShowIds(adapter).equals(expected));
    }

    @Test
    public void laterLaunchOpensTheLandingScreenWithoutStoringTheArchiveAgain() {
        // Marks the archive as already stored; commit writes the flag before the launcher reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("LaunchActivity;ARCHIVES_UNPACK_KEY", true).commit();

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        // No looper run is needed: on a later start the landing screen is started during setup
        // itself.
        assertEquals(LandActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        // Empty because setUp cleared the store and the launcher skipped the archive.
        assertTrue(storedShowIds().isEmpty());
    }

    @Test
    public void aClosedScreenThatIsStillHeldIsHandedToTheLeakAnalyser() {
        ActivityController<LandActivity> controller = Robolectric.buildActivity(LandActivity.class).setup();
        LandActivity held = controller.get();
        // The local variable keeps the destroyed screen reachable, which is what the watcher
        // reports.
        controller.pause().stop().destroy();
        // The watcher looks again five seconds after the main thread goes idle. It hands on the screen and the
        // lifecycle fragment that the screen holds, and is done then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Counts only HeapAnalyzerService starts among all started services and needs at least
        // two.
        TestSupport.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(started -> HeapAnalyzerService.class.getName().equals(started.getComponent().getClassName()))
                .count() >= 2);
        assertTrue(held.isDestroyed());
    }

    /**
     * Opens its own Realm instance and closes it after copying the ids out through toModel.
     */
    private static List<String> storedShowIds() {
        Realm realm = Realm.getDefaultInstance();
        List<String> ids = new ArrayList<>();
        for (SlimShowRealm show : realm.where(SlimShowRealm.class).findAll()) {
            ids.add(show.toModel().getId());
        }
        realm.close();
        return ids;
    }

    private static List<String> listedShowIds(ShowAdapter adapter) {
        List<String> ids = new ArrayList<>();
        // Only ITEM rows carry a show; rows of any other type are skipped.
        for (ShowItemList row : adapter.getData()) {
            if (row.getType() == ShowItemList.Type.ITEM) {
                ids.add(row.getData().getId());
            }
        }
        return ids;
    }
}
