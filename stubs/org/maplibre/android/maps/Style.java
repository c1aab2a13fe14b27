// Stand-in for MapLibre's native-backed class org.maplibre.android.maps.Style (the real one is a peer of
// the native style). See README, "Stand-ins".
// This one keeps the sources and layers the app adds, so runs and tests can read them (getSource/getLayer,
// GeoJsonSource.getGeoJson, Layer.getVisibility).
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

import java.util.LinkedHashMap;
import java.util.Map;

/** A loaded map style: the sources and layers added to it. */
public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    Style() {
    }

    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    public void addLayer(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String id) {
        return (T) layers.get(id);
    }

    /** Adds an image that symbol layers can name (icon-image); the stand-in draws nothing, so it keeps none. */
    public void addImage(String name, Bitmap image) {
    }
}
