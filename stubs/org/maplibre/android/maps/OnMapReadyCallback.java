// Stand-in for MapLibre's org.maplibre.android.maps.OnMapReadyCallback (part of the native-backed SDK AAR,
// which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap map);
}
