/*
 * Lists the schema migration steps in order. The migrate loop in AhrRealmConfiguration calls the
 * entry at index n to take a stored database from version n to n+1.
 */
package com.altarel.mobile.infrastructure.realm;

import com.altarel.mobile.infrastructure.realm.migration.Phase2DatabaseChanges;
import com.altarel.mobile.infrastructure.realm.migration.Phase2FeedbackChanges;
import com.altarel.mobile.infrastructure.realm.migration.Phase2MeadiaDatabaseChanges;
import com.altarel.mobile.infrastructure.realm.migration.Phase2ShowBreakDown;
import com.altarel.mobile.infrastructure.realm.migration.Phase2VideoTitleChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Class which adds the migration changes as the DB is updated.
 */

public class AhrRealmModelEvolution{

    public static List<AhrRealmMigrator> mModelMigrations;

    static{

        // Entries must stay in this order and only be appended. With five steps the schema version
        // is 5, and a version-2 database runs indexes 2, 3 and 4.
        mModelMigrations = new ArrayList<>();
        mModelMigrations.add(new Phase2DatabaseChanges());
        mModelMigrations.add(new Phase2MeadiaDatabaseChanges());
        mModelMigrations.add(new Phase2VideoTitleChange());
        mModelMigrations.add(new Phase2FeedbackChanges());
        mModelMigrations.add(new Phase2ShowBreakDown());
    }

    public static int getVersion(){

        return mModelMigrations.size();
    }
}
