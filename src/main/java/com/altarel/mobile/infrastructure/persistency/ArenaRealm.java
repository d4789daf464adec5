/*
 * Realm-stored copy of an arena. updateDAO copies the name and identifier from the domain model
 * into this object, and toModel rebuilds an Arena from them through its builder.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Arena;

import io.realm.Realm;
import io.realm.RealmObject;

public class ArenaRealm extends RealmObject implements ModelDAOConverter<Arena> {

    // Fields

    private String name;
    private String identifier;

    // Methods

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Arena toModel() {
        return new Arena.Builder()
                .withName(getName())
                .withIdentifier(getIdentifier())
                .build();
    }

    @Override
    public void updateDAO(Arena arena, Realm realm) {
        this.name = arena.getName();
        this.identifier = arena.getIdentifier();
    }
}
