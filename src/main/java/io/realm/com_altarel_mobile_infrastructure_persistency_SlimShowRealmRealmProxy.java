/*
 * Maps the SlimShowRealm model onto a Realm table row, so every read and write of its thirteen
 * properties goes straight to the stored columns instead of Java fields. SlimShowRealmColumnInfo
 * resolves each property name to a column index once. Every accessor works through a ProxyState
 * that realm$injectObjectContext fills with the realm, the row and the construction-time flags,
 * and the constructor needs that to have happened first. The static methods move data in: from
 * JSON objects and streams, from in-memory objects through copyOrUpdate and copy, and through
 * insert and insertOrUpdate, which write columns without building proxies and recurse into the
 * linked types' proxies with a shared identity cache. createDetachedCopy goes the other way,
 * building plain objects down to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Each instance is bound to one table row through proxyState, and the overridden accessors replace
 * the model's field storage with column reads and writes. equals and hashCode follow that row, not
 * the property values, so two proxies for the same row compare equal even if obtained separately.
 */
public class com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxy
        extends com.altarel.mobile.infrastructure.persistency.SlimShowRealm
        implements io.realm.internal.RealmObjectProxy,
                   com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface {

    /**
     * Built once when the class is initialised by createExpectedObjectSchemaInfo, then handed out
     * unchanged by getExpectedObjectSchemaInfo; it describes the thirteen columns the table for
     * this class is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The table name for this class. The same literal is also passed to the schema builder and
     * looked up by SlimShowRealmColumnInfo, so the three must be changed together or the column
     * lookup would search for a table that the schema does not declare.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SlimShowRealm";
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds one column index per property, thirteen in all. Every instance accessor reads them
     * through the columnInfo field, and the static insert methods fetch an instance through
     * realm.getSchema().getColumnInfo and cast it back to this class.
     */
    static final class SlimShowRealmColumnInfo extends ColumnInfo {
        long isFavouriteIndex;
        long hasPassedIndex;
        long idIndex;
        long isLiveIndex;
        long slugIndex;
        long generalRealmIndex;
        long megatronIndex;
        long timeRealmIndex;
        long liveStreamIndex;
        long showStartDateIndex;
        long showEndDateIndex;
        long locationRealmIndex;
        long organizerRealmIndex;

        /**
         * Resolves each index by property name from the schema of the opened realm. super(13)
         * matches the thirteen addColumnDetails calls below and the thirteen properties declared
         * in createExpectedObjectSchemaInfo; adding a property means changing all three places.
         */
        SlimShowRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SlimShowRealm");
            this.isFavouriteIndex = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.hasPassedIndex = addColumnDetails("hasPassed", "hasPassed", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isLiveIndex = addColumnDetails("isLive", "isLive", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.generalRealmIndex = addColumnDetails("generalRealm", "generalRealm", objectSchemaInfo);
            this.megatronIndex = addColumnDetails("megatron", "megatron", objectSchemaInfo);
            this.timeRealmIndex = addColumnDetails("timeRealm", "timeRealm", objectSchemaInfo);
            this.liveStreamIndex = addColumnDetails("liveStream", "liveStream", objectSchemaInfo);
            this.showStartDateIndex = addColumnDetails("showStartDate", "showStartDate", objectSchemaInfo);
            this.showEndDateIndex = addColumnDetails("showEndDate", "showEndDate", objectSchemaInfo);
            this.locationRealmIndex = addColumnDetails("locationRealm", "locationRealm", objectSchemaInfo);
            this.organizerRealmIndex = addColumnDetails("organizerRealm", "organizerRealm", objectSchemaInfo);
        }

        /**
         * Duplicating constructor used by copy(boolean): the base class receives the source and
         * the mutable flag, then the two-argument copy override transfers the thirteen indices
         * into the new, still zeroed, fields.
         */
        SlimShowRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate of this column info with the requested mutability by routing
         * through the duplicating constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SlimShowRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this class, so it only works when given SlimShowRealmColumnInfo
         * instances. A field added to the class needs a matching assignment here, otherwise
         * duplicates would keep that index at its default of zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SlimShowRealmColumnInfo src = (SlimShowRealmColumnInfo) rawSrc;
            final SlimShowRealmColumnInfo dst = (SlimShowRealmColumnInfo) rawDst;
            dst.isFavouriteIndex = src.isFavouriteIndex;
            dst.hasPassedIndex = src.hasPassedIndex;
            dst.idIndex = src.idIndex;
            dst.isLiveIndex = src.isLiveIndex;
            dst.slugIndex = src.slugIndex;
            dst.generalRealmIndex = src.generalRealmIndex;
            dst.megatronIndex = src.megatronIndex;
            dst.timeRealmIndex = src.timeRealmIndex;
            dst.liveStreamIndex = src.liveStreamIndex;
            dst.showStartDateIndex = src.showStartDateIndex;
            dst.showEndDateIndex = src.showEndDateIndex;
            dst.locationRealmIndex = src.locationRealmIndex;
            dst.organizerRealmIndex = src.organizerRealmIndex;
        }
    }

    /**
     * Column indices for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private SlimShowRealmColumnInfo columnInfo;
    /**
     * Carries the realm, the row, and the construction-time settings (whether default values are
     * accepted, which fields are excluded) that the setters consult; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<com.altarel.mobile.infrastructure.persistency.SlimShowRealm> proxyState;
    /**
     * Wrapper around the stored megatron list, created on the first realmGet$megatron call and
     * returned again on every later call for the life of this proxy.
     */
    private RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronRealmList;

    /**
     * Ends the construction phase that every setter tests with isUnderConstruction; from here on
     * setters take the direct row-write path. proxyState must already be set when this body runs,
     * which is what realm$injectObjectContext provides, since the call dereferences it.
     */
    com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context held in BaseRealm.objectContext into this proxy: the
     * column info, the realm, the row, whether default values are accepted and the excluded
     * fields. The early return makes repeated calls harmless, so the state injected first is the
     * one kept for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SlimShowRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.altarel.mobile.infrastructure.persistency.SlimShowRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid before touching the row, then reads the boolean column
     * directly; unlike the Long getters there is no isNull test, so the result is always a
     * primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteIndex);
    }

    /**
     * Two write paths. While the proxy is still under construction the value is written only when
     * the context accepts default values, through the table with the row index and a trailing true
     * flag; otherwise the call returns without writing, so assignments made during construction
     * are dropped. After construction the realm is validated and the value goes to the row
     * directly.
     */
    @Override
    public void realmSet$isFavourite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavouriteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteIndex, value);
    }

    /**
     * Same validity check and direct column read as realmGet$isFavourite, against hasPassedIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasPassed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasPassedIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$isFavourite. There is no null case
     * for this column; both JSON readers throw IllegalArgumentException before reaching here when
     * the hasPassed value is null.
     */
    @Override
    public void realmSet$hasPassed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasPassedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasPassedIndex, value);
    }

    /**
     * Returns null when the stored string is null. Nothing in this class looks rows up by id:
     * insertOrUpdate always creates a new row, so several rows may carry the same id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Null is written as an explicit null in both paths, with setNull on the table during
     * construction and setNull on the row afterwards; any other string is stored unchanged.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Validated direct read of the isLive boolean column, in the same shape as the other boolean
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLiveIndex);
    }

    /**
     * Same two-path write as the other boolean setters; during construction the value is silently
     * discarded when default values are refused.
     */
    @Override
    public void realmSet$isLive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLiveIndex, value);
    }

    /**
     * Validated read of the slug string column; may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * Same null handling as realmSet$id: null becomes an explicit null in either path, any other
     * value is stored as given.
     */
    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    /**
     * A link column stores the row index of the target object. isNullLink answers whether it is
     * empty; otherwise the realm is asked for a GeneralRealm object at the linked row index, with
     * the false flag and the empty list passed unchanged as in every link getter here.
     */
    @Override
    @SuppressWarnings("cast")
    public com.altarel.mobile.infrastructure.persistency.GeneralRealm realmGet$generalRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.generalRealmIndex)) {
            return null;
        }
        return (com.altarel.mobile.infrastructure.persistency.GeneralRealm) proxyState.getRealm$realm().get(com.altarel.mobile.infrastructure.persistency.GeneralRealm.class, proxyState.getRow$realm().getLink(columnInfo.generalRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the write is skipped when default values are refused or when
     * generalRealm is in the excluded fields, which createOrUpdateUsingJsonObject fills so that
     * the JSON value is the one written. An unmanaged value is first copied with copyToRealm,
     * since only a managed object has a row index to link to. After construction no copy is made:
     * checkValidObject vets the value, its row index is linked directly, and null clears the link
     * with nullifyLink.
     */
    @Override
    public void realmSet$generalRealm(com.altarel.mobile.infrastructure.persistency.GeneralRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("generalRealm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.generalRealmIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by the row index read from the target's own proxy state, so the cast to
            // RealmObjectProxy requires value to be managed by this point, which the copyToRealm
            // step above ensures.
            row.getTable().setLink(columnInfo.generalRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.generalRealmIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.generalRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Validates the realm on every call, even when the cached wrapper is returned, so a closed
     * realm is reported before the list is handed out.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> realmGet$megatron() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (megatronRealmList != null) {
            return megatronRealmList;
        } else {
            // The wrapper is built over the native list at megatronIndex and bound to this proxy's
            // realm; later changes to the stored list show through the same wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.megatronIndex);
            megatronRealmList = new RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm>(com.altarel.mobile.infrastructure.persistency.MegatronRealm.class, osList, proxyState.getRealm$realm());
            return megatronRealmList;
        }
    }

    /**
     * Replaces the contents of the stored megatron list with the given entries. During
     * construction it first applies the same default-value and excluded-field checks as the
     * single-link setters.
     */
    @Override
    public void realmSet$megatron(RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("megatron")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: null entries and entries already
            // managed are kept as they are, the rest are copied into the realm with copyToRealm,
            // so every non-null entry gains a row index before the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> original = value;
                value = new RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm>();
                for (com.altarel.mobile.infrastructure.persistency.MegatronRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and at the end of the construction branch above, which
        // has no return of its own; a list accepted during construction is therefore written
        // through this same code.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.megatronIndex);
        // Example: the stored list holds 3 entries. A new list of 3 rewrites positions 0 to 2 in
        // place with setRow; a list of 2 or 4 takes the else branch, which empties the stored list
        // and appends each entry in order; null empties it and stops. Every entry passes
        // checkValidObject before its row index is used.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (com.altarel.mobile.infrastructure.persistency.MegatronRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.altarel.mobile.infrastructure.persistency.MegatronRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same shape as realmGet$generalRealm: null for an empty link, otherwise a TimeRealm object
     * for the linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public com.altarel.mobile.infrastructure.persistency.TimeRealm realmGet$timeRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.timeRealmIndex)) {
            return null;
        }
        return (com.altarel.mobile.infrastructure.persistency.TimeRealm) proxyState.getRealm$realm().get(com.altarel.mobile.infrastructure.persistency.TimeRealm.class, proxyState.getRow$realm().getLink(columnInfo.timeRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$generalRealm for the timeRealm link: skipped during construction when
     * defaults are refused or the field is excluded, unmanaged values copied into the realm first,
     * null clearing the link.
     */
    @Override
    public void realmSet$timeRealm(com.altarel.mobile.infrastructure.persistency.TimeRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("timeRealm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.timeRealmIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.timeRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.timeRealmIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.timeRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null for an empty liveStream link, otherwise the LiveStreamRealm object at the
     * linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public com.altarel.mobile.infrastructure.persistency.LiveStreamRealm realmGet$liveStream() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveStreamIndex)) {
            return null;
        }
        return (com.altarel.mobile.infrastructure.persistency.LiveStreamRealm) proxyState.getRealm$realm().get(com.altarel.mobile.infrastructure.persistency.LiveStreamRealm.class, proxyState.getRow$realm().getLink(columnInfo.liveStreamIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and post-construction link rules as the other single-link setters, keyed
     * on the liveStream excluded-field name.
     */
    @Override
    public void realmSet$liveStream(com.altarel.mobile.infrastructure.persistency.LiveStreamRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveStream")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveStreamIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.liveStreamIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveStreamIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.liveStreamIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable 64-bit column: isNull is tested first and null returned, otherwise the primitive
     * from getLong is boxed into the Long the interface declares.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$showStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showStartDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.showStartDateIndex);
    }

    /**
     * Null becomes an explicit null in both paths; both JSON readers pass null here when the JSON
     * value is null, so a null date is stored rather than rejected. Values are stored as raw longs
     * with no unit conversion.
     */
    @Override
    public void realmSet$showStartDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showStartDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.showStartDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showStartDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.showStartDateIndex, value);
    }

    /**
     * Same null test and boxing as realmGet$showStartDate, against showEndDateIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$showEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showEndDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.showEndDateIndex);
    }

    /**
     * Same rules as realmSet$showStartDate; nothing here compares the end date with the start
     * date, so any pair of values is stored as given.
     */
    @Override
    public void realmSet$showEndDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showEndDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.showEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showEndDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.showEndDateIndex, value);
    }

    /**
     * Returns null for an empty locationRealm link, otherwise the LocationRealm object at the
     * linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public com.altarel.mobile.infrastructure.persistency.LocationRealm realmGet$locationRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationRealmIndex)) {
            return null;
        }
        return (com.altarel.mobile.infrastructure.persistency.LocationRealm) proxyState.getRealm$realm().get(com.altarel.mobile.infrastructure.persistency.LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.locationRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as the other single-link setters, keyed on the locationRealm excluded-field
     * name.
     */
    @Override
    public void realmSet$locationRealm(com.altarel.mobile.infrastructure.persistency.LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("locationRealm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationRealmIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.locationRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationRealmIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.locationRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null for an empty organizerRealm link, otherwise the OrganizerRealm object at the
     * linked row index.
     */
    @Override
    @SuppressWarnings("cast")
    public com.altarel.mobile.infrastructure.persistency.OrganizerRealm realmGet$organizerRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizerRealmIndex)) {
            return null;
        }
        return (com.altarel.mobile.infrastructure.persistency.OrganizerRealm) proxyState.getRealm$realm().get(com.altarel.mobile.infrastructure.persistency.OrganizerRealm.class, proxyState.getRow$realm().getLink(columnInfo.organizerRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as the other single-link setters, keyed on the organizerRealm excluded-field
     * name.
     */
    @Override
    public void realmSet$organizerRealm(com.altarel.mobile.infrastructure.persistency.OrganizerRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("organizerRealm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.organizerRealmIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.organizerRealmIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organizerRealmIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.organizerRealmIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the expected layout of the SlimShowRealm table with thirteen properties, matching
     * the count given to the builder. The trailing flag of addPersistedProperty is true only for
     * the three boolean properties, which are also the only ones the JSON readers refuse to set to
     * null, while id, slug and both dates accept null in their setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SlimShowRealm", 13, 0);
        builder.addPersistedProperty("isFavourite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasPassed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // Link properties name only the target table: OBJECT links hold a single row index and the
        // LIST link holds an ordered list of row indices, matching the getLink and getModelList
        // reads in the accessors.
        builder.addPersistedLinkProperty("generalRealm", RealmFieldType.OBJECT, "GeneralRealm");
        builder.addPersistedLinkProperty("megatron", RealmFieldType.LIST, "MegatronRealm");
        builder.addPersistedLinkProperty("timeRealm", RealmFieldType.OBJECT, "TimeRealm");
        builder.addPersistedLinkProperty("liveStream", RealmFieldType.OBJECT, "LiveStreamRealm");
        builder.addPersistedProperty("showStartDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("showEndDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("locationRealm", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedLinkProperty("organizerRealm", RealmFieldType.OBJECT, "OrganizerRealm");
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised, so every call shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info whose indices come from the given schema; the casts in
     * realm$injectObjectContext and in the insert methods expect an object of the class created
     * here.
     */
    public static SlimShowRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SlimShowRealmColumnInfo(schemaInfo);
    }

    /**
     * Creates a new SlimShowRealm row and fills it from the keys present in json. Absent keys
     * leave their columns as construction left them, while present keys overwrite. Nested objects
     * and list entries are built by the linked types' own JSON readers, which receive the update
     * flag; this object itself is always created new.
     */
    @SuppressWarnings("cast")
    public static com.altarel.mobile.infrastructure.persistency.SlimShowRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link keys that the JSON provides, six at most, matching the capacity; their
        // setters skip construction-time writes so only the JSON value reaches those links.
        final List<String> excludeFields = new ArrayList<String>(6);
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
        // The true argument accepts default values during construction, so construction-time
        // writes reach every column except the links named in excludeFields.
        com.altarel.mobile.infrastructure.persistency.SlimShowRealm obj = realm.createObjectInternal(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class, true, excludeFields);

        final com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface objProxy = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) obj;
        // A present but null boolean key aborts with IllegalArgumentException, while an absent key
        // leaves the column untouched; the same pattern applies to hasPassed and isLive.
        if (json.has("isFavourite")) {
            if (json.isNull("isFavourite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
            } else {
                objProxy.realmSet$isFavourite((boolean) json.getBoolean("isFavourite"));
            }
        }
        if (json.has("hasPassed")) {
            if (json.isNull("hasPassed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasPassed' to null.");
            } else {
                objProxy.realmSet$hasPassed((boolean) json.getBoolean("hasPassed"));
            }
        }
        // Strings accept null, so a JSON null clears id instead of failing; getString returns the
        // value as text.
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
        // The nested object is created by the GeneralRealm proxy's own JSON reader with the same
        // update flag and then linked; a JSON null clears the link.
        if (json.has("generalRealm")) {
            if (json.isNull("generalRealm")) {
                objProxy.realmSet$generalRealm(null);
            } else {
                com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("generalRealm"), update);
                objProxy.realmSet$generalRealm(generalRealmObj);
            }
        }
        // The stored list is emptied first and refilled in array order, so it mirrors the JSON
        // array exactly: an empty array leaves it empty, and a JSON null goes through
        // realmSet$megatron(null), which also empties it. Each element must be a JSON object, or
        // getJSONObject throws JSONException.
        if (json.has("megatron")) {
            if (json.isNull("megatron")) {
                objProxy.realmSet$megatron(null);
            } else {
                objProxy.realmGet$megatron().clear();
                JSONArray array = json.getJSONArray("megatron");
                for (int i = 0; i < array.length(); i++) {
                    com.altarel.mobile.infrastructure.persistency.MegatronRealm item = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$megatron().add(item);
                }
            }
        }
        // Same create-then-link handling for the timeRealm key, with null clearing the link.
        if (json.has("timeRealm")) {
            if (json.isNull("timeRealm")) {
                objProxy.realmSet$timeRealm(null);
            } else {
                com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("timeRealm"), update);
                objProxy.realmSet$timeRealm(timeRealmObj);
            }
        }
        // Same create-then-link handling for the liveStream key.
        if (json.has("liveStream")) {
            if (json.isNull("liveStream")) {
                objProxy.realmSet$liveStream(null);
            } else {
                com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveStream"), update);
                objProxy.realmSet$liveStream(liveStreamObj);
            }
        }
        // getLong converts the JSON value to a long and stores it unchanged; a JSON null stores
        // null.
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
        // Same create-then-link handling for the locationRealm key.
        if (json.has("locationRealm")) {
            if (json.isNull("locationRealm")) {
                objProxy.realmSet$locationRealm(null);
            } else {
                com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("locationRealm"), update);
                objProxy.realmSet$locationRealm(locationRealmObj);
            }
        }
        // Same create-then-link handling for the organizerRealm key, the last of the six excluded
        // links.
        if (json.has("organizerRealm")) {
            if (json.isNull("organizerRealm")) {
                objProxy.realmSet$organizerRealm(null);
            } else {
                com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organizerRealm"), update);
                objProxy.realmSet$organizerRealm(organizerRealmObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged SlimShowRealm, then copies it into
     * the realm at the end, so the returned object is managed while the one filled here is not.
     * Keys are handled in whatever order the stream presents them. Nested objects are read by the
     * target type's own stream reader, which consumes that object's tokens from this same reader
     * before control returns to the loop.
     */
    @SuppressWarnings("cast")
    public static com.altarel.mobile.infrastructure.persistency.SlimShowRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.altarel.mobile.infrastructure.persistency.SlimShowRealm obj = new com.altarel.mobile.infrastructure.persistency.SlimShowRealm();
        final com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface objProxy = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isFavourite")) {
                // The null token is consumed with skipValue before throwing, so the reader has
                // already moved past the value when the IllegalArgumentException leaves this
                // method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
                } else {
                    objProxy.realmSet$isFavourite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasPassed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasPassed' to null.");
                } else {
                    objProxy.realmSet$hasPassed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                // A null string is consumed and stored as null; any other token must be readable
                // by nextString.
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
            } else if (name.equals("generalRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$generalRealm(null);
                } else {
                    com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$generalRealm(generalRealmObj);
                }
            } else if (name.equals("megatron")) {
                // A fresh empty list is set first, then items are appended as each nested object
                // is read between beginArray and endArray; a JSON null sets the list to null
                // instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$megatron(null);
                } else {
                    objProxy.realmSet$megatron(new RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.altarel.mobile.infrastructure.persistency.MegatronRealm item = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$megatron().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("timeRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timeRealm(null);
                } else {
                    com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$timeRealm(timeRealmObj);
                }
            } else if (name.equals("liveStream")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$liveStream(null);
                } else {
                    com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$liveStream(liveStreamObj);
                }
            } else if (name.equals("showStartDate")) {
                // nextLong reads the number as a long; a null token is consumed and stored as
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showStartDate(null);
                } else {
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
                    com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$locationRealm(locationRealmObj);
                }
            } else if (name.equals("organizerRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organizerRealm(null);
                } else {
                    com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$organizerRealm(organizerRealmObj);
                }
            } else {
                // Keys not declared in the schema are skipped whole, including nested objects or
                // arrays, so unknown keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Everything read above lives in an unmanaged object until this copyToRealm call, which
        // returns the managed counterpart the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input itself when it is already a proxy of a realm at the same path; a proxy
     * owned by a realm on another thread is rejected first. Otherwise the identity cache is
     * consulted so an object reached twice in one graph is stored once, and only then is copy
     * called. update is only forwarded, through copy, to the linked types' copyOrUpdate calls.
     */
    public static com.altarel.mobile.infrastructure.persistency.SlimShowRealm copyOrUpdate(Realm realm, com.altarel.mobile.infrastructure.persistency.SlimShowRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object owned by a realm on
                // another thread fails even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.altarel.mobile.infrastructure.persistency.SlimShowRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies an unmanaged SlimShowRealm into a new row. The cache is checked again because copy
     * can be reached without going through copyOrUpdate.
     */
    public static com.altarel.mobile.infrastructure.persistency.SlimShowRealm copy(Realm realm, com.altarel.mobile.infrastructure.persistency.SlimShowRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (com.altarel.mobile.infrastructure.persistency.SlimShowRealm) realmObjectProxy;
        }

        // false refuses default values and the excluded list is empty, so every construction-time
        // write is ignored and each column is set explicitly from the source below.
        com.altarel.mobile.infrastructure.persistency.SlimShowRealm realmObject = realm.createObjectInternal(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class, false, Collections.<String>emptyList());
        // The new proxy is cached before any link is followed, so a cycle leading back to
        // newObject ends at this row. Example: when a linked object's copy reaches newObject again
        // through this class's copyOrUpdate, the cache returns the proxy stored here instead of
        // creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface realmObjectSource = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) newObject;
        final com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface realmObjectCopy = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$isFavourite(realmObjectSource.realmGet$isFavourite());
        realmObjectCopy.realmSet$hasPassed(realmObjectSource.realmGet$hasPassed());
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$isLive(realmObjectSource.realmGet$isLive());
        realmObjectCopy.realmSet$slug(realmObjectSource.realmGet$slug());

        // Each single link is resolved the same way: null clears the copy's link, an object
        // already in the cache is reused, anything else goes through the linked type's
        // copyOrUpdate with the same cache and update flag.
        com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = realmObjectSource.realmGet$generalRealm();
        if (generalRealmObj == null) {
            realmObjectCopy.realmSet$generalRealm(null);
        } else {
            com.altarel.mobile.infrastructure.persistency.GeneralRealm cachegeneralRealm = (com.altarel.mobile.infrastructure.persistency.GeneralRealm) cache.get(generalRealmObj);
            if (cachegeneralRealm != null) {
                realmObjectCopy.realmSet$generalRealm(cachegeneralRealm);
            } else {
                realmObjectCopy.realmSet$generalRealm(com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.copyOrUpdate(realm, generalRealmObj, update, cache));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise the copy's list is
        // cleared and refilled in source order, reusing cached copies where they exist.
        RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronList = realmObjectSource.realmGet$megatron();
        if (megatronList != null) {
            RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronRealmList = realmObjectCopy.realmGet$megatron();
            megatronRealmList.clear();
            for (int i = 0; i < megatronList.size(); i++) {
                com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem = megatronList.get(i);
                com.altarel.mobile.infrastructure.persistency.MegatronRealm cachemegatron = (com.altarel.mobile.infrastructure.persistency.MegatronRealm) cache.get(megatronItem);
                if (cachemegatron != null) {
                    megatronRealmList.add(cachemegatron);
                } else {
                    megatronRealmList.add(com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.copyOrUpdate(realm, megatronItem, update, cache));
                }
            }
        }

        com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = realmObjectSource.realmGet$timeRealm();
        if (timeRealmObj == null) {
            realmObjectCopy.realmSet$timeRealm(null);
        } else {
            com.altarel.mobile.infrastructure.persistency.TimeRealm cachetimeRealm = (com.altarel.mobile.infrastructure.persistency.TimeRealm) cache.get(timeRealmObj);
            if (cachetimeRealm != null) {
                realmObjectCopy.realmSet$timeRealm(cachetimeRealm);
            } else {
                realmObjectCopy.realmSet$timeRealm(com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.copyOrUpdate(realm, timeRealmObj, update, cache));
            }
        }

        com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = realmObjectSource.realmGet$liveStream();
        if (liveStreamObj == null) {
            realmObjectCopy.realmSet$liveStream(null);
        } else {
            com.altarel.mobile.infrastructure.persistency.LiveStreamRealm cacheliveStream = (com.altarel.mobile.infrastructure.persistency.LiveStreamRealm) cache.get(liveStreamObj);
            if (cacheliveStream != null) {
                realmObjectCopy.realmSet$liveStream(cacheliveStream);
            } else {
                realmObjectCopy.realmSet$liveStream(com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.copyOrUpdate(realm, liveStreamObj, update, cache));
            }
        }

        // The nullable dates are passed straight through, null included.
        realmObjectCopy.realmSet$showStartDate(realmObjectSource.realmGet$showStartDate());
        realmObjectCopy.realmSet$showEndDate(realmObjectSource.realmGet$showEndDate());

        com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = realmObjectSource.realmGet$locationRealm();
        if (locationRealmObj == null) {
            realmObjectCopy.realmSet$locationRealm(null);
        } else {
            com.altarel.mobile.infrastructure.persistency.LocationRealm cachelocationRealm = (com.altarel.mobile.infrastructure.persistency.LocationRealm) cache.get(locationRealmObj);
            if (cachelocationRealm != null) {
                realmObjectCopy.realmSet$locationRealm(cachelocationRealm);
            } else {
                realmObjectCopy.realmSet$locationRealm(com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.copyOrUpdate(realm, locationRealmObj, update, cache));
            }
        }

        com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = realmObjectSource.realmGet$organizerRealm();
        if (organizerRealmObj == null) {
            realmObjectCopy.realmSet$organizerRealm(null);
        } else {
            com.altarel.mobile.infrastructure.persistency.OrganizerRealm cacheorganizerRealm = (com.altarel.mobile.infrastructure.persistency.OrganizerRealm) cache.get(organizerRealmObj);
            if (cacheorganizerRealm != null) {
                realmObjectCopy.realmSet$organizerRealm(cacheorganizerRealm);
            } else {
                realmObjectCopy.realmSet$organizerRealm(com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.copyOrUpdate(realm, organizerRealmObj, update, cache));
            }
        }
        // Returns the managed proxy created above, not newObject.
        return realmObject;
    }

    /**
     * Writes one object into a new row without building a proxy and returns its row index. The
     * cache maps every object already written in this operation to its row index, so shared and
     * cyclic links resolve to one row each. Null strings, dates and links are not written, leaving
     * those columns at their initial state.
     */
    public static long insert(Realm realm, com.altarel.mobile.infrastructure.persistency.SlimShowRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // row index is returned so the caller can link to it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        SlimShowRealmColumnInfo columnInfo = (SlimShowRealmColumnInfo) realm.getSchema().getColumnInfo(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        // The row index goes into the cache right after the row exists and before any link is
        // followed, so a cycle back to this object ends at this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isFavourite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$hasPassed(), false);
        // A null id is skipped rather than written, unlike insertOrUpdate, which writes an
        // explicit null.
        String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isLive(), false);
        String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        // Links are written as row indices: a cached index is used directly, otherwise the linked
        // type's insert adds that object and returns its index. A null link is left unset.
        com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$generalRealm();
        if (generalRealmObj != null) {
            Long cachegeneralRealm = cache.get(generalRealmObj);
            if (cachegeneralRealm == null) {
                cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insert(realm, generalRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
        }

        // Entries are appended one by one to the list of the new row, each resolved through the
        // cache or inserted first; a null list writes nothing.
        RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$megatron();
        if (megatronList != null) {
            OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
            for (com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem : megatronList) {
                Long cachemegatron = cache.get(megatronItem);
                if (cachemegatron == null) {
                    cachemegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insert(realm, megatronItem, cache);
                }
                megatronOsList.addRow(cachemegatron);
            }
        }

        com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$timeRealm();
        if (timeRealmObj != null) {
            Long cachetimeRealm = cache.get(timeRealmObj);
            if (cachetimeRealm == null) {
                cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insert(realm, timeRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
        }

        com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$liveStream();
        if (liveStreamObj != null) {
            Long cacheliveStream = cache.get(liveStreamObj);
            if (cacheliveStream == null) {
                cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insert(realm, liveStreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
        }

        // The dates are read as Number and unboxed with longValue only when non-null.
        Number realmGet$showStartDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showStartDate();
        if (realmGet$showStartDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, realmGet$showStartDate.longValue(), false);
        }
        Number realmGet$showEndDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showEndDate();
        if (realmGet$showEndDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, realmGet$showEndDate.longValue(), false);
        }

        com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$locationRealm();
        if (locationRealmObj != null) {
            Long cachelocationRealm = cache.get(locationRealmObj);
            if (cachelocationRealm == null) {
                cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insert(realm, locationRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
        }

        // Same cache-or-insert resolution for the last link, organizerRealm.
        com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$organizerRealm();
        if (organizerRealmObj != null) {
            Long cacheorganizerRealm = cache.get(organizerRealmObj);
            if (cacheorganizerRealm == null) {
                cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insert(realm, organizerRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
        }
        // Returned so a caller that inserted this object as a link target can write this index
        // into its own link column.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * all objects. Objects already in the cache are skipped, so an object listed twice, or written
     * earlier as a link of another object, produces one row. Managed objects of the same realm
     * path are only recorded in the cache with their current row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        SlimShowRealmColumnInfo columnInfo = (SlimShowRealmColumnInfo) realm.getSchema().getColumnInfo(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        com.altarel.mobile.infrastructure.persistency.SlimShowRealm object = null;
        while (objects.hasNext()) {
            object = (com.altarel.mobile.infrastructure.persistency.SlimShowRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New rows are cached before their links are resolved, for the same cycle reason
                // as in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isFavourite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$hasPassed(), false);
                String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isLive(), false);
                String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$generalRealm();
                if (generalRealmObj != null) {
                    Long cachegeneralRealm = cache.get(generalRealmObj);
                    if (cachegeneralRealm == null) {
                        cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insert(realm, generalRealmObj, cache);
                    }
                    // Links here go through table.setLink instead of the static native call used
                    // by the single-object insert, with the same column and row indices and the
                    // same false flag.
                    table.setLink(columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
                }

                // The list is built exactly as in the single-object insert: entries appended in
                // source order, nothing written for a null list.
                RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$megatron();
                if (megatronList != null) {
                    OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
                    for (com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem : megatronList) {
                        Long cachemegatron = cache.get(megatronItem);
                        if (cachemegatron == null) {
                            cachemegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insert(realm, megatronItem, cache);
                        }
                        megatronOsList.addRow(cachemegatron);
                    }
                }

                com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$timeRealm();
                if (timeRealmObj != null) {
                    Long cachetimeRealm = cache.get(timeRealmObj);
                    if (cachetimeRealm == null) {
                        cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insert(realm, timeRealmObj, cache);
                    }
                    table.setLink(columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
                }

                com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$liveStream();
                if (liveStreamObj != null) {
                    Long cacheliveStream = cache.get(liveStreamObj);
                    if (cacheliveStream == null) {
                        cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insert(realm, liveStreamObj, cache);
                    }
                    table.setLink(columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
                }

                Number realmGet$showStartDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showStartDate();
                if (realmGet$showStartDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, realmGet$showStartDate.longValue(), false);
                }
                Number realmGet$showEndDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showEndDate();
                if (realmGet$showEndDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, realmGet$showEndDate.longValue(), false);
                }

                com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$locationRealm();
                if (locationRealmObj != null) {
                    Long cachelocationRealm = cache.get(locationRealmObj);
                    if (cachelocationRealm == null) {
                        cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insert(realm, locationRealmObj, cache);
                    }
                    table.setLink(columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
                }

                com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$organizerRealm();
                if (organizerRealmObj != null) {
                    Long cacheorganizerRealm = cache.get(organizerRealmObj);
                    if (cacheorganizerRealm == null) {
                        cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insert(realm, organizerRealmObj, cache);
                    }
                    table.setLink(columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
                }
            }
        }
    }

    /**
     * Same traversal as insert, but every nullable column and link is written even when empty:
     * null strings and dates become explicit nulls and null links are nullified. A new row is
     * always created, since nothing here searches for an existing row to update; linked objects go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.altarel.mobile.infrastructure.persistency.SlimShowRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        SlimShowRealmColumnInfo columnInfo = (SlimShowRealmColumnInfo) realm.getSchema().getColumnInfo(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isFavourite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$hasPassed(), false);
        String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isLive(), false);
        String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$generalRealm();
        if (generalRealmObj != null) {
            Long cachegeneralRealm = cache.get(generalRealmObj);
            if (cachegeneralRealm == null) {
                cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insertOrUpdate(realm, generalRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex);
        }

        // The list is opened on the row that createRow just made, so its size starts at zero.
        // Example: an empty source list matches that size and the in-place loop runs zero times; a
        // source list of 3 differs, so removeAll runs on the empty list and three rows are
        // appended; a null list also ends with an empty list.
        OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
        RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$megatron();
        if (megatronList != null && megatronList.size() == megatronOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = megatronList.size();
            for (int i = 0; i < objects; i++) {
                com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem = megatronList.get(i);
                Long cachemegatron = cache.get(megatronItem);
                if (cachemegatron == null) {
                    cachemegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                }
                megatronOsList.setRow(i, cachemegatron);
            }
        } else {
            megatronOsList.removeAll();
            if (megatronList != null) {
                for (com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem : megatronList) {
                    Long cachemegatron = cache.get(megatronItem);
                    if (cachemegatron == null) {
                        cachemegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                    }
                    megatronOsList.addRow(cachemegatron);
                }
            }
        }

        // Same cache-or-insertOrUpdate resolution as generalRealm, with an explicit nullify when
        // the link is null.
        com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$timeRealm();
        if (timeRealmObj != null) {
            Long cachetimeRealm = cache.get(timeRealmObj);
            if (cachetimeRealm == null) {
                cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insertOrUpdate(realm, timeRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex);
        }

        com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$liveStream();
        if (liveStreamObj != null) {
            Long cacheliveStream = cache.get(liveStreamObj);
            if (cacheliveStream == null) {
                cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insertOrUpdate(realm, liveStreamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex);
        }

        // Unlike insert, a null date is written as an explicit null.
        Number realmGet$showStartDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showStartDate();
        if (realmGet$showStartDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, realmGet$showStartDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, false);
        }
        Number realmGet$showEndDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showEndDate();
        if (realmGet$showEndDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, realmGet$showEndDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, false);
        }

        com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$locationRealm();
        if (locationRealmObj != null) {
            Long cachelocationRealm = cache.get(locationRealmObj);
            if (cachelocationRealm == null) {
                cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insertOrUpdate(realm, locationRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex);
        }

        com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$organizerRealm();
        if (organizerRealmObj != null) {
            Long cacheorganizerRealm = cache.get(organizerRealmObj);
            if (cacheorganizerRealm == null) {
                cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insertOrUpdate(realm, organizerRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the skip rules of the bulk insert (cached objects
     * skipped, same-path managed objects only recorded) and the explicit-null writes of the
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        long tableNativePtr = table.getNativePtr();
        SlimShowRealmColumnInfo columnInfo = (SlimShowRealmColumnInfo) realm.getSchema().getColumnInfo(com.altarel.mobile.infrastructure.persistency.SlimShowRealm.class);
        com.altarel.mobile.infrastructure.persistency.SlimShowRealm object = null;
        while (objects.hasNext()) {
            object = (com.altarel.mobile.infrastructure.persistency.SlimShowRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isFavourite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasPassedIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$hasPassed(), false);
                String realmGet$id = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLiveIndex, rowIndex, ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$isLive(), false);
                String realmGet$slug = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                com.altarel.mobile.infrastructure.persistency.GeneralRealm generalRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$generalRealm();
                if (generalRealmObj != null) {
                    Long cachegeneralRealm = cache.get(generalRealmObj);
                    if (cachegeneralRealm == null) {
                        cachegeneralRealm = com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.insertOrUpdate(realm, generalRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex, cachegeneralRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.generalRealmIndex, rowIndex);
                }

                // As in the single version, this list belongs to the row just created, so only an
                // empty source list takes the in-place branch and any other list is appended after
                // removeAll.
                OsList megatronOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.megatronIndex);
                RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> megatronList = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$megatron();
                if (megatronList != null && megatronList.size() == megatronOsList.size()) {
                    // Same length: overwrite each entry in place
                    int objectCount = megatronList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem = megatronList.get(i);
                        Long cachemegatron = cache.get(megatronItem);
                        if (cachemegatron == null) {
                            cachemegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                        }
                        megatronOsList.setRow(i, cachemegatron);
                    }
                } else {
                    megatronOsList.removeAll();
                    if (megatronList != null) {
                        for (com.altarel.mobile.infrastructure.persistency.MegatronRealm megatronItem : megatronList) {
                            Long cachemegatron = cache.get(megatronItem);
                            if (cachemegatron == null) {
                                cachemegatron = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.insertOrUpdate(realm, megatronItem, cache);
                            }
                            megatronOsList.addRow(cachemegatron);
                        }
                    }
                }

                com.altarel.mobile.infrastructure.persistency.TimeRealm timeRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$timeRealm();
                if (timeRealmObj != null) {
                    Long cachetimeRealm = cache.get(timeRealmObj);
                    if (cachetimeRealm == null) {
                        cachetimeRealm = com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.insertOrUpdate(realm, timeRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex, cachetimeRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.timeRealmIndex, rowIndex);
                }

                com.altarel.mobile.infrastructure.persistency.LiveStreamRealm liveStreamObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$liveStream();
                if (liveStreamObj != null) {
                    Long cacheliveStream = cache.get(liveStreamObj);
                    if (cacheliveStream == null) {
                        cacheliveStream = com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.insertOrUpdate(realm, liveStreamObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex, cacheliveStream, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveStreamIndex, rowIndex);
                }

                // Nullable dates are written as a value or as an explicit null, never left
                // untouched.
                Number realmGet$showStartDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showStartDate();
                if (realmGet$showStartDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, realmGet$showStartDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showStartDateIndex, rowIndex, false);
                }
                Number realmGet$showEndDate = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$showEndDate();
                if (realmGet$showEndDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, realmGet$showEndDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showEndDateIndex, rowIndex, false);
                }

                com.altarel.mobile.infrastructure.persistency.LocationRealm locationRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$locationRealm();
                if (locationRealmObj != null) {
                    Long cachelocationRealm = cache.get(locationRealmObj);
                    if (cachelocationRealm == null) {
                        cachelocationRealm = com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.insertOrUpdate(realm, locationRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex, cachelocationRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRealmIndex, rowIndex);
                }

                com.altarel.mobile.infrastructure.persistency.OrganizerRealm organizerRealmObj = ((com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) object).realmGet$organizerRealm();
                if (organizerRealmObj != null) {
                    Long cacheorganizerRealm = cache.get(organizerRealmObj);
                    if (cacheorganizerRealm == null) {
                        cacheorganizerRealm = com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.insertOrUpdate(realm, organizerRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex, cacheorganizerRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerRealmIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. The cache maps
     * each source object to its copy and the smallest depth at which it was filled, so shared
     * objects are copied once and cycles stop at the cached copy.
     */
    public static com.altarel.mobile.infrastructure.persistency.SlimShowRealm createDetachedCopy(com.altarel.mobile.infrastructure.persistency.SlimShowRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null source, yields null; that is how link chains are cut.
        // Example with maxDepth 1: the root at depth 0 copies its links at depth 1, and their own
        // links are requested at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.altarel.mobile.infrastructure.persistency.SlimShowRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.altarel.mobile.infrastructure.persistency.SlimShowRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.altarel.mobile.infrastructure.persistency.SlimShowRealm)cachedObject.object;
            }
            // Example: an object first reached at depth 2 was copied with its links cut; reached
            // again at depth 1, the same copy is refilled with the deeper links and minDepth drops
            // to 1, so later visits at depth 1 or more reuse it.
            unmanagedObject = (com.altarel.mobile.infrastructure.persistency.SlimShowRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface unmanagedCopy = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) unmanagedObject;
        final com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface realmSource = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxyInterface) realmObject;
        // Scalar columns are copied at any depth; only links depend on the depth limit.
        unmanagedCopy.realmSet$isFavourite(realmSource.realmGet$isFavourite());
        unmanagedCopy.realmSet$hasPassed(realmSource.realmGet$hasPassed());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isLive(realmSource.realmGet$isLive());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of generalRealm
        unmanagedCopy.realmSet$generalRealm(com_altarel_mobile_infrastructure_persistency_GeneralRealmRealmProxy.createDetachedCopy(realmSource.realmGet$generalRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of megatron
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list becomes null rather than empty, just as the
            // single links requested at depth maxDepth + 1 come back null.
            unmanagedCopy.realmSet$megatron(null);
        } else {
            RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> managedmegatronList = realmSource.realmGet$megatron();
            // The new list is attached before it is filled; each entry is copied at the next depth
            // with the shared cache, and an entry cut off by depth would be added as null.
            RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm> unmanagedmegatronList = new RealmList<com.altarel.mobile.infrastructure.persistency.MegatronRealm>();
            unmanagedCopy.realmSet$megatron(unmanagedmegatronList);
            int nextDepth = currentDepth + 1;
            int size = managedmegatronList.size();
            for (int i = 0; i < size; i++) {
                com.altarel.mobile.infrastructure.persistency.MegatronRealm item = com_altarel_mobile_infrastructure_persistency_MegatronRealmRealmProxy.createDetachedCopy(managedmegatronList.get(i), nextDepth, maxDepth, cache);
                unmanagedmegatronList.add(item);
            }
        }

        // Deep copy of timeRealm
        unmanagedCopy.realmSet$timeRealm(com_altarel_mobile_infrastructure_persistency_TimeRealmRealmProxy.createDetachedCopy(realmSource.realmGet$timeRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of liveStream
        unmanagedCopy.realmSet$liveStream(com_altarel_mobile_infrastructure_persistency_LiveStreamRealmRealmProxy.createDetachedCopy(realmSource.realmGet$liveStream(), currentDepth + 1, maxDepth, cache));
        // The nullable dates are copied as they are, null included.
        unmanagedCopy.realmSet$showStartDate(realmSource.realmGet$showStartDate());
        unmanagedCopy.realmSet$showEndDate(realmSource.realmGet$showEndDate());

        // Deep copy of locationRealm
        unmanagedCopy.realmSet$locationRealm(com_altarel_mobile_infrastructure_persistency_LocationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$locationRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of organizerRealm
        unmanagedCopy.realmSet$organizerRealm(com_altarel_mobile_infrastructure_persistency_OrganizerRealmRealmProxy.createDetachedCopy(realmSource.realmGet$organizerRealm(), currentDepth + 1, maxDepth, cache));

        // The unmanaged copy, possibly the cached one refilled at a lower depth.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the stored values. Links show only the target type name or
     * null, and the list shows only its size. Example: a row with isFavourite true and two
     * megatron entries prints SlimShowRealm =
     * proxy[{isFavourite:true},...,{megatron:RealmList<MegatronRealm>[2]},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without touching its row, since every getter below
        // validates the realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SlimShowRealm = proxy[");
        stringBuilder.append("{isFavourite:");
        stringBuilder.append(realmGet$isFavourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPassed:");
        stringBuilder.append(realmGet$hasPassed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Each getter is called twice here, once for the null test and once for the value, with
        // both reads going to the row.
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
        stringBuilder.append("{generalRealm:");
        stringBuilder.append(realmGet$generalRealm() != null ? "GeneralRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{megatron:");
        // Only the size is printed; realmGet$megatron also creates and caches the list wrapper if
        // none exists yet.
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static code in this and other proxy classes access to the realm and row behind an
     * object; copyOrUpdate, the insert methods and the link setters read row indices through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row identity (realm path, table name, row index) with the 17 and 31 pattern,
     * consistent with equals. The row index is folded to an int by xoring its high and low halves:
     * for index 5 the high half is zero, so it contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same row index
     * of the same table in a realm at the same path; property values are never compared. Null
     * paths or table names count as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxy aSlimShowRealm = (com_altarel_mobile_infrastructure_persistency_SlimShowRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSlimShowRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSlimShowRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aSlimShowRealm.proxyState.getRow$realm().getIndex();
    }
}
