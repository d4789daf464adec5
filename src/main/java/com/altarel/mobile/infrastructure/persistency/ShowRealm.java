/*
 * Maps a stored show record to and from the Show model. toModel builds a Show through its builder
 * and converts each child object and list with RealmManager. updateDAO either deletes the record
 * and each non-null child, when the model is marked deleted, or copies the model into this record
 * and its children. For a model created from a slim show, only the top-level fields and single
 * children are written, and the stored lists are kept. The favourite flag appears in the model but
 * updateDAO never writes it.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.model.Ranking;
import com.altarel.mobile.infrastructure.model.Show;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class ShowRealm extends RealmObject implements ModelDAOConverter<Show>,
        com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface {

    /**
     * Each string equals the name of a stored field (showStartDate, isFavourite, id), so renaming
     * a field means changing its constant too.
     */
    public static final String SORT_BY_DATE = "showStartDate";
    public static final String IS_FAVOURITE = "isFavourite";
    public static final String ID = "id";

    private String id;

    private boolean hasPassed;
    private boolean isLive;
    /**
     * Local-only flag: toModel reports it, but updateDAO never assigns it, so a favourite survives
     * every update of the show and changes only through setIsFavourite.
     */
    private boolean isFavourite;
    private String slug;
    private boolean hasScored;
    /**
     * Single children like this one are reassigned from updateChildrenRealmObject's return value,
     * while the RealmList fields are handed to RealmManager and changed in place, never reassigned
     * by updateDAO.
     */
    private GeneralRealm generalRealm;
    private RealmList<MegatronRealm> megatron;
    private TimeRealm timeRealm;
    private LiveStreamRealm liveStream;
    /**
     * Boxed Longs, so a start or end date may be null and passes through unchanged in both
     * directions.
     */
    private Long showStartDate;
    private Long showEndDate;
    private LocationRealm locationRealm;
    private OrganizerRealm organizerRealm;
    /**
     * updateDAO writes these six lists only for models not created from a slim show.
     */
    private RealmList<DocumentRealm> documentsRealm;
    private RealmList<ArenaRealm> arenasRealm;
    private RealmList<JudgeRealm> judgesRealm;
    private RealmList<EventRealm> eventsRealm;
    private RealmList<VideoRealm> videosRealm;
    private RealmList<PhotographerRealm> photographersRealm;

    /**
     * The context injection runs only when the instance is a RealmObjectProxy; an instance made
     * with new skips it and keeps its values in the plain fields.
     */
    public ShowRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setIsFavourite(boolean isFavourite) {
         realmSet$isFavourite(isFavourite);
    }

    @Override
    public Show toModel() {
        // Single children go through adaptToModelFrom and lists through adaptToListModelFrom; the
        // events list feeds the builder's timetable.
        return new Show.Builder()
                .withIsFavourite(realmGet$isFavourite())
                .withHasPassed(realmGet$hasPassed())
                .withId(realmGet$id())
                .withIsLive(realmGet$isLive())
                .withSlug(realmGet$slug())
                .withHasScored(realmGet$hasScored())
                .withGeneral(RealmManager.adaptToModelFrom(realmGet$generalRealm()))
                .withMegatron(RealmManager.adaptToListModelFrom(realmGet$megatron()))
                .withTime(RealmManager.adaptToModelFrom(realmGet$timeRealm()))
                .withLiveStream(RealmManager.adaptToModelFrom(realmGet$liveStream()))
                .withStartDate(realmGet$showStartDate())
                .withEndDate(realmGet$showEndDate())
                .withLocation(RealmManager.adaptToModelFrom(realmGet$locationRealm()))
                .withOrganizer(RealmManager.adaptToModelFrom(realmGet$organizerRealm()))
                .withDocuments(RealmManager.adaptToListModelFrom(realmGet$documentsRealm()))
                .withArenas(RealmManager.adaptToListModelFrom(realmGet$arenasRealm()))
                .withJudges(RealmManager.adaptToListModelFrom(realmGet$judgesRealm()))
                .withTimeTable(RealmManager.adaptToListModelFrom(realmGet$eventsRealm()))
                .withVideos(RealmManager.adaptToListModelFrom(realmGet$videosRealm()))
                .withPhotographers(RealmManager.adaptToListModelFrom(realmGet$photographersRealm()))
                .build();
    }

    @Override
    public void updateDAO(Show showModel, Realm realm) {
        // A deleted model removes this record and its children instead of updating them, so the
        // object must not be read afterwards.
        if  (showModel.isDeleted()) {
            deleteShowFromRealm();
        }else {
            realmSet$hasPassed(showModel.hasPassed());
            realmSet$id(showModel.getId());
            realmSet$isLive(showModel.isLive());
            realmSet$slug(showModel.getSlug());
            realmSet$hasScored(showModel.hasScored());
            // updateChildrenRealmObject receives the current child and returns the object to keep,
            // which is why the result is written back with the setter; the list helpers update the
            // existing RealmList instead.
            realmSet$generalRealm(RealmManager.updateChildrenRealmObject(realmGet$generalRealm(), GeneralRealm.class, showModel.getGeneral(), realm));
            RealmManager.updateRealmList(showModel.getMegatron(), MegatronRealm.class, realmGet$megatron(), realm);
            realmSet$timeRealm(RealmManager.updateChildrenRealmObject(realmGet$timeRealm(), TimeRealm.class, showModel.getTime(), realm));
            realmSet$liveStream(RealmManager.updateChildrenRealmObject(realmGet$liveStream(), LiveStreamRealm.class, showModel.getLivestream(), realm));
            realmSet$showStartDate(showModel.getShowStartDate());
            realmSet$showEndDate(showModel.getShowEndDate());
            realmSet$locationRealm(RealmManager.updateChildrenRealmObject(realmGet$locationRealm(), LocationRealm.class, showModel.getLocation(), realm));
            realmSet$organizerRealm(RealmManager.updateChildrenRealmObject(realmGet$organizerRealm(), OrganizerRealm.class, showModel.getOrganizer(), realm));

            // When the model was created from a slim show this block is skipped, so the stored
            // documents, arenas, judges, timetable, videos and photographers stay as they are
            // rather than being replaced by whatever the model holds.
            if (!showModel.isCreatedFromSlimShow()) {
                // Documents and the timetable use the cascading helper, matching
                // deleteShowFromRealm, which also removes their entries with removeInCascade;
                // arenas, judges, videos and photographers use plain updateRealmList.
                RealmManager.removeInCascadeAndUpdateRealmList(showModel.getDocuments(), DocumentRealm.class, realmGet$documentsRealm(), realm);
                RealmManager.updateRealmList(showModel.getArenas(), ArenaRealm.class, realmGet$arenasRealm(), realm);
                RealmManager.updateRealmList(showModel.getJudges(), JudgeRealm.class, realmGet$judgesRealm(), realm);
                // Must run before the next line, because it reads rankings from the stored events
                // in the same list that the next call receives and updates.
                crossReferenceTimeTables(showModel.getTimetable(), realmGet$eventsRealm());
                RealmManager.removeInCascadeAndUpdateRealmList(showModel.getTimetable(), EventRealm.class, realmGet$eventsRealm(), realm);
                RealmManager.updateRealmList(showModel.getVideos(), VideoRealm.class, realmGet$videosRealm(), realm);
                RealmManager.updateRealmList(showModel.getPhotographers(), PhotographerRealm.class, realmGet$photographersRealm(), realm);
            }

        }
    }

    // Keeps the stored rankings of events that are still present in the incoming timetable
    private void crossReferenceTimeTables(List<Event> newEventsList, RealmList<EventRealm> oldEventRealmList) {
        // Nothing happens when either list is null. The copy holds the same Event references, so
        // setRanking changes the events in the model's own timetable.
        if (newEventsList != null && oldEventRealmList != null) {
            List<Event> copyList = new ArrayList<>(newEventsList);
            for (Event newEvent : copyList) {
                for (EventRealm oldEvent : oldEventRealmList) {
                    // Matching uses equals on the incoming id, so each incoming event needs a
                    // non-null id. Example: incoming A and B, stored A with three rankings: A's
                    // ranking becomes model copies of those three, B keeps its own. If two stored
                    // events share an id, the later one wins.
                    if (newEvent.getId().equals(oldEvent.getId())) {
                        List<Ranking> rankings = new ArrayList<>();
                        for (RankingRealm ranking : oldEvent.getRankingsRealm()) {
                            rankings.add(ranking.toModel());
                        }
                        newEvent.setRanking(rankings);
                    }
                }
            }
        }
    }

    /**
     * Children are deleted before the show itself, because once deleteFromRealm runs on this
     * object its links can no longer be followed. Each child is null-checked, so a show missing
     * some children is still deleted.
     */
    private void deleteShowFromRealm() {
        if (realmGet$generalRealm() != null)
            realmGet$generalRealm().deleteFromRealm();
        if (realmGet$megatron() != null)
            realmGet$megatron().deleteAllFromRealm();
        if (realmGet$timeRealm() != null)
            realmGet$timeRealm().removeInCascade();
        if (realmGet$liveStream() != null)
            realmGet$liveStream().deleteFromRealm();
        if (realmGet$locationRealm() != null)
            realmGet$locationRealm().deleteFromRealm();
        if (realmGet$organizerRealm() != null)
            realmGet$organizerRealm().deleteFromRealm();
        if (realmGet$documentsRealm() != null) {
            // removeInCascade deletes the element and Realm drops a deleted object from every list
            // linking to it, so the size falls by one each pass and index 0 is always the next
            // entry; an element that survived removeInCascade would keep this loop running.
            while (realmGet$documentsRealm().size() > 0)
                ((DocumentRealm) realmGet$documentsRealm().get(0)).removeInCascade();
        }
        // Arenas, judges, videos and megatron entries are deleted as plain rows with
        // deleteAllFromRealm, without cascading into objects they link to.
        if (realmGet$arenasRealm() != null)
            realmGet$arenasRealm().deleteAllFromRealm();
        if (realmGet$judgesRealm() != null)
            realmGet$judgesRealm().deleteAllFromRealm();
        if (realmGet$eventsRealm() != null) {
            while (realmGet$eventsRealm().size() > 0)
                ((EventRealm) realmGet$eventsRealm().get(0)).removeInCascade();
        }
        if (realmGet$videosRealm() != null)
            realmGet$videosRealm().deleteAllFromRealm();
        if (realmGet$photographersRealm() != null) {
            while (realmGet$photographersRealm().size() > 0)
                ((PhotographerRealm) realmGet$photographersRealm().get(0)).removeInCascade();
        }

        deleteFromRealm();
    }

    /**
     * The realmGet$ and realmSet$ methods implement the proxy interface by reading and writing the
     * Java fields directly; the other methods in this class go through them instead of the fields.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isFavourite() {
        return this.isFavourite;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public boolean realmGet$hasPassed() {
        return this.hasPassed;
    }

    @Override
    public void realmSet$locationRealm(LocationRealm locationRealm) {
        this.locationRealm = locationRealm;
    }

    @Override
    public RealmList realmGet$eventsRealm() {
        return this.eventsRealm;
    }

    @Override
    public GeneralRealm realmGet$generalRealm() {
        return this.generalRealm;
    }

    @Override
    public void realmSet$megatron(RealmList megatron) {
        this.megatron = megatron;
    }

    @Override
    public void realmSet$showEndDate(Long showEndDate) {
        this.showEndDate = showEndDate;
    }

    @Override
    public void realmSet$isFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    @Override
    public void realmSet$isLive(boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public void realmSet$organizerRealm(OrganizerRealm organizerRealm) {
        this.organizerRealm = organizerRealm;
    }

    @Override
    public LiveStreamRealm realmGet$liveStream() {
        return this.liveStream;
    }

    @Override
    public void realmSet$showStartDate(Long showStartDate) {
        this.showStartDate = showStartDate;
    }

    @Override
    public boolean realmGet$isLive() {
        return this.isLive;
    }

    @Override
    public void realmSet$eventsRealm(RealmList eventsRealm) {
        this.eventsRealm = eventsRealm;
    }

    @Override
    public LocationRealm realmGet$locationRealm() {
        return this.locationRealm;
    }

    @Override
    public RealmList realmGet$megatron() {
        return this.megatron;
    }

    @Override
    public void realmSet$hasPassed(boolean hasPassed) {
        this.hasPassed = hasPassed;
    }

    @Override
    public void realmSet$timeRealm(TimeRealm timeRealm) {
        this.timeRealm = timeRealm;
    }

    @Override
    public Long realmGet$showEndDate() {
        return this.showEndDate;
    }

    @Override
    public void realmSet$hasScored(boolean hasScored) {
        this.hasScored = hasScored;
    }

    @Override
    public void realmSet$generalRealm(GeneralRealm generalRealm) {
        this.generalRealm = generalRealm;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public RealmList realmGet$photographersRealm() {
        return this.photographersRealm;
    }

    @Override
    public void realmSet$documentsRealm(RealmList documentsRealm) {
        this.documentsRealm = documentsRealm;
    }

    @Override
    public RealmList realmGet$documentsRealm() {
        return this.documentsRealm;
    }

    @Override
    public RealmList realmGet$judgesRealm() {
        return this.judgesRealm;
    }

    @Override
    public void realmSet$judgesRealm(RealmList judgesRealm) {
        this.judgesRealm = judgesRealm;
    }

    @Override
    public void realmSet$videosRealm(RealmList videosRealm) {
        this.videosRealm = videosRealm;
    }

    @Override
    public RealmList realmGet$videosRealm() {
        return this.videosRealm;
    }

    @Override
    public void realmSet$photographersRealm(RealmList photographersRealm) {
        this.photographersRealm = photographersRealm;
    }

    @Override
    public OrganizerRealm realmGet$organizerRealm() {
        return this.organizerRealm;
    }

    @Override
    public void realmSet$arenasRealm(RealmList arenasRealm) {
        this.arenasRealm = arenasRealm;
    }

    @Override
    public Long realmGet$showStartDate() {
        return this.showStartDate;
    }

    @Override
    public void realmSet$liveStream(LiveStreamRealm liveStream) {
        this.liveStream = liveStream;
    }

    @Override
    public boolean realmGet$hasScored() {
        return this.hasScored;
    }

    @Override
    public String realmGet$slug() {
        return this.slug;
    }

    @Override
    public RealmList realmGet$arenasRealm() {
        return this.arenasRealm;
    }

    @Override
    public TimeRealm realmGet$timeRealm() {
        return this.timeRealm;
    }
}
