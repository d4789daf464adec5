/*
 * Stores a photographer as a Realm object and converts it both ways with the Photographer model.
 * toModel assembles the model through its builder, and updateDAO copies a model's fields in within
 * a given realm. removeInCascade deletes the linked person before deleting this record.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Photographer;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

public class PhotographerRealm extends RealmObject implements ModelDAOConverter<Photographer> , RemoveInCascade {
    private String id;
    private PersonRealm person;
    private String customDisplayName;

    @Override
    public Photographer toModel() {
        return new Photographer.Builder()
                .withId(getId())
                .withPerson(RealmManager.adaptToModelFrom(getPerson()))
                .withCustomName(getCustomDisplayName())
                .build();
    }

    @Override
    public void updateDAO(Photographer model,Realm realm) {
        id = model.getId();
        // The person link is reassigned from the helper's return value, which is computed from the
        // current child, the child class and the model's person, so the field follows whatever
        // object comes back.
        person = RealmManager.updateChildrenRealmObject(getPerson(),PersonRealm.class,model.getPerson(),realm);
        customDisplayName = model.getCustomDisplayName();
    }

    public String getId() {
        return id;
    }

    public PersonRealm getPerson() {
        return person;
    }

    public String getCustomDisplayName() {
        return customDisplayName;
    }

    @Override
    public void removeInCascade() {
        if(getPerson()!=null) getPerson().removeInCascade();
        deleteFromRealm();
    }
}
