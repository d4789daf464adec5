/*
 * Creates the VideoRealm, PersonRealm and PhotographerRealm classes and attaches video and
 * photographer lists to the show, event and horse classes. It also adds a penalty field on
 * ElementScoreRealm, and it runs as index 1 of the migration list.
 */
package com.altarel.mobile.infrastructure.realm.migration;

import com.altarel.mobile.infrastructure.realm.AhrRealmMigrator;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;

/**
 * Migration changes for version 1 to 2 of the DB.
 */
public class Phase2MeadiaDatabaseChanges implements AhrRealmMigrator{

    @Override
    public void applyMigration(DynamicRealm realm, long oldVersion, long newVersion){

        RealmObjectSchema photographerPersonRealmSchema;
        RealmObjectSchema photographerRealmSchema;
        RealmObjectSchema videoRealmSchema;


        // VideoRealm is created first because the list fields below link to it. The later title
        // step in Phase2VideoTitleChange also needs this class to exist.
        videoRealmSchema = realm.getSchema().create("VideoRealm")
                                .addField("id", String.class)
                                .addField("providerId", String.class)
                                .addField("url", String.class)
                                .addField("thumbnail", String.class)
                                .addField("deleted", boolean.class);

        // PersonRealm must exist before PhotographerRealm, whose person field links to it.
        photographerPersonRealmSchema = realm.getSchema().create("PersonRealm").addField("firstname", String.class)
                                .addField("lastname", String.class);

        photographerRealmSchema = realm.getSchema().create("PhotographerRealm").addField("id", String.class)
                                                    .addRealmObjectField("person", photographerPersonRealmSchema)
                                                    .addField("customDisplayName", String.class);

        // Existing rows get empty lists for these new link fields.
        realm.getSchema().get("ShowRealm").addRealmListField("videosRealm", videoRealmSchema);
        realm.getSchema().get("ShowRealm").addRealmListField("photographersRealm", photographerRealmSchema);

        realm.getSchema().get("EventRealm").addRealmListField("videos", videoRealmSchema);
        realm.getSchema().get("ShowHorseRealm").addRealmListField("videos", videoRealmSchema);

        // The boxed Float type makes penalty nullable, so existing scores read null.
        realm.getSchema().get("ElementScoreRealm").addField("penalty", Float.class);
    }
}
