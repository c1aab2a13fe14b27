/*
 * Robolectric tests of MapUi, composed with both flags false. Each test starts the same way.
 * RouteRepository and MapStyleFetcher are pointed at local servers, the RideTracker session is
 * reset and seeded with two route points and a state, and then the screen is composed. Teardown
 * closes both servers and resets the session again. settle pumps the main looper and Compose until
 * a condition holds. style waits for the map's "track" source. longPress holds a touch past the
 * long-press timeout and returns the coordinate text the panel then shows. The tests cover the
 * drawn track and odometer, a route request and its drawn line, and routing without a key.
 */
package app.ui2

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.MapStyleFetcher
import app.data.RouteRepository
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.tracking.state.RoutePoint
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.LineString
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RoutingServer
import standin.StyleServer

/** The map screen composed as the shell composes it (mode 0): MapUi(showPanel = false, dimRoute = false). */
@RunWith(RobolectricTestRunner::class)
class MapUiTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The outer rule registers ComponentActivity with the package manager before the compose rule
     * launches it. RuleChain fixes that order.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val routing = RoutingServer()
    private val styles = StyleServer()
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // These assignments come before setContent so the first style fetch and any route request
        // go to the local servers.
        RouteRepository.routeUrl = routing.routeUrl
        MapStyleFetcher.styleUrl = styles.styleUrl
        RideTracker.resetSession()
        // two fixes of a ride, as LocationService records them
        RideTracker.routePoints.add(RoutePoint(52.5200, 13.4050))
        RideTracker.routePoints.add(RoutePoint(52.5210, 13.4060))
        // The state is set after the points, so the screen's first composition already sees both
        // the track and the state.
        RideTracker.state.value = LocationState(12f, 12f, 15f, true, 52.5210, 13.4060, 34.0, 0f, 0f, 60L, 130f, 1500f, 50L, 0, true, 52.52, 13.405, true, 130f)
        compose.setContent { MapUi(false, false, currentComposer, 0) }
    }

    @After
    fun tearDown() {
        routing.close()
        styles.close()
        RideTracker.resetSession()
    }

    /** Runs the main looper (map callbacks, server answers posted back) and composition until [done]. */
    private fun settle(done: () -> Boolean) {
        // The 10 s deadline is wall time. Each round idles the main looper, where map callbacks
        // and server answers are posted, then waits for Compose, then checks. The 10 ms sleep
        // gives background threads time to progress.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (done()) return
            check(System.currentTimeMillis() < until) { "map did not settle" }
            Thread.sleep(10)
        }
    }

    private fun mapView(): MapView {
        fun find(view: View): MapView? = when (view) {
            is MapView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The search is depth-first from the decor view and returns the first MapView found. The
        // !! fails the test if the tree has none.
        return find(compose.activity.window.decorView)!!
    }

    /** The map's style once loaded. */
    private fun style(): Style {
        var map: MapLibreMap? = null
        // getMapAsync delivers on the main looper, so map stays null until settle idles it. The
        // style counts as ready once its "track" source exists.
        compose.runOnUiThread { mapView().getMapAsync { map = it } }
        settle { map?.style?.getSource("track") != null }
        return map!!.style!!
    }

    /**
     * The source's GeoJSON is parsed as one Feature, and its geometry is cast to LineString. Any
     * other geometry throws ClassCastException.
     */
    private fun line(style: Style, source: String) =
        Feature.fromJson(style.getSourceAs<GeoJsonSource>(source)!!.geoJson!!).geometry() as LineString

    /** A long press on the map, right of and above its centre; returns the coordinates the panel then shows. */
    private fun longPress(): String {
        val view = mapView()
        // Offsetting 120 px right and 80 px up moves the pressed point away from the view's
        // centre.
        val x = view.width / 2f + 120f
        val y = view.height / 2f - 80f
        val down = SystemClock.uptimeMillis()
        compose.runOnUiThread { view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0)) }
        // Advancing the main looper past the long-press timeout, plus 100 ms, lets the view's
        // long-press callback run before the up event is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        compose.runOnUiThread { view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0)) }
        compose.waitForIdle()
        // Every text containing ", " is collected, and the single one matching two signed decimals
        // with five places is kept. single throws if none or several match, and that text is then
        // looked up again and returned.
        return compose.onNodeWithText("^-?\\d+\\.\\d{5}, -?\\d+\\.\\d{5}$".toRegex().let { regex ->
            compose.onAllNodesWithText(", ", substring = true).fetchSemanticsNodes()
                .flatMap { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text] }
                .map { it.text }.single { regex.matches(it) }
        }).assertExists().fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text].single().text
    }

    @Test
    fun theMapShowsTheRecordedTrackAndTheOdometer() {
        val track = line(style(), "track")
        // GeoJSON puts longitude first, so pairs are mapped longitude to latitude to compare with
        // the RoutePoints added in setUp.
        assertEquals(listOf(13.4050 to 52.5200, 13.4060 to 52.5210), track.coordinates().map { it.longitude() to it.latitude() })
        compose.onAllNodesWithText("\u21a9 1.5 km").onFirst().assertExists()
        // a new fix of the ride reaches the track
        compose.runOnUiThread {
            // The point and the state are written together on the UI thread. The track grows from
            // 2 to 3 coordinates once Compose is idle.
            RideTracker.routePoints.add(RoutePoint(52.5220, 13.4070))
            RideTracker.state.value = LocationState(12f, 12f, 15f, true, 52.5220, 13.4070, 34.0, 0f, 0f, 61L, 260f, 1500f, 51L, 0, true, 52.52, 13.405, true, 260f)
        }
        compose.waitForIdle()
        assertEquals(3, line(style(), "track").coordinates().size)
    }

    @Test
    fun longPressPicksTheDestinationAndRouteDrawsTheServersRoute() {
        // commit writes the key synchronously, so it is in place before the Route click reads the
        // preferences.
        app.getSharedPreferences("graphhopper_prefs", Context.MODE_PRIVATE).edit().putString("api_key", "test-key").commit()
        val style = style()
        val shown = longPress()
        val (lat, lon) = shown.split(", ").map { it.toDouble() }
        compose.onNodeWithText("Route").performClick()
        settle { style.getSourceAs<GeoJsonSource>("route")!!.geoJson != null }
        val query = routing.requests.single()
        // The query starts from the last fix, 52.5210 and 13.4060, printed as 52.521,13.406. It
        // then carries the pressed point, the bike profile and the saved key. On failure the
        // message shows the whole query.
        assertTrue(query, query.startsWith("point=52.521,13.406&point=") && query.contains("profile=bike") && query.contains("key=test-key"))
        val route = line(style, "route").coordinates()
        // The returned line has 11 points and must end at the pressed coordinates within 1e-5, the
        // precision of the shown text.
        assertEquals(11, route.size)
        assertEquals(lat, route.last().latitude(), 1e-5)
        assertEquals(lon, route.last().longitude(), 1e-5)
        assertEquals("visible", style.getLayerAs<LineLayer>("route-layer")!!.visibility.value)
        val metres = RoutingServer.metres(52.521 to 13.406, route.last().latitude() to route.last().longitude())
        // At 1000 m or more the distance shows one decimal in km, and below that whole metres. For
        // example, 1234 m reads "1.2 km" and 850 m reads "850 m". The minutes are metres ÷ speed ÷
        // 60, truncated by toInt.
        compose.onNodeWithText(if (metres >= 1000) String.format("%.1f km", metres / 1000) else String.format("%.0f m", metres)).assertExists()
        compose.onNodeWithText("${(metres / RoutingServer.BIKE_SPEED_METRES_PER_SECOND / 60).toInt()}min").assertExists()

        // Clear removes the coordinate text and the Route button, and sets both the route and
        // destination layers to "none".
        compose.onNodeWithText("Clear").performClick()
        compose.waitForIdle()
        compose.onNodeWithText(shown).assertDoesNotExist()
        compose.onNodeWithText("Route").assertDoesNotExist()
        assertEquals("none", style.getLayerAs<LineLayer>("route-layer")!!.visibility.value)
        assertEquals("none", style.getLayer("destination-layer")!!.visibility.value)
    }

    @Test
    fun routeWithoutAKeyAsksForOne() {
        // With the preferences cleared there is no key, so Route has to show the prompt and send
        // nothing to the routing server.
        app.getSharedPreferences("graphhopper_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        style()
        longPress()
        compose.onNodeWithText("Route").performClick()
        compose.onNodeWithText("Routing key needed").assertExists()
        compose.onNodeWithText("Get a key").assertExists()
        assertTrue(routing.requests.isEmpty())
    }
}
