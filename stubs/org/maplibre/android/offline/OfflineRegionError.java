// Stand-in for MapLibre's org.maplibre.android.offline.OfflineRegionError (part of the native-backed SDK
// AAR, which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.offline;

/** A failed resource request of a download; the download itself goes on. */
public class OfflineRegionError {
    public static final String REASON_CONNECTION = "REASON_CONNECTION";

    private final String reason;
    private final String message;

    OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public String toString() {
        return "OfflineRegionError{reason='" + reason + "', message='" + message + "'}";
    }
}
