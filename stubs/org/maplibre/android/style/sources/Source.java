// Stand-in for MapLibre's native-backed class org.maplibre.android.style.sources.Source (the real one
// is a peer of a native source). See README, "Stand-ins".
package org.maplibre.android.style.sources;

/** A data source of a style, found by its id. */
public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
