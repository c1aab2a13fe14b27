// Stand-in for MapLibre's org.maplibre.android.maps.UiSettings (part of the native-backed SDK AAR, which
// is not on this class path). See README, "Stand-ins".
package org.maplibre.android.maps;

/** The map's ornaments; the stand-in only keeps the flags. */
public final class UiSettings {
    private boolean attributionEnabled = true;
    private boolean logoEnabled = true;

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }
}
