/*
 * Mirrors a Judge model as a Realm record of seven text fields. updateDAO copies each field from
 * the Judge, and toModel builds a new Judge from the getters, so a value written through updateDAO
 * comes back through toModel under the same name.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Judge;

import io.realm.Realm;
import io.realm.RealmObject;

public class JudgeRealm extends RealmObject implements ModelDAOConverter<Judge> {

    private String countryName;
    private String title;
    private String firstName;
    private String lastName;
    /**
     * Kept apart from countryName; each is copied from and to its own model accessor, so neither
     * is derived from the other.
     */
    private String country;
    private String category;
    private String arena;

    public String getCountryName() {
        return countryName;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }

    public String getCategory() {
        return category;
    }

    public String getArena() {
        return arena;
    }

    @Override
    public Judge toModel() {
        return new Judge.Builder()
                .withCountryName(getCountryName())
                .withTitle(getTitle())
                .withFirstName(getFirstName())
                .withLastName(getLastName())
                .withCountry(getCountry())
                .withCategory(getCategory())
                .withArena(getArena())
                .build();
    }

    @Override
    public void updateDAO(Judge model, Realm realm) {
        this.countryName = model.getCountryName();
        this.title = model.getTitle();
        this.firstName = model.getFirstName();
        // Reads the model through getLastname, while toModel writes it back with withLastName;
        // both carry the same lastName field.
        this.lastName = model.getLastname();
        this.country = model.getCountry();
        this.category = model.getCategory();
        this.arena = model.getArena();
    }
}
