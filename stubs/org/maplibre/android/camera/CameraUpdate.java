// Stand-in for MapLibre's org.maplibre.android.camera.CameraUpdate (part of the native-backed SDK AAR,
// which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

/** A change of the camera, applied to a map. */
public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap map);
}
