/*
 * Robolectric tests that drive the pre-album screen for show s2502 against the test back end.
 * preAlbum fetches the show through the event data manager and starts the screen the way a caller
 * would, by building it from the intent a plain host activity recorded; it then waits until the
 * list holds three rows. rows, tapFilter and choose then read the laid-out list and work the
 * filter pop-up. The store is cleared before every test, so each test loads its data afresh, and
 * opening a row is left to AlbumActivityTest's helpers.
 */
package com.altarel.mobile.android.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.AhrApplication;
import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.view.apiimageview.imageloader.PicassoImageLoader;
import com.altarel.mobile.infrastructure.model.Show;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16, the pre-album of show s2502 as its media tab opens it: the classes with media and
 * "Atmosphere", search, the photographer filter, a row opening its album.
 */
@RunWith(RobolectricTestRunner.class)
public class PreAlbumActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        // Installing the providers and emptying the store before each test means a show cached by
        // one test cannot answer the next test's loads.
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    /** Opens the pre-album as MediaPageFragment does, with the show as the detail screen got it. */
    static PreAlbumActivity preAlbum() {
        // A lambda cannot assign a local variable, so the subscription puts the show in an
        // AtomicReference that idleUntil polls until it is set.
        AtomicReference<Show> show = new AtomicReference<>();
        AhrApplication.getEventDataManager().getShow("s2502").subscribe(show::set);
        TestSupport.idleUntil(() -> show.get() != null);
        // startPreAlbumActivity needs an Activity to start from; building the screen from the
        // intent that host recorded gives it the same extras a real caller sends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PreAlbumActivity.startPreAlbumActivity(host, show.get().getId(), show.get().getGeneral().getName(),
                show.get().getPhotographers(), show.get().getVideos());
        PreAlbumActivity activity = Robolectric.buildActivity(PreAlbumActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = activity.findViewById(R.id.component_loading_list_recycler_view);
        // Three items means loading has finished: the Atmosphere row plus the two classes that
        // have media.
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        return activity;
    }

    /** The rows as shown: title, and the media count of a class. */
    static List<String> rows(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.component_loading_list_recycler_view);
        // Idling the main looper first lets pending adapter updates, such as those from a search
        // text change, reach the list before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // With no real window, the list is measured and laid out by hand in a tall 1080 by 8000
        // box, so every row becomes a child; getChildCount counts only rows that were laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The count view tells the two row layouts apart: an atmosphere row lacks it and gives
            // only its name, while a class row gives "name (count)", for example "2 - Yearling
            // Colts (5)".
            TextView count = row.findViewById(R.id.view_event_detail_non_atmosphere_media_count);
            titles.add(count == null ? ((TextView) row.findViewById(R.id.view_event_detail_atmosphere_name)).getText().toString()
                    : ((TextView) row.findViewById(R.id.view_event_detail_non_atmosphere_name)).getText() + " (" + count.getText() + ")");
        }
        return titles;
    }

    /** Taps the toolbar's filter item (its own click listener opens the pop-up). */
    static void tapFilter(Activity activity, int toolbar) {
        ((Toolbar) activity.findViewById(toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
    }

    /** Taps the entry of the pop-up shown last; returns the entries it offered. */
    static List<String> choose(String title) {
        // The pop-up's content may wrap its list in nested groups, so the loop descends through
        // each first child until it reaches the ListView.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(content instanceof ListView)) {
            content = ((ViewGroup) content).getChildAt(0);
        }
        ListView entries = (ListView) content;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            titles.add(((MenuItem) entries.getAdapter().getItem(i)).getTitle().toString());
        }
        // The entry's index serves as both position and id; a title that is not offered gives -1
        // from indexOf, and that value is passed on as is.
        entries.performItemClick(null, titles.indexOf(title), titles.indexOf(title));
        // Idling after the click lets the reload that the choice posts run before the caller looks
        // at the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return titles;
    }

    @Test
    public void aThumbnailLoaderWithTwoScalingOptionsStillLoads() {
        // The view gets a fixed 300 by 200 size so fit() has a measured target; the test has no
        // assertions and passes as long as neither loader chain throws.
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 200);
        String url = TestSupport.backend().baseUrl() + "/images/m2502-1-01.png";
        new PicassoImageLoader().centerCrop().fit().load(url, view);
        new PicassoImageLoader().centerCrop().centerInside().load(url, view);
    }

    @Test
    public void listsTheClassesWithMediaAndSearchesThem() {
        PreAlbumActivity activity = preAlbum();
        assertEquals(Arrays.asList("Atmosphere", "1 - Yearling Fillies (14)", "2 - Yearling Colts (5)"), rows(activity));

        EditText search = activity.findViewById(R.id.activity_pre_album_search);
        // The expected rows show that matching ignores case and works on part of the text: "COLT"
        // keeps only the colts class, "atmo" keeps Atmosphere, and empty text brings back all
        // three rows.
        search.setText("COLT");
        assertEquals(Arrays.asList("2 - Yearling Colts (5)"), rows(activity));
        search.setText("atmo");
        assertEquals(Arrays.asList("Atmosphere"), rows(activity));
        search.setText("");
        assertEquals(3, rows(activity).size());

        // Row 1 is the first class after Atmosphere, and the album's title is the class name
        // without its number prefix.
        AlbumActivity album = AlbumActivityTest.openRow(activity, 1);
        assertEquals("Yearling Fillies", album.getSupportActionBar().getTitle());
        // The photographers and the photos travel in the intents without file descriptors.
        assertFalse(activity.getIntent().hasFileDescriptors());
        assertFalse(album.getIntent().hasFileDescriptors());
    }

    @Test
    public void photographerFilterNarrowsTheCountsAndTheClassAlbum() {
        PreAlbumActivity activity = preAlbum();
        tapFilter(activity, R.id.activity_pre_album_toolbar);
        // choose returns the entries in the order the pop-up offers them, with the
        // all-photographers entry last; choosing a photographer reloads the list, so the test
        // waits for three rows again.
        assertEquals(Arrays.asList("Eva Lens Photography", "Tom Shutter", "All Photographers"), choose("Tom Shutter"));
        RecyclerView rows = activity.findViewById(R.id.component_loading_list_recycler_view);
        TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // For that photographer the counts fall from 14 to 5 and from 5 to 2.
        assertEquals(Arrays.asList("Atmosphere", "1 - Yearling Fillies (5)", "2 - Yearling Colts (2)"), rows(activity));
        assertEquals("Tom Shutter", ((TextView) activity.findViewById(R.id.activity_pre_album_filter_name)).getText().toString());

        // the class album holds that photographer's photos only; the atmosphere row is not filtered
        AlbumActivity album = AlbumActivityTest.openRow(activity, 1);
        AlbumActivityTest.scrollToEnd(album, 5);
        // The five ids are every third photo of class 1, from 01 to 13.
        assertEquals(Arrays.asList("m2502-1-01", "m2502-1-04", "m2502-1-07", "m2502-1-10", "m2502-1-13"), AlbumActivityTest.photoIds(album));
        album = AlbumActivityTest.openRow(activity, 0);
        // Row 0 is Atmosphere, and its album still reaches 13 photos while the filter is set.
        AlbumActivityTest.scrollToEnd(album, 13);
    }
}
