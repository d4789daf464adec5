/*
 * Stores a latitude and longitude pair in Realm as two floats and maps it to and from the
 * Coordinate model.
 */
package com.altarel.mobile.infrastructure.persistency;

import com.altarel.mobile.infrastructure.model.Coordinate;

import io.realm.Realm;
import io.realm.RealmObject;

public class CoordinateRealm extends RealmObject implements ModelDAOConverter<Coordinate> {

    // Fields

    private float latitude;
    /**
     * Primitive floats default to 0 until updateDAO runs, so an unfilled record reads as the point
     * 0,0.
     */
    private float longitude;

    // Methods

    @Override
    public Coordinate toModel() {
        return new Coordinate.Builder()
                .withLatitude(latitude)
                .withLongitude(longitude)
                .build();
    }

    @Override
    public void updateDAO(Coordinate model, Realm realm) {
        this.latitude = model.getLatitude();
        this.longitude = model.getLongitude();
    }
}
