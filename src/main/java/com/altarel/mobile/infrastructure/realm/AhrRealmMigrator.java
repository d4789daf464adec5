package com.altarel.mobile.infrastructure.realm;

import io.realm.DynamicRealm;

/**
 * Interface for version migration classes to extend.
 */
public interface AhrRealmMigrator{

    /**
     * Called once per version step, with oldVersion set to that step's starting version.
     */
    void applyMigration(DynamicRealm realm, long oldVersion, long newVersion);
}
