// Stand-in for MapLibre's native-backed class org.maplibre.android.style.layers.SymbolLayer (the real one is
// a peer of a native style layer). See README, "Stand-ins".
package org.maplibre.android.style.layers;

/** A symbol layer drawing the data of one source. */
public class SymbolLayer extends Layer {
    private final String sourceId;

    public SymbolLayer(String id, String sourceId) {
        super(id);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
