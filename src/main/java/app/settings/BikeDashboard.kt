/*
 * Draws a ride dashboard from live state: DashboardContent collects GPS, weather, thermal and
 * gauge-maximum flows, reads unit and speed-limit preferences, and derives colours and formatted
 * strings from them. It lays out a top row (clock, weather icon, elapsed time), a speed arc with
 * the numeric speed, an optional limit value, and a bottom row with battery ring, reserve ring and
 * status indicator. LevelRing, ProgressArc, LabeledValue and StatusIndicator draw those parts, and
 * weatherIconPainter picks the weather drawable. Preferences are read during composition and are
 * not observed, so a changed value shows only on the next recomposition.
 */
package app.settings

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.UnitSystem
import app.tracking.state.PowerMonitor
import app.tracking.state.RideTracker
import app.weather.WeatherRepository
import app.ui2.convertSpeed
import app.ui2.formatSpeed
import com.zaltetor.app.R
import kotlinx.coroutines.delay

@Composable
fun DashboardContent(
    batteryLevel: Int,
    engineOn: Boolean,
    reserveLevel: Int,
    modifier: Modifier = Modifier
) {
    // Each collectAsState recomposes DashboardContent when its flow emits. The clock string
    // further down is also computed during composition, so it updates only when such a
    // recomposition happens.
    val gpsState by RideTracker.stateFlow.collectAsState()
    val weatherData by WeatherRepository.weatherFlow.collectAsState()
    val thermalStatus by PowerMonitor.thermalStatusFlow.collectAsState()
    val maxSpeed by RideTracker.gaugeMaxFlow.collectAsState()

    // -1 marks "no fix". It is never displayed, because the animation target below clamps it to 0,
    // so the text and arc glide back to zero when the fix is lost.
    val speed = if (gpsState.hasFix) gpsState.speedKmh else -1f
    // animatedSpeed feeds the text, the arc and the over-limit test, so the limit check follows
    // the smoothed value, which trails the real speed by up to the 300 ms tween.
    val animatedSpeed by animateFloatAsState(
        targetValue = if (speed >= 0f) speed else 0f,
        animationSpec = tween(300),
        label = "speed"
    )
    // The stored int is used as an index into UnitSystem.entries, so its meaning depends on entry
    // order; a missing key reads as 0, the first entry.
    val context = LocalContext.current
    // Índice fuera de rango -> sistema métrico
    val units = UnitSystem.entries.getOrElse(
        context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).getInt("unit_system", 0)
    ) { UnitSystem.METRIC }
    // Every sp and dp size below is multiplied by this scale; with scale 1.5 the 40 sp speed text
    // becomes 60 sp.
    val scale = app.ui3.LocalDensityScale.current

    // Color del arco de speedometer según límite
    val prefs = context.getSharedPreferences("speed_limit_prefs", Context.MODE_PRIVATE)
    val speedLimitEnabled = prefs.getBoolean("speed_limit_enabled", false)
    // The limit defaults to 20 and is compared with the km/h speed.
    val speedLimitValue = prefs.getInt("speed_limit_value", 20)
    // The comparison is strict: at exactly 20 with limit 20 the speed is not over the limit.
    val isOverLimit = speedLimitEnabled && gpsState.hasFix && animatedSpeed > speedLimitValue

    // Progreso del speedometer respecto a la velocidad máxima
    val speedometerProgress = if (gpsState.hasFix && maxSpeed > 0f) {
        (animatedSpeed / maxSpeed).coerceIn(0f, 1f)
    } else {
        // Without a fix, or with a non-positive maximum, progress is 0, which also avoids dividing
        // by zero. Example: 30 km/h with a maximum of 50 gives 0.6.
        0f
    }
    // Branch order matters. Over-limit wins, then no fix (dimColor), then the progress bands; 0.6
    // from the example above falls in SpeedMedium.
    val speedColor = when {
        isOverLimit -> app.ui2.StatusCritical
        !gpsState.hasFix -> dimColor
        speedometerProgress < 0.4f -> app.ui2.StatusOk
        speedometerProgress < 0.7f -> app.ui2.SpeedMedium
        else -> app.ui2.SpeedFast
    }

    // Batería
    val batteryColor = when {
        // A running engine overrides the level, so even 5% shows StatusOk.
        engineOn -> app.ui2.StatusOk
        // The thresholds are inclusive: 15 is critical, 16 to 40 is BatteryLow, 41 and above is
        // OK. A negative level also falls into critical unless the engine is on.
        batteryLevel <= 15 -> app.ui2.StatusCritical
        batteryLevel <= 40 -> app.ui2.BatteryLow
        else -> app.ui2.StatusOk
    }
    // A negative level means unknown and prints as "--%".
    val batteryText = if (batteryLevel < 0) "--%" else "$batteryLevel%"

    // Hora actual
    val currentTime = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
        .format(java.util.Date())

    // Tiempo transcurrido de la sesión
    val elapsedSeconds = gpsState.elapsedSeconds
    // Example: 3725 s gives 01:02:05. %02d is only a minimum width, so 360000 s prints as
    // 100:00:00.
    val hours = elapsedSeconds / 3600
    val minutes = (elapsedSeconds % 3600) / 60
    val seconds = elapsedSeconds % 60
    val elapsedTimeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds)

    // Estado de ahorro de energía: activo cuando no hay sesión registrada y se alcanzan 3 km/h
    val isPowerSaving = !gpsState.isSessionActive && gpsState.speedKmh >= 3f && gpsState.hasFix

    // This font family is applied only to the speed text.
    val fontFamily = FontFamily(Font(R.font.dashboard_font))

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The arc square is 70% of the smaller side; in a 400×300 dp box it is 210 dp.
        val arcSize = minOf(maxWidth, maxHeight) * 0.7f
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {

            // Fila de hora, clima y tiempo
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty label still emits an empty Text under each value, so the three items
                // keep the same two-line structure.
                LabeledValue(label = "", value = currentTime, fontSize = 14)
                // The weather code picks the drawable. The icon is decorative, so it has no
                // content description.
                // Until the first fetch there is no weather: "--" stands in for the icon.
                val weather = weatherData
                if (weather == null) LabeledValue(label = "", value = "--", fontSize = 14) else Image(
                    painter = weatherIconPainter(weather.weatherCode),
                    contentDescription = null,
                    modifier = Modifier.size((20 * scale).dp)
                )
                LabeledValue(label = "", value = elapsedTimeFormatted, fontSize = 14)
            }

            // Arco de velocímetro (Speedometer)
            Box(modifier = Modifier.size(arcSize), contentAlignment = Alignment.Center) {
                // ProgressArc runs its own 400 ms animation on top of the already animated speed.
                ProgressArc(
                    value = animatedSpeed,
                    hasFix = gpsState.hasFix,
                    max = maxSpeed,
                    color = speedColor,
                    modifier = Modifier.fillMaxSize()
                )
                Text(
                    text = formatSpeed(animatedSpeed, units),
                    color = speedColor,
                    fontSize = (40 * scale).sp,
                    fontFamily = fontFamily
                )
            }
            // This is shown only while over the limit, and it displays the configured limit value
            // (stored in km/h) in the unit of the speed above it.
            if (isOverLimit) {
                // toInt truncates the converted limit; a value of 12.4 in the display unit shows
                // as "12".
                LabeledValue(label = "", value = convertSpeed(speedLimitValue.toFloat(), units).toInt().toString(), color = speedColor, fontSize = 12)
            }

            // Línea de estado en la parte inferior
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The ring and the percentage text are stacked in the centre of one square box.
                Box(modifier = Modifier.size((48 * scale).dp), contentAlignment = Alignment.Center) {
                    // The battery level and engine state go into LevelRing. engineOn forces
                    // StatusOk, matching batteryColor.
                    LevelRing(level = batteryLevel, engineOn = engineOn, modifier = Modifier.fillMaxSize())
                    // The text colour and the ring colour agree because batteryColor and LevelRing
                    // use the same thresholds.
                    Text(text = batteryText, color = batteryColor, fontSize = (10 * scale).sp)
                }
                // The reserve ring has no text, and engineOn forces it to StatusOk as well.
                LevelRing(level = reserveLevel, engineOn = engineOn, modifier = Modifier.size((32 * scale).dp))
                // thermalStatus.toString() is both the visible caption and the warning icon's
                // content description. The dot blinks while the engine is on, and power saving
                // swaps the dot for a warning icon.
                StatusIndicator(
                    accentColor = batteryColor,
                    statusText = thermalStatus.toString(),
                    blinking = engineOn,
                    warning = isPowerSaving
                )
            }
        }
    }
}

// Anillo de nivel (0..100) con color según estado
@Composable
fun LevelRing(
    level: Int,
    engineOn: Boolean,
    modifier: Modifier
) {
    // These are the same thresholds as batteryColor. engineOn true forces StatusOk.
    val color = when {
        engineOn -> app.ui2.StatusOk
        level <= 15 -> app.ui2.StatusCritical
        level <= 40 -> app.ui2.BatteryLow
        else -> app.ui2.StatusOk
    }
    // Only negative levels are clamped; 75 gives 0.75, which is a 270° sweep.
    val progress = if (level >= 0) (level / 100f) else 0f
    Canvas(modifier = modifier) {
        // In Compose angles -90° is the top, so the ring fills clockwise from twelve o'clock.
        drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = 360f * progress,
            useCenter = false,
            style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

/**
 * fontSize is the value's font size in sp before scaling by LocalDensityScale. The label is always 9
 * sp, scaled the same way.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String,
    unit: String = "",
    color: Color = MaterialTheme.colorScheme.onSurface,
    fontSize: Int
) {
    val scale = app.ui3.LocalDensityScale.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The unit is appended after a space only when it is non-empty: "12" with "km" gives "12
        // km".
        Text(
            text = value + if (unit.isNotEmpty()) " $unit" else "",
            color = color,
            fontSize = (fontSize * scale).sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = (9 * scale).sp
        )
    }
}

@Composable
fun ProgressArc(
    value: Float,
    hasFix: Boolean,
    max: Float,
    color: Color,
    modifier: Modifier
) {
    // Example: value 30 with max 60 gives 0.5; without a fix the arc animates back to 0.
    val progress by animateFloatAsState(
        targetValue = if (hasFix) (value / max).coerceIn(0f, 1f) else 0f,
        animationSpec = tween(400),
        label = "arc"
    )
    Canvas(modifier = modifier) {
        // Starting at 135° and sweeping at most 270° leaves the bottom quarter open, so a full arc
        // ends at 45°, lower right.
        drawArc(
            color = color,
            startAngle = 135f,
            sweepAngle = 270f * progress,
            useCenter = false,
            style = Stroke(width = 12.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

/**
 * dimColor is the speed colour used while there is no GPS fix.
 */
val dimColor = Color(0xFFB3B3B3)

@Composable
fun StatusIndicator(
    accentColor: Color,
    statusText: String,
    blinking: Boolean = false,
    warning: Boolean = false,
    modifier: Modifier = Modifier
) {
    val scale = app.ui3.LocalDensityScale.current
    // The flag is remembered, so the toggle state survives recompositions between ticks.
    val blinkVisible = remember { mutableStateOf(true) }
    // Parpadeo mientras blinking está activo
    LaunchedEffect(blinking) {
        // The effect restarts when blinking changes. That change, or leaving composition, cancels
        // this endless 500 ms toggle loop.
        if (blinking) {
            while (true) {
                delay(500)
                blinkVisible.value = !blinkVisible.value
            }
        } else {
            // Resetting to visible keeps the indicator from staying transparent when blinking
            // stops on a hidden phase.
            blinkVisible.value = true
        }
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Both branches hide by painting transparent rather than removing the element, so the
        // layout does not jump while blinking.
        if (warning) {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = statusText,
                modifier = Modifier.size(12.dp),
                tint = if (blinkVisible.value) accentColor else Color.Transparent
            )
        } else {
            Canvas(modifier = Modifier.size(10.dp)) {
                drawCircle(color = if (blinkVisible.value) accentColor else Color.Transparent)
            }
        }
        Text(
            text = statusText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = (7 * scale).sp
        )
    }
}

@Composable
fun weatherIconPainter(weatherCode: Int): Painter {
    // Ranges are tested in order. Codes outside every listed range, including negatives, fall back
    // to ic_speed, the same drawable as 0.
    val resId = when {
        weatherCode == 0 -> R.drawable.ic_speed
        weatherCode in 1..3 -> R.drawable.ic_speed_half
        weatherCode in 45..48 -> R.drawable.ic_speed_half
        weatherCode in 51..55 -> R.drawable.ic_walk
        weatherCode in 61..65 -> R.drawable.ic_walk
        weatherCode in 71..77 -> R.drawable.ic_snow
        weatherCode in 80..82 -> R.drawable.ic_walk
        weatherCode in 95..99 -> R.drawable.ic_warning_triangle
        else -> R.drawable.ic_speed
    }
    // painterResource must be called from composition, which is why this lookup is @Composable.
    return painterResource(resId)
}
