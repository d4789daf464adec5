/*
 * Drives the favourites screen end to end under Robolectric. Three shows are marked favourite
 * through the app's event data manager, the landing screen's favourites menu item starts the
 * screen, and its list and year tabs are checked. The list puts a month header row before each
 * show, so three favourites make six rows. Edit mode then shows each show row's remove control.
 * Removing one show drops both of its rows and its year tab, and leaving edit mode hides the
 * controls again.
 */
package com.altarel.mobile.android.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7: the favourite shows, opened from the landing screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesSlimShowActivityTest {

    @BeforeClass
    public static void backend() {
        // Starts the stub back end once for the whole class; setUp only resets providers and the
        // store between tests.
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    @Test
    public void favouritesAreListedByYearAndOneIsRemovedInEditMode() {
        LandActivity land = LandActivityTest.startFromLauncher().get();
        // Counts the update callbacks. The wait below needs all three before the menu is opened,
        // or the screen could load with fewer favourites.
        AtomicInteger marked = new AtomicInteger();
        for (String id : Arrays.asList("s2612", "s2502", "s2401")) {
            AhrApplication.getEventDataManager().updateFavouriteShow(id, true).subscribe(marked::incrementAndGet);
        }
        TestSupport.idleUntil(() -> marked.get() == 3);

        shadowOf(land).clickMenuItem(R.id.action_favourites);
        Intent intent = shadowOf(land).getNextStartedActivity();
        // The favourites screen is built from the intent the landing screen queued, so it receives
        // the same extras a real tap would pass.
        FavouritesSlimShowActivity favourites = Robolectric.buildActivity(FavouritesSlimShowActivity.class, intent).setup().get();
        RecyclerView list = favourites.findViewById(R.id.activity_favourite_slim_show_list);
        // The list fills asynchronously. Six rows means one month header plus one show row for
        // each of the three favourites.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(Arrays.asList("[2026 December]",
                "[16][Dec][Winter Masters 2026][International Show][Netherlands][Pieter de Groot][LIVE]",
                "[2025 May]", "[9][May][Spring Classic 2025][International Show][Austria][Jane Doe]",
                "[2024 February]", "[16][Feb][Winter Halter Cup 2024][National Show][Germany][Klaus Meier]"),
                LandActivityTest.rows(list));
        TabLayout tabs = favourites.findViewById(R.id.activity_favourite_slim_show_tabs);
        assertEquals("2026 2025 2024", tabTexts(tabs));
        // Children run header, show, header, show, so child 3 is the 2025 show row. Outside edit
        // mode its remove container is gone.
        View remove = list.getChildAt(3).findViewById(R.id.view_event_item_favourite_container);
        assertEquals(View.GONE, remove.getVisibility());

        shadowOf(favourites).clickMenuItem(R.id.action_edit);
        // Called only for its layout pass, which rebinds the children after the menu change; the
        // returned texts are ignored.
        LandActivityTest.rows(list);
        remove = list.getChildAt(3).findViewById(R.id.view_event_item_favourite_container);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // Removing the 2025 show takes out its show row and its month header, leaving four rows,
        // and the 2025 tab disappears.
        remove.performClick();
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("2026 2024", tabTexts(tabs));

        shadowOf(favourites).clickMenuItem(R.id.action_done);
        LandActivityTest.rows(list);
        // After done, child 1 (the 2026 show row) hides its remove container again.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.view_event_item_favourite_container).getVisibility());
    }

    /**
     * Joins the tab labels in tab order with single spaces, so tabs 2026 and 2024 give "2026
     * 2024". With no tabs the result is an empty string.
     */
    private static String tabTexts(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        }
        return out.toString();
    }
}
