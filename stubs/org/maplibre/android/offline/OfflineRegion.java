// Stand-in for MapLibre's native-backed class org.maplibre.android.offline.OfflineRegion (the real one
// downloads the region's style, tiles and glyphs in the native engine). See README, "Stand-ins".
// This one's download counts off the tiles of its definition (standard slippy-map tiles of the bounds at
// each zoom level), one tile every TILE_DELAY_MS of the main looper's clock, reporting each step to the
// observer. Without a network (Android's ConnectivityManager) a tile request fails: the observer gets a
// connection error and the download retries later, as the real engine does.
package org.maplibre.android.offline;

import org.maplibre.android.geometry.LatLngBounds;

/** One offline region and its download. */
public class OfflineRegion {

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    /** Wait before a failed tile request is tried again. */
    private static final long RETRY_DELAY_MS = 1000;
    /** Time one tile takes to arrive (of the main looper's clock). */
    private static final long TILE_DELAY_MS = 100;

    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private final long requiredTiles;
    private OfflineRegionObserver observer;
    private int downloadState = STATE_INACTIVE;
    private long completedTiles;
    private boolean stepScheduled;
    private boolean deleted;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.requiredTiles = tileCount(definition);
    }

    public long getID() {
        return id;
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public void setDownloadState(int state) {
        downloadState = state;
        if (state == STATE_ACTIVE) schedule(TILE_DELAY_MS);
    }

    public void getStatus(OfflineRegionStatusCallback callback) {
        manager.handler.post(() -> callback.onStatus(status()));
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        manager.handler.post(() -> {
            deleted = true;
            downloadState = STATE_INACTIVE;
            manager.remove(this);
            callback.onDelete();
        });
    }

    private void schedule(long delayMs) {
        if (stepScheduled) return;
        stepScheduled = true;
        manager.handler.postDelayed(this::step, delayMs);
    }

    private void step() {
        stepScheduled = false;
        if (deleted || downloadState != STATE_ACTIVE) return;
        if (completedTiles < requiredTiles) {
            if (!manager.isConnected()) {
                if (observer != null) {
                    observer.onError(new OfflineRegionError(
                            OfflineRegionError.REASON_CONNECTION, "No network connection for tile request"));
                }
                schedule(RETRY_DELAY_MS);
                return;
            }
            completedTiles++;
        }
        if (observer != null) observer.onStatusChanged(status());
        if (completedTiles < requiredTiles) schedule(TILE_DELAY_MS);
    }

    /** The stand-in stores no tile data, so the sizes stay 0. */
    private OfflineRegionStatus status() {
        return new OfflineRegionStatus(completedTiles, 0, requiredTiles);
    }

    /** Tiles covering the bounds at each whole zoom level of the range. */
    private static long tileCount(OfflineRegionDefinition definition) {
        LatLngBounds b = definition.getBounds();
        long count = 0;
        for (int z = (int) Math.floor(definition.getMinZoom()); z <= (int) Math.floor(definition.getMaxZoom()); z++) {
            int n = 1 << z;
            long columns = tileX(b.getLonEast(), n) - tileX(b.getLonWest(), n) + 1;
            long rows = tileY(b.getLatSouth(), n) - tileY(b.getLatNorth(), n) + 1;
            count += columns * rows;
        }
        return count;
    }

    private static int tileX(double lon, int n) {
        return clamp((int) Math.floor((lon + 180.0) / 360.0 * n), n);
    }

    private static int tileY(double lat, int n) {
        double r = Math.toRadians(lat);
        return clamp((int) Math.floor((1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * n), n);
    }

    private static int clamp(int tile, int n) {
        return Math.max(0, Math.min(n - 1, tile));
    }
}
