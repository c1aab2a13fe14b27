package app.settings

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens
import app.ui.ArcProgressDrawer
import app.ui.ProgressRingDraw

// The pieces RideInfoPanel calls under its own names.

/** The GPS readings RideInfoPanel shows: fix, accuracy (m), altitude (m), incline (%), max speed
 *  (km/h), trip and total distance (m). */
data class GpsInfo(
    val hasFix: Boolean,
    val accuracy: Float,
    val altitude: Double,
    val incline: Float,
    val maxSpeed: Float,
    val tripDistance: Float,
    val totalDistance: Float
)

/** LabeledValue under RideInfoPanel's name. */
@Composable
fun StatItem(label: String, value: String, color: Color = MaterialTheme.colorScheme.onSurface, fontSize: Int) =
    LabeledValue(label, value, color = color, fontSize = fontSize)

/** The 270° ring of ProgressRingDraw (kind 1), animated to [progress]; empty without a fix. The
 *  speed itself is written over it by the panel. */
@Composable
fun SpeedGauge(speed: Float, hasFix: Boolean, progress: Float, color: Color, modifier: Modifier) {
    val animatedProgress = animateFloatAsState(if (hasFix) progress else 0f, tween(400), label = "gauge")
    Canvas(modifier) { ProgressRingDraw(1, color.value.toLong(), animatedProgress).invoke(this) }
}

/** ArcProgressDrawer's linear bar at [level] percent, coloured by the panel's battery bands
 *  (any level counts as fine while charging, as on the bike dashboard's battery ring). */
@Composable
fun BatteryBar(level: Int, charging: Boolean, modifier: Modifier) {
    val color = if (charging || level > 40) ColorTokens.getContainerColor()
    else if (level > 15) ColorTokens.getBorderColor() else ColorTokens.getHighlightColor()
    Canvas(modifier, onDraw = ArcProgressDrawer(level.coerceIn(0, 100) / 100f, color, 2))
}
