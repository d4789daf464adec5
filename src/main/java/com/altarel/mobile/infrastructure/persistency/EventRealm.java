/*
 * Persists an event in Realm together with its owned children: one TimeRealm plus lists of
 * documents, rankings and videos. updateDAO copies the scalar fields and delegates each child and
 * list to RealmManager, which creates or updates the matching Realm objects. toModel walks the
 * same structure back into an Event through RealmManager's adapters. removeInCascade deletes every
 * child before the event itself.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Event;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

public class EventRealm extends RealmObject implements ModelDAOConverter<Event>, RemoveInCascade {

    // Static Fields

    public static final String ID = "id";

    // Fields

    private String id;
    private boolean hasNoTime;
    private boolean hasFileScore;
    /**
     * Boxed, so older rows without a count read as null. getMediaCount turns that null into 0.
     */
    private Integer mediaCount;
    private String scoreState;
    private String slug;
    private String name;
    private String arena;
    private String number;
    private TimeRealm time;
    private String sponsor;
    private RealmList<DocumentRealm> documents;
    private RealmList<RankingRealm> rankings;
    private RealmList<VideoRealm> videos;

    // Methods

    public boolean hasNoTime() {
        return hasNoTime;
    }

    public boolean hasFileScore() {
        return hasFileScore;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArena() {
        return arena;
    }

    public String getNumber() {
        return number;
    }

    public TimeRealm getTime() {
        return time;
    }

    public String getSponsor() {
        return sponsor;
    }

    public RealmList<DocumentRealm> getDocumentsRealm() {
        return documents;
    }

    public RealmList<RankingRealm> getRankingsRealm() {
        return rankings;
    }

    public RealmList<VideoRealm> getVideos() {
        return videos;
    }

    /**
     * Maps a null count to 0. For example, a row stored before any count was set reports 0 media.
     */
    public int getMediaCount() { return mediaCount == null ? 0 : mediaCount; }

    /**
     * Maps a missing state to an empty string, so toModel never passes null to the builder.
     */
    public String getScoreState() { return scoreState == null ? "" : scoreState; }

    /**
     * Uses the null-defaulting getters, so the model receives 0 and an empty string where the
     * stored row has nulls.
     */
    @Override
    public Event toModel() {
        return new Event.Builder()
                .withHasNoTime(hasNoTime())
                .withHasFileScore(hasFileScore())
                .withMediaCount(getMediaCount())
                .withScoreState(getScoreState())
                .withId(getId())
                .withSlug(getSlug())
                .withName(getName())
                .withArena(getArena())
                .withNumber(getNumber())
                .withTime(RealmManager.adaptToModelFrom(getTime()))
                .withSponsor(getSponsor())
                .withDocuments(RealmManager.adaptToListModelFrom(getDocumentsRealm()))
                .withRankings(RealmManager.adaptToListModelFrom(getRankingsRealm()))
                .withVideos(RealmManager.adaptToListModelFrom(getVideos()))
                .build();
    }

    @Override
    public void updateDAO(Event event, Realm realm) {
        this.hasNoTime = event.hasNoTime();
        this.hasFileScore = event.hasFileScore();
        this.mediaCount = event.getMediaCount();
        // Keep the stored score state when the incoming one is missing
        this.scoreState = event.getScoreStateString() == null || event.getScoreStateString().isEmpty() ? this.scoreState : event.getScoreStateString();
        this.id = event.getId();
        this.slug = event.getSlug();
        this.name = event.getName();
        this.arena = event.getArena();
        this.number = event.getNumber();
        // The returned TimeRealm replaces the stored reference, in the same way as DocumentRealm's
        // file.
        this.time = RealmManager.updateChildrenRealmObject(this.time, TimeRealm.class, event.getTime(), realm);
        this.sponsor = event.getSponsor();
        // The lists are not reassigned. RealmManager fills or updates each existing RealmList in
        // place from the model's list.
        RealmManager.updateRealmList(event.getDocuments(), DocumentRealm.class, this.documents, realm);
        RealmManager.updateRealmList(event.getRanking(), RankingRealm.class, this.rankings, realm);
        RealmManager.updateRealmList(event.getVideos(), VideoRealm.class, this.videos, realm);
    }

    @Override
    public void removeInCascade() {
        if (this.time != null) this.time.removeInCascade();
        // Each removeInCascade deletes element 0 from Realm, which also drops it from this managed
        // list. So the loop re-reads index 0 until the list is empty, where an index-based loop
        // would skip items as the list shrinks.
        if (this.documents != null)
            while (this.documents.size() > 0) this.documents.get(0).removeInCascade();
        if (this.rankings != null)
            while (this.rankings.size() > 0) this.rankings.get(0).removeInCascade();
        // Videos are deleted in one bulk call without any per-item cascade.
        if (this.videos != null) this.videos.deleteAllFromRealm();
        // The event is deleted last because its fields, and so its children, are unreachable once
        // it is deleted.
        deleteFromRealm();
    }

    public String getSlug() {
        return slug;
    }
}
