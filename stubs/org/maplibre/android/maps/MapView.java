// Stand-in for MapLibre's native-backed class org.maplibre.android.maps.MapView (the real one renders the
// map through native OpenGL/Vulkan code). See README, "Stand-ins".
// This one is a plain view with a solid background that draws nothing; it hands out its MapLibreMap on
// the main looper and turns taps and long presses into map clicks at the position under the finger.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A view showing one map. */
public class MapView extends FrameLayout {
    private final MapLibreMap map = new MapLibreMap();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestures;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.onClick(positionOf(e));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.onLongClick(positionOf(e));
            }
        });
    }

    private org.maplibre.android.geometry.LatLng positionOf(MotionEvent e) {
        return map.fromScreenLocation(e.getX(), e.getY(), getWidth(), getHeight(),
                getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** The callback gets the map on the main looper, unless the view is destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
