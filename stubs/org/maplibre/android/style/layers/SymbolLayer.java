// Stand-in for MapLibre's native-backed class org.maplibre.android.style.layers.SymbolLayer (the real one is
// a peer of a native style layer). See README, "Stand-ins".
package org.maplibre.android.style.layers;

/** A symbol layer drawing the data of one source. */
public class SymbolLayer extends Layer {

    /** The stand-in draws nothing, so it does not keep the source. */
    public SymbolLayer(String id, String sourceId) {
        super(id);
    }
}
