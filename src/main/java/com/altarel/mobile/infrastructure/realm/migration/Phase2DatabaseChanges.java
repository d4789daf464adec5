/*
 * Creates the PerformerRealm class, links it from ShowHorseRealm as performer, and adds slug and
 * favourite fields to the show, event and horse classes. It runs as index 0 of the migration list.
 */
package com.altarel.mobile.infrastructure.realm.migration;

import com.altarel.mobile.infrastructure.realm.AhrRealmMigrator;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

/**
 * Migration changes for version 0 to 1 of the DB.
 */
public class Phase2DatabaseChanges implements AhrRealmMigrator{

    @Override
    public void applyMigration(DynamicRealm realm, long oldVersion, long newVersion){

        RealmObjectSchema performerRealmSchema;

        // PerformerRealm must be created before the link two lines down, because that link needs
        // its schema object.
        performerRealmSchema = realm.getSchema().create("PerformerRealm").addField("name", String.class);

        realm.getSchema().get("ShowHorseRealm").addRealmObjectField("performer", performerRealmSchema);
        realm.getSchema().get("ShowRealm").addField("slug", String.class);
        // A primitive boolean field is required rather than nullable, so existing shows get false.
        realm.getSchema().get("ShowRealm").addField("isFavourite", boolean.class);
        realm.getSchema().get("SlimShowRealm").addField("slug", String.class);
        realm.getSchema().get("SlimShowRealm").addField("isFavourite", boolean.class);
        realm.getSchema().get("EventRealm").addField("slug", String.class);
        realm.getSchema().get("ShowHorseRealm").addField("slug", String.class);
    }
}
