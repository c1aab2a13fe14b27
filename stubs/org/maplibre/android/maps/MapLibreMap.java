// Stand-in for MapLibre's native-backed class org.maplibre.android.maps.MapLibreMap (the real one drives
// the native renderer). See README, "Stand-ins".
// This one loads the style JSON from its URI (file: or http:) on a worker thread and hands the Style over
// on the main looper, keeps the camera and UI flags, and passes the MapView's clicks and long presses,
// turned into positions, to the listeners.
package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The map of a MapView. */
public final class MapLibreMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    private static final String TAG = "MapLibreMap";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> longClickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0);
    private Style style;
    private int styleRequest;

    MapLibreMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Loads the style at uri; the callback gets it once loaded. A load that fails leaves no style. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        int request = ++styleRequest;
        style = null;
        new Thread(() -> {
            try (InputStream in = new URL(uri).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
            } catch (Exception e) {
                Log.e(TAG, "Failed to load style " + uri, e);
                return;
            }
            handler.post(() -> {
                if (request != styleRequest) return;
                style = new Style();
                if (callback != null) callback.onStyleLoaded(style);
            });
        }, "maplibre-style").start();
    }

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() {
        return style;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
    }

    void onClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) return;
        }
    }

    void onLongClick(LatLng point) {
        for (OnMapLongClickListener listener : new ArrayList<>(longClickListeners)) {
            if (listener.onMapLongClick(point)) return;
        }
    }

    /**
     * The position under a view pixel: Web Mercator around the camera target, 512 dp per world at
     * zoom 0 as in MapLibre; tilt and bearing are not applied.
     */
    LatLng fromScreenLocation(float x, float y, int width, int height, float density) {
        double world = 512.0 * Math.pow(2.0, cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        double cx = (target.getLongitude() + 180.0) / 360.0 * world;
        double sinLat = Math.sin(Math.toRadians(target.getLatitude()));
        double cy = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * world;
        double px = cx + (x - width / 2.0) / density;
        double py = cy + (y - height / 2.0) / density;
        double lon = px / world * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        return new LatLng(lat, lon);
    }
}
