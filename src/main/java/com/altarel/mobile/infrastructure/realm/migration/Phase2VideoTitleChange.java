/*
 * Adds a title string field to VideoRealm, which must already exist, so this step has to run after
 * Phase2MeadiaDatabaseChanges creates that class.
 */
package com.altarel.mobile.infrastructure.realm.migration;

import com.altarel.mobile.infrastructure.realm.AhrRealmMigrator;

import io.realm.DynamicRealm;

/**
 * Migration changes for version 2 to 3 of the DB.
 */
public class Phase2VideoTitleChange implements AhrRealmMigrator{

    @Override
    public void applyMigration(DynamicRealm realm, long oldVersion, long newVersion){

        realm.getSchema().get("VideoRealm").addField("title", String.class);
    }
}
