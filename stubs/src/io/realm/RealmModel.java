// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java.
package io.realm;

/**
 * Marker for classes the store can hold.
 */
public interface RealmModel {
}
