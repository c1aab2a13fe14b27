// Stand-in for MapLibre's native-backed class org.maplibre.android.offline.OfflineManager (the real one
// keeps regions in the native engine's database and downloads their resources). See README, "Stand-ins".
// This one keeps the regions of the application in memory, answers on the main looper like the real one,
// and downloads nothing: each region's "download" counts off its tiles (OfflineRegion).
package org.maplibre.android.offline;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Creates and lists the offline regions of the application. */
public class OfflineManager {

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    private static OfflineManager instance;

    private final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OfflineRegion> regions = new ArrayList<>();
    private long nextId = 1;

    private OfflineManager(Context context) {
        this.context = context;
    }

    public static synchronized OfflineManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new OfflineManager(app);
        return instance;
    }

    public void createOfflineRegion(
            OfflineRegionDefinition definition, byte[] metadata, CreateOfflineRegionCallback callback) {
        handler.post(() -> {
            OfflineRegion region = new OfflineRegion(this, nextId++, definition);
            regions.add(region);
            callback.onCreate(region);
        });
    }

    public void listOfflineRegions(ListOfflineRegionsCallback callback) {
        handler.post(() -> callback.onList(regions.toArray(new OfflineRegion[0])));
    }

    void remove(OfflineRegion region) {
        regions.remove(region);
    }

    /** Resource requests go out over the device's network: without one they fail. */
    boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
