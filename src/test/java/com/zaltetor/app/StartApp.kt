/*
 * The init block runs when JUnit constructs the class, before createAndroidComposeRule launches
 * MainActivity. So the server URLs, the permission grant and the battery broadcast are in place
 * when the activity first starts. start() then builds LocationService from the request the
 * activity recorded and feeds fixes through the main looper. After the weather wait it captures
 * the window, drawing the decor view into a bitmap for the picture and walking the unmerged
 * semantics tree for the texts. The servers are closed only at the end of start().
 */
package com.zaltetor.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import app.data.MapStyleFetcher
import app.data.RouteRepository
import app.weather.WeatherFetcher
import com.zaltetor.app.location.LocationService
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.RoutingServer
import standin.StyleServer
import standin.WeatherServer

/**
 * The start command (README): runs MainActivity under Robolectric with the stand-ins going and the
 * location permission granted, feeds a few GPS fixes, lets the app settle and writes what the screen
 * shows to target/screen.png and target/screen.txt. Run: mvn -B -o -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
class StartApp {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weather = WeatherServer()
    private val routing = RoutingServer()
    private val style = StyleServer()

    init {
        WeatherFetcher.forecastUrl = weather.forecastUrl
        RouteRepository.routeUrl = routing.routeUrl
        MapStyleFetcher.styleUrl = style.styleUrl
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Android would start the service MainActivity asked for; Robolectric only records the request.
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Six fixes one second apart, each 0.0001° further north (about 11 m), at 6 m/s. Elapsed
        // realtime runs from 1 s to 6 s.
        for (second in 0..5) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 38.7223 + second * 0.0001
                longitude = -9.1393
                time = System.currentTimeMillis() + second * 1000L
                elapsedRealtimeNanos = (second + 1) * 1_000_000_000L
                speed = 6f
            })
            // Idling after each fix delivers it before the next one is posted.
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(500) // the weather request
        rule.waitForIdle()
        // mkdirs creates target if needed, and both files are overwritten on each run.
        val out = File("target").apply { mkdirs() }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This matcher accepts every node. It runs on the unmerged tree, so texts inside merged
        // parents are listed separately.
        val texts = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node ->
                (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                    (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
            }
        // One entry per line, ending with a newline.
        File(out, "screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        service.destroy()
        weather.close()
        routing.close()
        style.close()
    }
}
