/*
 * Keeps a route on a MapLibre map current by loading it through RouteRepository, storing each
 * successful result in Compose state and drawing it into the style's route source and layer.
 * pollRoute re-fetches every five seconds once the user has moved far enough and enough time has
 * passed. fetchRouteOnce does a single load. Both share MutableState objects with the caller and
 * hand successes to applyRoute. The two flow builders turn Compose snapshot changes and
 * animator-scale setting changes into Flows, and unregister their observers when collection ends.
 */
package app.route

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import app.data.RouteInfo
import app.data.RouteRepository
import app.settings.MapStyleRef
import app.tracking.state.LocationState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

// Emits the block's value, then again whenever an applied snapshot change touches state the block read
fun <T> snapshotValueFlow(block: () -> T): Flow<T> = flow {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    // Unlimited capacity means trySend never drops a change set, so applied changes queue up until
    // the collecting coroutine reads them.
    val applyObserverHandle = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // Running the block in a read-only snapshot with readObserver records every state object
        // it reads into readSet.
        val firstSnapshot = Snapshot.takeSnapshot(readObserver)
        var lastValue = try {
            firstSnapshot.enter(block)
        } finally {
            firstSnapshot.dispose()
        }
        emit(lastValue)
        while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()
            // Drain every pending change set before deciding whether to read again
            while (true) {
                val current = changedObjects
                // For example, if the block read A and B and two queued sets hold C and B, found
                // becomes true and the block re-runs once, not twice.
                found = found || readSet.any { it in current }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Cleared first so that states the block no longer reads, such as a branch it
                // stopped taking, stop triggering re-reads.
                readSet.clear()
                val snapshot = Snapshot.takeSnapshot(readObserver)
                val newValue = try {
                    snapshot.enter(block)
                } finally {
                    snapshot.dispose()
                }
                // Compared with equals, so a change that yields an equal value emits nothing.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // Runs when the collector cancels or finishes, removing the global apply observer.
        applyObserverHandle.dispose()
    }
}

// Emits the current animator duration scale each time the observer signals a change
fun animatorDurationScaleFlow(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
    context: Context
): Flow<Float> = flow {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Nothing is emitted before the first signal, and the loop ends when changes is closed.
        for (change in changes) {
            // Falls back to 1.0 when the setting is absent.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

suspend fun pollRoute(
    context: Context,
    routeState: MutableState<RouteInfo?>,
    routeOriginState: MutableState<LatLng?>,
    locationState: State<LocationState>,
    mapStyleRef: State<MapStyleRef?>,
    lastRouteFetchMillis: MutableState<Long>,
    lastRouteOrigin: MutableState<LatLng?>
) {
    // Checked only once at the start; if either value is null, polling never begins.
    if (routeOriginState.value == null || mapStyleRef.value == null) return

    // Re-fetch only when user moves 50m+ from route origin and 10s cooldown
    while (true) {
        delay(5_000)
        if (routeState.value == null) continue
        if (!locationState.value.hasFix) continue

        val prefs = context.getSharedPreferences("graphhopper_prefs", Context.MODE_PRIVATE)
        val apiKey = prefs.getString("api_key", "") ?: ""
        if (apiKey.isBlank()) continue

        val currentLatLng = LatLng(locationState.value.latitude, locationState.value.longitude)
        val lastOrigin = lastRouteOrigin.value

        // Until lastRouteOrigin holds a value, every cycle is skipped.
        if (lastOrigin == null) continue

        val movedDist = currentLatLng.distanceTo(lastOrigin)
        // distanceTo gives metres. With 60 m moved and 12 s since the last fetch, both checks
        // pass; with 40 m moved, the cycle is skipped.
        if (movedDist < 50.0) continue

        val now = System.currentTimeMillis()
        // A failed load leaves lastRouteFetchMillis unchanged, so the next five-second tick
        // retries while the user is still 50 m or more away.
        if (now - lastRouteFetchMillis.value < 10_000) continue

        val prev = routeOriginState.value!!
        val result = RouteRepository.load(
            apiKey,
            locationState.value.latitude,
            locationState.value.longitude,
            prev.latitude,
            prev.longitude
        )
        // lastRouteOrigin goes into applyRoute's origin slot, so on success it moves to the
        // current location while routeOriginState keeps the point passed as the second coordinate
        // pair.
        result.onSuccess { route ->
            applyRoute(mapStyleRef, routeState, lastRouteOrigin, lastRouteFetchMillis, route, locationState)
        }
    }
}

suspend fun fetchRouteOnce(
    apiKey: String,
    routeOrigin: LatLng,
    locationState: State<LocationState>,
    mapStyleRef: State<MapStyleRef?>,
    routeState: MutableState<RouteInfo?>,
    routeOriginState: MutableState<LatLng?>,
    lastRouteFetchMillis: MutableState<Long>
) {
    val result = RouteRepository.load(
        apiKey,
        locationState.value.latitude,
        locationState.value.longitude,
        routeOrigin.latitude,
        routeOrigin.longitude
    )

    // Here routeOriginState itself becomes the current location; a failed result is dropped
    // without any state change.
    result.onSuccess { route ->
        applyRoute(mapStyleRef, routeState, routeOriginState, lastRouteFetchMillis, route, locationState)
    }
}

private fun applyRoute(
    mapStyleRef: State<MapStyleRef?>,
    routeState: MutableState<RouteInfo?>,
    routeOriginState: MutableState<LatLng?>,
    lastRouteFetchMillis: MutableState<Long>,
    route: RouteInfo,
    locationState: State<LocationState>
) {
    routeState.value = route
    routeOriginState.value = LatLng(locationState.value.latitude, locationState.value.longitude)
    lastRouteFetchMillis.value = System.currentTimeMillis()
    // State is updated even when the route has no points; in that case the map keeps whatever line
    // it showed before.
    val line = buildRouteLine(route.points)
    if (line != null) {
        // Each call does nothing if the style, the source or the layer is missing.
        mapStyleRef.value?.style?.getSourceAs<GeoJsonSource>("route")?.setGeoJson(Feature.fromGeometry(line))
        mapStyleRef.value?.style?.getLayerAs<LineLayer>("route-layer")?.setProperties(PropertyFactory.visibility("visible"))
    }
}

private fun buildRouteLine(points: List<LatLng>): LineString? {
    if (points.isEmpty()) return null
    // GeoJSON takes longitude first, so LatLng(52.5, 13.4) becomes Point(13.4, 52.5).
    val coords = points.map { Point.fromLngLat(it.longitude, it.latitude) }
    return LineString.fromLngLats(coords)
}
