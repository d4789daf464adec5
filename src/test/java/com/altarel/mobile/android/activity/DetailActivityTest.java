/*
 * Robolectric tests drive the show detail screen against the stub back end, mostly opening it as a
 * user would through open(), which taps the show's row on the landing list and waits until four
 * tabs, a filled photo grid and a hidden sync item show the fetches have landed. Each test then
 * reads tab texts, page views, menu items and the intents the screen starts. Helpers look up pages
 * by fragment type, flatten RecyclerView rows into visible text, and lay lists out at a fixed size
 * so their rows get bound. show() fetches s2612's raw JSON, lets a test edit it and parses it with
 * the app's ShowDeserializer, so tabsFor and onShowFetched can feed the activity variants of the
 * show without changing the back end.
 */
package com.altarel.mobile.android.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.adapter.ShowAdapter;
import com.altarel.mobile.android.fragment.DetailPageFragment;
import com.altarel.mobile.android.fragment.JudgesPageFragment;
import com.altarel.mobile.android.fragment.MediaPageFragment;
import com.altarel.mobile.android.fragment.StreamFragment;
import com.altarel.mobile.android.fragment.TimeTablePageFragment;
import com.altarel.mobile.android.frontmodel.ShowItemList;
import com.altarel.mobile.infrastructure.api.deserealizer.ShowDeserializer;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.model.promotion.Promotions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The show detail screen (J8 to J15), opened from the landing list as a user would, on the stub back
 * end's shows s2502 (past, scored, two arenas, 8 videos, 32 photos) and s2612 (live, two streams).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Runs once before any test; tests later read the same back end's baseUrl to build the
     * document and stream addresses they expect.
     */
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
    public void j8_opensFromTheLandingListWithTabsFromTheBackEndsShowAndItsMedia() {
        // open() has already waited for four tabs, the photo grid and the hidden sync item, so
        // what follows reads a settled screen.
        DetailActivity detail = open("s2502");

        assertEquals(View.GONE, detail.findViewById(R.id.activity_detail_loading_state).getVisibility());
        // s2502 is past and scored, so its second tab reads Results; in tabsFor, s2612 with
        // has_scores set reads Timetable & Results instead.
        assertEquals(Arrays.asList("Details", "Results", "Judges", "Media"), tabTexts(detail));
        assertEquals(4, ((ViewPager) detail.findViewById(R.id.activity_detail_view_pager)).getAdapter().getCount());
        assertEquals("spring-classic-2025", detail.getShow().getSlug());
        assertFalse(shadowOf(detail).getOptionsMenu().findItem(R.id.action_sync).isVisible());
        // The banner image is loaded asynchronously, so the test polls until the ImageView has a
        // drawable rather than checking once.
        TestSupport.idleUntil(() -> ((ImageView) detail.findViewById(R.id.activity_detail_banner_image)).getDrawable() != null);

        // The toolbar's home item finishes the activity instead of starting another one.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void j9_favouriteFromTheMenuSwapsTheIconAndListsTheShowInFavourites() {
        DetailActivity detail = open("s2502");
        // The show starts out not a favourite, which is shown by the action_unfavourites item
        // being the visible one of the pair.
        assertTrue(menuVisible(detail, R.id.action_unfavourites));

        shadowOf(detail).clickMenuItem(R.id.action_unfavourites);
        // The tap is handled asynchronously; the items only swap once the looper has run it, so
        // the test polls for it.
        TestSupport.idleUntil(() -> menuVisible(detail, R.id.action_favourites));
        assertFalse(menuVisible(detail, R.id.action_unfavourites));

        // A new favourites screen is built after the swap so its list is loaded from what the tap
        // stored.
        FavouritesSlimShowActivity favourites = Robolectric.buildActivity(FavouritesSlimShowActivity.class).setup().get();
        ShowAdapter adapter = (ShowAdapter) ((RecyclerView) favourites.findViewById(R.id.activity_favourite_slim_show_list)).getAdapter();
        TestSupport.idleUntil(() -> position(adapter, "s2502") >= 0);

        shadowOf(detail).clickMenuItem(R.id.action_favourites);
        TestSupport.idleUntil(() -> menuVisible(detail, R.id.action_unfavourites));
        // A fresh screen again, because the first one's adapter was loaded while the show was
        // still a favourite.
        FavouritesSlimShowActivity again = Robolectric.buildActivity(FavouritesSlimShowActivity.class).setup().get();
        ShowAdapter emptied = (ShowAdapter) ((RecyclerView) again.findViewById(R.id.activity_favourite_slim_show_list)).getAdapter();
        // Polling cannot wait for an absence, since -1 would also hold before the list loads, so
        // pending main-looper work is drained once before checking.
        idle();
        assertEquals(-1, position(emptied, "s2502"));
    }

    @Test
    public void j10_sharesTheLinkOfTheVisibleTab() {
        DetailActivity detail = open("s2502");
        List<String> shared = new ArrayList<>();
        // Each pass selects one of the four tabs and shares; getNextStartedActivity removes the
        // chooser it returns, so each pass reads its own intent.
        for (int i = 0; i < 4; i++) {
            tabs(detail).getTabAt(i).select();
            shadowOf(detail).clickMenuItem(R.id.action_share);
            Intent chooser = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            shared.add(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        }
        // Each text is the show name and "- "; the Details tab adds only the site link, the other
        // tabs add their label, a newline and their own link.
        assertEquals(Arrays.asList(
                "Spring Classic 2025- https://events.example/spring-classic-2025",
                "Spring Classic 2025- Timetable & Results\n https://events.example/spring-classic-2025/timetable-results",
                "Spring Classic 2025- Judges\n https://events.example/spring-classic-2025/judges-officials",
                "Spring Classic 2025- Photos and Videos\n https://gallery.example/spring-classic-2025"), shared);
    }

    @Test
    public void j11_detailsTabShowsTheShowWithItsMapAndOpensWebsiteDirectionsEmailAndDocuments() {
        DetailActivity detail = open("s2502");
        View page = page(detail, DetailPageFragment.class).getView();

        assertEquals("Spring Classic 2025", text(page, R.id.fragment_detail_page_show_name));
        assertEquals("International Show", text(page, R.id.fragment_detail_page_show_category));
        assertEquals("Halter classes for Arabian horses at Riverside Equestrian Centre.", text(page, R.id.fragment_detail_page_show_description));
        assertEquals("Reitweg 1", text(page, R.id.fragment_detail_page_show_address_line_1));
        assertEquals(View.GONE, page.findViewById(R.id.fragment_detail_page_show_address_line_2).getVisibility());
        assertEquals("1010, Vienna, Austria", text(page, R.id.fragment_detail_page_show_address_line_3));
        assertEquals("Jane Doe", text(page, R.id.fragment_detail_page_show_organizer_name));
        assertEquals("Hauptstr. 5, Vienna, AT", text(page, R.id.fragment_detail_page_show_organizer_address));

        // A one-element array holds the map because the callback lambda can only capture
        // effectively final variables.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) page.findViewById(R.id.fragment_detail_page_show_map_view)).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers the map through the looper, so map[0] is still null until it is
        // idled.
        idle();
        // The show's marker is read as the last one added; its latitude and the camera's longitude
        // both match the show's coordinates, 48.2082 and 16.3738, at zoom 16.
        assertEquals(48.2082, map[0].getMarkers().get(map[0].getMarkers().size() - 1).getPosition().latitude, 1e-4);
        assertEquals(16.3738, map[0].getCameraTarget().longitude, 1e-4);
        assertEquals(16f, map[0].getCameraZoom(), 0f);

        // The website and e-mail are clickable spans inside text views, so clickSpan calls the
        // span's onClick directly instead of clicking the view.
        clickSpan(page, R.id.fragment_detail_page_show_web);
        assertEquals("https://events.example/spring-classic-2025", shadowOf(detail).getNextStartedActivity().getDataString());
        page.findViewById(R.id.fragment_detail_page_show_directions_button).performClick();
        // Directions open a geo: URI that starts with the show's latitude and longitude.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().startsWith("geo:48.2082,16.3738"));
        clickSpan(page, R.id.fragment_detail_page_show_organizer_email);
        assertEquals("mailto:info@classic-shows.example", shadowOf(detail).getNextStartedActivity().getDataString());

        ViewGroup documents = page.findViewById(R.id.fragment_detail_page_show_documents_inner_container);
        assertEquals(2, documents.getChildCount());
        documents.getChildAt(1).performClick();
        // The document is started through the application context, so its intent is read from the
        // application's shadow, not the activity's.
        Intent document = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("Show Rules", document.getStringExtra("WebViewActivity;EXTRA_WEBVIEW_ACTIVITY_TITLE"));
        assertEquals(TestSupport.backend().baseUrl() + "/docs/rules-s2502.pdf",
                document.getStringExtra("WebViewActivity;EXTRA_WEBVIEW_ACTIVITY_URL"));
    }

    @Test
    public void detailsTabShowsTheDatesInTheShowsTimezoneNotTheDevices() {
        // The device zone is saved and a far-off one set, then restored in finally so later tests
        // keep the original default even if an assertion fails.
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            View summer = page(open("s2502"), DetailPageFragment.class).getView();
            // Though the device is in New York, the dates print in the show's zone: CEST for the
            // May show and CET for the December one.
            assertEquals("Starts: Fri May 09 08:00:00 CEST 2025", text(summer, R.id.fragment_detail_page_show_start_at));
            assertEquals("Ends: Sun May 11 18:00:00 CEST 2025", text(summer, R.id.fragment_detail_page_show_ends_at));
            View winter = page(open("s2612"), DetailPageFragment.class).getView();
            assertEquals("Starts: Wed Dec 16 08:00:00 CET 2026", text(winter, R.id.fragment_detail_page_show_start_at));
        } finally {
            TimeZone.setDefault(device);
        }
    }

    @Test
    public void j12_timetableListsEachArenaByDayAndAScoredClassOpensItsRanking() {
        DetailActivity detail = open("s2502");
        // Index 1 is the Results tab for s2502.
        tabs(detail).getTabAt(1).select();
        View page = page(detail, TimeTablePageFragment.class).getView();
        TabLayout arenas = page.findViewById(R.id.fragment_tab_list_page_tabs);
        RecyclerView list = page.findViewById(R.id.fragment_tab_list_page_list);

        assertEquals(View.VISIBLE, arenas.getVisibility());
        assertEquals(Arrays.asList("Main Arena", "Second Arena"), Arrays.asList(arenas.getTabAt(0).getText(), arenas.getTabAt(1).getText()));
        // Rows are a day header followed by that day's classes as time, class number and name; the
        // first arena holds classes 1, 2, 5 and 6.
        assertEquals(Arrays.asList("10 May", "09:30 1 Yearling Fillies", "11:00 2 Yearling Colts",
                "11 May", "09:30 5 Senior Mares", "11:00 6 Senior Stallions"), rows(list));
        arenas.getTabAt(1).select();
        assertEquals(Arrays.asList("10 May", "09:30 3 Two Year Old Fillies", "11:00 4 Two Year Old Colts",
                "11 May", "09:30 7 Junior Championship", "11:00 8 Senior Championship"), rows(list));
        // Position 2 in the second arena, class 4, has no click listener, so tapping it would open
        // no ranking.
        assertFalse(list.findViewHolderForAdapterPosition(2).itemView.hasOnClickListeners());

        arenas.getTabAt(0).select();
        // Switching back to the first arena rebinds the list; rows() is called only to lay it out
        // so the holder at position 1 exists.
        rows(list);
        // Position 1 is 09:30 class 1 in the first arena, whose event id e2502-1 the ranking
        // intent must carry.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent ranking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("s2502", ranking.getStringExtra("RankingActivity;EXTRA_SHOW_ID"));
        assertEquals("e2502-1", ranking.getStringExtra("RankingActivity;EXTRA_SHOW_EVENT_ID"));
        assertEquals("spring-classic-2025", ranking.getStringExtra("RankingActivity;EXTRA_SHOW_SLUG"));
    }

    @Test
    public void j13_judgesAreListedPerArenaGroupedByCategory() {
        DetailActivity detail = open("s2502");
        tabs(detail).getTabAt(2).select();
        View page = page(detail, JudgesPageFragment.class).getView();
        TabLayout arenas = page.findViewById(R.id.fragment_tab_list_page_tabs);
        RecyclerView list = page.findViewById(R.id.fragment_tab_list_page_list);

        assertEquals(View.VISIBLE, arenas.getVisibility());
        // Category header rows, Judges and Officials, sit between the people, all in one list per
        // arena.
        assertEquals(Arrays.asList("Judges", "Dr Anna Berg", "Mr Peter Hale", "Officials", "Mrs Karin Vos"), rows(list));
        // The first judge row shows a flag image once bound.
        assertNotNull(((ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_judge_item_flag)).getDrawable());
        arenas.getTabAt(1).select();
        assertEquals(Arrays.asList("Judges", "Ms Julia Moser", "Officials", "Mr Dan Reed"), rows(list));
    }

    @Test
    public void j14_mediaTabPreviewsSixVideosAndSixPhotosOpensTheAlbumsAndShowsTheAdvert() {
        DetailActivity detail = open("s2502");
        // The advert depends on the promotions singleton, so the test waits for it before
        // selecting the media tab.
        TestSupport.idleUntil(() -> Promotions.getInstance().getPromotions() != null);
        View ad = detail.findViewById(R.id.bottom_ad);
        tabs(detail).getTabAt(3).select();
        // The bottom advert is visible on the media tab and, as the end of the test checks, hidden
        // again on Details.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("Advertisement", text(ad, R.id.bottom_ad_title));
        ad.findViewById(R.id.bottom_ad_image).performClick();
        assertEquals("https://sponsor.example/feed", shadowOf(detail).getNextStartedActivity().getDataString());

        View page = page(detail, MediaPageFragment.class).getView();
        RecyclerView videos = page.findViewById(R.id.fragment_media_page_videos_list);
        RecyclerView photos = page.findViewById(R.id.fragment_media_page_photos_list);
        rows(videos);
        rows(photos);
        // s2502 has 8 videos and 32 photos, yet each preview grid holds 6 cells.
        assertEquals(6, videos.getAdapter().getItemCount());
        assertEquals(6, photos.getAdapter().getItemCount());

        // Position 5 is the sixth and last cell, which carries the see-more control; for videos it
        // opens the album at tab 1, for photos the pre-album screen.
        videos.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.view_media_video_item_see_more_container).performClick();
        Intent album = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(1, album.getIntExtra("com.altarel.mobile.android.activity.AlbumActivity;EXTRA_INITIAL_TAB", -1));
        photos.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.view_media_photo_item_see_more_container).performClick();
        assertEquals(PreAlbumActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        tabs(detail).getTabAt(0).select();
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void j14_aVideoWithoutThumbnailInACellThatShowedAnotherOpensNothing() {
        DetailActivity detail = open("s2502");
        MediaPageFragment media = page(detail, MediaPageFragment.class);
        RecyclerView videos = media.getView().findViewById(R.id.fragment_media_page_videos_list);
        // First layout binds the grid's cells to the show's own videos, so the next bind reuses a
        // cell that already showed one.
        rows(videos);

        // The grid now holds one video without a thumbnail, bound to a cell that showed another video.
        media.populateVideoGrid(Collections.singletonList(new Video.Builder().withId("v0").withUrl("https://videos.example/v0").build()), false);
        rows(videos);
        videos.getChildAt(0).findViewById(R.id.view_media_video_item_image).performClick();
        // A null next intent means the tap started no activity at all.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aLaterCopyOfTheShowReachesEveryPageAndThePhotosStay() throws Exception {
        // show() reads s2612 too, so the later copy differs from the opened show only by the two
        // edits below.
        DetailActivity detail = open("s2612");
        detail.onShowFetched(show(json -> {
            json.getAsJsonObject("location").addProperty("address2", "Hall 3");
            json.getAsJsonArray("judges").get(0).getAsJsonObject().addProperty("lastname", "Brook");
        }));
        idle();

        View details = page(detail, DetailPageFragment.class).getView();
        // The added address2 makes the second address line visible, proving the details page took
        // the new copy.
        assertEquals(View.VISIBLE, details.findViewById(R.id.fragment_detail_page_show_address_line_2).getVisibility());
        tabs(detail).getTabAt(2).select();
        RecyclerView judges = page(detail, JudgesPageFragment.class).getView().findViewById(R.id.fragment_tab_list_page_list);
        // The first judge's changed last name, Brook, shows the judges page also rebuilt from the
        // new copy.
        assertEquals(Arrays.asList("Judges", "Dr Anna Brook", "Mr Peter Hale", "Officials", "Mrs Karin Vos"), rows(judges));
        RecyclerView photos = page(detail, MediaPageFragment.class).getView().findViewById(R.id.fragment_media_page_photos_list);
        // The photo grid keeps its 6 previews, so a show update does not clear the photos already
        // fetched.
        assertEquals(6, photos.getAdapter().getItemCount());
    }

    @Test
    public void j15_streamsPlayAgainWhenTheScreenIsRecreated() {
        // The screen is started directly with the stream flag set, not from the landing list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("DetailActivity;SHOW_ID", "s2612").putExtra("DetailActivity;SHOW_STREAM", true);
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        // Waits until both stream fragments have views with loaded web views.
        TestSupport.idleUntil(() -> streamUrls(detail.get()).size() == 2);

        // recreate() destroys and rebuilds the activity; detail.get() then returns the new
        // instance, whose stream pages must load their addresses again.
        detail.recreate();
        idle();
        String base = TestSupport.backend().baseUrl();
        assertEquals(Arrays.asList(base + "/embed/stream-s2612-1", base + "/embed/stream-s2612-2"), streamUrls(detail.get()));
    }

    /** The addresses the stream pages' web views loaded. */
    private static List<String> streamUrls(DetailActivity detail) {
        // Only stream fragments whose view exists are read, in the fragment manager's order.
        List<String> loaded = new ArrayList<>();
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StreamFragment && fragment.getView() != null) {
                loaded.add(shadowOf((WebView) fragment.getView().findViewById(R.id.fragment_stream_webview)).getLastLoadedUrl());
            }
        }
        return loaded;
    }

    @Test
    public void j18_viewerOpenedFromTheMediaTabSharesWithTheShowsName() {
        DetailActivity detail = open("s2502");
        tabs(detail).getTabAt(3).select();
        RecyclerView photos = page(detail, MediaPageFragment.class).getView().findViewById(R.id.fragment_media_page_photos_list);
        rows(photos);
        // Tapping the first preview photo starts the image viewer; that intent is used to build
        // the viewer so it gets the same extras.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_media_photo_item_image).performClick();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(viewer).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text begins with the show name from the detail screen followed by the
        // photographer label.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Spring Classic 2025 - Photographer: "));
    }

    @Test
    public void j15_liveShowPlaysItsStreamsInWebViewsAndGoesFullScreen() {
        DetailActivity detail = open("s2612");
        ViewPager streams = detail.findViewById(R.id.activity_detail_stream_view_pager);
        // The live show s2612 has two streams, each in a StreamFragment inside the stream pager.
        assertEquals(2, streams.getAdapter().getCount());
        List<String> loaded = new ArrayList<>();
        WebView first = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StreamFragment) {
                WebView web = fragment.getView().findViewById(R.id.fragment_stream_webview);
                loaded.add(shadowOf(web).getLastLoadedUrl());
                // Keeps the first stream's web view to drive full screen below.
                first = first == null ? web : first;
            }
        }
        String base = TestSupport.backend().baseUrl();
        assertEquals(Arrays.asList(base + "/embed/stream-s2612-1", base + "/embed/stream-s2612-2"), loaded);
        // A show without scores labels its second tab Timetable.
        assertEquals(Arrays.asList("Details", "Timetable", "Judges", "Media"), tabTexts(detail));

        View video = new View(detail);
        // The web chrome client's custom-view callbacks stand in for the page's own full-screen
        // request.
        first.getWebChromeClient().onShowCustomView(video, null);
        ViewGroup container = detail.findViewById(R.id.activity_detail_stream_container);
        // In full screen the main container is made invisible, the video view becomes the stream
        // container's first child, rotation follows the sensor and the window gets
        // FLAG_FULLSCREEN.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.activity_detail_main_container).getVisibility());
        assertSame(video, container.getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, detail.getRequestedOrientation());
        assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Hiding the custom view undoes each step, back to portrait with the full-screen flag
        // cleared.
        first.getWebChromeClient().onHideCustomView();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.activity_detail_main_container).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        assertEquals(0, detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void tabsFollowTheShowsData() throws Exception {
        // has_scores true turns the second tab into Timetable & Results.
        assertEquals(Arrays.asList("Details", "Timetable & Results", "Judges", "Media"),
                tabsFor(show(json -> json.addProperty("has_scores", true)), null));
        // An empty timetable drops the Timetable tab, and empty judges drop the Judges tab.
        assertEquals(Arrays.asList("Details", "Judges", "Media"),
                tabsFor(show(json -> json.add("timetable", new JsonArray())), null));
        assertEquals(Arrays.asList("Details", "Timetable", "Media"),
                tabsFor(show(json -> json.add("judges", new JsonArray())), null));
        // Without videos the media tab waits for photos, and an empty photo list adds none.
        Show noVideos = show(json -> json.add("videos", new JsonArray()));
        assertEquals(Arrays.asList("Details", "Timetable", "Judges"), tabsFor(noVideos, Collections.emptyList()));
        // A single photo, even an empty Media parsed from {}, is enough to bring the Media tab
        // back.
        assertEquals(Arrays.asList("Details", "Timetable", "Judges", "Media"),
                tabsFor(noVideos, Collections.singletonList(new com.google.gson.Gson().fromJson("{}", Media.class))));
    }

    @Test
    public void judgesArrivingWithALaterFetchKeepTheMediaTabOnTheMediaPage() throws Exception {
        // The unknown id leaves the screen to show only what onShowFetched passes in.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DetailActivity.class).putExtra("DetailActivity;SHOW_ID", "unknown")).setup().get();
        // The first copy has no judges, giving three tabs; the second has them, so a Judges tab is
        // added before Media.
        detail.onShowFetched(show(json -> json.add("judges", new JsonArray())));
        detail.onShowFetched(show(json -> { }));
        idle();
        assertEquals(Arrays.asList("Details", "Timetable", "Judges", "Media"), tabTexts(detail));
        tabs(detail).getTabAt(3).select();
        // Selecting tab 3 lands on pager item 3, so the Media tab still points at its page after
        // the Judges tab was inserted.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.activity_detail_view_pager)).getCurrentItem());
    }

    // ----------------------------------------------------------------------------------------

    /** Opens the landing screen, taps the show's row and starts the detail screen it asked for. */
    private static DetailActivity open(String showId) {
        // The landing list loads asynchronously, so the show's row is awaited before its position
        // is used.
        LandActivity land = Robolectric.buildActivity(LandActivity.class).setup().get();
        RecyclerView list = land.findViewById(R.id.activity_land_list);
        ShowAdapter adapter = (ShowAdapter) list.getAdapter();
        TestSupport.idleUntil(() -> position(adapter, showId) >= 0);
        int position = position(adapter, showId);
        // Scrolling and laying out the list makes sure a view holder exists for the row about to
        // be clicked.
        list.scrollToPosition(position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_event_item_container).performClick();

        // The intent the landing screen started is reused so the detail screen gets exactly the
        // extras a user's tap would give it.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(land).getNextStartedActivity()).setup().get();
        // Waiting for four tabs means open() only fits shows with all four, as s2502 and s2612
        // have; a hidden sync item is taken as the fetch having finished.
        TestSupport.idleUntil(() -> tabs(detail).getTabCount() == 4 && page(detail, MediaPageFragment.class) != null
                && ((RecyclerView) page(detail, MediaPageFragment.class).getView().findViewById(R.id.fragment_media_page_photos_list))
                .getAdapter().getItemCount() > 0 && !menuVisible(detail, R.id.action_sync));
        return detail;
    }

    /** The tab texts a fresh detail screen shows for this show and, if given, these photos. */
    private static List<String> tabsFor(Show show, List<Media> photos) {
        // The unknown id keeps the screen's tabs down to what the given show and photos produce.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("DetailActivity;SHOW_ID", "unknown");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        detail.onShowFetched(show);
        if (photos != null) {
            // Photos are passed only when given, so a null list checks tabs from the show alone.
            detail.onPhotosFetched(photos);
        }
        idle();
        return tabTexts(detail);
    }

    /** The stub back end's s2612 (not passed, no scores), edited, read by the app's deserializer. */
    private static Show show(Consumer<JsonObject> edit) throws Exception {
        JsonObject json;
        // The raw JSON is read over HTTP from the stub back end, not through the app's API client.
        try (Reader reader = new InputStreamReader(new URL(TestSupport.backend().baseUrl() + "/shows/s2612").openStream(),
                StandardCharsets.UTF_8)) {
            json = new JsonParser().parse(reader).getAsJsonObject();
        }
        // Edits change the parsed tree in place before it is deserialized.
        edit.accept(json);
        // Registering ShowDeserializer parses the edited JSON the way the app does.
        return new GsonBuilder().registerTypeAdapter(Show.class, new ShowDeserializer()).create().fromJson(json, Show.class);
    }

    private static TabLayout tabs(DetailActivity detail) {
        return detail.findViewById(R.id.activity_detail_tabs);
    }

    private static List<String> tabTexts(DetailActivity detail) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs(detail).getTabCount(); i++) {
            texts.add(String.valueOf(tabs(detail).getTabAt(i).getText()));
        }
        return texts;
    }

    /**
     * Returns the first fragment of the type whose view exists, or null before that, so callers
     * can poll on it.
     */
    private static <T extends Fragment> T page(DetailActivity detail, Class<T> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Package-private because DocumentsActivityTest also uses it to wait for the sync item to
     * hide.
     */
    static boolean menuVisible(DetailActivity detail, int id) {
        return shadowOf(detail).getOptionsMenu().findItem(id).isVisible();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void clickSpan(View root, int id) {
        TextView view = root.findViewById(id);
        Spanned text = (Spanned) view.getText();
        // Calls the first clickable span in the text; a text with no span would throw an index
        // exception.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    /** Lays the list out tall enough for every row and returns each row's visible texts, joined. */
    private static List<String> rows(RecyclerView list) {
        // Idling first lets pending adapter updates land before the list is laid out and read.
        idle();
        layout(list);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, which is why layout() gives the list a tall fixed
        // height.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view and all its children are skipped, so only text a user would see
        // enters the row.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are skipped, so they add no extra spaces when the texts are joined.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void layout(View view) {
        // 1080 by 6000 pixels, exact, is tall enough for every row in these lists to be bound and
        // laid out at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    private static int position(ShowAdapter adapter, String showId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            ShowItemList row = adapter.getData().get(i);
            // Only ITEM rows carry a show, so header rows are skipped; -1 is returned if no row
            // has the id.
            if (row.getType() == ShowItemList.Type.ITEM && row.getData().getId().equals(showId)) {
                return i;
            }
        }
        return -1;
    }

    private static void idle() {
        // Runs every task queued on the main looper, including posted adapter and fragment work.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
