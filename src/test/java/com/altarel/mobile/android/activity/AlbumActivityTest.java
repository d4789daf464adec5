/*
 * Drives the album screen opened from a pre-album row, and its presenter on its own, against the
 * stub back end. openRow, scrollToEnd and photoIds are shared with other test classes: they open
 * an album from a row's intent, let paging run until a set count is reached, and read the grid's
 * ids from the viewer's intent. ids builds the expected lists.
 */
package com.altarel.mobile.android.activity;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.activity.contract.AlbumActivityContract;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Ranking;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 and J20, the albums opened from the pre-album of show s2502: photos paged ten at a time as
 * the grid scrolls, the photographer and horse filters, the videos tab and a video full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    /** Taps the pre-album row once its previews arrived (the row hands them to the album). */
    static AlbumActivity openRow(PreAlbumActivity preAlbum, int position) {
        RecyclerView rows = preAlbum.findViewById(R.id.component_loading_list_recycler_view);
        // One-element array, so the lambda below can hand the started intent out.
        Intent[] next = new Intent[1];
        // A tap made before the row's previews arrived starts an album with an empty media list,
        // so the row is tapped again on each pass until the started intent carries media.
        TestSupport.idleUntil(() -> {
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
            next[0] = shadowOf(preAlbum).getNextStartedActivity();
            return !next[0].getExtras().<Media>getParcelableArrayList("com.altarel.mobile.android.activity.AlbumActivity;EXTRA_MEDIA").isEmpty();
        });
        // Only the last intent is used; the earlier ones were consumed by getNextStartedActivity.
        return Robolectric.buildActivity(AlbumActivity.class, next[0]).setup().get();
    }

    /** Scrolls the photo grid to its end, page after page, until it holds the count. */
    static void scrollToEnd(AlbumActivity album, int count) {
        RecyclerView grid = album.findViewById(R.id.fragment_album_photo_recycler_view);
        TestSupport.idleUntil(() -> {
            // Scrolling to the last item lets the grid ask for the next page. The count must match
            // exactly: a count above the expected one never matches, and the wait fails after 30
            // s.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return grid.getAdapter().getItemCount() == count;
        });
    }

    /** The ids of the grid's photos, as a tap on the first one hands them to the viewer. */
    static List<String> photoIds(AlbumActivity album) {
        RecyclerView grid = album.findViewById(R.id.fragment_album_photo_recycler_view);
        // Back at the top and idled, so position zero has a bound view holder to tap.
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_media_photo_item_image).performClick();
        List<String> ids = new ArrayList<>();
        for (Media media : shadowOf(album).getNextStartedActivity().<Media>getParcelableArrayListExtra(ImageViewerActivity.EXTRA_API_IMAGES)) {
            ids.add(media.getId());
        }
        return ids;
    }

    private static List<String> ids(String prefix, int... numbers) {
        List<String> ids = new ArrayList<>();
        for (int number : numbers) {
            // Two-digit padding: ids("m2502-1-", 1, 14) gives m2502-1-01 and m2502-1-14.
            ids.add(String.format("%s%02d", prefix, number));
        }
        return ids;
    }

    @Test
    public void classAlbumPagesTenAtATimeFromTheRowsPreviews() {
        // Row 1 of the pre-album is the class album.
        AlbumActivity album = openRow(PreAlbumActivityTest.preAlbum(), 1);
        RecyclerView grid = album.findViewById(R.id.fragment_album_photo_recycler_view);
        scrollToEnd(album, 14);
        // the row's 4 previews, then skip 4 and 14: every photo once, in the back end's order; the
        // empty page ends the paging
        assertEquals(ids("m2502-1-", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), photoIds(album));
        // Scrolling to the end once more must fetch nothing, so the count stays at 14.
        grid.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, grid.getAdapter().getItemCount());
    }

    @Test
    public void atmosphereAlbumPagesTheShowsAtmosphere() {
        // Row 0 is the atmosphere album, titled with the show's name.
        AlbumActivity album = openRow(PreAlbumActivityTest.preAlbum(), 0);
        assertEquals("Spring Classic 2025", album.getSupportActionBar().getTitle());
        scrollToEnd(album, 13);
        assertEquals(ids("m2502-a", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13), photoIds(album));
    }

    @Test
    public void photographerAndHorseFiltersRefetchFromTheStart() {
        AlbumActivity album = openRow(PreAlbumActivityTest.preAlbum(), 1);
        scrollToEnd(album, 14);
        PreAlbumActivityTest.tapFilter(album, R.id.activity_album_toolbar);
        assertEquals(Arrays.asList("Tom Shutter", "Eva Lens Photography", "All Photographers", "Filter by Horse"),
                PreAlbumActivityTest.choose("Tom Shutter"));
        // The photographer filter narrows the grid to five of the fourteen photos: 01, 04, 07, 10
        // and 13.
        scrollToEnd(album, 5);
        assertEquals(ids("m2502-1-", 1, 4, 7, 10, 13), photoIds(album));

        PreAlbumActivityTest.tapFilter(album, R.id.activity_album_toolbar);
        PreAlbumActivityTest.choose("Filter by Horse");
        assertEquals(Arrays.asList("13 - Moonlight Aria", "14 - Golden Mirage", "15 - Amira Noor", "16 - Falcon Pride",
                "17 - Shadow Dancer", "All Horses"), PreAlbumActivityTest.choose("13 - Moonlight Aria"));
        scrollToEnd(album, 1);
        // Horse 13 narrows the grid to the single photo 01.
        assertEquals(ids("m2502-1-", 1), photoIds(album));

        PreAlbumActivityTest.tapFilter(album, R.id.activity_album_toolbar);
        // Clearing the photographer leaves three photos, not the fourteen the album started with.
        PreAlbumActivityTest.choose("All Photographers");
        scrollToEnd(album, 3);
    }

    @Test
    public void videosTabOpensAVideoFullScreen() {
        AlbumActivity album = openRow(PreAlbumActivityTest.preAlbum(), 1);
        ((TabLayout) album.findViewById(R.id.activity_album_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = album.findViewById(R.id.fragment_album_video_recycler_view);
        assertEquals(2, videos.getAdapter().getItemCount());
        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_album_video_item_thumbnail).performClick();

        AlbumVideoFullScreen video = Robolectric.buildActivity(AlbumVideoFullScreen.class, shadowOf(album).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = video.findViewById(R.id.activity_album_webview);
        // The full-screen page loads the video's embed path under the back end's base address.
        assertEquals(TestSupport.backend().baseUrl() + "/embed/v2502-1-c2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void classAlbumWithoutVideosShowsItsPhotosUnderADisabledVideosTab() {
        // Row 2 is a class album with no videos.
        AlbumActivity album = openRow(PreAlbumActivityTest.preAlbum(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((TabLayout) album.findViewById(R.id.activity_album_tabs)).getTabAt(1).getCustomView().isEnabled());
        // A nonzero pager height shows that the photo pages are still laid out.
        assertTrue(album.findViewById(R.id.activity_album_view_pager).getHeight() > 0);
    }

    @Test
    public void aFilterOnAnAlbumOpenedBeforeItsPhotosArrivedRefetchesTheFilteredPhotos() {
        // A horse's album opened from its videos' "see more" while its photos are still loading
        // gets no photo list.
        List<String> shown = new ArrayList<>();
        // Built directly with a horse id and no photo list, as when a horse's album is opened
        // before its photos arrived.
        AlbumPresenterImpl presenter = new AlbumPresenterImpl(AhrApplication.getEventDataManager(), "h2502-1-1", null,
                AlbumActivity.MediaType.HORSE, null);
        // A minimal view that records the ids of shown photos and empties them on reset.
        presenter.bind(new AlbumActivityContract.View() {
            public void resetPhotos() {
                shown.clear();
            }

            public void onNewMedia(List<Media> media) {
                media.forEach(photo -> shown.add(photo.getId()));
            }

            public void onFilterReady(String horse, List<Photographer> photographers, List<Ranking> rankings) {
            }
        });
        // The filter is applied before any photos were loaded; the looper then runs until the
        // refetched list reaches the view.
        presenter.applyPhotographerFilter("p1");
        TestSupport.idleUntil(() -> !shown.isEmpty());
        assertEquals(Arrays.asList("m2502-1-06", "m2502-1-11"), shown);
    }
}
