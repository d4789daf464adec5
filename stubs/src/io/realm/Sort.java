// Stand-in for Realm (io.realm), which no registry serves: the real one is a native database engine.
// This one holds data in memory; see Realm.java.
package io.realm;

/**
 * Sort order for RealmResults.sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
