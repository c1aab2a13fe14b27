// Stand-in for MapLibre's org.maplibre.android.offline.OfflineRegionStatus (part of the native-backed SDK
// AAR, which is not on this class path). See README, "Stand-ins".
package org.maplibre.android.offline;

/** A snapshot of a region's download. */
public class OfflineRegionStatus {
    private final long completedResourceCount;
    private final long completedResourceSize;
    private final long requiredResourceCount;

    OfflineRegionStatus(long completedResourceCount, long completedResourceSize, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
        this.requiredResourceCount = requiredResourceCount;
    }

    public boolean isComplete() {
        return completedResourceCount >= requiredResourceCount;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getCompletedResourceSize() {
        return completedResourceSize;
    }

    public long getRequiredResourceCount() {
        return requiredResourceCount;
    }
}
