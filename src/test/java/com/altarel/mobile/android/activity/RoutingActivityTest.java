/*
 * Robolectric tests of deep links handled by the routing screen. route builds RoutingActivity from
 * an ACTION_VIEW intent, polls until it finishes and returns the intent it started, or null if it
 * started none. The tests check the target screen and its extras; one also builds the horse screen
 * from that intent to check its loaded fields. Before each test the providers are installed and
 * the store is emptied.
 */
package com.altarel.mobile.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24, deep links: the routing screen loads the linked show and opens the show, the class's ranking or the
 * horse, then closes; a path it does not recognise, or a show the back end does not know, just closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingActivityTest {

    /**
     * The base show link; the tests append "/showevents/<class id>" and "/showhorses/<horse id>"
     * segments to it.
     */
    private static final String LINK = "https://events.example/shows/s2502";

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
    public void aHorseLinkOpensTheHorsesPageFromTheShowItLoaded() {
        Intent next = route(LINK + "/showevents/e2502-1/showhorses/h2502-1-2");
        HorseActivity horse = Robolectric.buildActivity(HorseActivity.class, next).setup().get();
        // The horse page fills in asynchronously; once the sire's name is non-empty, the other
        // fields are checked.
        TestSupport.idleUntil(() -> text(horse, R.id.activity_horse_sir_name).length() > 0);

        assertEquals("Golden Mirage", text(horse, R.id.activity_horse_medal_name));
        assertEquals("89.75", text(horse, R.id.activity_horse_total_score));
        assertEquals("Marwan Al Shaqab", text(horse, R.id.activity_horse_sir_name));
    }

    @Test
    public void eachLinkGoesToItsScreenAndOtherLinksJustClose() {
        Intent show = route(LINK);
        assertEquals(DetailActivity.class.getName(), show.getComponent().getClassName());
        // Extra keys take the form "<screen class>;<NAME>".
        assertEquals("s2502", show.getStringExtra("DetailActivity;SHOW_ID"));

        Intent event = route(LINK + "/showevents/e2502-3");
        assertEquals(RankingActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("e2502-3", event.getStringExtra("RankingActivity;EXTRA_SHOW_EVENT_ID"));
        assertEquals("spring-classic-2025", event.getStringExtra("RankingActivity;EXTRA_SHOW_SLUG"));

        Intent horse = route(LINK + "/showevents/e2502-1/showhorses/h2502-1-4");
        assertEquals(HorseActivity.class.getName(), horse.getComponent().getClassName());
        assertEquals("4", horse.getStringExtra("HorseActivity;EXTRA_HORSE_RANK"));
        assertEquals("yearling-fillies", horse.getStringExtra("HorseActivity;EXTRA_EVENT_SLUG"));

        // A path the router does not recognise and a show the back end does not know both close it
        // without starting anything.
        assertNull(route("https://events.example/galleries/s2502"));
        assertNull(route("https://events.example/shows/s9999"));
    }

    @Test
    public void aLinkTooShortForTheIdsItsPathNamesJustCloses() {
        // A segment name with no id after it is too short for the path it names, so routing closes
        // without starting a screen.
        assertNull(route(LINK + "/showevents"));
        assertNull(route(LINK + "/showevents/e2502-1/showhorses"));
    }

    /** Opens the link in the routing screen and returns what it started once it closed (null for nothing). */
    private static Intent route(String link) {
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        TestSupport.idleUntil(routing::isFinishing);
        return shadowOf(routing).getNextStartedActivity();
    }

    private static String text(HorseActivity horse, int id) {
        return ((TextView) horse.findViewById(id)).getText().toString();
    }
}
