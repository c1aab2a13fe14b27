package app.data

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Offline regions through OfflineRegionStore, with the MapLibre stand-in answering on the main looper. */
@RunWith(RobolectricTestRunner::class)
class OfflineRegionStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun resetProgress() {
        OfflineRegionStore.progress.value = DownloadProgress()
    }

    /** Runs block on this (main) thread while the looper delivers the map engine's callbacks. */
    private fun <T> drive(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Unconfined).launch { result = runCatching { block() } }
        looper.idle()
        return result!!.getOrThrow()
    }

    @Test
    fun downloadAroundAPointIsListedThenDeleted() {
        val seen = mutableListOf<DownloadState>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch {
            OfflineRegionStore.progress.collect { seen += it.status }
        }
        drive { OfflineRegionStore.load(context, "Home", 45.5, 6.2, 3) }
        watcher.cancel()

        val done = OfflineRegionStore.progress.value
        assertEquals(DownloadState.Completed, done.status)
        assertTrue(done.tilesTotal > 0)
        assertEquals(done.tilesTotal, done.tilesCompleted)
        assertTrue(seen.indexOf(DownloadState.Downloading) in 0 until seen.indexOf(DownloadState.Completed))

        val info = drive { OfflineRegionStore.list(context) }.single()
        assertEquals("Home", info.name)
        assertEquals(done.tilesTotal, info.tileCount)
        assertEquals(3, info.radiusKm)
        assertEquals(45.5, info.centerLat, 0.0)

        drive { OfflineRegionStore.delete(context, info.id) }
        assertEquals(emptyList<OfflineMapInfo>(), drive { OfflineRegionStore.list(context) })
        val meta = context.getSharedPreferences("maplibre_offline_meta", Context.MODE_PRIVATE).all.keys
        assertTrue(meta.none { it.startsWith("region_${info.id}_") })
    }

    @Test
    fun downloadErrorEndsTheDownloadOnceWithError() {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val connected = manager.activeNetworkInfo
        val network = shadowOf(manager)
        network.setActiveNetworkInfo(null)
        var ends = 0
        CoroutineScope(Dispatchers.Unconfined).launch {
            OfflineRegionStore.load(context, "Away", 45.5, 6.2, 2)
            ends++
        }
        // Each failed tile request is reported, and retried later.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(1, ends)
        assertEquals(DownloadState.Error, OfflineRegionStore.progress.value.status)

        // Back online the engine finishes the region; the ended download stays ended.
        network.setActiveNetworkInfo(connected)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(1, ends)
        assertEquals(DownloadState.Error, OfflineRegionStore.progress.value.status)
    }
}
