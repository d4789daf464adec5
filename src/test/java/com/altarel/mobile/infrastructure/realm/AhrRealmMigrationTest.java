/*
 * Runs the migration from AhrRealmConfiguration.getDefaultConfig directly on a DynamicRealm whose
 * schema is built by hand, then compares the field names of each class. Starting from version 0
 * with five bare classes, every step's additions are expected. Starting from version 3 with only
 * EventRealm, only the later steps' fields are expected.
 */
package com.altarel.mobile.infrastructure.realm;

import org.junit.Test;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The migration of AhrRealmConfiguration run on a recorded schema.
 */
public class AhrRealmMigrationTest {

    private final RealmConfiguration mConfiguration = AhrRealmConfiguration.getDefaultConfig();

    @Test
    public void migrationFromVersionZeroAddsEveryStep() {
        // A DynamicRealm works on the schema by name, without generated model classes, so the test
        // can build the old schema itself.
        DynamicRealm realm = DynamicRealm.getInstance(mConfiguration);
        RealmSchema schema = realm.getSchema();
        // Only these five classes are created, and they start with no fields. PerformerRealm,
        // VideoRealm, PersonRealm and PhotographerRealm are left out, so finding them afterwards
        // shows the migration creates them.
        for (String className : new String[]{"ShowRealm", "SlimShowRealm", "EventRealm", "ShowHorseRealm", "ElementScoreRealm"})
            schema.create(className);

        mConfiguration.getMigration().migrate(realm, 0, mConfiguration.getSchemaVersion());

        // The current schema version is 5, so the call above runs every step from 0 up to 5.
        assertEquals(5, mConfiguration.getSchemaVersion());
        // Set equality ignores order, so the insertion order kept by fields() does not affect the
        // result.
        assertEquals(fields("name"), schema.get("PerformerRealm").getFieldNames());
        assertEquals(fields("id", "providerId", "url", "thumbnail", "deleted", "title"), schema.get("VideoRealm").getFieldNames());
        assertEquals(fields("firstname", "lastname"), schema.get("PersonRealm").getFieldNames());
        assertEquals(fields("id", "person", "customDisplayName"), schema.get("PhotographerRealm").getFieldNames());
        assertEquals(fields("slug", "isFavourite", "videosRealm", "photographersRealm"), schema.get("ShowRealm").getFieldNames());
        assertEquals(fields("slug", "isFavourite"), schema.get("SlimShowRealm").getFieldNames());
        assertEquals(fields("slug", "videos", "mediaCount", "scoreState"), schema.get("EventRealm").getFieldNames());
        assertEquals(fields("performer", "slug", "videos"), schema.get("ShowHorseRealm").getFieldNames());
        assertEquals(fields("penalty"), schema.get("ElementScoreRealm").getFieldNames());
    }

    @Test
    public void migrationFromVersionThreeRunsOnlyTheLastTwoSteps() {
        DynamicRealm realm = DynamicRealm.getInstance(mConfiguration);
        RealmSchema schema = realm.getSchema();
        schema.create("EventRealm");

        mConfiguration.getMigration().migrate(realm, 3, mConfiguration.getSchemaVersion());

        // From version 0 EventRealm gains four fields, but from version 3 only these two. That
        // places slug and videos in steps before version 3.
        assertEquals(fields("mediaCount", "scoreState"), schema.get("EventRealm").getFieldNames());
        // PerformerRealm is created only by a step before version 3, so it must be absent here.
        assertFalse(schema.contains("PerformerRealm"));
    }

    private static Set<String> fields(String... names) {
        return new LinkedHashSet<>(Arrays.asList(names));
    }
}

