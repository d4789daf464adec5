/*
 * Persists a breeder's name in Realm and converts it to and from the Breeder model through toModel
 * and updateDAO.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Breeder;

import io.realm.Realm;
import io.realm.RealmObject;

public class BreederRealm extends RealmObject implements ModelDAOConverter<Breeder>, RemoveInCascade {

    // Fields

    private String name;

    // Methods

    public String getName() {
        return name;
    }

    @Override
    public Breeder toModel() {
        return new Breeder.Builder()
                .withName(getName())
                .build();
    }

    @Override
    public void updateDAO(Breeder model, Realm realm) {
        this.name = model.getName();
    }

    /**
     * Has no child objects, so cascading removal only deletes this row. The object is invalid
     * afterwards and must not be read.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
