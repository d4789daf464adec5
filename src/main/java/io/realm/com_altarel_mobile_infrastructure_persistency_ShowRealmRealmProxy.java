/*
 * Stores a ShowRealm object in one Realm table row and moves data between that row, JSON and
 * unmanaged objects. ShowRealmColumnInfo looks up the index of each of the twenty columns by
 * property name. Each realmGet$/realmSet$ pair then reads or writes the row through the ProxyState
 * that realm$injectObjectContext attaches. Data enters the Realm along three paths: JSON loaders
 * that call the setters field by field, copy/copyOrUpdate that clone an unmanaged graph through
 * managed setters, and insert/insertOrUpdate that write straight into native columns. A cache map
 * passed along the copy and insert paths makes an object reached twice produce one row.
 * createDetachedCopy goes the other way, building unmanaged copies down to a depth limit, and
 * equals/hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.altarel.mobile.infrastructure.persistency.ArenaRealm;
import com.altarel.mobile.infrastructure.persistency.DocumentRealm;
import com.altarel.mobile.infrastructure.persistency.EventRealm;
import com.altarel.mobile.infrastructure.persistency.GeneralRealm;
import com.altarel.mobile.infrastructure.persistency.JudgeRealm;
import com.altarel.mobile.infrastructure.persistency.LiveStreamRealm;
import com.altarel.mobile.infrastructure.persistency.LocationRealm;
import com.altarel.mobile.infrastructure.persistency.MegatronRealm;
import com.altarel.mobile.infrastructure.persistency.OrganizerRealm;
import com.altarel.mobile.infrastructure.persistency.PhotographerRealm;
import com.altarel.mobile.infrastructure.persistency.ShowRealm;
import com.altarel.mobile.infrastructure.persistency.TimeRealm;
import com.altarel.mobile.infrastructure.persistency.VideoRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of ShowRealm whose accessors read and write one table row instead of plain
 * fields. An instance is only usable once realm$injectObjectContext has bound it to a Realm, a row
 * and a column info. The seven RealmList fields declared below are wrappers that the list getters
 * build on first use, not copies of the data.
 */
@SuppressWarnings("all")
public class com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxy extends ShowRealm
    implements RealmObjectProxy, com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface {

    /**
     * Holds the column index of every ShowRealm property as resolved against the open Realm's
     * schema. The indices are looked up by property name, not fixed in code, so the accessors keep
     * working whatever position each column has in the file.
     */
    static final class ShowRealmColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value returned by addColumnDetails for the property of the same
         * name. It is the key the accessors pass to Row and Table getters and setters, so a wrong
         * value here silently reads or writes another column.
         */
        long hasPassedIndex;
        long isFavouriteIndex;
        long idIndex;
        long isLiveIndex;
        long slugIndex;
        long hasScoredIndex;
        /**
         * Link and list columns are stored the same way as plain columns. Whether a column is a
         * single link, a list or a plain value is declared in createExpectedObjectSchemaInfo, not
         * here.
         */
        long generalRealmIndex;
        long megatronIndex;
        long timeRealmIndex;
        long liveStreamIndex;
        long showStartDateIndex;
        long showEndDateIndex;
        long locationRealmIndex;
        long organizerRealmIndex;
        long documentsRealmIndex;
        long arenasRealmIndex;
        long judgesRealmIndex;
        long eventsRealmIndex;
        long videosRealmIndex;
        long photographersRealmIndex;

        /**
         * Resolves all twenty indices from the ShowRealm object schema. The count passed to super
         * matches the twenty addColumnDetails calls below. A new property needs a new field, a
         * call here, a higher count and a line in copy(src, dst).
         */
        ShowRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShowRealm");
            this.hasPassedIndex = addColumnDetails("hasPassed", "hasPassed", objectSchemaInfo);
            this.isFavouriteIndex = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isLiveIndex = addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.hasScoredIndex = addColumnDetails("hasScored", "hasScored", objectSchemaInfo);
            this.generalRealmIndex = addColumnDetails("generalRealm", "generalRealm", objectSchemaInfo);
            this.megatronIndex = addColumnDetails("megatron", "megatron", objectSchemaInfo);
            this.timeRealmIndex = addColumnDetails("timeRealm", "timeRealm", objectSchemaInfo);
            this.liveStreamIndex = addColumnDetails("liveStream", "liveStream", objectSchemaInfo);
            this.showStartDateIndex = addColumnDetails("showStartDate", "showStartDate", objectSchemaInfo);
            this.showEndDateIndex = addColumnDetails("showEndDate", "showEndDate", objectSchemaInfo);
            this.locationRealmIndex = addColumnDetails("locationRealm", "locationRealm", objectSchemaInfo);
            this.organizerRealmIndex = addColumnDetails("organizerRealm", "organizerRealm", objectSchemaInfo);
            this.documentsRealmIndex = addColumnDetails("documentsRealm", "documentsRealm", objectSchemaInfo);
            this.arenasRealmIndex = addColumnDetails("arenasRealm", "arenasRealm", objectSchemaInfo);
            this.judgesRealmIndex = addColumnDetails("judgesRealm", "judgesRealm", objectSchemaInfo);
            this.eventsRealmIndex = addColumnDetails("eventsRealm", "eventsRealm", objectSchemaInfo);
            this.videosRealmIndex = addColumnDetails("videosRealm", "videosRealm", objectSchemaInfo);
            this.photographersRealmIndex = addColumnDetails("photographersRealm", "photographersRealm", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super(src, mutable) sets up the base state, and
         * copy(src, this) then moves the twenty subclass index fields. Without that call those
         * fields would keep the Java default of zero.
         */
        ShowRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Cloning hook. It goes through the copy constructor, so the clone carries the same
         * indices with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShowRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one ShowRealmColumnInfo to another. Both arguments are
         * cast to this class, so passing the column info of another model throws
         * ClassCastException. A property missing from this list would stay at zero in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShowRealmColumnInfo src = (ShowRealmColumnInfo) rawSrc;
            final ShowRealmColumnInfo dst = (ShowRealmColumnInfo) rawDst;
            dst.hasPassedIndex = src.hasPassedIndex;
            dst.isFavouriteIndex = src.isFavouriteIndex;
            dst.idIndex = src.idIndex;
            dst.isLiveIndex = src.isLiveIndex;
            dst.slugIndex = src.slugIndex;
            dst.hasScoredIndex = src.hasScoredIndex;
            dst.generalRealmIndex = src.generalRealmIndex;
            dst.megatronIndex = src.megatronIndex;
            dst.timeRealmIndex = src.timeRealmIndex;
            dst.liveStreamIndex = src.liveStreamIndex;
            dst.showStartDateIndex = src.showStartDateIndex;
            dst.showEndDateIndex = src.showEndDateIndex;
            dst.locationRealmIndex = src.locationRealmIndex;
            dst.organizerRealmIndex = src.organizerRealmIndex;
            dst.documentsRealmIndex = src.documentsRealmIndex;
            dst.arenasRealmIndex = src.arenasRealmIndex;
            dst.judgesRealmIndex = src.judgesRealmIndex;
            dst.eventsRealmIndex = src.eventsRealmIndex;
            dst.videosRealmIndex = src.videosRealmIndex;
            dst.photographersRealmIndex = src.photographersRealmIndex;
        }
    }

    /**
     * Built once when the class is loaded and returned to every caller of
     * getExpectedObjectSchemaInfo. It describes the table layout this proxy's accessors assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column index from here, so
     * it must be set before any getter or setter runs.
     */
    private ShowRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction-time flags:
     * acceptDefaultValue, the exclude list and the under-construction state. It is null until
     * realm$injectObjectContext runs, and that method uses the null test to detect a second call.
     */
    private ProxyState<ShowRealm> proxyState;
    /**
     * Seven list wrappers, one per list column, each built by its getter on first call and reused
     * afterwards. All callers of one getter on this proxy therefore share one RealmList instance.
     */
    private RealmList<MegatronRealm> megatronRealmList;
    private RealmList<DocumentRealm> documentsRealmRealmList;
    private RealmList<ArenaRealm> arenasRealmRealmList;
    private RealmList<JudgeRealm> judgesRealmRealmList;
    private RealmList<EventRealm> eventsRealmRealmList;
    private RealmList<VideoRealm> videosRealmRealmList;
    private RealmList<PhotographerRealm> photographersRealmRealmList;

    /**
     * Java runs the ShowRealm constructor before this body. Any setter call made during it sees
     * isUnderConstruction() as true and takes the default-value branch. This call ends that phase,
     * and later setter calls become normal checked writes.
     */
    com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and exclude list from the current
     * thread's BaseRealm.objectContext into this proxy. Whoever creates the proxy must fill that
     * context first on the same thread, or the values read here belong to another object.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method run once per proxy. A second call keeps the first binding instead of
        // re-reading a context that may by then describe a different object.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per-thread state, so this read sees only what was set on the calling
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShowRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShowRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and exclude list matter only while the object is under
        // construction. They are read in the first branch of the setters and ignored afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Boolean getter. It checks that the owning Realm instance is still open and used from its own
     * thread, then reads the column from the row. Nothing is cached, so each call returns the
     * value currently stored.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasPassed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPassedIndex);
    }

    /**
     * Write pattern shared by the plain-column setters, in two phases. During construction the
     * value is written as a default, and only if defaults are accepted. After construction the
     * Realm is checked and the value is written to the row.
     */
    public void realmSet$hasPassed(boolean value) {
        // While constructing, a write is dropped entirely when acceptDefaultValue is false. copy
        // relies on this: it creates the row with defaults rejected, so constructor-time writes
        // are ignored, and then sets every field itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the last argument true, which records the value as a
            // default rather than an explicit write.
            row.getTable().setBoolean(columnInfo.hasPassedIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, each write first checks that the Realm is usable, so a proxy whose
        // Realm was closed fails here instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasPassedIndex, value);
    }

    /**
     * Reads the isFavourite column in the same way realmGet$hasPassed reads its column: validity
     * check, then a direct row read.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteIndex);
    }

    /**
     * Writes isFavourite in the same two phases as realmSet$hasPassed.
     */
    public void realmSet$isFavourite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavouriteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteIndex, value);
    }

    /**
     * The id column is nullable, so getString may return null, and that null is returned
     * unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Nullable string setter. In both the construction branch and the normal branch, null is
     * stored with setNull and never passed to setString.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // During construction a null id writes a null default, and a non-null id writes the
            // string as a default. Both are skipped if defaults are not accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null and non-null values take separate Row calls, after the Realm
        // validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the isLive boolean directly from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isLive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLiveIndex);
    }

    /**
     * Writes isLive in the same two phases as the other boolean setters.
     */
    public void realmSet$isLive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLiveIndex, value);
    }

    /**
     * Reads the nullable slug column. A stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * Writes slug with the same null handling as realmSet$id.
     */
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
        }
    }

    /**
     * Reads hasScored from its boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hasScored() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasScoredIndex);
    }

    /**
     * Writes hasScored in the same two phases as realmSet$hasPassed.
     */
    public void realmSet$hasScored(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasScoredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasScoredIndex, value);
    }

    /**
     * Single-object link getter. An empty link gives null. Otherwise the Realm is asked for a
     * GeneralRealm object on the linked row index. Nothing is cached here, so each call goes back
     * to the Realm.
     */
    @SuppressWarnings("cast")
    public GeneralRealm realmGet$generalRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null before getLink is consulted.
        if (proxyState.getRow$realm().isNullLink(columnInfo.generalRealmIndex)) {
            return null;
        }
        // Passes acceptDefaultValue false and no excluded fields, so building the returned object
        // writes no default values into the linked row, which already exists.
        return proxyState.getRealm$realm().get(GeneralRealm.class, proxyState.getRow$realm().getLink(columnInfo.generalRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. A null value clears the link. Any other value must end up as a managed object
     * of this Realm, whose row index is then stored in the link column.
     */
    public void realmSet$generalRealm(GeneralRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // During construction an excluded link is left untouched.
            // createOrUpdateUsingJsonObject excludes every link it will set from JSON. Without
            // this, a default object assigned by the model would be copied into the Realm by the
            // next step, leaving an extra row that the JSON value then replaces.
            if (proxyState.getExcludeFields$realm().contains("generalRealm")) return;
            // Only during construction, an unmanaged value is copied into the Realm with
            // copyToRealm so that it has a row index to link to. The managed copy is linked
            // instead of the original.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.generalRealmIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // proxy's Realm before its row index is read.
                proxyState.checkValidObject(value);
                // Sets the link through the Table with the default flag true, in line with the
                // other construction-time writes.
                row.getTable().setLink(columnInfo.generalRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied. The caller must pass a managed
        // object, or checkValidObject stops the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.generalRealmIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.generalRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * List getter. The first call wraps the row's list column in a RealmList and stores it in
     * megatronRealmList. Later calls return that same wrapper, which stays tied to the stored list
     * rather than taking a snapshot.
     */
    @SuppressWarnings("cast")
    public RealmList<MegatronRealm> realmGet$megatron() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (megatronRealmList != null) {
            return megatronRealmList;
        } else {
            // getModelList returns the native link list of this row's column. The RealmList built
            // on it reads and writes that stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.megatronIndex);
            megatronRealmList = new RealmList<MegatronRealm>(MegatronRealm.class, osList, proxyState.getRealm$realm());
            return megatronRealmList;
        }
    }

    /**
     * List setter. It replaces the stored list's contents with the items of value. Slots are
     * overwritten when the two sizes match, and the list is rebuilt otherwise. A null value leaves
     * the stored list empty.
     */
    public void realmSet$megatron(RealmList<MegatronRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("megatron")) return;
            // During construction an unmanaged list is rebuilt into a new RealmList. Unmanaged
            // items are copied into the Realm with copyToRealm, while managed items and nulls are
            // kept as they are, so the write below can use row indices.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MegatronRealm> original = value;
                value = new RealmList<MegatronRealm>();
                for (MegatronRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the plain setters, the list setter's construction branch has no return at its
        // end. Once the default-value and exclude checks pass, it falls through to this write, so
        // a list default is stored in the same way as a later assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.megatronIndex);
        // objects is the number of items to write. A null value counts as zero.
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            // Equal sizes overwrite each slot with setRow. For example, a stored list of 3 links
            // and a new list of 3 items causes three setRow calls and no removal.
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (MegatronRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different sizes clear the stored list first and then append. For example, 3 stored
            // links and 5 new items cause one removeAll and five addRow calls.
            links.removeAll();
            // Returning here after removeAll means a null value and an empty list leave the stored
            // list in the same state: empty.
            if (value == null) {
                return;
            }
            // Each item is validated before its row index is appended. An invalid item therefore
            // stops the loop with the earlier items already appended.
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (MegatronRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Link getter for timeRealm, with the same null check and Realm lookup as
     * realmGet$generalRealm.
     */
    @SuppressWarnings("cast")
    public TimeRealm realmGet$timeRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.timeRealmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TimeRealm.class, proxyState.getRow$realm().getLink(columnInfo.timeRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for timeRealm, with the same construction branch and normal branch as
     * realmSet$generalRealm. The exclude check uses the property name "timeRealm".
     */
    public void realmSet$timeRealm(TimeRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("timeRealm")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.timeRealmIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.timeRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.timeRealmIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.timeRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty liveStream link. Otherwise it returns the linked LiveStreamRealm
     * fetched from the Realm by row index.
     */
    @SuppressWarnings("cast")
    public LiveStreamRealm realmGet$liveStream() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveStreamIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LiveStreamRealm.class, proxyState.getRow$realm().getLink(columnInfo.liveStreamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for liveStream. The exclude-list check uses the schema property name
     * "liveStream", which is also the JSON key the loaders read.
     */
    public void realmSet$liveStream(LiveStreamRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("liveStream")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveStreamIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveStreamIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveStreamIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.liveStreamIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable integer read. A stored null becomes a null Long, and any other value is boxed on
     * return.
     */
    @SuppressWarnings("cast")
    public Long realmGet$showStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getLong returns a primitive and cannot express a
        // missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.showStartDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.showStartDateIndex);
    }

    /**
     * Nullable integer write. Null stores a null cell and anything else stores the long value,
     * both during and after construction.
     */
    public void realmSet$showStartDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showStartDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.showStartDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showStartDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.showStartDateIndex, value);
        }
    }

    /**
     * Same nullable integer read as realmGet$showStartDate, for the showEndDate column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$showEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showEndDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.showEndDateIndex);
    }

    /**
     * Same nullable integer write as realmSet$showStartDate, for showEndDate.
     */
    public void realmSet$showEndDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showEndDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.showEndDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showEndDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.showEndDateIndex, value);
        }
    }

    /**
     * Link getter for locationRealm. It returns null when the link is empty and otherwise looks up
     * the linked row.
     */
    @SuppressWarnings("cast")
    public LocationRealm realmGet$locationRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationRealmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for locationRealm. An unmanaged value is copied into the Realm only in the
     * construction branch. After construction it must already be managed.
     */
    public void realmSet$locationRealm(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("locationRealm")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationRealmIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.locationRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationRealmIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Link getter for organizerRealm, following the same pattern as the other single-object links.
     */
    @SuppressWarnings("cast")
    public OrganizerRealm realmGet$organizerRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizerRealmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizerRealm.class, proxyState.getRow$realm().getLink(columnInfo.organizerRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for organizerRealm. The exclude list is checked under the name "organizerRealm"
     * during construction.
     */
    public void realmSet$organizerRealm(OrganizerRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("organizerRealm")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.organizerRealmIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.organizerRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organizerRealmIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.organizerRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Cached list getter for documentsRealm. It builds its wrapper once, in the same way as
     * realmGet$megatron.
     */
    @SuppressWarnings("cast")
    public RealmList<DocumentRealm> realmGet$documentsRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (documentsRealmRealmList != null) {
            return documentsRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsRealmIndex);
            documentsRealmRealmList = new RealmList<DocumentRealm>(DocumentRealm.class, osList, proxyState.getRealm$realm());
            return documentsRealmRealmList;
        }
    }

    /**
     * List setter for documentsRealm. Sizes decide between in-place overwrite and rebuild, as in
     * realmSet$megatron.
     */
    public void realmSet$documentsRealm(RealmList<DocumentRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("documentsRealm")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DocumentRealm> original = value;
                value = new RealmList<DocumentRealm>();
                for (DocumentRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsRealmIndex);
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (DocumentRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (DocumentRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached list getter for arenasRealm. The wrapper is created on the first call and stored in
     * arenasRealmRealmList.
     */
    @SuppressWarnings("cast")
    public RealmList<ArenaRealm> realmGet$arenasRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (arenasRealmRealmList != null) {
            return arenasRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.arenasRealmIndex);
            arenasRealmRealmList = new RealmList<ArenaRealm>(ArenaRealm.class, osList, proxyState.getRealm$realm());
            return arenasRealmRealmList;
        }
    }

    /**
     * List setter for arenasRealm. Unmanaged items are copied in during construction, then slots
     * are overwritten or the list is rebuilt depending on sizes.
     */
    public void realmSet$arenasRealm(RealmList<ArenaRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("arenasRealm")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ArenaRealm> original = value;
                value = new RealmList<ArenaRealm>();
                for (ArenaRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.arenasRealmIndex);
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (ArenaRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (ArenaRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached list getter for judgesRealm, built once per proxy.
     */
    @SuppressWarnings("cast")
    public RealmList<JudgeRealm> realmGet$judgesRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (judgesRealmRealmList != null) {
            return judgesRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.judgesRealmIndex);
            judgesRealmRealmList = new RealmList<JudgeRealm>(JudgeRealm.class, osList, proxyState.getRealm$realm());
            return judgesRealmRealmList;
        }
    }

    /**
     * List setter for judgesRealm. A null value empties the stored list.
     */
    public void realmSet$judgesRealm(RealmList<JudgeRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("judgesRealm")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<JudgeRealm> original = value;
                value = new RealmList<JudgeRealm>();
                for (JudgeRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.judgesRealmIndex);
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (JudgeRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (JudgeRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached list getter for eventsRealm.
     */
    @SuppressWarnings("cast")
    public RealmList<EventRealm> realmGet$eventsRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventsRealmRealmList != null) {
            return eventsRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventsRealmIndex);
            eventsRealmRealmList = new RealmList<EventRealm>(EventRealm.class, osList, proxyState.getRealm$realm());
            return eventsRealmRealmList;
        }
    }

    /**
     * List setter for eventsRealm, with the same equal-size and different-size rules as the other
     * list setters.
     */
    public void realmSet$eventsRealm(RealmList<EventRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("eventsRealm")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventRealm> original = value;
                value = new RealmList<EventRealm>();
                for (EventRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.eventsRealmIndex);
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (EventRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (EventRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached list getter for videosRealm.
     */
    @SuppressWarnings("cast")
    public RealmList<VideoRealm> realmGet$videosRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosRealmRealmList != null) {
            return videosRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosRealmIndex);
            videosRealmRealmList = new RealmList<VideoRealm>(VideoRealm.class, osList, proxyState.getRealm$realm());
            return videosRealmRealmList;
        }
    }

    /**
     * List setter for videosRealm. An item that fails checkValidObject aborts the write part way
     * through.
     */
    public void realmSet$videosRealm(RealmList<VideoRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("videosRealm")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VideoRealm> original = value;
                value = new RealmList<VideoRealm>();
                for (VideoRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.videosRealmIndex);
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (VideoRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (VideoRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached list getter for photographersRealm.
     */
    @SuppressWarnings("cast")
    public RealmList<PhotographerRealm> realmGet$photographersRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photographersRealmRealmList != null) {
            return photographersRealmRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photographersRealmIndex);
            photographersRealmRealmList = new RealmList<PhotographerRealm>(PhotographerRealm.class, osList, proxyState.getRealm$realm());
            return photographersRealmRealmList;
        }
    }

    /**
     * List setter for photographersRealm. It is the last of the seven list setters and has the
     * same two phases.
     */
    public void realmSet$photographersRealm(RealmList<PhotographerRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("photographersRealm")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PhotographerRealm> original = value;
                value = new RealmList<PhotographerRealm>();
                for (PhotographerRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.photographersRealmIndex);
        int objects = (value == null) ? 0 : value.size();

        // Lists of equal length are updated in place.
        if (value != null && value.size() == links.size()) {
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (PhotographerRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = (PhotographerRealm) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: twenty persisted properties and no computed ones.
     * Each addPersistedProperty call passes three flags in order: primary key, indexed and
     * required. No property is a primary key or indexed, and only the four booleans are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShowRealm", 20, 0);
        // The booleans are required, which matches the JSON loaders: they throw
        // IllegalArgumentException when one of these fields is given a JSON null.
        builder.addPersistedProperty("hasPassed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFavourite", RealmFieldType.BOOLEAN, false, false, true);
        // Strings and the two Long date fields are not required, so their columns accept null. The
        // setters write that null with setNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hasScored", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target class. OBJECT is a single link and LIST is a list of
        // links, matching the two getter kinds in this class.
        builder.addPersistedLinkProperty("generalRealm", RealmFieldType.OBJECT, "GeneralRealm");
        builder.addPersistedLinkProperty("megatron", RealmFieldType.LIST, "MegatronRealm");
        builder.addPersistedLinkProperty("timeRealm", RealmFieldType.OBJECT, "TimeRealm");
        builder.addPersistedLinkProperty("liveStream", RealmFieldType.OBJECT, "LiveStreamRealm");
        builder.addPersistedProperty("showStartDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("showEndDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("locationRealm", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedLinkProperty("organizerRealm", RealmFieldType.OBJECT, "OrganizerRealm");
        builder.addPersistedLinkProperty("documentsRealm", RealmFieldType.LIST, "DocumentRealm");
        builder.addPersistedLinkProperty("arenasRealm", RealmFieldType.LIST, "ArenaRealm");
        builder.addPersistedLinkProperty("judgesRealm", RealmFieldType.LIST, "JudgeRealm");
        builder.addPersistedLinkProperty("eventsRealm", RealmFieldType.LIST, "EventRealm");
        builder.addPersistedLinkProperty("videosRealm", RealmFieldType.LIST, "VideoRealm");
        builder.addPersistedLinkProperty("photographersRealm", RealmFieldType.LIST, "PhotographerRealm");
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class was loaded. No new builder runs
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new ShowRealmColumnInfo resolved against the given schema. A different schema can
     * give different indices, so a result is tied to the schema it was built from.
     */
    public static ShowRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowRealmColumnInfo(schemaInfo);
    }

    /**
     * Table name of the model. It must stay equal to the name used by the schema builder and by
     * the column info lookup.
     */
    public static String getSimpleClassName() {
        return "ShowRealm";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShowRealm";
    }

    /**
     * Fills a new ShowRealm row from a JSONObject, touching only the keys present in it. Links and
     * lists are built by the target types' own createOrUpdateUsingJsonObject, with update passed
     * on to them. This method itself always creates a new row and does not read update anywhere
     * else.
     */
    @SuppressWarnings("cast")
    public static ShowRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list keys that the JSON provides. There are twelve such fields,
        // which explains the initial capacity of 12. Fields collected here skip default writing
        // during construction because the JSON values replace them right after.
        final List<String> excludeFields = new ArrayList<String>(12);
        if (json.has("generalRealm")) {
            excludeFields.add("generalRealm");
        }
        if (json.has("megatron")) {
            excludeFields.add("megatron");
        }
        if (json.has("timeRealm")) {
            excludeFields.add("timeRealm");
        }
        if (json.has("liveStream")) {
            excludeFields.add("liveStream");
        }
        if (json.has("locationRealm")) {
            excludeFields.add("locationRealm");
        }
        if (json.has("organizerRealm")) {
            excludeFields.add("organizerRealm");
        }
        if (json.has("documentsRealm")) {
            excludeFields.add("documentsRealm");
        }
        if (json.has("arenasRealm")) {
            excludeFields.add("arenasRealm");
        }
        if (json.has("judgesRealm")) {
            excludeFields.add("judgesRealm");
        }
        if (json.has("eventsRealm")) {
            excludeFields.add("eventsRealm");
        }
        if (json.has("videosRealm")) {
            excludeFields.add("videosRealm");
        }
        if (json.has("photographersRealm")) {
            excludeFields.add("photographersRealm");
        }
        // Creates the row with defaults accepted, except for the excluded fields. The result is a
        // managed proxy, so the setters below write directly to the row.
        ShowRealm obj = realm.createObjectInternal(ShowRealm.class, true, excludeFields);
        final com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface objProxy = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) obj;
        // For a non-nullable boolean, an explicit JSON null is an error. An absent key leaves
        // whatever default construction wrote.
        if (json.has("hasPassed")) {
            if (json.isNull("hasPassed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasPassed' to null.");
            } else {
                objProxy.realmSet$hasPassed((boolean) json.getBoolean("hasPassed"));
            }
        }
        if (json.has("isFavourite")) {
            if (json.isNull("isFavourite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
            } else {
                objProxy.realmSet$isFavourite((boolean) json.getBoolean("isFavourite"));
            }
        }
        // Nullable string. An explicit JSON null stores null, and any other value is read with
        // getString, which turns a non-string JSON value into its text form.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("isLive")) {
            if (json.isNull("isLive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLive' to null.");
            } else {
                objProxy.realmSet$isLive((boolean) json.getBoolean("isLive"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("hasScored")) {
            if (json.isNull("hasScored")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasScored' to null.");
            } else {
                objProxy.realmSet$hasScored((boolean) json.getBoolean("hasScored"));
            }
        }
        // A nested object is created first, recursively, and then linked. A JSON null clears the
        // link, and an absent key leaves it unset because the field was excluded from defaults.
        if (json.has("generalRealm")) {
            if (json.isNull("generalRealm")) {
                objProxy.realmSet$generalRealm(null);
            } else {
                // The nested loader runs before the link is set, so the returned GeneralRealm is
                // already managed and realmSet$generalRealm does not need to copy it.
                GeneralRealm generalRealmObj = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("generalRealm"), update);
                objProxy.realmSet$generalRealm(generalRealmObj);
            }
        }
        if (json.has("megatron")) {
            if (json.isNull("megatron")) {
                objProxy.realmSet$megatron(null);
            } else {
                // The list is cleared and the array items are appended in array order. For
                // example, an array of 2 objects gives a 2-element list. An empty array leaves it
                // empty, and a JSON null reaches the same empty state through
                // realmSet$megatron(null).
                objProxy.realmGet$megatron().clear();
                JSONArray array = json.getJSONArray("megatron");
                // Each array element must be a JSON object. getJSONObject throws JSONException for
                // any other element, after earlier elements have already been added.
                for (int i = 0; i < array.length(); i++) {
                    MegatronRealm item = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$megatron().add(item);
                }
            }
        }
        if (json.has("timeRealm")) {
            if (json.isNull("timeRealm")) {
                objProxy.realmSet$timeRealm(null);
            } else {
                TimeRealm timeRealmObj = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("timeRealm"), update);
                objProxy.realmSet$timeRealm(timeRealmObj);
            }
        }
        if (json.has("liveStream")) {
            if (json.isNull("liveStream")) {
                objProxy.realmSet$liveStream(null);
            } else {
                LiveStreamRealm liveStreamObj = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveStream"), update);
                objProxy.realmSet$liveStream(liveStreamObj);
            }
        }
        // Dates are read with getLong, which accepts numbers and numeric strings. A JSON null
        // stores a null Long.
        if (json.has("showStartDate")) {
            if (json.isNull("showStartDate")) {
                objProxy.realmSet$showStartDate(null);
            } else {
                objProxy.realmSet$showStartDate((long) json.getLong("showStartDate"));
            }
        }
        if (json.has("showEndDate")) {
            if (json.isNull("showEndDate")) {
                objProxy.realmSet$showEndDate(null);
            } else {
                objProxy.realmSet$showEndDate((long) json.getLong("showEndDate"));
            }
        }
        if (json.has("locationRealm")) {
            if (json.isNull("locationRealm")) {
                objProxy.realmSet$locationRealm(null);
            } else {
                LocationRealm locationRealmObj = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("locationRealm"), update);
                objProxy.realmSet$locationRealm(locationRealmObj);
            }
        }
        if (json.has("organizerRealm")) {
            if (json.isNull("organizerRealm")) {
                objProxy.realmSet$organizerRealm(null);
            } else {
                OrganizerRealm organizerRealmObj = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organizerRealm"), update);
                objProxy.realmSet$organizerRealm(organizerRealmObj);
            }
        }
        // Loads documentsRealm by clearing the list and appending, as for megatron. Each element
        // is created by DocumentRealm's proxy.
        if (json.has("documentsRealm")) {
            if (json.isNull("documentsRealm")) {
                objProxy.realmSet$documentsRealm(null);
            } else {
                objProxy.realmGet$documentsRealm().clear();
                JSONArray array = json.getJSONArray("documentsRealm");
                for (int i = 0; i < array.length(); i++) {
                    DocumentRealm item = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$documentsRealm().add(item);
                }
            }
        }
        // Loads arenasRealm by clearing the list and appending, in array order.
        if (json.has("arenasRealm")) {
            if (json.isNull("arenasRealm")) {
                objProxy.realmSet$arenasRealm(null);
            } else {
                objProxy.realmGet$arenasRealm().clear();
                JSONArray array = json.getJSONArray("arenasRealm");
                for (int i = 0; i < array.length(); i++) {
                    ArenaRealm item = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$arenasRealm().add(item);
                }
            }
        }
        // Loads judgesRealm by clearing the list and appending. A JSON null empties the list.
        if (json.has("judgesRealm")) {
            if (json.isNull("judgesRealm")) {
                objProxy.realmSet$judgesRealm(null);
            } else {
                objProxy.realmGet$judgesRealm().clear();
                JSONArray array = json.getJSONArray("judgesRealm");
                for (int i = 0; i < array.length(); i++) {
                    JudgeRealm item = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$judgesRealm().add(item);
                }
            }
        }
        // Loads eventsRealm by clearing the list and appending.
        if (json.has("eventsRealm")) {
            if (json.isNull("eventsRealm")) {
                objProxy.realmSet$eventsRealm(null);
            } else {
                objProxy.realmGet$eventsRealm().clear();
                JSONArray array = json.getJSONArray("eventsRealm");
                for (int i = 0; i < array.length(); i++) {
                    EventRealm item = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eventsRealm().add(item);
                }
            }
        }
        // Loads videosRealm by clearing the list and appending.
        if (json.has("videosRealm")) {
            if (json.isNull("videosRealm")) {
                objProxy.realmSet$videosRealm(null);
            } else {
                objProxy.realmGet$videosRealm().clear();
                JSONArray array = json.getJSONArray("videosRealm");
                for (int i = 0; i < array.length(); i++) {
                    VideoRealm item = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$videosRealm().add(item);
                }
            }
        }
        // Loads photographersRealm by clearing the list and appending. It is the last field
        // handled before returning.
        if (json.has("photographersRealm")) {
            if (json.isNull("photographersRealm")) {
                objProxy.realmSet$photographersRealm(null);
            } else {
                objProxy.realmGet$photographersRealm().clear();
                JSONArray array = json.getJSONArray("photographersRealm");
                for (int i = 0; i < array.length(); i++) {
                    PhotographerRealm item = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$photographersRealm().add(item);
                }
            }
        }
        // Returns the managed proxy created at the start, now filled from the JSON.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ShowRealm, then copies the whole graph into the
     * Realm with one copyToRealm call at the end. Nested objects are read from the same reader by
     * the target types' createUsingJsonStream. No ShowRealm row exists until that final copy.
     */
    @SuppressWarnings("cast")
    public static ShowRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ShowRealm, not a proxy, so nothing here is written to the Realm before
        // copyToRealm.
        ShowRealm obj = new ShowRealm();
        final com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface objProxy = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hasPassed")) {
                // The null token is consumed before the exception, so the reader is left just past
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasPassed' to null.");
                } else {
                    objProxy.realmSet$hasPassed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFavourite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
                } else {
                    objProxy.realmSet$isFavourite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                // Nullable string. A null token is skipped and stored as null, and any other token
                // is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("isLive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLive' to null.");
                } else {
                    objProxy.realmSet$isLive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("hasScored")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasScored' to null.");
                } else {
                    objProxy.realmSet$hasScored((boolean) reader.nextBoolean());
                }
            } else if (name.equals("generalRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$generalRealm(null);
                } else {
                    // The nested call consumes the whole nested object from the reader and returns
                    // what it built. That object is then assigned as the link.
                    GeneralRealm generalRealmObj = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$generalRealm(generalRealmObj);
                }
            } else if (name.equals("megatron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$megatron(null);
                } else {
                    // An empty RealmList is installed before reading, so the loop appends to the
                    // object's own list. An empty JSON array leaves that list empty rather than
                    // null.
                    objProxy.realmSet$megatron(new RealmList<MegatronRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MegatronRealm item = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$megatron().add(item);
                    }
                    // endArray has to follow the loop so that the reader is positioned at the next
                    // property name.
                    reader.endArray();
                }
            } else if (name.equals("timeRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeRealm(null);
                } else {
                    TimeRealm timeRealmObj = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$timeRealm(timeRealmObj);
                }
            } else if (name.equals("liveStream")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveStream(null);
                } else {
                    LiveStreamRealm liveStreamObj = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$liveStream(liveStreamObj);
                }
            } else if (name.equals("showStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showStartDate(null);
                } else {
                    // nextLong accepts numbers and numeric strings. A value that cannot be read as
                    // a long throws.
                    objProxy.realmSet$showStartDate((long) reader.nextLong());
                }
            } else if (name.equals("showEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showEndDate(null);
                } else {
                    objProxy.realmSet$showEndDate((long) reader.nextLong());
                }
            } else if (name.equals("locationRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$locationRealm(null);
                } else {
                    LocationRealm locationRealmObj = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$locationRealm(locationRealmObj);
                }
            } else if (name.equals("organizerRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizerRealm(null);
                } else {
                    OrganizerRealm organizerRealmObj = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$organizerRealm(organizerRealmObj);
                }
            } else if (name.equals("documentsRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$documentsRealm(null);
                } else {
                    objProxy.realmSet$documentsRealm(new RealmList<DocumentRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DocumentRealm item = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$documentsRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("arenasRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arenasRealm(null);
                } else {
                    objProxy.realmSet$arenasRealm(new RealmList<ArenaRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ArenaRealm item = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$arenasRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("judgesRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$judgesRealm(null);
                } else {
                    objProxy.realmSet$judgesRealm(new RealmList<JudgeRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        JudgeRealm item = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$judgesRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eventsRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventsRealm(null);
                } else {
                    objProxy.realmSet$eventsRealm(new RealmList<EventRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventRealm item = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eventsRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("videosRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videosRealm(null);
                } else {
                    objProxy.realmSet$videosRealm(new RealmList<VideoRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoRealm item = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videosRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("photographersRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photographersRealm(null);
                } else {
                    objProxy.realmSet$photographersRealm(new RealmList<PhotographerRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PhotographerRealm item = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$photographersRealm().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names not listed above have their whole value skipped, so extra keys in the
                // input are ignored rather than failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed object.
        // The local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ShowRealm for object. An object already in this Realm is returned as it
     * is, one already copied in this pass comes from cache, and any other object goes through
     * copy.
     */
    public static ShowRealm copyOrUpdate(Realm realm, ShowRealm object, boolean update,
                                         Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A source managed by a Realm instance on another thread is refused with
                // IllegalArgumentException before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects already in this Realm are returned as they are.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // The same file path on the same thread means the same Realm, so no copy is
                    // made and the caller keeps the existing row.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made earlier in the same
        // operation, so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShowRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one new row and copies every field into it. Linked objects go through their own
     * copyOrUpdate with the shared cache and the same update flag.
     */
    public static ShowRealm copy(Realm realm, ShowRealm newObject, boolean update,
                                 Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShowRealm) cachedRealmObject;
        } else {
            // rejectDefaultValues for the object initialization. Manually set values will override defaults.
            ShowRealm realmObject = realm.createObjectInternal(ShowRealm.class, false, Collections.<String>emptyList());
            // The source is cached before its links are copied. A chain of links that leads back
            // to this object then resolves to the new row instead of starting another copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface realmObjectSource = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) newObject;
            com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface realmObjectCopy = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) realmObject;

            // Plain fields are copied through the setters. Construction has ended by now, so these
            // are normal checked writes, not defaults.
            realmObjectCopy.realmSet$hasPassed(realmObjectSource.realmGet$hasPassed());
            realmObjectCopy.realmSet$isFavourite(realmObjectSource.realmGet$isFavourite());
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$isLive(realmObjectSource.realmGet$isLive());
            realmObjectCopy.realmSet$slug(realmObjectSource.realmGet$slug());
            realmObjectCopy.realmSet$hasScored(realmObjectSource.realmGet$hasScored());

            // Single link. A null source link clears the copy's link. A source already in the
            // cache reuses its managed copy. Otherwise GeneralRealm's copyOrUpdate produces one.
            GeneralRealm generalRealmObj = realmObjectSource.realmGet$generalRealm();
            if (generalRealmObj == null) {
                realmObjectCopy.realmSet$generalRealm(null);
            } else {
                GeneralRealm cachegeneralRealm = (GeneralRealm) cache.get(generalRealmObj);
                if (cachegeneralRealm != null) {
                    realmObjectCopy.realmSet$generalRealm(cachegeneralRealm);
                } else {
                    realmObjectCopy.realmSet$generalRealm(com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.copyOrUpdate(realm, generalRealmObj, update, cache));
                }
            }

            // A non-null source list is replayed into the copy's list after clearing it. For
            // example, for a source list [a, b] where a is already in the cache, the copy gets a's
            // cached object and then a fresh copy of b, in that order.
            RealmList<MegatronRealm> megatronList = realmObjectSource.realmGet$megatron();
            if (megatronList != null) {
                RealmList<MegatronRealm> megatronRealmList = realmObjectCopy.realmGet$megatron();
                megatronRealmList.clear();
                for (int i = 0; i < megatronList.size(); i++) {
                    MegatronRealm megatronItem = megatronList.get(i);
                    MegatronRealm cachemegatron = (MegatronRealm) cache.get(megatronItem);
                    if (cachemegatron != null) {
                        megatronRealmList.add(cachemegatron);
                    } else {
                        megatronRealmList.add(com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.copyOrUpdate(realm, megatronItem, update, cache));
                    }
                }
            }

            // timeRealm follows the same three cases as generalRealm: null, cached, or copied
            // through its own proxy.
            TimeRealm timeRealmObj = realmObjectSource.realmGet$timeRealm();
            if (timeRealmObj == null) {
                realmObjectCopy.realmSet$timeRealm(null);
            } else {
                TimeRealm cachetimeRealm = (TimeRealm) cache.get(timeRealmObj);
                if (cachetimeRealm != null) {
                    realmObjectCopy.realmSet$timeRealm(cachetimeRealm);
                } else {
                    realmObjectCopy.realmSet$timeRealm(com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.copyOrUpdate(realm, timeRealmObj, update, cache));
                }
            }

            // liveStream follows the same three cases: null, cached, or copied.
            LiveStreamRealm liveStreamObj = realmObjectSource.realmGet$liveStream();
            if (liveStreamObj == null) {
                realmObjectCopy.realmSet$liveStream(null);
            } else {
                LiveStreamRealm cacheliveStream = (LiveStreamRealm) cache.get(liveStreamObj);
                if (cacheliveStream != null) {
                    realmObjectCopy.realmSet$liveStream(cacheliveStream);
                } else {
                    realmObjectCopy.realmSet$liveStream(com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.copyOrUpdate(realm, liveStreamObj, update, cache));
                }
            }

            // Nullable dates pass through as Long, so a null start or end date stays null in the
            // copy.
            realmObjectCopy.realmSet$showStartDate(realmObjectSource.realmGet$showStartDate());
            realmObjectCopy.realmSet$showEndDate(realmObjectSource.realmGet$showEndDate());

            // locationRealm follows the same null, cached or copied rule as the other single
            // links.
            LocationRealm locationRealmObj = realmObjectSource.realmGet$locationRealm();
            if (locationRealmObj == null) {
                realmObjectCopy.realmSet$locationRealm(null);
            } else {
                LocationRealm cachelocationRealm = (LocationRealm) cache.get(locationRealmObj);
                if (cachelocationRealm != null) {
                    realmObjectCopy.realmSet$locationRealm(cachelocationRealm);
                } else {
                    realmObjectCopy.realmSet$locationRealm(com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.copyOrUpdate(realm, locationRealmObj, update, cache));
                }
            }

            // organizerRealm follows the same null, cached or copied rule.
            OrganizerRealm organizerRealmObj = realmObjectSource.realmGet$organizerRealm();
            if (organizerRealmObj == null) {
                realmObjectCopy.realmSet$organizerRealm(null);
            } else {
                OrganizerRealm cacheorganizerRealm = (OrganizerRealm) cache.get(organizerRealmObj);
                if (cacheorganizerRealm != null) {
                    realmObjectCopy.realmSet$organizerRealm(cacheorganizerRealm);
                } else {
                    realmObjectCopy.realmSet$organizerRealm(com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.copyOrUpdate(realm, organizerRealmObj, update, cache));
                }
            }

            // documentsRealm is replayed into the copy's cleared list, reusing cached copies where
            // they exist.
            RealmList<DocumentRealm> documentsRealmList = realmObjectSource.realmGet$documentsRealm();
            if (documentsRealmList != null) {
                RealmList<DocumentRealm> documentsRealmRealmList = realmObjectCopy.realmGet$documentsRealm();
                documentsRealmRealmList.clear();
                for (int i = 0; i < documentsRealmList.size(); i++) {
                    DocumentRealm documentsRealmItem = documentsRealmList.get(i);
                    DocumentRealm cachedocumentsRealm = (DocumentRealm) cache.get(documentsRealmItem);
                    if (cachedocumentsRealm != null) {
                        documentsRealmRealmList.add(cachedocumentsRealm);
                    } else {
                        documentsRealmRealmList.add(com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.copyOrUpdate(realm, documentsRealmItem, update, cache));
                    }
                }
            }

            // arenasRealm is replayed in source order into the copy's cleared list.
            RealmList<ArenaRealm> arenasRealmList = realmObjectSource.realmGet$arenasRealm();
            if (arenasRealmList != null) {
                RealmList<ArenaRealm> arenasRealmRealmList = realmObjectCopy.realmGet$arenasRealm();
                arenasRealmRealmList.clear();
                for (int i = 0; i < arenasRealmList.size(); i++) {
                    ArenaRealm arenasRealmItem = arenasRealmList.get(i);
                    ArenaRealm cachearenasRealm = (ArenaRealm) cache.get(arenasRealmItem);
                    if (cachearenasRealm != null) {
                        arenasRealmRealmList.add(cachearenasRealm);
                    } else {
                        arenasRealmRealmList.add(com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.copyOrUpdate(realm, arenasRealmItem, update, cache));
                    }
                }
            }

            // judgesRealm is replayed in source order.
            RealmList<JudgeRealm> judgesRealmList = realmObjectSource.realmGet$judgesRealm();
            if (judgesRealmList != null) {
                RealmList<JudgeRealm> judgesRealmRealmList = realmObjectCopy.realmGet$judgesRealm();
                judgesRealmRealmList.clear();
                for (int i = 0; i < judgesRealmList.size(); i++) {
                    JudgeRealm judgesRealmItem = judgesRealmList.get(i);
                    JudgeRealm cachejudgesRealm = (JudgeRealm) cache.get(judgesRealmItem);
                    if (cachejudgesRealm != null) {
                        judgesRealmRealmList.add(cachejudgesRealm);
                    } else {
                        judgesRealmRealmList.add(com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.copyOrUpdate(realm, judgesRealmItem, update, cache));
                    }
                }
            }

            // eventsRealm is replayed in source order.
            RealmList<EventRealm> eventsRealmList = realmObjectSource.realmGet$eventsRealm();
            if (eventsRealmList != null) {
                RealmList<EventRealm> eventsRealmRealmList = realmObjectCopy.realmGet$eventsRealm();
                eventsRealmRealmList.clear();
                for (int i = 0; i < eventsRealmList.size(); i++) {
                    EventRealm eventsRealmItem = eventsRealmList.get(i);
                    EventRealm cacheeventsRealm = (EventRealm) cache.get(eventsRealmItem);
                    if (cacheeventsRealm != null) {
                        eventsRealmRealmList.add(cacheeventsRealm);
                    } else {
                        eventsRealmRealmList.add(com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.copyOrUpdate(realm, eventsRealmItem, update, cache));
                    }
                }
            }

            // videosRealm is replayed in source order.
            RealmList<VideoRealm> videosRealmList = realmObjectSource.realmGet$videosRealm();
            if (videosRealmList != null) {
                RealmList<VideoRealm> videosRealmRealmList = realmObjectCopy.realmGet$videosRealm();
                videosRealmRealmList.clear();
                for (int i = 0; i < videosRealmList.size(); i++) {
                    VideoRealm videosRealmItem = videosRealmList.get(i);
                    VideoRealm cachevideosRealm = (VideoRealm) cache.get(videosRealmItem);
                    if (cachevideosRealm != null) {
                        videosRealmRealmList.add(cachevideosRealm);
                    } else {
                        videosRealmRealmList.add(com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.copyOrUpdate(realm, videosRealmItem, update, cache));
                    }
                }
            }

            // photographersRealm is replayed in source order. It is the last field copied.
            RealmList<PhotographerRealm> photographersRealmList = realmObjectSource.realmGet$photographersRealm();
            if (photographersRealmList != null) {
                RealmList<PhotographerRealm> photographersRealmRealmList = realmObjectCopy.realmGet$photographersRealm();
                photographersRealmRealmList.clear();
                for (int i = 0; i < photographersRealmList.size(); i++) {
                    PhotographerRealm photographersRealmItem = photographersRealmList.get(i);
                    PhotographerRealm cachephotographersRealm = (PhotographerRealm) cache.get(photographersRealmItem);
                    if (cachephotographersRealm != null) {
                        photographersRealmRealmList.add(cachephotographersRealm);
                    } else {
                        photographersRealmRealmList.add(com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.copyOrUpdate(realm, photographersRealmItem, update, cache));
                    }
                }
            }

            // Returns the managed proxy created at the top of copy, which is also the value now
            // cached for newObject.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row using direct native calls and returns its row index. An object
     * already managed by this Realm is not copied; its existing index is returned.
     */
    public static long insert(Realm realm, ShowRealm object, Map<RealmModel,Long> cache) {
        // The same-path test compares Realm file paths. An object managed by a Realm with another
        // path is inserted as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShowRealmColumnInfo columnInfo = (ShowRealmColumnInfo) realm.getSchema().getColumnInfo(ShowRealm.class);
        // The row is created and cached before any link is followed, so a link that leads back to
        // this object finds its index in cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The native setters bypass the proxy accessors. The final false records each value as an
        // explicit write, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasPassed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isFavourite(), false);
        String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$id();
        // A null string is not written, so the new row keeps the value createRow left in that
        // column.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isLive(), false);
        String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScoredIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasScored(), false);

        // Single link. A cached row index is reused when the target was already inserted in this
        // pass. Otherwise the target is inserted first through its own insert. A null link is not
        // set.
        GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$generalRealm();
        if (generalRealmObj != null) {
            Long cachegeneralRealm = cache.get(generalRealmObj);
            if (cachegeneralRealm == null) {
                cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insert(realm, generalRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
        }

        // A non-null list is appended item by item onto an OsList over the new row's column. A
        // null list writes nothing.
        RealmList<MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$megatron();
        if (megatronList != null) {
            // getUncheckedRow skips the row-index check. The index comes from createRow just
            // above.
            OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
            for (MegatronRealm megatronListItem : megatronList) {
                Long cacheItemIndexmegatron = cache.get(megatronListItem);
                if (cacheItemIndexmegatron == null) {
                    cacheItemIndexmegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insert(realm, megatronListItem, cache);
                }
                megatronOsList.addRow(cacheItemIndexmegatron);
            }
        }

        TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$timeRealm();
        if (timeRealmObj != null) {
            Long cachetimeRealm = cache.get(timeRealmObj);
            if (cachetimeRealm == null) {
                cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insert(realm, timeRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
        }

        LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$liveStream();
        if (liveStreamObj != null) {
            Long cacheliveStream = cache.get(liveStreamObj);
            if (cacheliveStream == null) {
                cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insert(realm, liveStreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
        }

        // The value is read through Number, so a null Long is detected without unboxing. Only
        // non-null dates are written.
        Number maybeshowStartDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showStartDate();
        if (maybeshowStartDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, maybeshowStartDate.longValue(), false);
        }
        Number maybeshowEndDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showEndDate();
        if (maybeshowEndDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, maybeshowEndDate.longValue(), false);
        }

        LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$locationRealm();
        if (locationRealmObj != null) {
            Long cachelocationRealm = cache.get(locationRealmObj);
            if (cachelocationRealm == null) {
                cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insert(realm, locationRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
        }

        OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$organizerRealm();
        if (organizerRealmObj != null) {
            Long cacheorganizerRealm = cache.get(organizerRealmObj);
            if (cacheorganizerRealm == null) {
                cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insert(realm, organizerRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
        }

        RealmList<DocumentRealm> documentsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$documentsRealm();
        if (documentsRealmList != null) {
            OsList documentsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsRealmIndex);
            for (DocumentRealm documentsRealmListItem : documentsRealmList) {
                Long cacheItemIndexdocumentsRealm = cache.get(documentsRealmListItem);
                if (cacheItemIndexdocumentsRealm == null) {
                    cacheItemIndexdocumentsRealm = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.insert(realm, documentsRealmListItem, cache);
                }
                documentsRealmOsList.addRow(cacheItemIndexdocumentsRealm);
            }
        }

        RealmList<ArenaRealm> arenasRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$arenasRealm();
        if (arenasRealmList != null) {
            OsList arenasRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arenasRealmIndex);
            for (ArenaRealm arenasRealmListItem : arenasRealmList) {
                Long cacheItemIndexarenasRealm = cache.get(arenasRealmListItem);
                if (cacheItemIndexarenasRealm == null) {
                    cacheItemIndexarenasRealm = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.insert(realm, arenasRealmListItem, cache);
                }
                arenasRealmOsList.addRow(cacheItemIndexarenasRealm);
            }
        }

        RealmList<JudgeRealm> judgesRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$judgesRealm();
        if (judgesRealmList != null) {
            OsList judgesRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.judgesRealmIndex);
            for (JudgeRealm judgesRealmListItem : judgesRealmList) {
                Long cacheItemIndexjudgesRealm = cache.get(judgesRealmListItem);
                if (cacheItemIndexjudgesRealm == null) {
                    cacheItemIndexjudgesRealm = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.insert(realm, judgesRealmListItem, cache);
                }
                judgesRealmOsList.addRow(cacheItemIndexjudgesRealm);
            }
        }

        RealmList<EventRealm> eventsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$eventsRealm();
        if (eventsRealmList != null) {
            OsList eventsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsRealmIndex);
            for (EventRealm eventsRealmListItem : eventsRealmList) {
                Long cacheItemIndexeventsRealm = cache.get(eventsRealmListItem);
                if (cacheItemIndexeventsRealm == null) {
                    cacheItemIndexeventsRealm = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.insert(realm, eventsRealmListItem, cache);
                }
                eventsRealmOsList.addRow(cacheItemIndexeventsRealm);
            }
        }

        RealmList<VideoRealm> videosRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$videosRealm();
        if (videosRealmList != null) {
            OsList videosRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosRealmIndex);
            for (VideoRealm videosRealmListItem : videosRealmList) {
                Long cacheItemIndexvideosRealm = cache.get(videosRealmListItem);
                if (cacheItemIndexvideosRealm == null) {
                    cacheItemIndexvideosRealm = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.insert(realm, videosRealmListItem, cache);
                }
                videosRealmOsList.addRow(cacheItemIndexvideosRealm);
            }
        }

        RealmList<PhotographerRealm> photographersRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$photographersRealm();
        if (photographersRealmList != null) {
            OsList photographersRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photographersRealmIndex);
            for (PhotographerRealm photographersRealmListItem : photographersRealmList) {
                Long cacheItemIndexphotographersRealm = cache.get(photographersRealmListItem);
                if (cacheItemIndexphotographersRealm == null) {
                    cacheItemIndexphotographersRealm = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.insert(realm, photographersRealmListItem, cache);
                }
                photographersRealmOsList.addRow(cacheItemIndexphotographersRealm);
            }
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once and reused
     * for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShowRealmColumnInfo columnInfo = (ShowRealmColumnInfo) realm.getSchema().getColumnInfo(ShowRealm.class);
        ShowRealm object = null;
        while (objects.hasNext()) {
            // Every element is cast to ShowRealm, so an iterator yielding another type throws
            // ClassCastException.
            object = (ShowRealm) objects.next();
            // Objects already in cache, for example inserted earlier in this call or through a
            // link, are skipped, so each object gets one row.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm gets its existing index cached and no
                // new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasPassed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isFavourite(), false);
                String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isLive(), false);
                String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScoredIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasScored(), false);

                GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$generalRealm();
                if (generalRealmObj != null) {
                    Long cachegeneralRealm = cache.get(generalRealmObj);
                    if (cachegeneralRealm == null) {
                        cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insert(realm, generalRealmObj, cache);
                    }
                    // This loop sets links with table.setLink rather than Table.nativeSetLink.
                    // Both are given the default flag false.
                    table.setLink(columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
                }

                // Lists are appended to the new row's columns, in the same way as in the
                // single-object insert.
                RealmList<MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$megatron();
                if (megatronList != null) {
                    OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
                    for (MegatronRealm megatronListItem : megatronList) {
                        Long cacheItemIndexmegatron = cache.get(megatronListItem);
                        if (cacheItemIndexmegatron == null) {
                            cacheItemIndexmegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insert(realm, megatronListItem, cache);
                        }
                        megatronOsList.addRow(cacheItemIndexmegatron);
                    }
                }

                TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$timeRealm();
                if (timeRealmObj != null) {
                    Long cachetimeRealm = cache.get(timeRealmObj);
                    if (cachetimeRealm == null) {
                        cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insert(realm, timeRealmObj, cache);
                    }
                    table.setLink(columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
                }

                LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$liveStream();
                if (liveStreamObj != null) {
                    Long cacheliveStream = cache.get(liveStreamObj);
                    if (cacheliveStream == null) {
                        cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insert(realm, liveStreamObj, cache);
                    }
                    table.setLink(columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
                }

                // Null dates are skipped, and non-null ones are written as longs.
                Number maybeshowStartDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showStartDate();
                if (maybeshowStartDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, maybeshowStartDate.longValue(), false);
                }
                Number maybeshowEndDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showEndDate();
                if (maybeshowEndDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, maybeshowEndDate.longValue(), false);
                }

                LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$locationRealm();
                if (locationRealmObj != null) {
                    Long cachelocationRealm = cache.get(locationRealmObj);
                    if (cachelocationRealm == null) {
                        cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insert(realm, locationRealmObj, cache);
                    }
                    table.setLink(columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
                }

                OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$organizerRealm();
                if (organizerRealmObj != null) {
                    Long cacheorganizerRealm = cache.get(organizerRealmObj);
                    if (cacheorganizerRealm == null) {
                        cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insert(realm, organizerRealmObj, cache);
                    }
                    table.setLink(columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
                }

                RealmList<DocumentRealm> documentsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$documentsRealm();
                if (documentsRealmList != null) {
                    OsList documentsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsRealmIndex);
                    for (DocumentRealm documentsRealmListItem : documentsRealmList) {
                        Long cacheItemIndexdocumentsRealm = cache.get(documentsRealmListItem);
                        if (cacheItemIndexdocumentsRealm == null) {
                            cacheItemIndexdocumentsRealm = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.insert(realm, documentsRealmListItem, cache);
                        }
                        documentsRealmOsList.addRow(cacheItemIndexdocumentsRealm);
                    }
                }

                RealmList<ArenaRealm> arenasRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$arenasRealm();
                if (arenasRealmList != null) {
                    OsList arenasRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arenasRealmIndex);
                    for (ArenaRealm arenasRealmListItem : arenasRealmList) {
                        Long cacheItemIndexarenasRealm = cache.get(arenasRealmListItem);
                        if (cacheItemIndexarenasRealm == null) {
                            cacheItemIndexarenasRealm = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.insert(realm, arenasRealmListItem, cache);
                        }
                        arenasRealmOsList.addRow(cacheItemIndexarenasRealm);
                    }
                }

                RealmList<JudgeRealm> judgesRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$judgesRealm();
                if (judgesRealmList != null) {
                    OsList judgesRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.judgesRealmIndex);
                    for (JudgeRealm judgesRealmListItem : judgesRealmList) {
                        Long cacheItemIndexjudgesRealm = cache.get(judgesRealmListItem);
                        if (cacheItemIndexjudgesRealm == null) {
                            cacheItemIndexjudgesRealm = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.insert(realm, judgesRealmListItem, cache);
                        }
                        judgesRealmOsList.addRow(cacheItemIndexjudgesRealm);
                    }
                }

                RealmList<EventRealm> eventsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$eventsRealm();
                if (eventsRealmList != null) {
                    OsList eventsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsRealmIndex);
                    for (EventRealm eventsRealmListItem : eventsRealmList) {
                        Long cacheItemIndexeventsRealm = cache.get(eventsRealmListItem);
                        if (cacheItemIndexeventsRealm == null) {
                            cacheItemIndexeventsRealm = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.insert(realm, eventsRealmListItem, cache);
                        }
                        eventsRealmOsList.addRow(cacheItemIndexeventsRealm);
                    }
                }

                RealmList<VideoRealm> videosRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$videosRealm();
                if (videosRealmList != null) {
                    OsList videosRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosRealmIndex);
                    for (VideoRealm videosRealmListItem : videosRealmList) {
                        Long cacheItemIndexvideosRealm = cache.get(videosRealmListItem);
                        if (cacheItemIndexvideosRealm == null) {
                            cacheItemIndexvideosRealm = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.insert(realm, videosRealmListItem, cache);
                        }
                        videosRealmOsList.addRow(cacheItemIndexvideosRealm);
                    }
                }

                RealmList<PhotographerRealm> photographersRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$photographersRealm();
                if (photographersRealmList != null) {
                    OsList photographersRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photographersRealmIndex);
                    for (PhotographerRealm photographersRealmListItem : photographersRealmList) {
                        Long cacheItemIndexphotographersRealm = cache.get(photographersRealmListItem);
                        if (cacheItemIndexphotographersRealm == null) {
                            cacheItemIndexphotographersRealm = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.insert(realm, photographersRealmListItem, cache);
                        }
                        photographersRealmOsList.addRow(cacheItemIndexphotographersRealm);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that every nullable column and link is written explicitly. A null source
     * value stores null or clears the link, and each list column is rewritten in full. The row is
     * still new, created by createRow.
     */
    public static long insertOrUpdate(Realm realm, ShowRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShowRealmColumnInfo columnInfo = (ShowRealmColumnInfo) realm.getSchema().getColumnInfo(ShowRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasPassed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isFavourite(), false);
        String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // The explicit null write is where this path differs from insert, which leaves the
            // column untouched for a null value.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isLive(), false);
        String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScoredIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasScored(), false);

        GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$generalRealm();
        if (generalRealmObj != null) {
            Long cachegeneralRealm = cache.get(generalRealmObj);
            if (cachegeneralRealm == null) {
                cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insertOrUpdate(realm, generalRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
        } else {
            // A null link is cleared with nativeNullifyLink instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex);
        }

        // The OsList is opened before the source list is read because its current size decides
        // between overwriting and rebuilding.
        OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
        RealmList<MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$megatron();
        // On a row just made by createRow the list starts empty. The in-place branch therefore
        // runs only when the source list is empty too (0 == 0, so no iterations). A null or
        // non-empty source takes the rebuild branch.
        if (megatronList != null && megatronList.size() == megatronOsList.size()) {
            // Replace all items in the link list
            int objects = megatronList.size();
            for (int i = 0; i < objects; i++) {
                MegatronRealm megatronItem = megatronList.get(i);
                Long cacheItemIndexmegatron = cache.get(megatronItem);
                if (cacheItemIndexmegatron == null) {
                    cacheItemIndexmegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                }
                // setRow overwrites slot i. It is used only when both lists have the same length,
                // so every slot is replaced.
                megatronOsList.setRow(i, cacheItemIndexmegatron);
            }
        } else {
            // Delete all of the existing elements and replace them.
            megatronOsList.removeAll();
            // After removeAll, a null source list leaves the stored list empty. Otherwise the
            // items are appended in source order.
            if (megatronList != null) {
                for (MegatronRealm megatronItem : megatronList) {
                    Long cacheItemIndexmegatron = cache.get(megatronItem);
                    if (cacheItemIndexmegatron == null) {
                        cacheItemIndexmegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                    }
                    megatronOsList.addRow(cacheItemIndexmegatron);
                }
            }
        }

        TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$timeRealm();
        if (timeRealmObj != null) {
            Long cachetimeRealm = cache.get(timeRealmObj);
            if (cachetimeRealm == null) {
                cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insertOrUpdate(realm, timeRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex);
        }

        LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$liveStream();
        if (liveStreamObj != null) {
            Long cacheliveStream = cache.get(liveStreamObj);
            if (cacheliveStream == null) {
                cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insertOrUpdate(realm, liveStreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex);
        }

        // A null start date is written as an explicit null, and a non-null one as its long value.
        Number maybeshowStartDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showStartDate();
        if (maybeshowStartDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, maybeshowStartDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, false);
        }
        Number maybeshowEndDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showEndDate();
        if (maybeshowEndDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, maybeshowEndDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, false);
        }

        LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$locationRealm();
        if (locationRealmObj != null) {
            Long cachelocationRealm = cache.get(locationRealmObj);
            if (cachelocationRealm == null) {
                cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insertOrUpdate(realm, locationRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex);
        }

        OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$organizerRealm();
        if (organizerRealmObj != null) {
            Long cacheorganizerRealm = cache.get(organizerRealmObj);
            if (cacheorganizerRealm == null) {
                cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insertOrUpdate(realm, organizerRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex);
        }

        // documentsRealm uses the same size test and overwrite-or-rebuild logic as megatron.
        OsList documentsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsRealmIndex);
        RealmList<DocumentRealm> documentsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$documentsRealm();
        if (documentsRealmList != null && documentsRealmList.size() == documentsRealmOsList.size()) {
            // Replace all items in the link list
            int objects = documentsRealmList.size();
            for (int i = 0; i < objects; i++) {
                DocumentRealm documentsRealmItem = documentsRealmList.get(i);
                Long cacheItemIndexdocumentsRealm = cache.get(documentsRealmItem);
                if (cacheItemIndexdocumentsRealm == null) {
                    cacheItemIndexdocumentsRealm = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.insertOrUpdate(realm, documentsRealmItem, cache);
                }
                documentsRealmOsList.setRow(i, cacheItemIndexdocumentsRealm);
            }
        } else {
            // Delete all of the existing elements and replace them.
            documentsRealmOsList.removeAll();
            if (documentsRealmList != null) {
                for (DocumentRealm documentsRealmItem : documentsRealmList) {
                    Long cacheItemIndexdocumentsRealm = cache.get(documentsRealmItem);
                    if (cacheItemIndexdocumentsRealm == null) {
                        cacheItemIndexdocumentsRealm = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.insertOrUpdate(realm, documentsRealmItem, cache);
                    }
                    documentsRealmOsList.addRow(cacheItemIndexdocumentsRealm);
                }
            }
        }

        // arenasRealm uses the same size test and overwrite-or-rebuild logic.
        OsList arenasRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arenasRealmIndex);
        RealmList<ArenaRealm> arenasRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$arenasRealm();
        if (arenasRealmList != null && arenasRealmList.size() == arenasRealmOsList.size()) {
            // Replace all items in the link list
            int objects = arenasRealmList.size();
            for (int i = 0; i < objects; i++) {
                ArenaRealm arenasRealmItem = arenasRealmList.get(i);
                Long cacheItemIndexarenasRealm = cache.get(arenasRealmItem);
                if (cacheItemIndexarenasRealm == null) {
                    cacheItemIndexarenasRealm = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.insertOrUpdate(realm, arenasRealmItem, cache);
                }
                arenasRealmOsList.setRow(i, cacheItemIndexarenasRealm);
            }
        } else {
            // Delete all of the existing elements and replace them.
            arenasRealmOsList.removeAll();
            if (arenasRealmList != null) {
                for (ArenaRealm arenasRealmItem : arenasRealmList) {
                    Long cacheItemIndexarenasRealm = cache.get(arenasRealmItem);
                    if (cacheItemIndexarenasRealm == null) {
                        cacheItemIndexarenasRealm = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.insertOrUpdate(realm, arenasRealmItem, cache);
                    }
                    arenasRealmOsList.addRow(cacheItemIndexarenasRealm);
                }
            }
        }

        // judgesRealm uses the same size test and overwrite-or-rebuild logic.
        OsList judgesRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.judgesRealmIndex);
        RealmList<JudgeRealm> judgesRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$judgesRealm();
        if (judgesRealmList != null && judgesRealmList.size() == judgesRealmOsList.size()) {
            // Replace all items in the link list
            int objects = judgesRealmList.size();
            for (int i = 0; i < objects; i++) {
                JudgeRealm judgesRealmItem = judgesRealmList.get(i);
                Long cacheItemIndexjudgesRealm = cache.get(judgesRealmItem);
                if (cacheItemIndexjudgesRealm == null) {
                    cacheItemIndexjudgesRealm = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.insertOrUpdate(realm, judgesRealmItem, cache);
                }
                judgesRealmOsList.setRow(i, cacheItemIndexjudgesRealm);
            }
        } else {
            // Delete all of the existing elements and replace them.
            judgesRealmOsList.removeAll();
            if (judgesRealmList != null) {
                for (JudgeRealm judgesRealmItem : judgesRealmList) {
                    Long cacheItemIndexjudgesRealm = cache.get(judgesRealmItem);
                    if (cacheItemIndexjudgesRealm == null) {
                        cacheItemIndexjudgesRealm = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.insertOrUpdate(realm, judgesRealmItem, cache);
                    }
                    judgesRealmOsList.addRow(cacheItemIndexjudgesRealm);
                }
            }
        }

        // eventsRealm uses the same size test and overwrite-or-rebuild logic.
        OsList eventsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsRealmIndex);
        RealmList<EventRealm> eventsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$eventsRealm();
        if (eventsRealmList != null && eventsRealmList.size() == eventsRealmOsList.size()) {
            // Replace all items in the link list
            int objects = eventsRealmList.size();
            for (int i = 0; i < objects; i++) {
                EventRealm eventsRealmItem = eventsRealmList.get(i);
                Long cacheItemIndexeventsRealm = cache.get(eventsRealmItem);
                if (cacheItemIndexeventsRealm == null) {
                    cacheItemIndexeventsRealm = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.insertOrUpdate(realm, eventsRealmItem, cache);
                }
                eventsRealmOsList.setRow(i, cacheItemIndexeventsRealm);
            }
        } else {
            // Delete all of the existing elements and replace them.
            eventsRealmOsList.removeAll();
            if (eventsRealmList != null) {
                for (EventRealm eventsRealmItem : eventsRealmList) {
                    Long cacheItemIndexeventsRealm = cache.get(eventsRealmItem);
                    if (cacheItemIndexeventsRealm == null) {
                        cacheItemIndexeventsRealm = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.insertOrUpdate(realm, eventsRealmItem, cache);
                    }
                    eventsRealmOsList.addRow(cacheItemIndexeventsRealm);
                }
            }
        }

        // videosRealm uses the same size test and overwrite-or-rebuild logic.
        OsList videosRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosRealmIndex);
        RealmList<VideoRealm> videosRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$videosRealm();
        if (videosRealmList != null && videosRealmList.size() == videosRealmOsList.size()) {
            // Replace all items in the link list
            int objects = videosRealmList.size();
            for (int i = 0; i < objects; i++) {
                VideoRealm videosRealmItem = videosRealmList.get(i);
                Long cacheItemIndexvideosRealm = cache.get(videosRealmItem);
                if (cacheItemIndexvideosRealm == null) {
                    cacheItemIndexvideosRealm = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.insertOrUpdate(realm, videosRealmItem, cache);
                }
                videosRealmOsList.setRow(i, cacheItemIndexvideosRealm);
            }
        } else {
            // Delete all of the existing elements and replace them.
            videosRealmOsList.removeAll();
            if (videosRealmList != null) {
                for (VideoRealm videosRealmItem : videosRealmList) {
                    Long cacheItemIndexvideosRealm = cache.get(videosRealmItem);
                    if (cacheItemIndexvideosRealm == null) {
                        cacheItemIndexvideosRealm = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.insertOrUpdate(realm, videosRealmItem, cache);
                    }
                    videosRealmOsList.addRow(cacheItemIndexvideosRealm);
                }
            }
        }

        // photographersRealm uses the same size test and overwrite-or-rebuild logic.
        OsList photographersRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photographersRealmIndex);
        RealmList<PhotographerRealm> photographersRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$photographersRealm();
        if (photographersRealmList != null && photographersRealmList.size() == photographersRealmOsList.size()) {
            // Replace all items in the link list
            int objects = photographersRealmList.size();
            for (int i = 0; i < objects; i++) {
                PhotographerRealm photographersRealmItem = photographersRealmList.get(i);
                Long cacheItemIndexphotographersRealm = cache.get(photographersRealmItem);
                if (cacheItemIndexphotographersRealm == null) {
                    cacheItemIndexphotographersRealm = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.insertOrUpdate(realm, photographersRealmItem, cache);
                }
                photographersRealmOsList.setRow(i, cacheItemIndexphotographersRealm);
            }
        } else {
            // Delete all of the existing elements and replace them.
            photographersRealmOsList.removeAll();
            if (photographersRealmList != null) {
                for (PhotographerRealm photographersRealmItem : photographersRealmList) {
                    Long cacheItemIndexphotographersRealm = cache.get(photographersRealmItem);
                    if (cacheItemIndexphotographersRealm == null) {
                        cacheItemIndexphotographersRealm = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.insertOrUpdate(realm, photographersRealmItem, cache);
                    }
                    photographersRealmOsList.addRow(cacheItemIndexphotographersRealm);
                }
            }
        }
        // The returned index is also the value cached for object, which callers that link to it
        // can reuse.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It does the same per-object writes, shares the table and column
     * info across the iterator, and skips objects already in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShowRealmColumnInfo columnInfo = (ShowRealmColumnInfo) realm.getSchema().getColumnInfo(ShowRealm.class);
        ShowRealm object = null;
        while (objects.hasNext()) {
            object = (ShowRealm) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm is recorded with its current index and
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasPassed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isFavourite(), false);
                String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$isLive(), false);
                String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScoredIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$hasScored(), false);

                GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$generalRealm();
                if (generalRealmObj != null) {
                    Long cachegeneralRealm = cache.get(generalRealmObj);
                    if (cachegeneralRealm == null) {
                        cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insertOrUpdate(realm, generalRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex);
                }

                // Within the loop, each list again compares the new row's list size with the
                // source size before choosing setRow or removeAll plus addRow.
                OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
                RealmList<MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$megatron();
                if (megatronList != null && megatronList.size() == megatronOsList.size()) {
                    int objectCount = megatronList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MegatronRealm megatronItem = megatronList.get(i);
                        Long cacheItemIndexmegatron = cache.get(megatronItem);
                        if (cacheItemIndexmegatron == null) {
                            cacheItemIndexmegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                        }
                        megatronOsList.setRow(i, cacheItemIndexmegatron);
                    }
                } else {
                    megatronOsList.removeAll();
                    if (megatronList != null) {
                        for (MegatronRealm megatronItem : megatronList) {
                            Long cacheItemIndexmegatron = cache.get(megatronItem);
                            if (cacheItemIndexmegatron == null) {
                                cacheItemIndexmegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                            }
                            megatronOsList.addRow(cacheItemIndexmegatron);
                        }
                    }
                }

                TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$timeRealm();
                if (timeRealmObj != null) {
                    Long cachetimeRealm = cache.get(timeRealmObj);
                    if (cachetimeRealm == null) {
                        cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insertOrUpdate(realm, timeRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex);
                }

                LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$liveStream();
                if (liveStreamObj != null) {
                    Long cacheliveStream = cache.get(liveStreamObj);
                    if (cacheliveStream == null) {
                        cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insertOrUpdate(realm, liveStreamObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex);
                }

                Number maybeshowStartDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showStartDate();
                if (maybeshowStartDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, maybeshowStartDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, false);
                }
                Number maybeshowEndDate = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$showEndDate();
                if (maybeshowEndDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, maybeshowEndDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, false);
                }

                LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$locationRealm();
                if (locationRealmObj != null) {
                    Long cachelocationRealm = cache.get(locationRealmObj);
                    if (cachelocationRealm == null) {
                        cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insertOrUpdate(realm, locationRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex);
                }

                OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface)object).realmGet$organizerRealm();
                if (organizerRealmObj != null) {
                    Long cacheorganizerRealm = cache.get(organizerRealmObj);
                    if (cacheorganizerRealm == null) {
                        cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insertOrUpdate(realm, organizerRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex);
                }

                OsList documentsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsRealmIndex);
                RealmList<DocumentRealm> documentsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$documentsRealm();
                if (documentsRealmList != null && documentsRealmList.size() == documentsRealmOsList.size()) {
                    int objectCount = documentsRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DocumentRealm documentsRealmItem = documentsRealmList.get(i);
                        Long cacheItemIndexdocumentsRealm = cache.get(documentsRealmItem);
                        if (cacheItemIndexdocumentsRealm == null) {
                            cacheItemIndexdocumentsRealm = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.insertOrUpdate(realm, documentsRealmItem, cache);
                        }
                        documentsRealmOsList.setRow(i, cacheItemIndexdocumentsRealm);
                    }
                } else {
                    documentsRealmOsList.removeAll();
                    if (documentsRealmList != null) {
                        for (DocumentRealm documentsRealmItem : documentsRealmList) {
                            Long cacheItemIndexdocumentsRealm = cache.get(documentsRealmItem);
                            if (cacheItemIndexdocumentsRealm == null) {
                                cacheItemIndexdocumentsRealm = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.insertOrUpdate(realm, documentsRealmItem, cache);
                            }
                            documentsRealmOsList.addRow(cacheItemIndexdocumentsRealm);
                        }
                    }
                }

                OsList arenasRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.arenasRealmIndex);
                RealmList<ArenaRealm> arenasRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$arenasRealm();
                if (arenasRealmList != null && arenasRealmList.size() == arenasRealmOsList.size()) {
                    int objectCount = arenasRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ArenaRealm arenasRealmItem = arenasRealmList.get(i);
                        Long cacheItemIndexarenasRealm = cache.get(arenasRealmItem);
                        if (cacheItemIndexarenasRealm == null) {
                            cacheItemIndexarenasRealm = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.insertOrUpdate(realm, arenasRealmItem, cache);
                        }
                        arenasRealmOsList.setRow(i, cacheItemIndexarenasRealm);
                    }
                } else {
                    arenasRealmOsList.removeAll();
                    if (arenasRealmList != null) {
                        for (ArenaRealm arenasRealmItem : arenasRealmList) {
                            Long cacheItemIndexarenasRealm = cache.get(arenasRealmItem);
                            if (cacheItemIndexarenasRealm == null) {
                                cacheItemIndexarenasRealm = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.insertOrUpdate(realm, arenasRealmItem, cache);
                            }
                            arenasRealmOsList.addRow(cacheItemIndexarenasRealm);
                        }
                    }
                }

                OsList judgesRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.judgesRealmIndex);
                RealmList<JudgeRealm> judgesRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$judgesRealm();
                if (judgesRealmList != null && judgesRealmList.size() == judgesRealmOsList.size()) {
                    int objectCount = judgesRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        JudgeRealm judgesRealmItem = judgesRealmList.get(i);
                        Long cacheItemIndexjudgesRealm = cache.get(judgesRealmItem);
                        if (cacheItemIndexjudgesRealm == null) {
                            cacheItemIndexjudgesRealm = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.insertOrUpdate(realm, judgesRealmItem, cache);
                        }
                        judgesRealmOsList.setRow(i, cacheItemIndexjudgesRealm);
                    }
                } else {
                    judgesRealmOsList.removeAll();
                    if (judgesRealmList != null) {
                        for (JudgeRealm judgesRealmItem : judgesRealmList) {
                            Long cacheItemIndexjudgesRealm = cache.get(judgesRealmItem);
                            if (cacheItemIndexjudgesRealm == null) {
                                cacheItemIndexjudgesRealm = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.insertOrUpdate(realm, judgesRealmItem, cache);
                            }
                            judgesRealmOsList.addRow(cacheItemIndexjudgesRealm);
                        }
                    }
                }

                OsList eventsRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventsRealmIndex);
                RealmList<EventRealm> eventsRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$eventsRealm();
                if (eventsRealmList != null && eventsRealmList.size() == eventsRealmOsList.size()) {
                    int objectCount = eventsRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        EventRealm eventsRealmItem = eventsRealmList.get(i);
                        Long cacheItemIndexeventsRealm = cache.get(eventsRealmItem);
                        if (cacheItemIndexeventsRealm == null) {
                            cacheItemIndexeventsRealm = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.insertOrUpdate(realm, eventsRealmItem, cache);
                        }
                        eventsRealmOsList.setRow(i, cacheItemIndexeventsRealm);
                    }
                } else {
                    eventsRealmOsList.removeAll();
                    if (eventsRealmList != null) {
                        for (EventRealm eventsRealmItem : eventsRealmList) {
                            Long cacheItemIndexeventsRealm = cache.get(eventsRealmItem);
                            if (cacheItemIndexeventsRealm == null) {
                                cacheItemIndexeventsRealm = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.insertOrUpdate(realm, eventsRealmItem, cache);
                            }
                            eventsRealmOsList.addRow(cacheItemIndexeventsRealm);
                        }
                    }
                }

                OsList videosRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosRealmIndex);
                RealmList<VideoRealm> videosRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$videosRealm();
                if (videosRealmList != null && videosRealmList.size() == videosRealmOsList.size()) {
                    int objectCount = videosRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VideoRealm videosRealmItem = videosRealmList.get(i);
                        Long cacheItemIndexvideosRealm = cache.get(videosRealmItem);
                        if (cacheItemIndexvideosRealm == null) {
                            cacheItemIndexvideosRealm = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.insertOrUpdate(realm, videosRealmItem, cache);
                        }
                        videosRealmOsList.setRow(i, cacheItemIndexvideosRealm);
                    }
                } else {
                    videosRealmOsList.removeAll();
                    if (videosRealmList != null) {
                        for (VideoRealm videosRealmItem : videosRealmList) {
                            Long cacheItemIndexvideosRealm = cache.get(videosRealmItem);
                            if (cacheItemIndexvideosRealm == null) {
                                cacheItemIndexvideosRealm = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.insertOrUpdate(realm, videosRealmItem, cache);
                            }
                            videosRealmOsList.addRow(cacheItemIndexvideosRealm);
                        }
                    }
                }

                OsList photographersRealmOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photographersRealmIndex);
                RealmList<PhotographerRealm> photographersRealmList = ((com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) object).realmGet$photographersRealm();
                if (photographersRealmList != null && photographersRealmList.size() == photographersRealmOsList.size()) {
                    int objectCount = photographersRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PhotographerRealm photographersRealmItem = photographersRealmList.get(i);
                        Long cacheItemIndexphotographersRealm = cache.get(photographersRealmItem);
                        if (cacheItemIndexphotographersRealm == null) {
                            cacheItemIndexphotographersRealm = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.insertOrUpdate(realm, photographersRealmItem, cache);
                        }
                        photographersRealmOsList.setRow(i, cacheItemIndexphotographersRealm);
                    }
                } else {
                    photographersRealmOsList.removeAll();
                    if (photographersRealmList != null) {
                        for (PhotographerRealm photographersRealmItem : photographersRealmList) {
                            Long cacheItemIndexphotographersRealm = cache.get(photographersRealmItem);
                            if (cacheItemIndexphotographersRealm == null) {
                                cacheItemIndexphotographersRealm = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.insertOrUpdate(realm, photographersRealmItem, cache);
                            }
                            photographersRealmOsList.addRow(cacheItemIndexphotographersRealm);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ShowRealm, following links and lists down to maxDepth.
     * Depth counts hops from the starting object. At currentDepth == maxDepth, links are requested
     * at maxDepth + 1 and come back null, and lists are set to null.
     */
    public static ShowRealm createDetachedCopy(ShowRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, there is nothing to copy. With maxDepth 0, every
        // link from the root resolves to null through this check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each visited source with the shallowest depth it was copied at, so
        // shared and cyclic references map to one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ShowRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShowRealm();
            // A new copy is registered at its current depth before its fields are filled, so a
            // reference back to it during the walk finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was reached again at the same or a deeper depth. The existing copy
                // already goes at least this deep, so it is returned without refilling.
                return (ShowRealm)cachedObject.object;
            } else {
                // The object was reached at a shallower depth than before, so the same unmanaged
                // object is refilled with the smaller depth. For example, first seen at depth 2
                // with maxDepth 2 its lists were null; seen again at depth 1, they are now copied.
                unmanagedObject = (ShowRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface unmanagedCopy = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) unmanagedObject;
        com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface realmSource = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxyInterface) realmObject;

        // Plain fields are copied at every depth. Only links and lists depend on the depth limit.
        unmanagedCopy.realmSet$hasPassed(realmSource.realmGet$hasPassed());
        unmanagedCopy.realmSet$isFavourite(realmSource.realmGet$isFavourite());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isLive(realmSource.realmGet$isLive());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$hasScored(realmSource.realmGet$hasScored());

        // Deep copy of generalRealm
        unmanagedCopy.realmSet$generalRealm(com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.createDetachedCopy(realmSource.realmGet$generalRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of megatron
        if (currentDepth == maxDepth) {
            // At the limit the detached list is null. A list copied below the limit that has no
            // items is empty instead, so the two cases stay distinct.
            unmanagedCopy.realmSet$megatron(null);
        } else {
            RealmList<MegatronRealm> managedmegatronList = realmSource.realmGet$megatron();
            RealmList<MegatronRealm> unmanagedmegatronList = new RealmList<MegatronRealm>();
            // Each item is detached at currentDepth + 1. An item exactly at maxDepth therefore
            // still gets its plain fields, but its own lists are null.
            unmanagedCopy.realmSet$megatron(unmanagedmegatronList);
            int nextDepth = currentDepth + 1;
            int size = managedmegatronList.size();
            for (int i = 0; i < size; i++) {
                MegatronRealm item = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.createDetachedCopy(managedmegatronList.get(i), nextDepth, maxDepth, cache);
                unmanagedmegatronList.add(item);
            }
        }

        // Deep copy of timeRealm
        unmanagedCopy.realmSet$timeRealm(com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.createDetachedCopy(realmSource.realmGet$timeRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of liveStream
        unmanagedCopy.realmSet$liveStream(com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.createDetachedCopy(realmSource.realmGet$liveStream(), currentDepth + 1, maxDepth, cache));
        // Dates are copied as nullable Longs at any depth.
        unmanagedCopy.realmSet$showStartDate(realmSource.realmGet$showStartDate());
        unmanagedCopy.realmSet$showEndDate(realmSource.realmGet$showEndDate());

        // Deep copy of locationRealm
        unmanagedCopy.realmSet$locationRealm(com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$locationRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of organizerRealm
        unmanagedCopy.realmSet$organizerRealm(com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.createDetachedCopy(realmSource.realmGet$organizerRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of documentsRealm
        if (currentDepth == maxDepth) {
            // At the limit documentsRealm is set to null. Below it the items are detached one
            // level deeper.
            unmanagedCopy.realmSet$documentsRealm(null);
        } else {
            RealmList<DocumentRealm> manageddocumentsRealmList = realmSource.realmGet$documentsRealm();
            RealmList<DocumentRealm> unmanageddocumentsRealmList = new RealmList<DocumentRealm>();
            unmanagedCopy.realmSet$documentsRealm(unmanageddocumentsRealmList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsRealmList.size();
            for (int i = 0; i < size; i++) {
                DocumentRealm item = com_altarel_mobile_infrastructure_persistency_DocumentRealmRealmProxy.createDetachedCopy(manageddocumentsRealmList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsRealmList.add(item);
            }
        }

        // Deep copy of arenasRealm
        if (currentDepth == maxDepth) {
            // arenasRealm follows the same null-at-limit rule.
            unmanagedCopy.realmSet$arenasRealm(null);
        } else {
            RealmList<ArenaRealm> managedarenasRealmList = realmSource.realmGet$arenasRealm();
            RealmList<ArenaRealm> unmanagedarenasRealmList = new RealmList<ArenaRealm>();
            unmanagedCopy.realmSet$arenasRealm(unmanagedarenasRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedarenasRealmList.size();
            for (int i = 0; i < size; i++) {
                ArenaRealm item = com_altarel_mobile_infrastructure_persistency_ArenaRealmRealmProxy.createDetachedCopy(managedarenasRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedarenasRealmList.add(item);
            }
        }

        // Deep copy of judgesRealm
        if (currentDepth == maxDepth) {
            // judgesRealm follows the same null-at-limit rule.
            unmanagedCopy.realmSet$judgesRealm(null);
        } else {
            RealmList<JudgeRealm> managedjudgesRealmList = realmSource.realmGet$judgesRealm();
            RealmList<JudgeRealm> unmanagedjudgesRealmList = new RealmList<JudgeRealm>();
            unmanagedCopy.realmSet$judgesRealm(unmanagedjudgesRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedjudgesRealmList.size();
            for (int i = 0; i < size; i++) {
                JudgeRealm item = com_altarel_mobile_infrastructure_persistency_JudgeRealmRealmProxy.createDetachedCopy(managedjudgesRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedjudgesRealmList.add(item);
            }
        }

        // Deep copy of eventsRealm
        if (currentDepth == maxDepth) {
            // eventsRealm follows the same null-at-limit rule.
            unmanagedCopy.realmSet$eventsRealm(null);
        } else {
            RealmList<EventRealm> managedeventsRealmList = realmSource.realmGet$eventsRealm();
            RealmList<EventRealm> unmanagedeventsRealmList = new RealmList<EventRealm>();
            unmanagedCopy.realmSet$eventsRealm(unmanagedeventsRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedeventsRealmList.size();
            for (int i = 0; i < size; i++) {
                EventRealm item = com_altarel_mobile_infrastructure_persistency_EventRealmRealmProxy.createDetachedCopy(managedeventsRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventsRealmList.add(item);
            }
        }

        // Deep copy of videosRealm
        if (currentDepth == maxDepth) {
            // videosRealm follows the same null-at-limit rule.
            unmanagedCopy.realmSet$videosRealm(null);
        } else {
            RealmList<VideoRealm> managedvideosRealmList = realmSource.realmGet$videosRealm();
            RealmList<VideoRealm> unmanagedvideosRealmList = new RealmList<VideoRealm>();
            unmanagedCopy.realmSet$videosRealm(unmanagedvideosRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedvideosRealmList.size();
            for (int i = 0; i < size; i++) {
                VideoRealm item = com_altarel_mobile_infrastructure_persistency_VideoRealmRealmProxy.createDetachedCopy(managedvideosRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideosRealmList.add(item);
            }
        }

        // Deep copy of photographersRealm
        if (currentDepth == maxDepth) {
            // photographersRealm follows the same null-at-limit rule.
            unmanagedCopy.realmSet$photographersRealm(null);
        } else {
            RealmList<PhotographerRealm> managedphotographersRealmList = realmSource.realmGet$photographersRealm();
            RealmList<PhotographerRealm> unmanagedphotographersRealmList = new RealmList<PhotographerRealm>();
            unmanagedCopy.realmSet$photographersRealm(unmanagedphotographersRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedphotographersRealmList.size();
            for (int i = 0; i < size; i++) {
                PhotographerRealm item = com_altarel_mobile_infrastructure_persistency_PhotographerRealmRealmProxy.createDetachedCopy(managedphotographersRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedphotographersRealmList.add(item);
            }
        }

        // Returns the unmanaged copy, which is either newly built or the cached one refilled at a
        // shallower depth.
        return unmanagedObject;
    }

    /**
     * Renders the fields for debugging. Links appear only as their type name or null and lists
     * only as their size, so the output never descends into linked objects. An object that is no
     * longer valid, for example deleted or belonging to a closed Realm, prints "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShowRealm = proxy[");
        stringBuilder.append("{hasPassed:");
        stringBuilder.append(realmGet$hasPassed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavourite:");
        stringBuilder.append(realmGet$isFavourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // both calls read the row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLive:");
        stringBuilder.append(realmGet$isLive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasScored:");
        stringBuilder.append(realmGet$hasScored());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generalRealm:");
        stringBuilder.append(realmGet$generalRealm() != null ? "GeneralRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{megatron:");
        // List sizes come from the cached list getters, so calling toString creates those wrappers
        // if they did not exist yet.
        stringBuilder.append("RealmList<MegatronRealm>[").append(realmGet$megatron().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeRealm:");
        stringBuilder.append(realmGet$timeRealm() != null ? "TimeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveStream:");
        stringBuilder.append(realmGet$liveStream() != null ? "LiveStreamRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showStartDate:");
        stringBuilder.append(realmGet$showStartDate() != null ? realmGet$showStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showEndDate:");
        stringBuilder.append(realmGet$showEndDate() != null ? realmGet$showEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationRealm:");
        stringBuilder.append(realmGet$locationRealm() != null ? "LocationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizerRealm:");
        stringBuilder.append(realmGet$organizerRealm() != null ? "OrganizerRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentsRealm:");
        stringBuilder.append("RealmList<DocumentRealm>[").append(realmGet$documentsRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arenasRealm:");
        stringBuilder.append("RealmList<ArenaRealm>[").append(realmGet$arenasRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{judgesRealm:");
        stringBuilder.append("RealmList<JudgeRealm>[").append(realmGet$judgesRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventsRealm:");
        stringBuilder.append("RealmList<EventRealm>[").append(realmGet$eventsRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videosRealm:");
        stringBuilder.append("RealmList<VideoRealm>[").append(realmGet$videosRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photographersRealm:");
        stringBuilder.append("RealmList<PhotographerRealm>[").append(realmGet$photographersRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's Realm and row to code that holds it as a RealmObjectProxy, such as the
     * same-Realm tests in copyOrUpdate and insert and the row-index reads in the setters.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index with the 17/31 scheme, matching the three
     * things compared in equals. Field values are not hashed, so the hash stays the same when
     * fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XORing its high and low halves. For example,
        // index 5 contributes 5 ^ (5 >>> 32) = 5. Indices that differ only above bit 31 can
        // collide but still compare unequal in equals.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are exactly this class and point at the same row index in
     * the same table of the same Realm file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged ShowRealm never equals a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxy aShowRealm = (com_altarel_mobile_infrastructure_persistency_ShowRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShowRealm.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as a match, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShowRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, once path and table name already agree.
        if (proxyState.getRow$realm().getIndex() != aShowRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
