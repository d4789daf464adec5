/*
 * Stores an Owner's name as a Realm record; updateDAO copies it in, toModel builds an Owner from
 * getName, and removeInCascade deletes this record from its Realm.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Owner;

import io.realm.Realm;
import io.realm.RealmObject;

public class OwnerRealm extends RealmObject implements ModelDAOConverter<Owner>, RemoveInCascade {

    private String name;


    public String getName() {
        return name;
    }

    @Override
    public Owner toModel() {
        return new Owner.Builder()
                .withName(getName())
                .build();
    }

    @Override
    public void updateDAO(Owner model, Realm realm) {
        this.name = model.getName();
    }

    /**
     * Only this record is removed; it links to nothing else.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
