package com.altarel.mobile.infrastructure.realm;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

/**
 * Configuration settings to initialise realm.
 */
public class AhrRealmConfiguration{

    private static final String AHR_SCHEMA_NAME = "default.realm";

    /**
     * Gets the schema version and the migration settings for the app.
     *
     * @return RealmConfiguration - the schema version and migration settings for the app.
     */
    public static RealmConfiguration getDefaultConfig(){

        RealmConfiguration.Builder builder       = new RealmConfiguration.Builder();

        // The schema version is the number of registered migrations, so adding a step to
        // mModelMigrations raises the version without further edits here.
        builder.schemaVersion(AhrRealmModelEvolution.getVersion());
        builder.name(AHR_SCHEMA_NAME);
        builder.migration(getMigration());

        return builder.build();
    }

    private static RealmMigration getMigration(){

        return new AhrRealmMigration();
    }

    /**
     * Class for applying the correct migrations.
     */
    private static class AhrRealmMigration implements RealmMigration{

        /**
         * Applies each migration step from the provided version of the schema up to the new version.
         *
         * @param realm the realm migration is taking place at.
         * @param oldVersion the version of the incoming schema.
         * @param newVersion the version of the new schema.
         *
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion){

            // Steps run one at a time. A store at version 2 opened at version 5 runs list indexes
            // 2, 3 and 4.
            for(; oldVersion < newVersion; oldVersion++){

                // oldVersion passed here is the current step's starting version, not the store's
                // original version.
                AhrRealmModelEvolution.mModelMigrations.get((int) oldVersion).applyMigration(realm, oldVersion, newVersion);
            }
        }
    }
}
