/*
 * Builds two Compose screens: an about panel that shows the installed version name, and the split
 * view's speed panel. The speed panel collects ride state, gauge maximum and weather from shared
 * flows and reads the unit preference. It turns these into an animated speed, a gauge fill
 * fraction, a color and display text. SpeedGauge and StatsPanel then render those values side by
 * side or stacked. StatsPanel builds labelled rows from StatRow and adds a MAX row that also holds
 * the weather icon, the temperature and a session dot.
 */
package app.ui3

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.UnitSystem
import app.theme.ColorTokenColors as ColorTokens
import app.theme.LocalGaugeScale
import app.theme.speedFont
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.util.UnitFormatter
import app.weather.WeatherData
import app.weather.WeatherRepository
import com.zaltetor.app.R

/**
 * Shows the app icon, name and installed version name above a support card, centered in a padded
 * full-size column.
 */
@Composable
fun VersionInfo(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember has no keys, so the package lookup runs once while this composable stays in the
    // composition; a null versionName or any thrown exception yields "?".
    val versionName = remember {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
        } catch (e: Exception) {
            // Keep default "?"
            "?"
        }
    }

    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.mipmap.ic_launcher),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.app_name),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(R.string.about_version, versionName),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(24.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            SupportCardContent(context)
        }
    }
}

/** The split view's speed panel: gauge and ride stats side by side when [isWide] (a strip under the map), else stacked. */
@Composable
fun MiniSpeedOverlay(
    modifier: Modifier,
    isWide: Boolean
) {
    // Each collected flow triggers recomposition on every emission, so speed, gauge maximum and
    // weather stay live without extra wiring.
    val stats by RideTracker.stateFlow.collectAsState()
    val maxGaugeSpeed by RideTracker.gaugeMaxFlow.collectAsState()
    val weather by WeatherRepository.weather.collectAsState()
    val context = LocalContext.current

    // Unit system stored as an index into UnitSystem.entries
    val prefs = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
    // getOrElse falls back to METRIC when the stored index is outside UnitSystem.entries, for
    // example a negative or too-large value.
    val unitSystem = UnitSystem.entries.getOrElse(prefs.getInt("unit_system", 0)) { UnitSystem.METRIC }

    // A new FontFamily is built from speedFont() on each recomposition and shared by both layouts.
    val speedFontFamily = FontFamily(speedFont())

    // -1 marks an inactive session. When a session starts, the tween climbs from -1 over 400 ms,
    // so the first frames still read "--". When a session stops, the speed animates down while the
    // text still shows numbers and the color is already the inactive one.
    val animatedSpeed by animateFloatAsState(
        targetValue = if (stats.isSessionActive) stats.speedKmh else -1f,
        animationSpec = tween(durationMillis = 400),
        label = "mini-speed"
    )

    // The fraction is the speed relative to the gauge maximum, e.g. 45 / 90 = 0.5. Clamping keeps
    // the negative warm-up values and speeds above the maximum within 0..1.
    val fraction = if (stats.isSessionActive) {
        (animatedSpeed / maxGaugeSpeed).coerceIn(0f, 1f)
    } else {
        0f
    }

    val speedColor = if (!stats.isSessionActive) {
        MaterialTheme.colorScheme.onSurfaceVariant
    } else {
        val limit = maxGaugeSpeed
        // With a limit of 100, speeds of 85 and up use speedHigh, 60 to under 85 use speedMedium,
        // and anything lower, including negative warm-up values, uses speedLow.
        when {
            animatedSpeed >= limit * 0.85f -> ColorTokens.speedHigh
            animatedSpeed >= limit * 0.6f -> ColorTokens.speedMedium
            else -> ColorTokens.speedLow
        }
    }

    // A negative animated value means no reading yet. Otherwise the speed is rounded to a whole
    // number, converted for imperial: 100 km/h × 0.621371 = 62.1 shows as "62".
    val speedText = if (animatedSpeed < 0f) {
        "--"
    } else {
        String.format(
            "%.0f",
            if (unitSystem == UnitSystem.IMPERIAL) animatedSpeed * 0.621371f else animatedSpeed
        )
    }

    // Both layouts give gauge and stats equal 0.5 weights; only the axis and spacer direction
    // differ.
    if (isWide) {
        Row(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.weight(0.5f).fillMaxHeight()) {
                SpeedGauge(fraction, speedColor, speedText, unitSystem, speedFontFamily)
            }
            Spacer(Modifier.width(8.dp))
            Box(Modifier.weight(0.5f).fillMaxHeight()) {
                StatsPanel(stats, unitSystem, weather)
            }
        }
    } else {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.weight(0.5f).fillMaxWidth()) {
                SpeedGauge(fraction, speedColor, speedText, unitSystem, speedFontFamily)
            }
            Spacer(Modifier.height(8.dp))
            Box(Modifier.weight(0.5f).fillMaxWidth()) {
                StatsPanel(stats, unitSystem, weather)
            }
        }
    }
}

/**
 * The label gets a fixed 40 dp width so values in stacked rows start at the same x position.
 */
@Composable
fun StatRow(
    label: String,
    value: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            modifier = Modifier.width(40.dp),
            color = ColorTokens.labelGray,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Stacks time, distance and max-speed rows; distance and speed strings come from UnitFormatter in
 * the chosen unit system.
 */
@Composable
fun StatsPanel(
    stats: LocationState,
    unitSystem: UnitSystem,
    weather: WeatherData?
) {
    Column(Modifier.fillMaxSize()) {
        val elapsed = stats.elapsedSeconds
        // Elapsed seconds split into hours, minutes and seconds, e.g. 3725 gives 01:02:05; hours
        // past 99 simply widen the field.
        StatRow(
            "TIME",
            String.format("%02d:%02d:%02d", elapsed / 3600, elapsed % 3600 / 60, elapsed % 60)
        )
        Spacer(Modifier.height(4.dp))
        StatRow("DIST", UnitFormatter.formatDistance(stats.totalDistanceMeters, unitSystem))
        Spacer(Modifier.height(4.dp))
        // Built inline rather than with StatRow so the weather icon, temperature and status dot
        // can share this row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "MAX",
                modifier = Modifier.width(40.dp),
                color = ColorTokens.labelGray,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = UnitFormatter.formatSpeed(stats.maxSpeedKmh, unitSystem),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The weighted spacer takes the leftover width, pushing weather and dot to the row's
            // end.
            Spacer(Modifier.weight(1f))
            // Without weather data, only the status dot follows the spacer.
            if (weather != null) {
                // Icon chosen by weather code range
                val weatherIcon = when (weather.weatherCode) {
                    // Codes that are not in any listed range, such as 56 or 85, fall through to
                    // the clear icon, as 0 does.
                    0 -> painterResource(R.drawable.weather_clear)
                    in 1..3 -> painterResource(R.drawable.weather_cloudy)
                    in 45..48 -> painterResource(R.drawable.weather_cloudy)
                    in 51..55 -> painterResource(R.drawable.weather_rain)
                    in 61..65 -> painterResource(R.drawable.weather_rain)
                    in 71..77 -> painterResource(R.drawable.weather_snow)
                    in 80..82 -> painterResource(R.drawable.weather_rain)
                    in 95..99 -> painterResource(R.drawable.weather_storm)
                    else -> painterResource(R.drawable.weather_clear)
                }
                Icon(
                    painter = weatherIcon,
                    contentDescription = "Weather",
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Spacer(Modifier.width(3.dp))
                // The temperature is rounded to the nearest whole number before formatting, e.g.
                // 21.5 becomes 22.
                Text(
                    text = UnitFormatter.formatTemperature(Math.round(weather.temperature), unitSystem),
                    color = ColorTokens.labelGray,
                    style = MaterialTheme.typography.labelSmall
                )
                Spacer(Modifier.width(6.dp))
            }
            // The status dot reflects stats.isSessionActive, not the current speed.
            Box(
                Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(if (stats.isSessionActive) ColorTokens.activeDot else ColorTokens.inactiveDot)
            )
        }
    }
}

/**
 * Draws the speed arc behind centered speed text and a unit label, all colored by the caller's
 * computed speed color except the label.
 */
@Composable
fun SpeedGauge(
    fraction: Float,
    color: Color,
    speedText: String,
    unitSystem: UnitSystem,
    fontFamily: FontFamily
) {
    val gaugeScale = LocalGaugeScale.current
    Box(Modifier.fillMaxSize()) {
        // The canvas fills the box first, so the text column drawn after it sits on top of the
        // arc.
        Canvas(Modifier.fillMaxSize()) {
            drawSpeedArc(fraction, color)
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The font size scales with LocalGaugeScale, e.g. a scale of 0.8 gives 36 sp.
            Text(
                text = speedText,
                color = color,
                fontSize = (45 * gaugeScale).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
            // The unit label follows the same unitSystem used to convert speedText, so number and
            // unit stay consistent.
            Text(
                text = if (unitSystem == UnitSystem.IMPERIAL) "mph" else "km/h",
                color = ColorTokens.labelGray,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
