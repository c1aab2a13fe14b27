// Stand-in for MapLibre's org.maplibre.android.offline.OfflineTilePyramidRegionDefinition (part of the
// native-backed SDK AAR, which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.offline;

import org.maplibre.android.geometry.LatLngBounds;

/** The tiles of a style within bounds, over a zoom range. */
public class OfflineTilePyramidRegionDefinition implements OfflineRegionDefinition {
    private final LatLngBounds bounds;
    private final double minZoom;
    private final double maxZoom;

    /** The stand-in loads no style and draws no tiles, so it keeps neither the style URL nor the pixel ratio. */
    public OfflineTilePyramidRegionDefinition(
            String styleURL, LatLngBounds bounds, double minZoom, double maxZoom, float pixelRatio) {
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public LatLngBounds getBounds() {
        return bounds;
    }

    @Override
    public double getMinZoom() {
        return minZoom;
    }

    @Override
    public double getMaxZoom() {
        return maxZoom;
    }
}
