/*
 * Robolectric tests of a class's ranking screen, which is reached through the routing screen from
 * a show or class link, or started directly by openClass. The tests poll the list's children and
 * the loading-state view until loading has settled, then read rows through small helpers: medalOf
 * gives the drawable resource a medal image came from, text reads a TextView, and findText
 * searches the visible view tree for a text. Before each test the providers are installed and the
 * store is emptied. One test runs under an application whose back end cannot be reached, and the
 * last test calls RankingItemListFactory with no screen at all.
 */
package com.altarel.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.factory.RankingItemListFactory;
import com.altarel.mobile.android.frontmodel.RankingItemList;
import com.altarel.mobile.infrastructure.datainteractor.ShowDataManager;
import com.altarel.mobile.infrastructure.model.Ranking;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21, a class's ranking: opened from a show's timetable row (the show opened by its link), with medal or number rows, the class's
 * videos and photos, and a row opening the horse's page.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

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
    public void aTimetableRowOpensTheClassRankingWithMedalRowsAndMediaAndARowOpensTheHorse() {
        // open() returns the intent the routing screen started for the show link, so the detail
        // screen is built with exactly what routing sends.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                open("https://events.example/shows/s2502")).setup().get();
        // The class name appears in the timetable only after the show has loaded, so the test
        // polls for a visible TextView holding it.
        TestSupport.idleUntil(() -> findText(detail.getWindow().getDecorView(), "Yearling Fillies") != null);
        View row = findText(detail.getWindow().getDecorView(), "Yearling Fillies");
        // The matching text view may not be clickable itself; climbing its parents until one has a
        // click listener finds the timetable row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();

        // The click starts the ranking screen, and the intent recorded on the detail screen's
        // shadow is used to build it.
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = ranking.findViewById(R.id.activity_ranking_list);
        RecyclerView photos = ranking.findViewById(R.id.activity_ranking_list_photos_list);
        RecyclerView videos = ranking.findViewById(R.id.activity_ranking_list_videos_list);
        // All three lists and the loading state must settle together: five ranking rows, non-empty
        // photo and video adapters, and a hidden loading view.
        TestSupport.idleUntil(() -> list.getChildCount() == 5 && photos.getAdapter().getItemCount() > 0
                && videos.getAdapter().getItemCount() > 0
                && ranking.findViewById(R.id.activity_ranking_loading_state).getVisibility() == View.GONE);

        assertEquals("Yearling Fillies", ranking.getSupportActionBar().getTitle());
        assertEquals("Acme Feeds", ((TextView) ranking.findViewById(R.id.activity_ranking_sponsor_name)).getText().toString());
        // A complete ranking hides the partial-ranking notice; the partial class in the third test
        // shows it.
        assertEquals(View.GONE, ranking.findViewById(R.id.activity_ranking_partial_container).getVisibility());
        assertEquals(R.drawable.ic_gold_medal, medalOf(list.getChildAt(0)));
        assertEquals(R.drawable.ic_silver_medal, medalOf(list.getChildAt(1)));
        assertEquals(R.drawable.ic_bronze_medal, medalOf(list.getChildAt(2)));
        // The first three ranks show medal drawables, while the fourth shows its rank as text in
        // the same medal row layout.
        assertEquals("4", text(list.getChildAt(3), R.id.tv_ranking_medal));
        assertEquals("13 - Moonlight Aria", text(list.getChildAt(0), R.id.view_ranking_common_item_horse_name));
        assertEquals("Unanimous", text(list.getChildAt(0), R.id.view_ranking_common_item_horse_reason));
        assertEquals("91.50", text(list.getChildAt(0), R.id.view_ranking_common_item_horse_score));
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(6, photos.getAdapter().getItemCount());

        // Clicking the second row passes that horse's id, its rank word, its display name and its
        // score to the horse screen, under keys of the form "HorseActivity;NAME".
        list.getChildAt(1).performClick();
        Intent horse = shadowOf(ranking).getNextStartedActivity();
        assertEquals(HorseActivity.class.getName(), horse.getComponent().getClassName());
        assertEquals("h2502-1-2", horse.getStringExtra("HorseActivity;EXTRA_SHOW_HORSE_ID"));
        assertEquals("silver", horse.getStringExtra("HorseActivity;EXTRA_HORSE_RANK"));
        assertEquals("14 - Golden Mirage", horse.getStringExtra("HorseActivity;EXTRA_HORSE_NAME"));
        // A delta of 0 is enough because 89.75 can be held exactly in a float.
        assertEquals(89.75f, horse.getFloatExtra("HorseActivity;EXTRA_HORSE_SCORE", 0), 0);
    }

    @Test
    public void aMedalRowThatShowedATextRankShowsOnlyTheMedalWhenReboundToAMedalRank() {
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class,
                open("https://events.example/shows/s2502/showevents/e2502-1")).setup().get();
        RecyclerView list = ranking.findViewById(R.id.activity_ranking_list);
        TestSupport.idleUntil(() -> list.getChildCount() == 5);

        // The list binds the view of the "4" row to the gold rank, as when it recycles that view.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(list.getChildAt(3)), 0);
        // The test checks that the rank text view, left showing "4" by the earlier binding, is
        // hidden again once the same view is bound to the gold rank.
        assertEquals(R.drawable.ic_gold_medal, medalOf(list.getChildAt(3)));
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.tv_ranking_medal).getVisibility());
    }

    @Test
    public void aPartialClassRankedByNumbersShowsNumberRowsWithoutScoresAndTheNotice() {
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class,
                open("https://events.example/shows/s2509/showevents/e2509-3")).setup().get();
        RecyclerView list = ranking.findViewById(R.id.activity_ranking_list);
        // Class e2509-3 of show s2509 ranks three horses.
        TestSupport.idleUntil(() -> list.getChildCount() == 3);

        assertEquals(View.VISIBLE, ranking.findViewById(R.id.activity_ranking_partial_container).getVisibility());
        assertEquals("2", text(list.getChildAt(1), R.id.view_ranking_number_item_rank));
        assertEquals("20 - Crystal Dawn", text(list.getChildAt(1), R.id.view_ranking_common_item_horse_name));
        // Number rows put the rank in their own view and hide the score view, and this class has
        // no videos, so the videos container is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.view_ranking_common_item_horse_score).getVisibility());
        assertEquals(View.GONE, ranking.findViewById(R.id.activity_ranking_list_videos_container).getVisibility());
    }

    @Test
    public void aClassNotYetStoredIsLoadedFromTheBackEnd() {
        // openClass skips the routing screen, and setUp has emptied the store, so the rows can
        // only come from the back end.
        RankingActivity ranking = openClass("e2502-1");
        RecyclerView list = ranking.findViewById(R.id.activity_ranking_list);
        TestSupport.idleUntil(() -> list.getChildCount() == 5
                && ranking.findViewById(R.id.activity_ranking_loading_state).getVisibility() == View.GONE);
        assertEquals("Yearling Fillies", ranking.getSupportActionBar().getTitle());
    }

    @Test
    @Config(application = LandActivityTest.UnreachableBackendApp.class)
    public void aStoredClassWithoutRankingsStopsLoadingWhenTheBackEndCannotBeReached() {
        // The show and its classes stored from the back end; the app's own back end unreachable.
        AtomicBoolean stored = new AtomicBoolean();
        // The subscription only sets a flag; polling that flag makes sure the show and its classes
        // are stored before the screen opens.
        new ShowDataManager().getShow("s2502").subscribe(show -> stored.set(true));
        TestSupport.idleUntil(stored::get);
        RankingActivity ranking = openClass("e2502-4");
        TestSupport.idleUntil(() -> ranking.findViewById(R.id.activity_ranking_loading_state).getVisibility() == View.GONE);
        // The title still comes from the stored class when the rankings cannot be fetched; loading
        // then stops and an error toast is shown.
        assertEquals("Two Year Old Colts", ranking.getSupportActionBar().getTitle());
        assertEquals("Something went wrong, please try again later", ShadowToast.getTextOfLatestToast());
    }

    /** The ranking of the class of s2502, opened directly. */
    private static RankingActivity openClass(String eventId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the show id, the class id and the show's slug.
        RankingActivity.startRankingActivity(host, "s2502", eventId, "spring-classic-2025");
        return Robolectric.buildActivity(RankingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theFirstRankDecidesBetweenMedalAndNumberRowsForTheWholeList() {
        RankingItemListFactory factory = new RankingItemListFactory();

        // The first rank sets the type of every row: "Gold" first makes the "4" row a medal row,
        // and "1" first makes the "gold" row a number row.
        List<RankingItemList> medals = factory.createRankingItemList(Arrays.asList(ranking("Gold"), ranking("4")));
        List<RankingItemList> numbers = factory.createRankingItemList(Arrays.asList(ranking("1"), ranking("gold")));

        assertEquals(RankingItemList.Type.MEDAL, medals.get(0).getType());
        assertEquals(RankingItemList.Type.MEDAL, medals.get(1).getType());
        assertEquals(RankingItemList.Type.NUMBER, numbers.get(0).getType());
        assertEquals(RankingItemList.Type.NUMBER, numbers.get(1).getType());
        // Only the first number row is marked as the start of its section.
        assertTrue(numbers.get(0).isFirstItemOfTheSection() && !numbers.get(1).isFirstItemOfTheSection());
    }

    /** What the routing screen starts for the link, as a link to the show or the class opens them. */
    private static Intent open(String link) {
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Routing loads the show asynchronously and finishes once it has started a screen or given
        // up, so the test polls isFinishing; the returned intent is null when nothing was started.
        TestSupport.idleUntil(routing::isFinishing);
        return shadowOf(routing).getNextStartedActivity();
    }

    private static Ranking ranking(String rank) {
        // Only the rank is set, since it is the one field the factory test varies.
        return new Ranking.Builder().withRank(rank).build();
    }

    private static int medalOf(View row) {
        ImageView medal = row.findViewById(R.id.view_ranking_medal_item_medal);
        // Robolectric's drawable shadow reports the resource the drawable was created from, so
        // tests can compare it with R.drawable constants.
        return shadowOf(medal.getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // The search is depth-first and skips an invisible view together with its whole subtree,
        // so hidden copies of the text are never matched; it returns the first match or null.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters against any CharSequence, so a styled text still
        // matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
