/*
 * Stores a Location as a Realm record of eight text fields plus a linked CoordinateRealm. The text
 * fields are copied straight across in both directions, while the coordinate goes through two
 * RealmManager helpers because it is a separate Realm object rather than a plain value.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Location;
import com.altarel.mobile.infrastructure.persistency.util.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

public class LocationRealm extends RealmObject implements ModelDAOConverter<Location> {

    private String label;
    private String address1;
    private String address2;
    private String zip;
    private String city;
    private String stateProvinceRegion;
    private String country;
    private String countryName;
    /**
     * A link to another Realm object, not an embedded value; updateDAO replaces it with whatever
     * RealmManager.updateChildrenRealmObject returns.
     */
    private CoordinateRealm coordinate;

    @Override
    public Location toModel() {
        // The coordinate goes through RealmManager.adaptToModelFrom. All other fields map
        // directly.
        return new Location.Builder()
                .withCountryName(countryName)
                .withLabel(label)
                .withAddress1(address1)
                .withAddress2(address2)
                .withZip(zip)
                .withCity(city)
                .withStateProvinceRegion(stateProvinceRegion)
                .withCountry(country)
                .withCoordinates(RealmManager.adaptToModelFrom(coordinate))
                .build();
    }

    @Override
    public void updateDAO(Location model, Realm realm) {
        this.countryName = model.getCountryName();
        this.label = model.getLabel();
        this.address1 = model.getAddress1();
        this.address2 = model.getAddress2();
        this.zip = model.getZip();
        this.city = model.getCity();
        this.stateProvinceRegion = model.getStateProvinceRegion();
        this.country = model.getCountry();
        // Passes the current coordinate, its class, the model's coordinate and the realm, then
        // stores the returned object, so the link may end up pointing at a different
        // CoordinateRealm.
        this.coordinate = RealmManager.updateChildrenRealmObject(coordinate, CoordinateRealm.class, model.getCoordinate(), realm);
    }
}
