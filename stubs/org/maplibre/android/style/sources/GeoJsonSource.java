// Stand-in for MapLibre's native-backed class org.maplibre.android.style.sources.GeoJsonSource (the real
// one hands the data to the native renderer). See README, "Stand-ins".
// This one keeps the GeoJSON last set; getGeoJson() (stand-in only) lets runs and tests read it.
package org.maplibre.android.style.sources;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

/** A source holding GeoJSON data. */
public class GeoJsonSource extends Source {
    private String geoJson;

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(Feature feature) {
        geoJson = feature == null ? null : feature.toJson();
    }

    public void setGeoJson(FeatureCollection features) {
        geoJson = features == null ? null : features.toJson();
    }

    /** Stand-in only: the GeoJSON text last set, or null. */
    public String getGeoJson() {
        return geoJson;
    }
}
