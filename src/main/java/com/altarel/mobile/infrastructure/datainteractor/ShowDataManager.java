package com.altarel.mobile.infrastructure.datainteractor;

import com.altarel.mobile.infrastructure.api.deserealizer.ShowDeserializer;
import com.altarel.mobile.infrastructure.api.deserealizer.SlimShowDeseriliazer;
import com.altarel.mobile.infrastructure.api.model.out.OrderBody;
import com.altarel.mobile.infrastructure.api.query.MediaEventQuery;
import com.altarel.mobile.infrastructure.api.shows.IGetShows;
import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Media;
import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.model.ShowHorse;
import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.model.Video;
import com.altarel.mobile.infrastructure.persistency.EventRealm;
import com.altarel.mobile.infrastructure.persistency.ShowHorseRealm;
import com.altarel.mobile.infrastructure.persistency.ShowRealm;
import com.altarel.mobile.infrastructure.persistency.SlimShowRealm;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;
import com.altarel.mobile.infrastructure.rx.AndroidCompletableIoScheduler;
import com.altarel.mobile.infrastructure.rx.AndroidObservableIoScheduler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.Sort;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The screens' single source of shows, classes, horses and media. Disk reads open their own Realm
 * on the io thread and close it; network results that have a Realm counterpart are stored before
 * they are emitted. Every call subscribes on io and delivers on the main thread.
 */
public class ShowDataManager {

    /**
     * The same values as R.string.bearer_token and R.string.content_type, repeated here because
     * this class gets no Context.
     */
    private static final String BEARER_TOKEN = "Bearer stub-token";
    private static final String CONTENT_TYPE = "application/json";

    private IGetShows mApi;

    public ShowDataManager() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Show.class, new ShowDeserializer())
                .registerTypeAdapter(SlimShow.class, new SlimShowDeseriliazer())
                .create();

        mApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://mobile-api.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IGetShows.class);
    }

    /**
     * Emits once: every stored show, latest start date first.
     */
    public Observable<List<SlimShow>> retrieveDiskShows() {
        return Observable.fromCallable(() -> sortedSlimShows(Realm.getDefaultInstance(), false))
                .compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Stores the shows changed since the query's timestamp (a deleted one is removed) and emits the
     * whole stored list, not just the changes.
     */
    public Observable<List<SlimShow>> getShows(Map<String, Object> query) {
        return mApi.getShows(query, BEARER_TOKEN, CONTENT_TYPE)
                .map(slimShows -> {
                    Realm realm = Realm.getDefaultInstance();
                    storeSlimShows(realm, slimShows);
                    return sortedSlimShows(realm, false);
                })
                .compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Emits true once the archive is stored.
     */
    public Observable<Boolean> storeArchivedShows(List<SlimShow> archivedShows) {
        return Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                storeSlimShows(realm, archivedShows);
            } finally {
                realm.close();
            }
            return true;
        }).compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Fails when the show is not stored.
     */
    public Observable<Show> retrieveDiskShow(String showId) {
        return Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            return new RealmManager<Show, ShowRealm>().retrieveDAOtoModel(realm, realm.where(ShowRealm.class).equalTo(ShowRealm.ID, showId));
        }).compose(new AndroidObservableIoScheduler<>());
    }

    public Observable<Show> getShowSimple(String showId) {
        return getShow(showId);
    }

    /**
     * Fetches the full show and stores it before emitting it once. Storing copies the stored
     * rankings onto the emitted show's classes. Like the stored copy, the emitted show holds no
     * deleted video.
     */
    public Observable<Show> getShow(String showId) {
        return mApi.getShow(showId, BEARER_TOKEN, CONTENT_TYPE)
                .map(show -> {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        new RealmManager<Show, ShowRealm>().updateOrStoreModel(realm, show, ShowRealm.class, realm.where(ShowRealm.class).equalTo(ShowRealm.ID, show.getId()));
                    } finally {
                        realm.close();
                    }
                    if (show.getVideos() != null)
                        for (Iterator<Video> videos = show.getVideos().iterator(); videos.hasNext(); )
                            if (videos.next().isDeleted())
                                videos.remove();
                    return show;
                })
                .compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Sets the flag on the full and the slim copy of the show, whichever are stored.
     */
    public Completable updateFavouriteShow(String showId, boolean isFavourite) {
        return Completable.fromAction(() -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                ShowRealm show = realm.where(ShowRealm.class).equalTo(ShowRealm.ID, showId).findFirst();
                if (show != null)
                    show.setIsFavourite(isFavourite);
                SlimShowRealm slimShow = realm.where(SlimShowRealm.class).equalTo(SlimShowRealm.ID, showId).findFirst();
                if (slimShow != null)
                    slimShow.setIsFavourite(isFavourite);
                realm.commitTransaction();
            } finally {
                realm.close();
            }
        }).compose(new AndroidCompletableIoScheduler());
    }

    /**
     * Emits once: the favourite shows, latest start date first.
     */
    public Observable<List<SlimShow>> getFavouriteShows() {
        return Observable.fromCallable(() -> sortedSlimShows(Realm.getDefaultInstance(), true))
                .compose(new AndroidObservableIoScheduler<>());
    }

    public Observable<List<Media>> getMediaForShow(Map<String, Object> query) {
        return mApi.getMedia(query, BEARER_TOKEN, CONTENT_TYPE)
                .compose(new AndroidObservableIoScheduler<>());
    }

    public Observable<List<Media>> getMediaForEvent(Map<String, Object> query) {
        return mApi.getMedia(query, BEARER_TOKEN, CONTENT_TYPE)
                .compose(new AndroidObservableIoScheduler<>());
    }

    public Observable<List<Media>> getMediaForHorse(Map<String, Object> query) {
        return mApi.getMedia(query, BEARER_TOKEN, CONTENT_TYPE)
                .compose(new AndroidObservableIoScheduler<>());
    }

    public Observable<List<Photographer>> getPhotographers(Map<String, Object> query) {
        return mApi.getPhotographers(query, BEARER_TOKEN, CONTENT_TYPE)
                .compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Reads once; fails when the class is not stored.
     */
    public Observable<Event> retrieveShowEventFromDisk(String eventId) {
        return Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            return new RealmManager<Event, EventRealm>().retrieveDAOtoModel(realm, realm.where(EventRealm.class).equalTo(EventRealm.ID, eventId));
        }).compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Fetches the class with its ranking and stores it into its row (a new row if there is none),
     * so the ranking and its show horses can be read from disk later.
     */
    public Observable<Event> getEvent(String showId, String eventId) {
        return mApi.getShowEvent(showId, eventId, BEARER_TOKEN, CONTENT_TYPE)
                .map(event -> {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        new RealmManager<Event, EventRealm>().updateOrStoreModel(realm, event, EventRealm.class, realm.where(EventRealm.class).equalTo(EventRealm.ID, event.getId()));
                    } finally {
                        realm.close();
                    }
                    return event;
                })
                .compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * Fails when the show horse is not stored.
     */
    public Observable<ShowHorse> retrieveHorseShowFromDisk(String showHorseId) {
        return Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();
            return new RealmManager<ShowHorse, ShowHorseRealm>().retrieveDAOtoModel(realm, realm.where(ShowHorseRealm.class).equalTo(ShowHorseRealm.ID, showHorseId));
        }).compose(new AndroidObservableIoScheduler<>());
    }

    /**
     * The horse's media in that class of that show, at most one item: the header image.
     */
    public Observable<List<Media>> getHorseImage(String showId, String eventId, String showHorseId) {
        Map<String, Object> query = new MediaEventQuery().withEventId(eventId).withHorseFilter(showHorseId).withLimit(1).build();
        query.put("event", showId);
        return getMediaForHorse(query);
    }

    /**
     * The show's classes with their media counts; not stored.
     */
    public Observable<List<Event>> getTimetableForEvent(String showId, Map<String, Object> query) {
        return mApi.getShowEvents(showId, query, BEARER_TOKEN, CONTENT_TYPE)
                .compose(new AndroidObservableIoScheduler<>());
    }

    public Completable orderPhoto(OrderBody order) {
        return mApi.orderPhoto(order, BEARER_TOKEN, CONTENT_TYPE)
                .compose(new AndroidCompletableIoScheduler());
    }

    /**
     * Stores each slim show and its Show counterpart (a deleted one removes both). A Show made from
     * a slim show keeps the stored classes, judges and other lists. Does not close the realm.
     */
    private void storeSlimShows(Realm realm, List<SlimShow> slimShows) {
        RealmManager<SlimShow, SlimShowRealm> slimShowManager = new RealmManager<>();
        RealmManager<Show, ShowRealm> showManager = new RealmManager<>();
        for (SlimShow slimShow : slimShows) {
            slimShowManager.updateOrStoreModel(realm, slimShow, SlimShowRealm.class, realm.where(SlimShowRealm.class).equalTo(SlimShowRealm.ID, slimShow.getId()));
            showManager.updateOrStoreModel(realm, slimShow.toShow(), ShowRealm.class, realm.where(ShowRealm.class).equalTo(ShowRealm.ID, slimShow.getId()));
        }
    }

    /**
     * Latest start date first, as the land list, its today position and its year tabs expect.
     * Closes the realm.
     */
    private List<SlimShow> sortedSlimShows(Realm realm, boolean favouritesOnly) {
        return new RealmManager<SlimShow, SlimShowRealm>().retrieveAndSortDAOsToModel(realm,
                favouritesOnly ? realm.where(SlimShowRealm.class).equalTo(SlimShowRealm.IS_FAVOURITE, true) : realm.where(SlimShowRealm.class),
                SlimShowRealm.SORT_BY_DATE, Sort.DESCENDING);
    }
}
