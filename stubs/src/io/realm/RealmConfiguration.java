// Stand-in for Realm (io.realm): the served library is a native database engine that does not run on this host.
// This one holds data in memory; see Realm.java. The configuration is only recorded.
package io.realm;

/**
 * The settings a store is opened with. Nothing is persisted, so the migration never runs on its
 * own; it is kept so it can be read back.
 */
public class RealmConfiguration {

    private final String mName;
    private final long mSchemaVersion;
    private final RealmMigration mMigration;

    private RealmConfiguration(Builder builder) {
        mName = builder.mName;
        mSchemaVersion = builder.mSchemaVersion;
        mMigration = builder.mMigration;
    }

    public long getSchemaVersion() {
        return mSchemaVersion;
    }

    public RealmMigration getMigration() {
        return mMigration;
    }

    public static class Builder {

        private String mName = "default.realm";
        private long mSchemaVersion;
        private RealmMigration mMigration;

        public Builder name(String filename) {
            mName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            mMigration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
