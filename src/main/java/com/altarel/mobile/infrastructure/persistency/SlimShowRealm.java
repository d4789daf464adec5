/*
 * Holds the reduced form of a show: scalar fields, single child objects and the megatron list,
 * with no documents, timetable or other lists. toModel builds a SlimShow through its builder,
 * converting each child with RealmManager. updateDAO either deletes the record and its children,
 * when the model is marked deleted, or copies the model's fields into it. The favourite flag is
 * read into the model but written only through setIsFavourite.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.SlimShow;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SlimShowRealm extends RealmObject implements ModelDAOConverter<SlimShow>,
        com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface {

    /**
     * Each string equals the name of a stored field, so renaming showStartDate, isFavourite or id
     * means changing the matching constant.
     */
    public static final String SORT_BY_DATE = "showStartDate";
    public static final String IS_FAVOURITE = "isFavourite";
    public static final String ID = "id";

    private String id;

    private boolean hasPassed;
    private boolean isLive;
    /**
     * updateDAO never assigns this flag, so a stored favourite survives every update from a
     * SlimShow model.
     */
    private boolean isFavourite;
    private String slug;
    /**
     * Single children are replaced by the return value of updateChildrenRealmObject on update;
     * megatron is the only list and is changed in place.
     */
    private GeneralRealm generalRealm;
    private RealmList<MegatronRealm> megatron;
    private TimeRealm timeRealm;
    private LiveStreamRealm liveStream;
    /**
     * Boxed Longs, so either date may be null and passes through unchanged both ways.
     */
    private Long showStartDate;
    private Long showEndDate;
    private LocationRealm locationRealm;
    private OrganizerRealm organizerRealm;

    /**
     * Context injection happens only for RealmObjectProxy instances; one made with new keeps its
     * values in the plain fields.
     */
    public SlimShowRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setIsFavourite(boolean isFavourite) {
        realmSet$isFavourite(isFavourite);
    }

    @Override
    public SlimShow toModel() {
        // No hasScored value is set, since this record has no such field; single children go
        // through adaptToModelFrom and megatron through adaptToListModelFrom.
        return new SlimShow.Builder()
                .withIsFavourite(realmGet$isFavourite())
                .withHasPassed(realmGet$hasPassed())
                .withId(realmGet$id())
                .withIsLive(realmGet$isLive())
                .withSlug(realmGet$slug())
                .withGeneral(RealmManager.adaptToModelFrom(realmGet$generalRealm()))
                .withMegatron(RealmManager.adaptToListModelFrom(realmGet$megatron()))
                .withTime(RealmManager.adaptToModelFrom(realmGet$timeRealm()))
                .withLiveStream(RealmManager.adaptToModelFrom(realmGet$liveStream()))
                .withStartDate(realmGet$showStartDate())
                .withEndDate(realmGet$showEndDate())
                .withLocation(RealmManager.adaptToModelFrom(realmGet$locationRealm()))
                .withOrganizer(RealmManager.adaptToModelFrom(realmGet$organizerRealm()))
                .build();
    }

    @Override
    public void updateDAO(SlimShow slimModel, Realm realm) {
        // A deleted model triggers removal of this record and its children, after which the object
        // must not be read.
        if  (slimModel.isDeleted()) {
            deleteShowFromRealm();
        }else {
            realmSet$hasPassed(slimModel.hasPassed());
            realmSet$id(slimModel.getId());
            realmSet$isLive(slimModel.isLive());
            realmSet$slug(slimModel.getSlug());
            // The current child is passed in and the object to keep comes back, so it is stored
            // through the setter; the megatron list on the next line is instead changed in place
            // by updateRealmList.
            realmSet$generalRealm(RealmManager.updateChildrenRealmObject(realmGet$generalRealm(), GeneralRealm.class, slimModel.getGeneral(), realm));
            RealmManager.updateRealmList(slimModel.getMegatron(), MegatronRealm.class, realmGet$megatron(), realm);
            realmSet$timeRealm(RealmManager.updateChildrenRealmObject(realmGet$timeRealm(), TimeRealm.class, slimModel.getTime(), realm));
            realmSet$liveStream(RealmManager.updateChildrenRealmObject(realmGet$liveStream(), LiveStreamRealm.class, slimModel.getLivestream(), realm));
            realmSet$showStartDate(slimModel.getShowStartDate());
            realmSet$showEndDate(slimModel.getShowEndDate());
            realmSet$locationRealm(RealmManager.updateChildrenRealmObject(realmGet$locationRealm(), LocationRealm.class, slimModel.getLocation(), realm));
            realmSet$organizerRealm(RealmManager.updateChildrenRealmObject(realmGet$organizerRealm(), OrganizerRealm.class, slimModel.getOrganizer(), realm));
        }
    }

    /**
     * Each non-null child is removed first, because once this object is deleted its links can no
     * longer be followed; the time child goes through removeInCascade, the other single children
     * and megatron entries through plain deletes.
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

        // Runs last, after every child link has been read.
        deleteFromRealm();
    }

    /**
     * The realmGet$ and realmSet$ pairs read and write the Java fields directly; every other
     * method here goes through them rather than the fields.
     */
    @Override
    public boolean realmGet$isFavourite() {
        return this.isFavourite;
    }

    @Override
    public void realmSet$isLive(boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public void realmSet$isFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    @Override
    public LocationRealm realmGet$locationRealm() {
        return this.locationRealm;
    }

    @Override
    public OrganizerRealm realmGet$organizerRealm() {
        return this.organizerRealm;
    }

    @Override
    public void realmSet$organizerRealm(OrganizerRealm organizerRealm) {
        this.organizerRealm = organizerRealm;
    }

    @Override
    public void realmSet$locationRealm(LocationRealm locationRealm) {
        this.locationRealm = locationRealm;
    }

    @Override
    public boolean realmGet$isLive() {
        return this.isLive;
    }

    @Override
    public void realmSet$showEndDate(Long showEndDate) {
        this.showEndDate = showEndDate;
    }

    @Override
    public LiveStreamRealm realmGet$liveStream() {
        return this.liveStream;
    }

    @Override
    public String realmGet$slug() {
        return this.slug;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public GeneralRealm realmGet$generalRealm() {
        return this.generalRealm;
    }

    @Override
    public void realmSet$timeRealm(TimeRealm timeRealm) {
        this.timeRealm = timeRealm;
    }

    @Override
    public RealmList realmGet$megatron() {
        return this.megatron;
    }

    @Override
    public Long realmGet$showStartDate() {
        return this.showStartDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$megatron(RealmList megatron) {
        this.megatron = megatron;
    }

    @Override
    public void realmSet$hasPassed(boolean hasPassed) {
        this.hasPassed = hasPassed;
    }

    @Override
    public void realmSet$generalRealm(GeneralRealm generalRealm) {
        this.generalRealm = generalRealm;
    }

    @Override
    public void realmSet$liveStream(LiveStreamRealm liveStream) {
        this.liveStream = liveStream;
    }

    @Override
    public TimeRealm realmGet$timeRealm() {
        return this.timeRealm;
    }

    @Override
    public void realmSet$showStartDate(Long showStartDate) {
        this.showStartDate = showStartDate;
    }

    @Override
    public boolean realmGet$hasPassed() {
        return this.hasPassed;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Long realmGet$showEndDate() {
        return this.showEndDate;
    }
}
