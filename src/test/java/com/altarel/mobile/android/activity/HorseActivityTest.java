/*
 * Checks a horse's page as reached from a class ranking. openHorseFromRanking sends a show-class
 * link through RoutingActivity into RankingActivity, taps a ranking row and builds the
 * HorseActivity that row starts. The tests then read the page's views, the score table and the
 * text handed to the share chooser. One test starts the page directly for a horse that is not
 * stored and checks that share starts nothing. Another calls ScoreTableFactory directly through a
 * recording listener, checking header and body building and the hidden-table path.
 */
package com.altarel.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.ManifestProviders;
import com.altarel.mobile.R;
import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.factory.ScoreTableFactory;
import com.altarel.mobile.infrastructure.model.ElementScore;
import com.altarel.mobile.infrastructure.model.Results;
import com.altarel.mobile.infrastructure.model.Score;
import com.altarel.mobile.infrastructure.model.ScoreElement;
import com.altarel.mobile.infrastructure.model.ShowHorse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22, a horse's page opened from its class's ranking: header, total score, pedigree, performer, judges,
 * the score table, its media, the header image and the shared text.
 */
@RunWith(RobolectricTestRunner.class)
public class HorseActivityTest {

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
    public void aRankingRowOpensTheHorsesPageWithItsResultsMediaAndShareText() {
        // Row 0 of a class whose horses carry medals and judges' scores.
        HorseActivity horse = openHorseFromRanking("s2502/showevents/e2502-1", 0);
        ImageView image = horse.findViewById(R.id.activity_horse_image);
        RecyclerView photos = horse.findViewById(R.id.activity_horse_photos_list);
        // Picasso delivers its results in batches after a delay, so the clock is moved on while waiting.
        TestSupport.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The wait ends only when both the header image and the photo list have content, so
            // the counts asserted below cannot race the image loads.
            return image.getDrawable() != null && photos.getAdapter().getItemCount() > 0;
        });

        assertEquals("13 - Moonlight Aria", text(horse, R.id.activity_horse_medal_name));
        // The medal is checked through the resource its drawable was created from, because the
        // ImageView holds only a drawable.
        assertEquals(R.drawable.illu_gold_medal_ribbon,
                shadowOf(((ImageView) horse.findViewById(R.id.activity_horse_medal)).getDrawable()).getCreatedFromResId());
        assertEquals("91.50", text(horse, R.id.activity_horse_total_score));
        assertEquals(Arrays.asList("Mary Cole", "Sky Prince", "Bint Layla", "Stud Alpha", "Lindenhof Arabians"),
                Arrays.asList(text(horse, R.id.activity_horse_perfomer_name), text(horse, R.id.activity_horse_sir_name),
                        text(horse, R.id.activity_horse_dam_name), text(horse, R.id.activity_horse_breeder_name),
                        text(horse, R.id.activity_horse_owner_name)));
        assertEquals(2, ((RecyclerView) horse.findViewById(R.id.activity_horse_judges_list)).getAdapter().getItemCount());
        TableLayout table = horse.findViewById(R.id.activity_horse_table);
        // Row 0 is the header: an empty corner cell, then one cell per judge label. Row 2 is the
        // "Type" element, with one cell per judge.
        assertEquals(Arrays.asList("", "A", "B"), cells(table, 0));
        assertEquals(Arrays.asList("Type", "18.0 -0.5", "17.75 -0.5"), cells(table, 2));
        assertEquals(1, ((RecyclerView) horse.findViewById(R.id.activity_horse_videos_list)).getAdapter().getItemCount());
        assertEquals(3, photos.getAdapter().getItemCount());

        shadowOf(horse).clickMenuItem(R.id.action_share);
        // The share text has three lines: the title; the medal and the total score; and the
        // results link. The total is printed as 91.5 here, while the page shows it as 91.50.
        assertEquals("13 - Moonlight Aria\ngold - 91.5\n"
                        + "https://equine-shows.example/spring-classic-2025/timetable-results/yearling-fillies/moonlight-aria-h2502-1-1",
                sharedText(horse));
    }

    @Test
    public void aHorseWithoutScoresShowsItsRankAsTextAndHidesTotalJudgesAndTable() {
        // Row 1 of a class with no scores, so the page falls back to showing the rank.
        HorseActivity horse = openHorseFromRanking("s2509/showevents/e2509-3", 1);
        // A non-empty sire name is the sign that the horse has loaded.
        TestSupport.idleUntil(() -> text(horse, R.id.activity_horse_sir_name).length() > 0);

        assertEquals("2", text(horse, R.id.activity_horse_rank));
        assertEquals("20 - Crystal Dawn", text(horse, R.id.activity_horse_name));
        assertEquals(View.GONE, horse.findViewById(R.id.activity_horse_total_score_container).getVisibility());
        assertEquals(View.GONE, horse.findViewById(R.id.activity_horse_judges_list_label).getVisibility());
        assertEquals(View.GONE, horse.findViewById(R.id.activity_horse_table_container).getVisibility());
        shadowOf(horse).clickMenuItem(R.id.action_share);
        // With no medal, the second share line holds the rank instead of medal and score.
        assertEquals("20 - Crystal Dawn\n2\n"
                        + "https://equine-shows.example/summer-championship-2025/timetable-results/two-year-old-fillies/crystal-dawn-h2509-3-2",
                sharedText(horse));
    }

    @Test
    public void shareBeforeTheHorseHasLoadedSharesNothing() {
        // The horse is not stored, so reading it fails, and share is tapped before that.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The extras are passed directly. The store was cleared, so reading this horse fails and
        // the page never fills.
        HorseActivity.startHorseActivity(host, "s2502", "e2502-1", "h2502-1-1", "gold", 91.5f, "13 - Moonlight Aria",
                "spring-classic-2025", "yearling-fillies");
        HorseActivity horse = Robolectric.buildActivity(HorseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(horse).clickMenuItem(R.id.action_share);
        // A null result means share started no chooser.
        assertNull(shadowOf(horse).getNextStartedActivity());
    }

    @Test
    public void theScoreTableHasOneColumnPerJudgeAndOneRowPerScoreElement() {
        // The list records the listener's callbacks in the order they arrive, so both what was
        // called and the sequence are checked.
        List<Object> calls = new ArrayList<>();
        ScoreTableFactory factory = new ScoreTableFactory(new ScoreTableFactory.Listener() {
            @Override
            public void onHeaderFinished(List<String> header) {
                calls.add(header);
            }

            @Override
            public void onTableBodyReady(Map<String, List<ElementScore>> body) {
                calls.add(body);
            }

            @Override
            public void hideTable() {
                calls.add("hidden");
            }
        });
        ElementScore a = score(18f);
        ElementScore b = score(17f);
        ElementScore c = score(16f);

        // Judge A scores Type and Walk; judge B scores only Type. The header becomes "", A, B. The
        // body is keyed by element label in first-seen order, and each list holds the judges'
        // scores for that element in judge order, so Type maps to [a, c] and Walk to [b].
        factory.createTable(horse(judge("A", element("Type", a), element("Walk", b)), judge("B", element("Type", c))));
        // A horse built with no results makes the factory call hideTable, which is recorded third.
        factory.createTable(new ShowHorse.Builder().build());

        assertEquals(Arrays.asList("", "A", "B"), calls.get(0));
        Map<?, ?> body = (Map<?, ?>) calls.get(1);
        // Key order is compared, so the body map has to keep insertion order.
        assertEquals(Arrays.asList("Type", "Walk"), new ArrayList<>(body.keySet()));
        assertEquals(Arrays.asList(a, c), body.get("Type"));
        assertEquals(Arrays.asList(b), body.get("Walk"));
        assertEquals("hidden", calls.get(2));
    }

    /** Opens the class through its link, as a notification would, and taps the given ranking row. */
    private static HorseActivity openHorseFromRanking(String classPath, int row) {
        RoutingActivity routing = Robolectric.buildActivity(RoutingActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://events.example/shows/" + classPath))).setup().get();
        TestSupport.idleUntil(routing::isFinishing);
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class,
                shadowOf(routing).getNextStartedActivity()).setup().get();
        RecyclerView list = ranking.findViewById(R.id.activity_ranking_list);
        // Waits until the requested row exists as a child before clicking it.
        TestSupport.idleUntil(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        return Robolectric.buildActivity(HorseActivity.class, shadowOf(ranking).getNextStartedActivity()).setup().get();
    }

    private static String sharedText(HorseActivity horse) {
        // Share starts a chooser; the send intent with the text sits in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(horse).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Reads the cell texts of one TableRow. Every child is cast to TextView, so any other kind of
     * cell throws ClassCastException.
     */
    private static List<String> cells(TableLayout table, int row) {
        List<String> cells = new ArrayList<>();
        TableRow tableRow = (TableRow) table.getChildAt(row);
        for (int i = 0; i < tableRow.getChildCount(); i++) {
            cells.add(((TextView) tableRow.getChildAt(i)).getText().toString());
        }
        return cells;
    }

    private static String text(HorseActivity horse, int id) {
        return ((TextView) horse.findViewById(id)).getText().toString();
    }

    /**
     * Builds a horse whose results hold one Score per judge, in the order given.
     */
    private static ShowHorse horse(Score... judges) {
        return new ShowHorse.Builder().withResults(new Results.Builder().withScores(Arrays.asList(judges)).build()).build();
    }

    private static Score judge(String label, ScoreElement... elements) {
        return new Score.Builder().withLabel(label).withScoreElements(Arrays.asList(elements)).build();
    }

    private static ScoreElement element(String label, ElementScore score) {
        return new ScoreElement.Builder().withLabel(label).withElementScore(score).build();
    }

    private static ElementScore score(float value) {
        return new ElementScore.Builder().withValue(value).build();
    }
}
