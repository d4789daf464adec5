/*
 * Plain stand-in for the Google Maps Android API (com.google.android.gms.maps). The real map needs
 * Google Play services on the device, which the Robolectric host does not have. Nothing is drawn:
 * the map records the markers added and the last camera update, so they can be checked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraUpdate mCamera;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        mMarkers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update;
    }

    public void clear() {
        mMarkers.clear();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * The markers added since the last clear(), oldest first.
     */
    public List<Marker> getMarkers() {
        return mMarkers;
    }

    /**
     * The target of the last camera update, or null if the camera never moved.
     */
    public LatLng getCameraTarget() {
        return mCamera == null ? null : mCamera.mTarget;
    }

    /**
     * The zoom of the last camera update, or 0 if the camera never moved.
     */
    public float getCameraZoom() {
        return mCamera == null ? 0 : mCamera.mZoom;
    }
}
