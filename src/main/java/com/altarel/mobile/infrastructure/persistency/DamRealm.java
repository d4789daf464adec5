/*
 * Persists a dam's name in Realm and maps it to and from the Dam model with its builder.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Dam;

import io.realm.Realm;
import io.realm.RealmObject;

public class DamRealm extends RealmObject implements ModelDAOConverter<Dam>, RemoveInCascade {

    // Fields

    private String name;

    // Methods

    public String getName() {
        return name;
    }

    @Override
    public Dam toModel() {
        return new Dam.Builder()
                .withName(name)
                .build();
    }

    @Override
    public void updateDAO(Dam model, Realm realm) {
        this.name = model.getName();
    }

    /**
     * Nothing hangs off a dam, so removing it in cascade is a plain delete. After the delete, the
     * object must not be read.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }

}
