/*
 * Parses a show JSON resource with Gson through ShowDeserializer, stores the result in the default
 * Realm with RealmManager.updateOrStoreModel, then reads it back with retrieveDAOtoModel and
 * checks values down to the score elements of a ranked horse. clearStore empties the store before
 * each test, so every count and lookup sees only what that test stored. The store helper opens and
 * closes its own Realm around each write. Reads open a fresh instance, and the first test expects
 * the manager to close it. The third test stores the same JSON twice, the second time flagged
 * deleted, and expects the show and its child objects to be gone.
 */
package com.altarel.mobile.infrastructure.persistency;

import android.app.Application;

import com.altarel.mobile.infrastructure.api.deserealizer.ShowDeserializer;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Score;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A full show parsed by ShowDeserializer, stored through RealmManager and read back. A plain
 * Application is used, since AhrApplication's LeakCanary install may run only once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShowPersistenceTest {

    /**
     * Registering ShowDeserializer for Show.class makes fromJson(json, Show.class) go through that
     * deserializer instead of Gson's reflective field mapping.
     */
    private final Gson mGson = new GsonBuilder().registerTypeAdapter(Show.class, new ShowDeserializer()).create();
    /**
     * JUnit 4 creates a new test instance for each test method, so this manager is not carried
     * over from one test to the next.
     */
    private final RealmManager<Show, ShowRealm> mRealmManager = new RealmManager<>();

    @Before
    public void clearStore() {
        // The tests rely on an empty store. For example, the deletion test expects zero objects of
        // each child class, which could fail if data from another test were left behind.
        Realm realm = Realm.getDefaultInstance();
        // Realm allows deleteAll only inside a write transaction, so the delete is wrapped in
        // begin and commit.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    @Test
    public void storedShowReadsBackWithItsNestedParts() throws Exception {
        store(showJson());

        Realm realm = Realm.getDefaultInstance();
        // Looks up the show with id "s1", the id the JSON resource is expected to carry, and
        // converts the stored object back into a Show model.
        Show show = mRealmManager.retrieveDAOtoModel(realm, realm.where(ShowRealm.class).equalTo(ShowRealm.ID, "s1"));

        // The manager is expected to close the Realm it was given, so every assertion below reads
        // from the returned model after that instance is closed.
        assertTrue(realm.isClosed());
        assertEquals("spring-classic", show.getSlug());
        assertTrue(show.hasScored());
        // The cast makes both arguments primitive longs, so the long overload of assertEquals is
        // chosen instead of the Object overload.
        assertEquals(1557471600000L, (long) show.getShowStartDate());
        assertEquals("Spring Classic", show.getGeneral().getName());
        assertEquals("http://cdn.test/banner.png", show.getMegatron().get(0).getBanner().getUrl());
        assertEquals("May", show.getTime().getStartMonth());
        assertTrue(show.getLivestream().isActive());
        // A delta of 0f asks for exact float equality. That works here because 16.25 is 16 + 1/4,
        // which is exact in binary.
        assertEquals(16.25f, show.getLocation().getCoordinate().getLongitude(), 0f);
        assertEquals("Jane Doe", show.getOrganizer().getName());
        assertEquals("http://cdn.test/schedule.pdf", show.getDocuments().get(0).getFile().getUrl());
        assertEquals("A2", show.getArenas().get(1).getIdentifier());
        assertEquals("Berg", show.getJudges().get(0).getLastname());
        // The judge's arena comes back as the arena identifier string.
        assertEquals("A1", show.getJudges().get(0).getArena());
        assertEquals("Eva", show.getPhotographers().get(0).getPerson().getFirstname());
        // The video marked deleted is dropped on storing.
        assertEquals(1, show.getVideos().size());
        assertEquals("yt1", show.getVideos().get(0).getProviderId());

        Event event = show.getTimetable().get(0);
        assertEquals("Yearling Fillies", event.getName());
        assertEquals(42, event.getMediaCount());
        assertEquals("09:30:00", event.getTime().getStartHour());
        assertEquals("Gold", event.getRanking().get(0).getRank());
        // 91.25 is 91 + 1/4, which is exact in binary, so a zero delta is enough.
        assertEquals(91.25f, event.getRanking().get(0).getScore(), 0f);

        ShowHorse showHorse = event.getRanking().get(0).getShowHorse();
        assertEquals("Star of May", showHorse.getHorse().getName());
        assertEquals("02/2018", showHorse.getHorse().getDob());
        assertEquals("John Smith", showHorse.getPerformer().getName());
        assertEquals("Sky", showHorse.getSire().getName());
        assertEquals("Moon", showHorse.getDam().getName());
        assertEquals("Stud A", showHorse.getBreeder().getName());
        assertEquals("Owner B", showHorse.getOwner().getName());
        assertEquals("Star of May in the ring", showHorse.getVideos().get(0).getTitle());

        Score score = showHorse.getResults().getScores().get(0);
        assertEquals("Anna", score.getJudgeFirstName());
        assertEquals("Type", score.getScoreElements().get(0).getLabel());
        // 18.5 and the 0.5 penalty below are halves, which are exact in binary, so both checks use
        // a zero delta.
        assertEquals(18.5f, score.getScoreElements().get(0).getScore().getValue(), 0f);
        assertEquals(0.5f, score.getScoreElements().get(0).getScore().getPenalty(), 0f);
    }

    @Test
    public void classWithoutTimeAndPhotographerWithoutPersonReadBack() throws Exception {
        // showJson re-reads the resource on every call, so the edits below change only this test's
        // copy.
        JsonObject json = showJson();
        JsonObject event = json.getAsJsonArray("timetable").get(0).getAsJsonObject();
        // The first event is flagged notime and loses its time object. After the round trip it
        // should report hasNoTime and give a null time rather than an empty one.
        event.addProperty("notime", true);
        event.remove("time");
        // With its person removed, the photographer must still keep its id after storing and
        // reading back.
        json.getAsJsonArray("photographers").get(0).getAsJsonObject().remove("person");
        store(json);

        Realm realm = Realm.getDefaultInstance();
        Show show = mRealmManager.retrieveDAOtoModel(realm, realm.where(ShowRealm.class).equalTo(ShowRealm.ID, "s1"));
        assertTrue(show.getTimetable().get(0).hasNoTime());
        assertNull(show.getTimetable().get(0).getTime());
        assertEquals("p1", show.getPhotographers().get(0).getId());
        assertNull(show.getPhotographers().get(0).getPerson());
    }

    @Test
    public void showStoredAgainAsDeletedIsRemovedWithItsChildren() throws Exception {
        JsonObject json = showJson();
        // The second store goes through the same update-or-store path with a query that now
        // matches the existing "s1", this time with deleted set to true.
        store(json);
        json.addProperty("deleted", true);
        store(json);

        Realm realm = Realm.getDefaultInstance();
        // findFirst gives null when no object matches the query.
        assertNull(realm.where(ShowRealm.class).equalTo(ShowRealm.ID, "s1").findFirst());
        // The Location is deleted without its Coordinate, so CoordinateRealm is left out here.
        List<Class<? extends RealmObject>> children = Arrays.asList(GeneralRealm.class, MegatronRealm.class,
                TimeRealm.class, LiveStreamRealm.class, LocationRealm.class, OrganizerRealm.class,
                DocumentRealm.class, FileRealm.class, ArenaRealm.class, JudgeRealm.class, EventRealm.class,
                RankingRealm.class, ShowHorseRealm.class, HorseRealm.class, PerformerRealm.class, SirRealm.class,
                DamRealm.class, BreederRealm.class, OwnerRealm.class, ResultsRealm.class, ScoreRealm.class,
                ScoreElementRealm.class, ElementScoreRealm.class, VideoRealm.class, PhotographerRealm.class,
                PersonRealm.class);
        // The class's simple name is the assertion message, so a failure names the child type that
        // was left behind.
        for (Class<? extends RealmObject> child : children)
            assertEquals(child.getSimpleName(), 0, realm.where(child).findAll().size());
        // Checks that the delete path leaves no write transaction open.
        assertFalse(realm.isInTransaction());
        realm.close();
    }

    /**
     * Parses the JSON, then updates the stored show matching the parsed show's id, or stores it if
     * there is none. The Realm is closed again afterwards, so each call uses its own instance.
     */
    private void store(JsonObject json) {
        Show show = mGson.fromJson(json, Show.class);
        Realm realm = Realm.getDefaultInstance();
        mRealmManager.updateOrStoreModel(realm, show, ShowRealm.class,
                realm.where(ShowRealm.class).equalTo(ShowRealm.ID, show.getId()));
        realm.close();
    }

    private JsonObject showJson() throws Exception {
        // A relative resource name resolves against this class's package on the test classpath,
        // and try-with-resources closes the reader once the JSON is parsed.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("show.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
