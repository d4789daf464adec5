package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Performer;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Realm copy of a Performer. The name field is read through getName, and toModel passes it to
 * withName.
 */
public class PerformerRealm extends RealmObject implements ModelDAOConverter<Performer>, RemoveInCascade {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public Performer toModel() {
        return new Performer.Builder()
                .withName(getName())
                .build();
    }

    @Override
    public void updateDAO(Performer model, Realm realm) {
        this.name = model.getName();
    }

    /**
     * There are no linked objects, so cascade removal deletes only this row.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
