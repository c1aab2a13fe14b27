// Stand-in for MapLibre's native-backed class org.maplibre.android.style.layers.LineLayer (the real one is
// a peer of a native style layer). See README, "Stand-ins".
package org.maplibre.android.style.layers;

/** A line layer drawing the data of one source. */
public class LineLayer extends Layer {
    private final String sourceId;

    public LineLayer(String id, String sourceId) {
        super(id);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public LineLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }
}
