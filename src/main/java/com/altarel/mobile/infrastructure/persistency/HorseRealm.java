/*
 * Persists a horse's name, dob and color as Realm fields; updateDAO copies them in from a Horse
 * and toModel reads them back through the getters into a new Horse.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Horse;

import io.realm.Realm;
import io.realm.RealmObject;

public class HorseRealm extends RealmObject implements ModelDAOConverter<Horse>, RemoveInCascade {

    private String name;
    private String dob;
    private String color;

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getColor() {
        return color;
    }

    @Override
    public Horse toModel() {
        return new Horse.Builder()
                .withName(getName())
                .withDob(getDob())
                .withColor(getColor())
                .build();
    }

    @Override
    public void updateDAO(Horse model, Realm realm) {
        this.name = model.getName();
        this.dob = model.getDob();
        this.color = model.getColor();
    }

    /**
     * Deletes only this record; it holds no linked Realm objects, so nothing further has to be
     * removed with it.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
