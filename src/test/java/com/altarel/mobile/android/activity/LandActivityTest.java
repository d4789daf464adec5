/*
 * Tests the landing screen against the stub back end on a fixed 360x640 dp xhdpi screen.
 * startFromLauncher, which other test classes reuse, runs LaunchActivity, builds the LandActivity
 * it starts, and waits for the full list with the sync item hidden. rows, texts and firstVisible
 * lay the RecyclerView out at fixed sizes, either to read every bound row or to find the position
 * at the top. The tests cover the calendar list and year tabs, merging shows into the ShowAdapter,
 * ShowItemListFactory's today position, the carousel and its dot indicator, the fetch interval
 * kept in shared preferences under LAST_FETCH, failed fetches, the connectivity toast and push
 * notifications.
 */
package com.altarel.mobile.android.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestAhrApplication;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.adapter.ShowAdapter;
import com.altarel.mobile.android.adapter.ShowsCarouselAdapter;
import com.altarel.mobile.android.factory.ShowItemListFactory;
import com.altarel.mobile.android.frontmodel.ShowCarouselItem;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.android.util.ShowFetcherAlarm;
import com.altarel.mobile.android.view.arrowpagerindicator.ArrowViewPagerIndicator;
import com.altarel.mobile.infrastructure.api.deserealizer.SlimShowDeseriliazer;
import com.altarel.mobile.infrastructure.model.General;
import com.altarel.mobile.infrastructure.model.LiveStream;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.urbanairship.UAirship;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The landing screen's jobs (J2-J6, J28), each from the launcher against the stub back end, whose
 * list holds six shows of 2024-2027 (s2612 live, s2709 cancelled) after the two-show archive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LandActivityTest {

    /**
     * The shared-preferences key holding the last fetch time in seconds. Tests read it and write
     * it directly to backdate the last fetch.
     */
    private static final String LAST_FETCH = "ShowFetcherAlarm;LAST_FETCHING_SHOW_TIMESTAMP";

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    /** Launches the app and returns the landing screen once the back end's six shows are listed. */
    public static ActivityController<LandActivity> startFromLauncher() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // LaunchActivity starts the landing screen asynchronously, so the test waits until an
        // intent has been queued.
        TestSupport.idleUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
        ActivityController<LandActivity> controller =
                Robolectric.buildActivity(LandActivity.class, shadowOf(launch).getNextStartedActivity()).setup();
        RecyclerView list = controller.get().findViewById(R.id.activity_land_list);
        // Both conditions must hold: twelve rows (a month header before each of the six shows) and
        // a hidden sync menu item.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 12 && !syncItem(controller.get()).isVisible());
        return controller;
    }

    public static MenuItem syncItem(LandActivity land) {
        return shadowOf(land).getOptionsMenu().findItem(R.id.action_sync);
    }

    private static long lastFetch() {
        // Returns 0 when no fetch time is stored.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getLong(LAST_FETCH, 0);
    }

    private static long nowSeconds() {
        // Works in seconds, the same unit as the stored fetch time, so the two can be subtracted
        // directly.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }

    /** Lays the list out tall enough to bind every row and returns the rows' visible texts. */
    static List<String> rows(RecyclerView list) {
        // A 20000 px height makes the RecyclerView bind every row as a child, so child index
        // equals adapter position. The 720 px width is 360 dp at xhdpi's factor of 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Walks the view tree depth first, putting each visible TextView's text in brackets. Only the
     * view's own visibility is checked, so a visible TextView inside a gone parent is still
     * included.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void calendarListsMonthsAndShowsWithYearTabsTodayAndDetail() {
        LandActivity land = startFromLauncher().get();
        RecyclerView list = land.findViewById(R.id.activity_land_list);

        List<String> rows = rows(list);
        // Rows go latest first, with a header before each show. Extra cells such as the live and
        // cancelled labels appear only where the row shows them.
        assertEquals(Arrays.asList("[2027 September]",
                "[24][Sep][Autumn Open 2027][Regional Show][United States][Mike Turner][Cancelled]",
                "[2027 May]", "[7][May][Spring Classic 2027][International Show][Austria][Jane Doe]",
                "[2026 December]", "[16][Dec][Winter Masters 2026][International Show][Netherlands][Pieter de Groot][LIVE]",
                "[2025 September]", "[5][Sep][Summer Championship 2025][Championship][United Kingdom][Emma Clarke]",
                "[2025 May]", "[9][May][Spring Classic 2025][International Show][Austria][Jane Doe]",
                "[2024 February]", "[16][Feb][Winter Halter Cup 2024][National Show][Germany][Klaus Meier]"), rows);
        // The cancelled row is not clickable; a live one is.
        assertFalse(list.getChildAt(1).findViewById(R.id.view_event_item_container).hasOnClickListeners());

        TabLayout tabs = land.findViewById(R.id.activity_land_tabs);
        // There are four year tabs, 2027 down to 2024, so tab 2 is 2025.
        assertEquals(4, tabs.getTabCount());
        assertEquals("2025", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        // 2027 takes rows 0-3 and 2026 rows 4-5, so selecting 2025 brings its first header, row 6,
        // to the top.
        assertEquals(6, firstVisible(list));
        shadowOf(land).clickMenuItem(R.id.action_today);
        // The today menu item scrolls to the position the adapter holds as today.
        assertEquals(((ShowAdapter) list.getAdapter()).getTodayPosition(), firstVisible(list));

        // Lays the list out tall again after firstVisible's short pass, so child 5 is the 2026
        // show row (s2612).
        rows(list);
        list.getChildAt(5).findViewById(R.id.view_event_item_container).performClick();
        Intent detail = shadowOf(land).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString().contains("s2612"));
    }

    /** The list laid out 300 px high (a few rows): the position at its top. */
    private static int firstVisible(RecyclerView list) {
        // A 300 px height fits only a few rows, so the first visible position reflects where the
        // list has scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void aYearAddedAboveTheListGetsATabAndScrollingStillSelectsEachRowsYear() throws Exception {
        LandActivity land = startFromLauncher().get();
        RecyclerView list = land.findViewById(R.id.activity_land_list);
        TabLayout tabs = land.findViewById(R.id.activity_land_tabs);
        JsonObject json;
        try (Reader reader = new InputStreamReader(new URL(TestSupport.backend().baseUrl() + "/shows/s2705").openStream(),
                StandardCharsets.UTF_8)) {
            json = new JsonParser().parse(reader).getAsJsonObject();
        }
        // Copies s2705 with a new id and a 2028 start date, so the copy sorts above every listed
        // show.
        json.addProperty("id", "s2805");
        json.getAsJsonObject("time").addProperty("start_date", "2028-05-05T06:00:00+0000");
        // Parsed with the app's own SlimShow deserialiser, so the object is built the same way as
        // the back end's shows.
        SlimShow show = new GsonBuilder().registerTypeAdapter(SlimShow.class, new SlimShowDeseriliazer()).create().fromJson(json, SlimShow.class);
        ((ShowAdapter) list.getAdapter()).addNewShows(new ShowItemListFactory().createEventItemList(Arrays.asList(show)));
        // The new year's tab is placed first, matching its place at the top of the list.
        assertEquals("2028", tabs.getTabAt(0).getText().toString());

        // 2028's show row, then 2025's header, now two rows further down
        for (int position : new int[] {1, 8}) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            // The layout pass applies the scroll, which drives the tab selection. Position 1 is
            // the 2028 show; position 8 is 2025's header, moved from 6 by the two new rows.
            firstVisible(list);
        }
        assertEquals("2025", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void todayPositionIsTodaysShowElseTheRowBeforeTheFirstStartedShow() {
        // Every list below alternates header and show rows, so the shows sit at positions 1, 3, 5
        // and 7.
        long day = TimeUnit.DAYS.toMillis(1);
        long now = System.currentTimeMillis();
        // One factory for successive lists, as the landing screen's presenter uses it; latest first,
        // each show in its own month, so every show has a header row before it.
        ShowItemListFactory factory = new ShowItemListFactory();
        factory.createEventItemList(Arrays.asList(show(now + 100 * day), show(now + 40 * day), show(now - 40 * day)));
        // Shows at +100, +40 and -40 days: position 3 is the +40-day show, the row just above the
        // started show's header.
        assertEquals(3, factory.getTodayPos());
        factory.createEventItemList(Arrays.asList(show(now + 160 * day), show(now + 100 * day), show(now + 40 * day), show(now - 40 * day)));
        // An extra later show moves the +40-day show down to position 5.
        assertEquals(5, factory.getTodayPos());
        factory.createEventItemList(Arrays.asList(show(now + 100 * day), show(now), show(now - 40 * day)));
        // Position 3 is the show starting now.
        assertEquals(3, factory.getTodayPos());
        factory.createEventItemList(Arrays.asList(show(now + 100 * day), show(now + 40 * day)));
        // With no show started yet, the result is 1.
        assertEquals(1, factory.getTodayPos());
    }

    private static SlimShow show(long start) {
        // Deriving the id from the start time keeps ids distinct; only the id and start date are
        // set.
        return new SlimShow.Builder().withId("x" + start).withStartDate(start).build();
    }

    @Test
    public void carouselShowsTheLiveShowFirstThenUpcomingAndOpensAShow() {
        LandActivity land = startFromLauncher().get();
        ViewPager pager = land.findViewById(R.id.activity_land_carousel);
        ViewGroup dots = land.findViewById(R.id.view_arrow_pager_circle_container);

        // The carousel has at least one page, one dot per page, and the first dot is selected.
        int pages = pager.getAdapter().getCount();
        assertTrue(pages >= 1);
        assertEquals(pages, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        View first = pager.getChildAt(0);
        // The first page shows only the live label and the name of the live show.
        assertEquals("[LIVE][Winter Masters 2026]", texts(first));
        // Tapping the page opens the detail screen for that show, s2612.
        first.performClick();
        Intent detail = shadowOf(land).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString().contains("s2612"));
    }

    /** The shows of the landing list, latest first. */
    private static List<SlimShow> shows(ShowAdapter adapter) {
        List<SlimShow> shows = new ArrayList<>();
        // Header rows are skipped; only ITEM rows carry a show.
        for (ShowItemList row : adapter.getData()) {
            if (row.getType() == ShowItemList.Type.ITEM) {
                shows.add(row.getData());
            }
        }
        return shows;
    }

    @Test
    public void mergedShowsAreInsertedAtTheirRowsOrAppendedAndEachNewYearGetsItsTab() {
        LandActivity land = startFromLauncher().get();
        RecyclerView list = land.findViewById(R.id.activity_land_list);
        ShowAdapter adapter = (ShowAdapter) list.getAdapter();
        // Holds all six shows, latest first; indexes 2 and 3 are s2612 (2026) and s2509 (2025).
        List<SlimShow> all = shows(adapter);
        // The list holds the shows of 2026 and 2025 (s2612, s2509); then all six are merged into it.
        ShowItemListFactory factory = new ShowItemListFactory();
        // Resets the list to those two shows: four rows, 2026 header and show, then 2025 header
        // and show.
        land.onShowList(factory.createEventItemList(all.subList(2, 4)), factory.getTodayPos());
        // The tabs are rebuilt from the factory's year map so they match the reduced list.
        land.setupTabs(factory.getYearsToPosMap());
        rows(list);
        List<Integer> inserted = new ArrayList<>();
        // Records every inserted position, one per row.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                for (int i = start; i < start + count; i++) {
                    inserted.add(i);
                }
            }
        });

        adapter.addNewShows(factory.createEventItemList(all));
        // 2027's four rows are inserted at 0-3, which pushes 2026 to 4-5 and 2025 September to
        // 6-7. 2025 May and 2024 then follow at 8-11.
        assertEquals(Arrays.asList(0, 1, 2, 3, 8, 9, 10, 11), inserted);
        assertEquals("[2027 September]", rows(list).get(0));
        TabLayout tabs = land.findViewById(R.id.activity_land_tabs);
        Map<String, Object> yearTags = new HashMap<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            yearTags.put(tabs.getTabAt(i).getText().toString(), tabs.getTabAt(i).getTag());
        }
        // Each tab's tag holds the first row of its year: 0, 4, 6 and 10 from the merge above.
        assertEquals(Map.of("2027", 0, "2026", 4, "2025", 6, "2024", 10), yearTags);
    }

    @Test
    public void aNewListShowsEachRowsOwnLocationAndARowTappedBeforeItIsRedrawnOpensItsShow() {
        LandActivity land = startFromLauncher().get();
        RecyclerView list = land.findViewById(R.id.activity_land_list);
        rows(list);
        List<SlimShow> shows = shows((ShowAdapter) list.getAdapter());
        SlimShow autumn = shows.get(0);
        // The copy is built only from the fields passed here, so fields left out, such as the
        // location, bind empty.
        shows.set(0, new SlimShow.Builder().withId(autumn.getId()).withGeneral(autumn.getGeneral()).withTime(autumn.getTime())
                .withLiveStream(autumn.getLivestream()).withOrganizer(autumn.getOrganizer()).withStartDate(autumn.getShowStartDate()).build());
        ShowItemListFactory factory = new ShowItemListFactory();

        // A list whose Autumn Open has no location, as the presenter hands over each fetched list.
        land.onShowList(factory.createEventItemList(shows), factory.getTodayPos());
        // Row 1 now has an empty location cell, showing the row was rebound from the new list.
        assertEquals("[24][Sep][Autumn Open 2027][Regional Show][][Mike Turner][Cancelled]", rows(list).get(1));

        // The next list arrives; a row tapped before the list is redrawn opens the show it shows.
        land.onShowList(factory.createEventItemList(shows), factory.getTodayPos());
        // No layout pass has run, so the tapped child is still an old view. It opens s2612, the
        // show that row displays.
        list.getChildAt(5).findViewById(R.id.view_event_item_container).performClick();
        assertTrue(shadowOf(land).getNextStartedActivity().getExtras().toString().contains("s2612"));
    }

    @Test
    public void carouselUpdatesPutAnEarlierShowBeforeTheLaterOnesAndKeepAShowOnce() {
        LandActivity land = startFromLauncher().get();
        List<SlimShow> shows = shows((ShowAdapter) ((RecyclerView) land.findViewById(R.id.activity_land_list)).getAdapter());
        ViewPager pager = land.findViewById(R.id.activity_land_carousel);
        ShowsCarouselAdapter carousel = (ShowsCarouselAdapter) pager.getAdapter();
        // The carousel as the factory hands it over, latest first: two shows and the live one.
        land.setUpCarousel(Arrays.asList(new ShowCarouselItem(shows.get(1), false), new ShowCarouselItem(shows.get(4), false),
                new ShowCarouselItem(shows.get(2), true)));

        // An update with a show it holds, one earlier and one later than all it holds.
        carousel.updateData(Arrays.asList(new ShowCarouselItem(shows.get(1), false), new ShowCarouselItem(shows.get(5), false),
                new ShowCarouselItem(shows.get(0), false)));
        // The update holds 2027 May, which is already shown, plus 2024 (earlier than everything
        // held) and 2027 September (later than everything held).
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < carousel.getCount(); i++) {
            pages.add(texts((View) carousel.instantiateItem(pager, i)));
        }
        // Live show first, then the rest in ascending date order, with 2027 May kept only once.
        assertEquals(Arrays.asList("[LIVE][Winter Masters 2026]", "[Winter Halter Cup 2024]", "[Spring Classic 2025]",
                "[Spring Classic 2027]", "[Autumn Open 2027]"), pages);
    }

    @Test
    public void carouselDotsFollowAJumpBackFromTheSeventhShowAndAPagerLinkedAnew() {
        // Built directly, not through startFromLauncher, so the carousel contents come only from
        // the calls below.
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        ViewPager pager = land.findViewById(R.id.activity_land_carousel);
        ViewGroup dots = land.findViewById(R.id.view_arrow_pager_circle_container);
        // Seven shows, the seventh on screen, then three: the pager jumps back to the third.
        land.setUpCarousel(carousel(7));
        pager.setCurrentItem(6);
        land.setUpCarousel(carousel(3));
        // Shrinking from seven pages to three puts the pager on its last index, 2, and dot 2
        // follows.
        assertTrue(dots.getChildAt(2).isSelected());

        // On the fifth of seven shows, the indicator linked to another pager of two shows.
        land.setUpCarousel(carousel(7));
        pager.setCurrentItem(4);
        ViewPager other = new ViewPager(land);
        ShowsCarouselAdapter adapter = new ShowsCarouselAdapter();
        adapter.setData(carousel(2));
        other.setAdapter(adapter);
        ArrowViewPagerIndicator indicator = land.findViewById(R.id.activity_land_carousel_indicator);
        indicator.setViewPager(other);
        indicator.setState(false, true, 2);
        // Once relinked, the dots follow the other pager's current page 0 rather than the old
        // pager's page 4.
        assertTrue(dots.getChildAt(0).isSelected());
    }

    private static List<ShowCarouselItem> carousel(int count) {
        List<ShowCarouselItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Ids run c0, c1 and so on, names "Show 0" onwards, each with an empty megatron list
            // and a default live stream.
            items.add(new ShowCarouselItem(new SlimShow.Builder().withId("c" + i).withGeneral(new General.Builder().withName("Show " + i).build())
                    .withMegatron(new ArrayList<>()).withLiveStream(new LiveStream.Builder().build()).build(), false));
        }
        return items;
    }

    @Test
    public void firstFetchReplacesTheArchiveListAndLaterOnesWaitThirtyMinutes() {
        // The launcher stored the two archived shows; the first fetch replaced them with the back end's six.
        startFromLauncher();
        long now = nowSeconds();
        // The launcher's fetch stored a time within the last 60 seconds.
        assertTrue(now - lastFetch() < 60);

        // 10 minutes after a fetch a new landing screen does not fetch; 31 minutes after, it does.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong(LAST_FETCH, now - 600).commit();
        Robolectric.buildActivity(LandActivity.class).setup();
        long end = System.currentTimeMillis() + 1000;
        // Waits a real second so that any fetch would have had time to write a new time.
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(now - 600, lastFetch());

        // 1860 seconds is 31 minutes, past the 1800-second interval, so this screen fetches and
        // writes a time of now or later.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong(LAST_FETCH, now - 1860).commit();
        LandActivity third = Robolectric.buildActivity(LandActivity.class).setup().get();
        TestSupport.idleUntil(() -> lastFetch() >= now);
        assertFalse(syncItem(third).isVisible());
    }

    @Test
    public void alarmAsksForShowsSinceItsFixedStartThenOnlyAfterThirtyMinutes() {
        Context app = RuntimeEnvironment.getApplication();
        List<Long> asked = new ArrayList<>();
        // The list collects every value the alarm passes to its fetch callback.
        ShowFetcherAlarm alarm = new ShowFetcherAlarm(app, asked::add);
        alarm.checkIfShouldFetchShows();
        // 1790 seconds is under the 1800-second interval, so this check asks for nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(LAST_FETCH, nowSeconds() - 1790).commit();
        alarm.checkIfShouldFetchShows();
        // 1810 seconds is over the interval, so this check asks, passing the stored time.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(LAST_FETCH, nowSeconds() - 1810).commit();
        alarm.checkIfShouldFetchShows();
        // Two requests: from the first check and the third.
        assertEquals(2, asked.size());
        // The first request carries the alarm's fixed start value.
        assertEquals(1490883932L, (long) asked.get(0));
        // The second request carries the stored time, which is at least 1810 seconds old.
        assertTrue(nowSeconds() - asked.get(1) >= 1810);
    }

    /** The app as started with the show list's back end unreachable (a closed port on this machine). */
    public static class UnreachableBackendApp extends TestAhrApplication {
        @Override
        public void onCreate() {
            String backend = System.getProperty("backend.url");
            // Port 0 binds a free ephemeral port. The socket closes when the try block ends,
            // leaving nothing listening, so connections to it fail.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("backend.url", "http://127.0.0.1:" + socket.getLocalPort());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
            // The previous URL is put back once super.onCreate has run, so the closed port applies
            // only during that call.
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    @Config(application = UnreachableBackendApp.class)
    public void failedFetchTellsTheUserAndIsRetriedOnTheNextResume() {
        ActivityController<LandActivity> land = Robolectric.buildActivity(LandActivity.class).setup();
        TestSupport.idleUntil(() -> "Could not update the shows".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(syncItem(land.get()).isVisible());
        // The failed fetch stores no time, so it still reads 0.
        assertEquals(0, lastFetch());

        // Clearing the recorded toasts makes the next wait see only a toast shown after the
        // resume.
        ShadowToast.reset();
        // The resume retries the fetch, which fails again and shows the toast again.
        land.pause().resume();
        TestSupport.idleUntil(() -> "Could not update the shows".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noInternetToastShowsOnceUntilTheNetworkReturns() {
        ActivityController<LandActivity> land = startFromLauncher();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored later.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        ShadowToast.reset();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Three disconnect broadcasts, each followed by draining the main looper, produce only one
        // toast.
        for (int i = 0; i < 3; i++) {
            land.get().sendBroadcast(change);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Bringing the network back and then losing it again shows a second toast.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        land.get().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        land.get().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void appStartEnablesUserNotifications() {
        // After app start, the push manager reports user notifications as enabled.
        assertTrue(UAirship.shared().getPushManager().isUserNotificationsEnabled());
    }
}
