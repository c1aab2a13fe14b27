// Stand-in for MapLibre's native-backed class org.maplibre.android.MapLibre (the real one loads the
// native renderer, which cannot run on this JVM). See README, "Stand-ins".
package org.maplibre.android;

import android.content.Context;

/** The SDK entry point: one instance per application. */
public final class MapLibre {
    private static MapLibre instance;
    private final Context context;

    private MapLibre(Context context) {
        this.context = context;
    }

    public static synchronized MapLibre getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new MapLibre(app);
        return instance;
    }
}
