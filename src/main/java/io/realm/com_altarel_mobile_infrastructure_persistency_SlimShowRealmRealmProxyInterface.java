/*
 * Declares a read and a write accessor for each stored field of SlimShowRealm, in Realm's
 * realmGet$/realmSet$ naming, through which Realm reaches the fields of managed objects. The
 * fields fall into three kinds: plain values (id, slug, the three flags and the two dates), single
 * links to other Realm objects (general, time, live stream, location, organizer) and one
 * RealmList.
 */
package io.realm;

public interface com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Primitive flags: an unset value reads as false, never null.
     */
    public boolean realmGet$hasPassed();
    public void realmSet$hasPassed(boolean value);
    public boolean realmGet$isLive();
    public void realmSet$isLive(boolean value);
    public boolean realmGet$isFavourite();
    public void realmSet$isFavourite(boolean value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public com.altarel.mobile.infrastructure.persistency.GeneralRealm realmGet$generalRealm();
    public void realmSet$generalRealm(com.altarel.mobile.infrastructure.persistency.GeneralRealm value);
    /**
     * The one to-many link, a RealmList of MegatronRealm rows; every other link holds at most one
     * object.
     */
    public RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> realmGet$megatron();
    public void realmSet$megatron(RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> value);
    public com.altarel.mobile.infrastructure.persistency.TimeRealm realmGet$timeRealm();
    public void realmSet$timeRealm(com.altarel.mobile.infrastructure.persistency.TimeRealm value);
    public com.altarel.mobile.infrastructure.persistency.LiveStreamRealm realmGet$liveStream();
    public void realmSet$liveStream(com.altarel.mobile.infrastructure.persistency.LiveStreamRealm value);
    /**
     * Boxed Long, so either date can be null when it was never set, unlike the boolean flags.
     */
    public Long realmGet$showStartDate();
    public void realmSet$showStartDate(Long value);
    public Long realmGet$showEndDate();
    public void realmSet$showEndDate(Long value);
    public com.altarel.mobile.infrastructure.persistency.LocationRealm realmGet$locationRealm();
    public void realmSet$locationRealm(com.altarel.mobile.infrastructure.persistency.LocationRealm value);
    public com.altarel.mobile.infrastructure.persistency.OrganizerRealm realmGet$organizerRealm();
    public void realmSet$organizerRealm(com.altarel.mobile.infrastructure.persistency.OrganizerRealm value);
}
