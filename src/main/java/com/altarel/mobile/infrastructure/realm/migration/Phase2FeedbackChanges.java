/*
 * Adds a mediaCount field to EventRealm. The boxed Integer type makes it nullable, so existing
 * events hold null until they are written.
 */
package com.altarel.mobile.infrastructure.realm.migration;

import com.altarel.mobile.infrastructure.realm.AhrRealmMigrator;

import io.realm.DynamicRealm;

/**
 * Migration changes for version 3 to 4 of the DB.
 */
public class Phase2FeedbackChanges implements AhrRealmMigrator{

    @Override
    public void applyMigration(DynamicRealm realm, long oldVersion, long newVersion){

        realm.getSchema().get("EventRealm").addField("mediaCount", Integer.class);
    }
}
