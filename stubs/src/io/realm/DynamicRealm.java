// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java. Here it only carries a recorded schema.
package io.realm;

/**
 * The schema-level view a migration works on. Each instance starts with an empty recorded schema,
 * which the caller fills with the classes of the old version.
 */
public class DynamicRealm {

    private final RealmSchema mSchema = new RealmSchema();

    private DynamicRealm() {
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm();
    }

    public RealmSchema getSchema() {
        return mSchema;
    }
}
