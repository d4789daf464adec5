// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory and makes no proxies, so nothing implements this interface.
package io.realm.internal;

/**
 * Implemented by generated proxy classes of managed objects.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
