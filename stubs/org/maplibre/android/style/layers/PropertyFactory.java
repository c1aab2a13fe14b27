// Stand-in for MapLibre's org.maplibre.android.style.layers.PropertyFactory (part of the native-backed SDK
// AAR, which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.style.layers;

/** Builds layer property values. */
public class PropertyFactory {

    public static PropertyValue<String> visibility(String value) {
        return new PropertyValue<>("visibility", value);
    }

    public static PropertyValue<String> lineColor(String value) {
        return new PropertyValue<>("line-color", value);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }
}
