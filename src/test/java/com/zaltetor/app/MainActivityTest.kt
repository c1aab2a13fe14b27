/*
 * Launches MainActivity under Robolectric with the LocalServers rule and checks start-up, the
 * permission flow, the saved language and orientation, side-menu navigation, ride recording into
 * the Room database, and screen dimming. Each test starts from emptied tables and a reset
 * RideTracker. close() tears down the service and activity and restores the default locale.
 * launch() starts the activity, and ride() then builds LocationService from the start request the
 * activity recorded, so ride() must follow launch(). recordRide() chains these into a full ride
 * from REC to the summary, which the save and discard tests finish differently.
 */
package com.zaltetor.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.Bike
import app.data.MaintenancePart
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import com.zaltetor.app.data.AppDatabase
import com.zaltetor.app.location.LocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import s1.DIM_AFTER_MILLIS
import testing.LocalServers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Order 0 makes the server rule the outer one, so it is up before the compose rule starts and
     * is shut down after it.
     */
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getInstance(app)
    private var scenario: ActivityScenario<MainActivity>? = null
    private var service: ServiceController<LocationService>? = null
    private val locale = java.util.Locale.getDefault()

    @Before
    fun reset() {
        // Room rejects clearAllTables on the main thread, hence the IO dispatcher. runBlocking
        // keeps the test waiting until the tables are empty.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // Ends any session left by a previous test before the state itself is zeroed.
        RideTracker.resetSession()
        RideTracker.state.value = LocationState(0f, 0f, 0f, false, 0.0, 0.0, 0.0, 0f, 0f, 0L, 0f, 0f, 0L, 0, false, 0.0, 0.0, false, 0f)
    }

    @After
    fun close() {
        // The service is destroyed before the activity closes. Both are null in tests that never
        // created them.
        service?.destroy()
        scenario?.close()
        java.util.Locale.setDefault(locale) // MainActivity applies the saved language to the whole process
    }

    private fun launch(grant: Boolean = true): MainActivity {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        lateinit var activity: MainActivity
        // onActivity runs on the main thread, and the captured instance is used for checks such as
        // requestedOrientation and the permission request.
        scenario!!.onActivity { activity = it }
        rule.waitForIdle()
        return activity
    }

    /**
     * onNodeWithText(...).assertExists() also fails when two nodes match. So this waits up to 5 s
     * for exactly one node with the text, and runCatching turns each failed try into false.
     */
    private fun shows(text: String) = rule.waitUntil(5_000) { runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess }
    private fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    private fun openMenu() = rule.onNodeWithContentDescription(app.getString(R.string.open_menu)).performClick().also { rule.waitForIdle() }

    private var fixCount = 0L

    /** Starts the service MainActivity asked for (Robolectric only records the request) and feeds it fixes going north. */
    private fun ride(fixes: Int) {
        // The service is built once from the Intent that MainActivity passed to startService and
        // is reused on later calls, so a whole ride runs on one service instance.
        service = service ?: Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val t0 = System.currentTimeMillis()
        for (i in 0 until fixes) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Each step is 0.001° of latitude, about 111 m, taken 10 s apart. Six fixes span
                // about 556 m, which the saved-ride test's check of more than 500 m relies on.
                latitude = 52.0 + i * 0.001
                longitude = 13.0
                time = t0 + i * 10_000L
                // fixCount is never reset, so elapsed realtime keeps rising across ride(1) and
                // ride(6). The first call gives 10 s, and the next six give 20 s to 70 s.
                elapsedRealtimeNanos = ++fixCount * 10_000_000_000L
                speed = 11f
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        rule.waitForIdle()
    }

    @Test
    fun startsOnTheMapWithTheStatusBar() {
        launch()
        shows("GPS")
        shows("--%")
        // The activity requested LocationService, and the shadow recorded the request without
        // running it.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun appliesTheSavedLanguageAndOrientation() {
        app.getSharedPreferences("language_prefs", 0).edit().putString("language", "pt").commit()
        // Both values are written before launch so that MainActivity reads them while starting.
        // Orientation 1 is checked to come out as portrait.
        app.getSharedPreferences("orientation_prefs", 0).edit().putInt("orientation", 1).commit()
        val activity = launch()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        openMenu()
        shows("Definições")
        // Clearing these preferences lets later tests start in the default language and
        // orientation.
        app.getSharedPreferences("language_prefs", 0).edit().clear().commit()
        app.getSharedPreferences("orientation_prefs", 0).edit().clear().commit()
    }

    @Test
    fun withoutLocationPermissionItIsRequestedAndTheServiceWaitsForTheGrant() {
        val activity = launch(grant = false)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Without the grant, no service start has been requested yet.
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun theSideMenuReachesEachScreen() {
        launch()
        // Pairs a menu entry's label with a text expected on that screen. The last entry returns
        // to the map, which is recognised by "GPS".
        val screens = listOf(R.string.bike_icon_desc to "00:00:00", R.string.history_desc to app.getString(R.string.no_rides),
            R.string.maintenance_title to app.getString(R.string.add_bike), R.string.assessment_desc to "总次数: 0",
            R.string.about_desc to app.getString(R.string.about_version, app.packageManager.getPackageInfo(app.packageName, 0).versionName), R.string.senary_icon_desc to app.getString(R.string.routing_key_button),
            R.string.edit_map_desc to "GPS")
        for ((label, shown) in screens) {
            openMenu()
            click(app.getString(label))
            shows(shown)
        }
    }

    private fun recordRide(): Long {
        // The returned id links the part below to this bike and is handed back so the save test
        // can check the stored ride's bikeId.
        val bikeId = runBlocking { db.bikeDao().insert(Bike(0, "Roadie", "", "", 0L, "", true)) }
        // The part starts at 100 km used. The save test expects the ride's kilometres added to
        // this, and the discard test expects it unchanged.
        runBlocking { db.maintenancePartDao().insert(MaintenancePart(0, bikeId, "Chain", "chain", 3000f, 100f, 0L, "")) }
        launch()
        // A first fix is fed before REC. The ride itself is the six fixes fed after the bike is
        // chosen.
        ride(1)
        shows("\u25CF REC")
        click("\u25CF REC")
        // Limiting the match to dialog descendants picks the bike in the chooser rather than any
        // other text reading Roadie.
        rule.onNode(hasText("Roadie") and hasAnyAncestor(isDialog())).performClick()
        rule.waitForIdle()
        ride(6)
        click("\u25A0 STOP")
        shows(app.getString(R.string.ride_summary_title))
        return bikeId
    }

    @Test
    fun aSavedRideIsInTheStatisticsOnTheBikesPartsAndTheOdometer() {
        // Locale.setDefault also governs String.format below, so the expected total is written
        // with a comma, for example 556 m gives "0,6 km".
        java.util.Locale.setDefault(java.util.Locale.GERMANY) // a decimal comma
        val bikeId = recordRide()
        click(app.getString(R.string.save))
        // the summary closes once the ride is stored and the session reset
        rule.waitUntil(5_000) { rule.onAllNodesWithText(app.getString(R.string.ride_summary_title)).fetchSemanticsNodes().isEmpty() }
        val ride = runBlocking { db.pedalHistoryDao().allPedalHistory.first() }.single()
        assertEquals(bikeId, ride.bikeId)
        assertEquals(2, org.json.JSONArray(ride.trailData).getJSONArray(0).length()) // [lat,lon]
        assertTrue(ride.totalDistance > 500f)
        val part = runBlocking { db.maintenancePartDao().observeAll().first() }.single()
        // usedKm grows by the ride in kilometres: 100 + 556 / 1000 ≈ 100.56, which must match
        // within 0.01.
        assertEquals(100f + ride.totalDistance / 1000f, part.usedKm, 0.01f)
        // The odometer receives the ride's distance, while the session distance goes back to 0.
        assertEquals(ride.totalDistance, RideTracker.state.value.totalOdometerMeters, 0.5f)
        assertEquals(0f, RideTracker.state.value.totalDistanceMeters)
        openMenu()
        click(app.getString(R.string.assessment_desc))
        shows("总次数: 1")
        shows("总里程: %.1f km".format(ride.totalDistance / 1000f))
    }

    @Test
    fun aDiscardedRideStoresNothing() {
        recordRide()
        click(app.getString(R.string.discard))
        rule.waitForIdle()
        assertTrue(runBlocking { db.pedalHistoryDao().allPedalHistory.first() }.isEmpty())
        // Discarding leaves the part at its starting 100 km.
        assertEquals(100f, runBlocking { db.maintenancePartDao().observeAll().first() }.single().usedKm)
        assertEquals(0f, RideTracker.state.value.totalDistanceMeters)
    }

    /** The colour drawn at the left edge of the side menu's entry for the current screen (the map). */
    private fun currentEntryColor(activity: MainActivity): Int {
        // These are the map entry's bounds in window pixels. The sampled point is 4 px in from the
        // left edge, at the vertical centre.
        val bounds = rule.onNodeWithText(app.getString(R.string.edit_map_desc)).fetchSemanticsNode().boundsInWindow
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the whole window, so the sampled pixel reflects everything drawn over the entry.
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(bounds.left.toInt() + 4, bounds.center.y.toInt())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScreenDimsAfterInactivityAndATouchBringsItBack() {
        val activity = launch()
        openMenu()
        val bright = currentEntryColor(activity)
        // The compose clock is moved one second past DIM_AFTER_MILLIS, so the dim delay has
        // elapsed.
        rule.mainClock.advanceTimeBy(DIM_AFTER_MILLIS + 1_000)
        rule.waitForIdle()
        assertNotEquals(bright, currentEntryColor(activity))
        // A touch on another menu text counts as activity and must restore the bright colour.
        rule.onNodeWithText(app.getString(R.string.secondary_text)).performTouchInput { click() }
        rule.waitForIdle()
        assertEquals(bright, currentEntryColor(activity))
    }
}
