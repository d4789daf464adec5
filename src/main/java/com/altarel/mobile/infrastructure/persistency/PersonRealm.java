/*
 * Keeps a Person's first and last names in Realm. updateDAO copies them from the model, toModel
 * feeds them to the builder's withFirstName and withLastName, and removeInCascade deletes the
 * record.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Person;

import io.realm.Realm;
import io.realm.RealmObject;

public class PersonRealm extends RealmObject implements ModelDAOConverter<Person>, RemoveInCascade {

    private String firstname;
    private String lastname;


    @Override
    public Person toModel() {
        return new Person.Builder()
                .withFirstName(getFirstname())
                .withLastName(getLastname())
                .build();
    }

    @Override
    public void updateDAO(Person model, Realm realm) {
        this.firstname = model.getFirstname();
        this.lastname = model.getLastname();
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * The record owns no linked objects, so deleting itself completes the cascade.
     */
    @Override
    public void removeInCascade() {
        deleteFromRealm();
    }
}
