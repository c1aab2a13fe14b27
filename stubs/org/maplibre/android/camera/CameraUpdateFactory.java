// Stand-in for MapLibre's org.maplibre.android.camera.CameraUpdateFactory (part of the native-backed SDK
// AAR, which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

/** Builds camera updates. */
public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).build();
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).target(latLng).zoom(zoom).build();
    }
}
