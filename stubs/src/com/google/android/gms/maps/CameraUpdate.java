/*
 * Plain stand-in for the Google Maps Android API (com.google.android.gms.maps). The real map needs
 * Google Play services on the device, which the Robolectric host does not have. A camera move to a
 * point at a zoom level.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng mTarget;
    final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }
}
