/*
 * Suspends until MapLibre's offline manager handles the creation of a tile-pyramid region; the
 * continuation goes to CreateRegionCallback, so that callback decides when and how this call
 * returns.
 */
package app.data

import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun createRegionCoroutine(
    context: android.content.Context,
    definition: OfflineTilePyramidRegionDefinition,
    regionName: String,
    centerLat: Double,
    centerLon: Double,
    radiusKm: Int,
): Unit = suspendCancellableCoroutine { cont ->
    val metadata = ByteArray(0)
    // The region gets an empty metadata array, so the name, centre and radius travel only as
    // callback arguments.
    OfflineManager.getInstance(context).createOfflineRegion(
        definition,
        metadata,
        CreateRegionCallback(context, regionName, centerLat, centerLon, radiusKm, cont),
    )
}
