/*
 * Exercises offline map regions end to end. confirmDownload launches MainActivity, feeds one fix
 * and confirms the download dialog. The tests then advance the main looper so tiles download or
 * fail, and follow OfflineRegionStore.progress and the on-screen texts. The completed region is
 * found in the settings list, deleted, and checked gone from both OfflineRegionStore.list and the
 * offline metadata preferences. A separate test calls RegionDownloadObserver directly for the
 * tile-limit path. close() resets the shared progress so each test starts from a fresh
 * DownloadProgress.
 */
package com.zaltetor.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.DownloadProgress
import app.data.DownloadState
import app.data.OfflineRegionStore
import app.data.RegionDownloadObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import com.zaltetor.app.location.LocationService
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import testing.LocalServers

/** Offline regions from the map's download button to the Settings list, with the MapLibre stand-in. */
@RunWith(RobolectricTestRunner::class)
class OfflineMapsTest {
    /**
     * The servers rule wraps the compose rule, so the servers outlive the activity.
     */
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var scenario: ActivityScenario<MainActivity>? = null
    private var service: ServiceController<LocationService>? = null
    /**
     * This is a getter, so each use returns the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun close() {
        service?.destroy()
        scenario?.close()
        OfflineRegionStore.progress.value = DownloadProgress()
    }

    /**
     * Unlike onNodeWithText, this accepts any number of matches, so a text shown both in a dialog
     * and behind it still passes.
     */
    private fun shows(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
    private fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    /**
     * Limits the match to nodes inside a dialog, so the same text elsewhere on screen is not
     * picked.
     */
    private fun inDialog(text: String) = rule.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    @Test
    fun aRegionPastTheTileLimitEndsAsAFailure() {
        var resumed = 0
        // The continuation only counts its resumes. The tile-limit callback must mark the download
        // as failed and resume it exactly once.
        RegionDownloadObserver(Continuation(EmptyCoroutineContext) { resumed++ }).mapboxTileCountLimitExceeded(6000)
        assertEquals(DownloadState.Error, OfflineRegionStore.progress.value.status)
        assertEquals(1, resumed)
    }

    /** Starts the app with a fix at (52, 13), asks for the area around it and confirms. */
    private fun confirmDownload() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
        // The activity only recorded the start request. The service is built from that Intent so
        // the fix below reaches it.
        service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.0
            longitude = 13.0
            time = System.currentTimeMillis()
            // shows(...) then waits until the download button appears for this position.
            elapsedRealtimeNanos = 1_000_000_000L
        })
        looper.idle()
        shows(app.getString(R.string.telecharger_la_carte))
        click(app.getString(R.string.telecharger_la_carte))
        shows(app.getString(R.string.map_download_title))
        inDialog(app.getString(R.string.download_btn)).performClick()
        rule.waitForIdle()
    }

    @Test
    fun aDownloadedAreaIsListedInSettingsAndDeleted() {
        confirmDownload()
        // The progress dialog is open before the first tile arrives; the tiles then take the looper's time.
        shows(app.getString(R.string.state_downloading))
        // No tile has completed yet, because the tiles only progress when the looper is advanced.
        assertEquals(0, OfflineRegionStore.progress.value.tilesCompleted)
        // Ten minutes of looper time lets all tile requests run without waiting in real time.
        looper.idleFor(Duration.ofMinutes(10))
        shows(app.getString(R.string.state_completed))
        val done = OfflineRegionStore.progress.value
        assertEquals(DownloadState.Completed, done.status)
        // The region must have more than 100 tiles, and the completed count must equal the total.
        assertTrue(done.tilesTotal > 100)
        assertEquals(done.tilesTotal, done.tilesCompleted)
        shows(app.getString(R.string.download_complete_size, done.tilesTotal))
        shows(app.getString(R.string.hors_ligne_disponible))

        inDialog(app.getString(R.string.active_btn)).performClick()
        gone(app.getString(R.string.state_completed))
        // Dismissing resets the progress to a default DownloadProgress, and the download button
        // comes back.
        assertEquals(DownloadProgress(), OfflineRegionStore.progress.value)
        shows(app.getString(R.string.telecharger_la_carte))

        rule.onNodeWithContentDescription(app.getString(R.string.open_menu)).performClick()
        click(app.getString(R.string.senary_icon_desc))
        // The region is listed under the fix's coordinates with four decimals.
        val name = "52.0000, 13.0000"
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(name))
        shows(app.getString(R.string.bytes_indefinite, done.tilesTotal))
        // Picks the delete button that sits beside this region's name.
        rule.onNode(hasText(app.getString(R.string.delete)) and hasAnySibling(hasText(name))).performClick()
        gone(name)
        var left: List<*>? = null
        // list runs in a coroutine on Main.immediate. The wait below idles the main looper on each
        // poll, so that work can finish and set left.
        CoroutineScope(Dispatchers.Main.immediate).launch { left = OfflineRegionStore.list(app) }
        rule.waitUntil(5_000) { looper.idle(); left != null }
        assertEquals(emptyList<Any>(), left)
        // The region's metadata preferences must be emptied along with the region.
        assertTrue(app.getSharedPreferences("maplibre_offline_meta", 0).all.isEmpty())
    }

    @Test
    fun aFailedDownloadShowsItsErrorOnceAndIsDismissed() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connected = manager.activeNetworkInfo
        val network = shadowOf(manager)
        // A null active network makes the device appear offline before the download starts.
        network.setActiveNetworkInfo(null)
        confirmDownload()
        looper.idleFor(Duration.ofMillis(500))             // the first tile request
        shows(app.getString(R.string.download_cancelled))
        shows(app.getString(R.string.state_cancelled))
        // The status is Error, while the texts shown are the cancelled ones.
        assertEquals(DownloadState.Error, OfflineRegionStore.progress.value.status)

        inDialog(app.getString(R.string.active_btn)).performClick()
        gone(app.getString(R.string.download_cancelled))
        // Back online the engine finishes the region, but the failed download has ended.
        network.setActiveNetworkInfo(connected)
        looper.idleFor(Duration.ofSeconds(2))
        rule.waitForIdle()
        // Progress must stay at the default that the dismiss set.
        assertEquals(DownloadProgress(), OfflineRegionStore.progress.value)
        assertTrue(rule.onAllNodesWithText(app.getString(R.string.state_completed)).fetchSemanticsNodes().isEmpty())
    }
}
