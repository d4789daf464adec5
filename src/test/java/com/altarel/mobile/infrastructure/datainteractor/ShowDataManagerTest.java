/*
 * Runs ShowDataManager's Rx chains and checks both what each chain emits and what it leaves in
 * Realm for the retrieve methods to read back. Each chain is subscribed with a TestObserver and
 * finished by driving the main looper in await(). single() then demands no error and exactly one
 * value. The ids, counts and orders asserted are those served by the stub back end, and each test
 * starts after TestSupport.clearStore.
 */
package com.altarel.mobile.infrastructure.datainteractor;

import com.altarel.mobile.TestSupport;
import com.altarel.mobile.android.activity.AlbumActivity;
import com.altarel.mobile.infrastructure.api.model.out.OrderBody;
import com.altarel.mobile.infrastructure.api.query.MediaEventQuery;
import com.altarel.mobile.infrastructure.api.query.MediaHorseQuery;
import com.altarel.mobile.infrastructure.api.query.MediaShowQuery;
import com.altarel.mobile.infrastructure.api.query.PhotographerQuery;
import com.altarel.mobile.infrastructure.api.query.ShowsQuery;
import com.altarel.mobile.infrastructure.archive.ArchiveParser;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Ranking;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.model.SlimShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;
import stubbackend.StubBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The data jobs through ShowDataManager, against the stub back end (stubs/backend) and the
 * in-memory Realm.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDataManagerTest {

    private StubBackend mBackend;
    private ShowDataManager mManager;

    @Before
    public void setUp() {
        // A new manager per test, but the back end is shared across tests. The order test
        // therefore counts accepted posts before acting.
        mBackend = TestSupport.backend();
        mManager = new ShowDataManager();
        TestSupport.clearStore();
    }

    @Test
    public void archiveIsStoredThenListedLatestFirst() {
        List<SlimShow> archive = new ArchiveParser(RuntimeEnvironment.getApplication()).parseArchivedEvents();

        await(mManager.storeArchivedShows(archive).test()).assertResult(true);

        // The two archived shows come back newest first, s2502 before s2401.
        assertEquals(Arrays.asList("s2502", "s2401"), ids(single(mManager.retrieveDiskShows().test())));
        assertEquals("Spring Classic 2025", single(mManager.retrieveDiskShow("s2502").test()).getGeneral().getName());
    }

    @Test
    public void refreshAddsShowsRemovesDeletedOneAndEmitsWholeList() {
        List<SlimShow> stored = new ArrayList<>(new ArchiveParser(RuntimeEnvironment.getApplication()).parseArchivedEvents());
        // A stored show the refresh does not return must be removed from the list and from the
        // full copies.
        stored.add(new SlimShow.Builder().withId("s2306").withSlug("gone").withStartDate(1686294000000L).withEndDate(1686466800000L).build());
        await(mManager.storeArchivedShows(stored).test()).assertResult(true);

        // A partial listing since a fixed timestamp with no limit. The emitted list is the whole
        // merged list of new and remaining stored shows, not just the changes.
        List<SlimShow> refreshed = single(mManager.getShows(new ShowsQuery()
                .withContext(ShowsQuery.Context.PARTIAL).withSince(1490883932).withNoLimit().build()).test());

        List<String> expected = Arrays.asList("s2709", "s2705", "s2612", "s2509", "s2502", "s2401");
        assertEquals(expected, ids(refreshed));
        assertEquals(expected, ids(single(mManager.retrieveDiskShows().test())));
        // The deleted show is gone from the full copies too.
        await(mManager.retrieveDiskShow("s2306").test()).assertNoValues().assertError(Throwable.class);
        assertEquals("Winter Masters 2026", single(mManager.retrieveDiskShow("s2612").test()).getGeneral().getName());
        // The listing's scores flag, under the full show's key, reaches the stored show.
        assertTrue(single(mManager.retrieveDiskShow("s2502").test()).hasScored());
    }

    @Test
    public void fetchedShowIsReadBackFromDiskWithClassesRankingsAndHorses() {
        // getShow both emits the show and stores it, so the disk read right after returns the same
        // eight classes.
        Show fetched = single(mManager.getShow("s2502").test());
        assertEquals(8, fetched.getTimetable().size());

        Show onDisk = single(mManager.retrieveDiskShow("s2502").test());
        assertEquals(8, onDisk.getTimetable().size());
        // The back end marks s2502's eighth video deleted: neither the emitted nor the stored show holds it.
        assertEquals(7, fetched.getVideos().size());
        assertEquals(7, onDisk.getVideos().size());
        Event firstClass = onDisk.getTimetable().get(0);
        assertEquals("e2502-1", firstClass.getId());
        assertEquals(5, firstClass.getRanking().size());
        ShowHorse winner = firstClass.getRanking().get(0).getShowHorse();
        assertEquals("h2502-1-1", winner.getId());
        assertNotNull(winner.getHorse().getName());

        // An unknown id fails at the back end and reaches the observer as HttpException.
        await(mManager.getShow("no-such-show").test()).assertError(HttpException.class);
    }

    @Test
    public void fetchedClassIsReadBackFromDiskWithItsRankingAndShowHorse() {
        Event fetched = single(mManager.getEvent("s2612", "e2612-1").test());
        assertEquals(5, fetched.getRanking().size());

        Event onDisk = single(mManager.retrieveShowEventFromDisk("e2612-1").test());
        assertEquals(5, onDisk.getRanking().size());
        Ranking first = onDisk.getRanking().get(0);

        // The show horse stored with the ranking can be read on its own by id and carries the same
        // horse.
        ShowHorse horse = single(mManager.retrieveHorseShowFromDisk(first.getShowHorse().getId()).test());
        assertEquals("h2612-1-1", horse.getId());
        assertEquals(first.getShowHorse().getHorse().getName(), horse.getHorse().getName());

        // An unknown id gives an error and no value.
        await(mManager.retrieveHorseShowFromDisk("h-unknown").test()).assertNoValues().assertError(Throwable.class);
    }

    @Test
    public void favouriteIsSetListedAndUnset() {
        // Favourites are set on stored shows, so the archive is stored first.
        await(mManager.storeArchivedShows(new ArchiveParser(RuntimeEnvironment.getApplication()).parseArchivedEvents()).test());

        await(mManager.updateFavouriteShow("s2401", true).test()).assertComplete();
        assertEquals(Collections.singletonList("s2401"), ids(single(mManager.getFavouriteShows().test())));
        assertTrue(single(mManager.retrieveDiskShow("s2401").test()).isFavourite());

        await(mManager.updateFavouriteShow("s2401", false).test()).assertComplete();
        assertTrue(single(mManager.getFavouriteShows().test()).isEmpty());
    }

    @Test
    public void mediaOfShowClassAndHorsePageAndFilterByPhotographer() {
        // Skip 10 with limit 10 over the atmosphere media returns only a11 to a13, so that set
        // holds thirteen items.
        List<Media> atmosphere = single(mManager.getMediaForShow(new MediaShowQuery()
                .withShowId("s2502").withAtmosphere().withSkip(10).withLimit(10).build()).test());
        assertEquals(Arrays.asList("m2502-a11", "m2502-a12", "m2502-a13"), mediaIds(atmosphere));
        // Filtering by p1 gives six, which fits in one page of ten.
        assertEquals(6, single(mManager.getMediaForShow(new MediaShowQuery()
                .withShowId("s2502").withAtmosphere().withPhotographerFilter("p1").withLimit(10).build()).test()).size());

        List<Media> classPage = single(mManager.getMediaForEvent(new MediaEventQuery()
                .withEventId("e2502-1").withSkip(0).withLimit(10).build()).test());
        assertEquals(10, classPage.size());
        // p2's media in this class are every third item from 01: 01, 04, 07, 10, 13.
        assertEquals(Arrays.asList("m2502-1-01", "m2502-1-04", "m2502-1-07", "m2502-1-10", "m2502-1-13"),
                mediaIds(single(mManager.getMediaForEvent(new MediaEventQuery()
                        .withEventId("e2502-1").withPhotographerFilter("p2").withLimit(10).build()).test())));

        assertEquals(Arrays.asList("m2502-1-01", "m2502-1-06", "m2502-1-11"), mediaIds(single(mManager.getMediaForHorse(
                new MediaHorseQuery().withHorseId("h2502-1-1").withLimit(10).build()).test())));
    }

    @Test
    public void classesWithMediaCountsAndPhotographers() {
        // The timetable carries per-class media counts that follow the photographer filter. With
        // p2 the first class has 5, matching the five ids above, and the second has 2.
        List<Event> classes = single(mManager.getTimetableForEvent("s2502",
                new MediaShowQuery().withPhotographerFilter("p2").build()).test());
        assertEquals(8, classes.size());
        assertEquals(5, classes.get(0).getMediaCount());
        assertEquals(2, classes.get(1).getMediaCount());

        List<Photographer> ofShow = single(mManager.getPhotographers(
                new PhotographerQuery().withType(AlbumActivity.MediaType.SHOW, "s2612").build()).test());
        assertEquals(2, ofShow.size());
        List<Photographer> ofClass = single(mManager.getPhotographers(
                new PhotographerQuery().withType(AlbumActivity.MediaType.EVENT, "e2612-1").build()).test());
        assertEquals("p1", ofClass.get(0).getId());
        assertEquals(1, ofClass.size());
    }

    @Test
    public void horseImageIsTheHorsesMediaInThatClass() {
        // Show, class and horse together pick out exactly one media item, which has a preview
        // path.
        List<Media> image = single(mManager.getHorseImage("s2502", "e2502-1", "h2502-1-2").test());

        assertEquals(Collections.singletonList("m2502-1-02"), mediaIds(image));
        assertNotNull(image.get(0).getSizes().getPreview().getFullPath());
    }

    @Test
    public void orderIsAcceptedAndOneMissingAFieldIsRefused() {
        // Every field is set, so the second order differs only by the missing phone.
        OrderBody.Builder order = new OrderBody.Builder().withName("Ann Rider").withEmail("ann@example.org")
                .withPhone("+43 660 1234567").withShowName("Spring Classic 2025").withClassName("Yearling Fillies")
                .withHorseName("Star").withPhotographer("p2").withMedia("m2502-1-01");
        // Counting first keeps the check independent of orders that other tests posted to the
        // shared back end.
        int before = mBackend.accepted("/orders").size();

        await(mManager.orderPhoto(order.build()).test()).assertComplete();
        List<String> accepted = mBackend.accepted("/orders");
        assertEquals(before + 1, accepted.size());
        assertTrue(accepted.get(accepted.size() - 1).contains("\"media\":\"m2502-1-01\""));

        // Without a phone the back end refuses with an HTTP error and records nothing.
        await(mManager.orderPhoto(order.withPhone(null).build()).test()).assertError(HttpException.class);
        assertEquals(before + 1, mBackend.accepted("/orders").size());
    }

    /**
     * The chains deliver on the main looper, which this test thread drives.
     */
    private static <T> TestObserver<T> await(TestObserver<T> observer) {
        // Polls by driving the looper until the observer has completed or failed; only then can
        // its values and errors be asserted.
        TestSupport.idleUntil(observer::isTerminated);
        return observer;
    }

    private static <T> T single(TestObserver<T> observer) {
        return await(observer).assertNoErrors().assertValueCount(1).values().get(0);
    }

    private static List<String> ids(List<SlimShow> shows) {
        List<String> ids = new ArrayList<>();
        for (SlimShow show : shows) {
            ids.add(show.getId());
        }
        return ids;
    }

    private static List<String> mediaIds(List<Media> media) {
        List<String> ids = new ArrayList<>();
        for (Media item : media) {
            ids.add(item.getId());
        }
        return ids;
    }
}
