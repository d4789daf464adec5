// Stand-in for Realm (io.realm), which no registry serves: the real one is a native database engine.
// This one holds data in memory and makes no proxies, so nothing implements this interface.
package io.realm.internal;

/**
 * Implemented by generated proxy classes of managed objects.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
