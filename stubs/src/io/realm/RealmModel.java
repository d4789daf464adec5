// Stand-in for Realm (io.realm), which no registry serves: the real one is a native database engine.
// This one holds data in memory; see Realm.java.
package io.realm;

/**
 * Marker for classes the store can hold.
 */
public interface RealmModel {
}
