// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds every object in memory, in one static store shared by all handles.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A handle on the shared in-memory store. Write transactions are serialised across threads by
 * one global lock; a query waits for an open one to end, and readers iterate snapshots.
 */
public class Realm {

    /** One table per class, in insertion order. Copy-on-write, so readers see snapshots. */
    private static final Map<Class<?>, List<RealmObject>> sTables = new ConcurrentHashMap<>();
    private static final ReentrantLock sWriteLock = new ReentrantLock();
    private static RealmConfiguration sDefaultConfiguration;

    private boolean mClosed;
    private boolean mInTransaction;

    private Realm() {
    }

    /** Nothing to load: the store lives in memory. */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    /** Each call returns a new handle on the one shared store. */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    static List<RealmObject> table(Class<?> clazz) {
        return sTables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    /**
     * Instantiates the class with its no-arg constructor, gives every RealmList field a new
     * managed list, and registers the object in its table.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                if (field.getType() == RealmList.class) {
                    field.setAccessible(true);
                    field.set(object, new RealmList<>(true));
                }
            }
            RealmObject realmObject = (RealmObject) object;
            realmObject.mManaged = true;
            table(clazz).add(realmObject);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create " + clazz.getName(), e);
        }
    }

    /**
     * Waits for a write transaction open on another thread to end, so that, as in Realm, a query
     * starts from committed data.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        sWriteLock.lock();
        sWriteLock.unlock();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        sWriteLock.lock();
        mInTransaction = true;
    }

    public void commitTransaction() {
        endTransaction();
    }

    /** Ends the transaction without rolling back what it already changed. */
    public void cancelTransaction() {
        endTransaction();
    }

    private void endTransaction() {
        mInTransaction = false;
        sWriteLock.unlock();
    }

    public boolean isInTransaction() {
        return mInTransaction;
    }

    /** Deletes every object of every class; to be called inside a transaction. */
    public void deleteAll() {
        for (List<RealmObject> objects : sTables.values()) {
            for (RealmObject object : objects)
                object.mValid = false;
            objects.clear();
        }
    }

    /** Closing with an open transaction cancels it and releases the write lock. */
    public void close() {
        if (mInTransaction)
            cancelTransaction();
        mClosed = true;
    }

    public boolean isClosed() {
        return mClosed;
    }
}
