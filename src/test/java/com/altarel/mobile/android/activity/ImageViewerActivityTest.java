/*
 * Tests the full-screen photo viewer. tapPhoto, which other tests also use, taps a photo in an
 * AlbumActivity grid and builds the viewer that tap starts. The first test reaches the viewer
 * through the pre-album and album screens, pages the ViewPager, and checks the photographer line,
 * the share chooser text and the checkout extras. The second test fetches a horse's media JSON
 * from the stub back end, removes one photographer, and starts the viewer directly with that list
 * to check that the credit is left empty.
 */
package com.altarel.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.infrastructure.model.Media;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18, a class album's photo full screen: swiping, the photographer's credit, share and buy, both
 * carrying the album's title.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    @BeforeClass
    public static void startBackend() {
        TestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        ManifestProviders.installAll();
        TestSupport.clearStore();
    }

    /** Taps the album's photo at the position and opens the viewer it starts. */
    static ImageViewerActivity tapPhoto(AlbumActivity album, int position) {
        RecyclerView grid = album.findViewById(R.id.fragment_album_photo_recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the photo must be bound in the grid before it can be tapped.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_media_photo_item_image).performClick();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        return Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
    }

    @Test
    public void swipesCreditsTheTakerAndSharesAndBuysWithTheAlbumTitle() {
        // Opens row 1 of the pre-album, then taps the second photo of that album.
        AlbumActivity album = AlbumActivityTest.openRow(PreAlbumActivityTest.preAlbum(), 1);
        ImageViewerActivity viewer = tapPhoto(album, 1);
        assertEquals("Spring Classic 2025", ((TextView) viewer.findViewById(R.id.activity_image_viewer_title)).getText().toString());
        assertEquals("Yearling Fillies", ((TextView) viewer.findViewById(R.id.activity_image_viewer_event)).getText().toString());
        TextView photographer = viewer.findViewById(R.id.activity_image_viewer_photographer);
        assertEquals("Photographer: Eva Lens Photography", photographer.getText().toString());

        ((ViewPager) viewer.findViewById(R.id.fragment_image_viewer_view_pager)).setCurrentItem(3);
        // Paging to item 3 updates the credit from that page's media.
        assertEquals("Photographer: Tom Shutter", photographer.getText().toString());

        shadowOf(viewer).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text joins the event name, the photographer credit and the photo's preview URL
        // on the back end with " - ".
        assertEquals("Yearling Fillies - Photographer: Tom Shutter - " + TestSupport.backend().baseUrl() + "/images/m2502-1-04-preview.png",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(viewer).clickMenuItem(R.id.action_buy);
        Intent checkout = shadowOf(viewer).getNextStartedActivity();
        // The checkout extras are looked up by their full key strings, so renaming a key on the
        // viewer's side fails this assertion.
        assertEquals("Yearling Fillies", checkout.getStringExtra("com.altarel.mobile.android.activity.CheckoutActivity.EXTRA_TITLE"));
        assertEquals("m2502-1-04", checkout.<Media>getParcelableExtra("com.altarel.mobile.android.activity.CheckoutActivity.EXTRA_MEDIA").getId());
    }

    @Test
    public void aPhotoWithoutPhotographerCreditsNobody() throws Exception {
        JsonArray json;
        try (Reader reader = new InputStreamReader(new URL(TestSupport.backend().baseUrl() + "/media?showhorse=h2502-1-1").openStream(),
                StandardCharsets.UTF_8)) {
            // The raw array is parsed first so that one field can be edited before it is turned
            // into Media objects.
            json = new JsonParser().parse(reader).getAsJsonArray();
        }
        // Photo 1 loses its photographer field, so its deserialised Media has no photographer.
        json.get(1).getAsJsonObject().remove("photographer");
        List<Media> photos = new Gson().fromJson(json, new TypeToken<List<Media>>() { }.getType());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the viewer at position 0 with an album title, without going through the album
        // screens.
        ImageViewerActivity.startImageViewerActivity(host, photos, 0, "Yearling Fillies");
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView photographer = viewer.findViewById(R.id.activity_image_viewer_photographer);
        assertEquals("Photographer: Tom Shutter", photographer.getText().toString());

        ((ViewPager) viewer.findViewById(R.id.fragment_image_viewer_view_pager)).setCurrentItem(1);
        // A photo with no photographer leaves the line fully empty, without the "Photographer: "
        // prefix.
        assertEquals("", photographer.getText().toString());
        shadowOf(viewer).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Checks only that the previous page's photographer does not carry over into the share
        // text.
        assertFalse(share.getStringExtra(Intent.EXTRA_TEXT).contains("Tom Shutter"));
    }
}
