// Stand-in for Realm (io.realm), which no registry serves: the real one is a native database engine.
// This one holds data in memory; see Realm.java.
package io.realm;

/**
 * Moves a schema from one version to another.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
