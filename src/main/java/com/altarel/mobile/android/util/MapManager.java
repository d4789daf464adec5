/*
 * Wraps a MapView, forwarding the host's lifecycle calls to it and loading the map asynchronously.
 * onCreate requests the map. onMapReady stores it, hides the my-location button and notifies the
 * listener. showLocation uses the stored map, so call it only after onMapReady, for example from
 * the listener callback.
 */
package com.altarel.mobile.android.util;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapManager implements OnMapReadyCallback {
	protected static final int DEFAULT_ZOOM_LEVEL = 16;

	private MapView mMapView;
	private GoogleMap mMap;

	private MapEventListener mMapEventListener;

	public MapManager(MapView mapView) {
		mMapView = mapView;
	}

	/**
	 * Set this before the map becomes ready; a listener set later misses the onMapReady
	 * notification.
	 */
	public void setMapListener(MapEventListener mapEventListener) {
		mMapEventListener = mapEventListener;
	}

	public void onCreate(Bundle savedInstanceState) {
		mMapView.onCreate(savedInstanceState);

		mMapView.getMapAsync(this);
	}

	public void onResume() {
		mMapView.onResume();
	}

	public void onPause() {
		mMapView.onPause();
	}

	public void onLowMemory() {
		mMapView.onLowMemory();
	}

	public void onSaveInstanceState(Bundle outState) {
		mMapView.onSaveInstanceState(outState);
	}

	public void onDestroy() {
		if (mMapView != null) {
			mMapView.onDestroy();
		}

		if (mMap != null) {
			mMap.clear();
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		mMap.getUiSettings().setMyLocationButtonEnabled(false);

		if (mMapEventListener != null) {
			mMapEventListener.onMapReady();
		}
	}

	/**
	 * Each call adds another marker without removing earlier ones, then jumps the camera, without
	 * animation, to the point at zoom 16.
	 */
	public void showLocation(LatLng latLng) {
		mMap.addMarker(new MarkerOptions().position(latLng));

		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL));
	}


	public interface MapEventListener {
		void onMapReady();
	}
}
