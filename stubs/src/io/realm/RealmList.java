// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of stored objects. Iteration walks a snapshot, so a writer on another thread cannot
 * break a reader.
 */
public class RealmList<E> extends AbstractList<E> {

    private final List<E> mItems = new CopyOnWriteArrayList<>();
    private final boolean mManaged;

    public RealmList() {
        this(false);
    }

    RealmList(boolean managed) {
        mManaged = managed;
    }

    @Override
    public boolean add(E object) {
        mItems.add(object);
        if (mManaged && object instanceof RealmObject)
            ((RealmObject) object).mHolders.add(this);
        return true;
    }

    @Override
    public E get(int location) {
        return mItems.get(location);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public Iterator<E> iterator() {
        return mItems.iterator();
    }

    void removeAllOf(Object object) {
        mItems.removeIf(item -> item == object);
    }

    /** Deletes every element from the store (without cascade), which leaves the list empty. */
    public boolean deleteAllFromRealm() {
        if (mItems.isEmpty())
            return false;
        for (E item : mItems)
            ((RealmObject) item).deleteFromRealm();
        return true;
    }
}
