// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java.
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the stored classes. An object made by Realm.createObject is managed; deleting it takes
 * it out of its table and out of every managed RealmList that holds it.
 */
public abstract class RealmObject implements RealmModel {

    boolean mManaged;
    boolean mValid = true;
    /** The managed lists this object was added to. */
    final List<RealmList<?>> mHolders = new CopyOnWriteArrayList<>();

    public final void deleteFromRealm() {
        if (!mManaged || !mValid)
            throw new IllegalStateException("Object is not managed by Realm or was already deleted");
        Realm.table(getClass()).remove(this);
        for (RealmList<?> holder : mHolders)
            holder.removeAllOf(this);
        mHolders.clear();
        mValid = false;
    }

    /** True for unmanaged objects; false once deleted. */
    public final boolean isValid() {
        return mValid;
    }

    public boolean isManaged() {
        return mManaged;
    }
}
