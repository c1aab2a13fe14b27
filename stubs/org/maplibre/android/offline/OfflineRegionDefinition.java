// Stand-in for MapLibre's org.maplibre.android.offline.OfflineRegionDefinition (part of the native-backed
// SDK AAR, which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.offline;

import org.maplibre.android.geometry.LatLngBounds;

/** What an offline region covers. */
public interface OfflineRegionDefinition {
    LatLngBounds getBounds();

    double getMinZoom();

    double getMaxZoom();
}
