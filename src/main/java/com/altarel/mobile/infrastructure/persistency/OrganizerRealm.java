/*
 * Persists an Organizer's fourteen text fields as one Realm record. updateDAO overwrites each
 * field from the model, and toModel hands each field to the matching builder method. It reads the
 * fields directly rather than through getters, since the class defines none.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Organizer;

import io.realm.Realm;
import io.realm.RealmObject;

public class OrganizerRealm extends RealmObject implements ModelDAOConverter<Organizer> {

    private String name;
    private String companyName;
    private String address1;
    private String address2;
    private String number;
    private String postalBox;
    private String zip;
    private String city;
    private String stateProvinceRegion;
    private String country;
    private String email;
    private String telephone;
    private String fax;
    /**
     * Every field is a nullable String; a null in the model is stored as null and passed to the
     * builder as null.
     */
    private String vat;

    @Override
    public Organizer toModel() {
        return new Organizer.Builder()
                .withName(name)
                .withCompanyName(companyName)
                .withAddress1(address1)
                .withAddress2(address2)
                .withNumber(number)
                .withZip(zip)
                .withPostalBox(postalBox)
                .withCity(city)
                .withStateProvinceRegion(stateProvinceRegion)
                .withCountry(country)
                .withEmail(email)
                .withTelephone(telephone)
                .withFax(fax)
                .withVat(vat)
                .build();
    }

    /**
     * No field links to another Realm object, so every assignment is a plain copy and their order
     * does not matter.
     */
    @Override
    public void updateDAO(Organizer model, Realm realm) {
        this.name = model.getName();
        this.companyName = model.getCompanyName();
        this.address1 = model.getAddress1();
        this.address2 = model.getAddress2();
        this.number = model.getNumber();
        this.zip = model.getZip();
        // postalBox is set after zip here and in toModel, out of declaration order, which does not
        // change the result.
        this.postalBox = model.getPostalBox();
        this.city = model.getCity();
        this.stateProvinceRegion = model.getStateProvinceRegion();
        this.country = model.getCountry();
        this.email = model.getEmail();
        this.telephone = model.getTelephone();
        this.fax = model.getFax();
        this.vat = model.getVat();
    }
}
