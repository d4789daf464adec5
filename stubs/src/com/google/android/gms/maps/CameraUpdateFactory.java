/*
 * Plain stand-in for the Google Maps Android API (com.google.android.gms.maps). The real map needs
 * Google Play services on the device, which the Robolectric host does not have. Builds
 * CameraUpdate values.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
