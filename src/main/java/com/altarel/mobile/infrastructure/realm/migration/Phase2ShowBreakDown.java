/*
 * Adds a scoreState string field to EventRealm. As the last migration list entry, it brings the
 * schema to version 5.
 */
package com.altarel.mobile.infrastructure.realm.migration;

import com.altarel.mobile.infrastructure.realm.AhrRealmMigrator;

import io.realm.DynamicRealm;

/**
 * Migration changes for version 4 to 5 of the DB.
 */
public class Phase2ShowBreakDown implements AhrRealmMigrator{

    @Override
    public void applyMigration(DynamicRealm realm, long oldVersion, long newVersion){

        realm.getSchema().get("EventRealm").addField("scoreState", String.class);
    }
}
