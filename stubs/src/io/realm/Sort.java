// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java.
package io.realm;

/**
 * Sort order for RealmResults.sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
