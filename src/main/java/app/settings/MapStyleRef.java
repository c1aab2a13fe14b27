package app.settings;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

/** A MapLibre map paired with its style. */
public final class MapStyleRef {

    public final MapLibreMap map;
    public final Style style;

    /**
     * Neither argument is checked, so either field can be null. Nothing here checks that the style
     * belongs to the map. Both references are fixed once built.
     */
    public MapStyleRef(MapLibreMap map, Style style) {
        this.map = map;
        this.style = style;
    }
}
