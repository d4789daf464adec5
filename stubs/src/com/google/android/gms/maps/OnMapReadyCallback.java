/*
 * Plain stand-in for the Google Maps Android API (com.google.android.gms.maps). The real map needs
 * Google Play services on the device, which the Robolectric host does not have. Called back by
 * MapView.getMapAsync.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
