/*
 * Draws the riding screen from values the caller passes in: device status, GPS data, thermal
 * state, weather and trip figures. It keeps no state of its own and only reads the State holders
 * it receives. BoxWithConstraints measures the space available and picks one of two layouts that
 * show the same readouts: status indicators, a speed gauge with the number drawn over it, a text
 * badge, and groups of trip statistics with battery and clock. Every GPS-derived value falls back
 * to "--" when gps.hasFix is false. Portrait formats altitude, maximum speed and temperature
 * through the shared helpers, while landscape computes those three inline.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.UnitSystem
import com.zaltetor.app.R
import app.theme.ColorTokenColors as ColorTokens
import app.tracking.state.ThermalStatus
import app.ui2.convertSpeed
import app.ui2.formatAltitude
import app.ui2.formatDistance
import app.ui2.formatSpeed
import app.ui2.formatTemperature
import app.ui2.formatDistancePrecise as formatTotalDistance
import app.ui2.speedUnitLabel
import app.weather.WeatherData
import kotlin.math.roundToInt

// Ride dashboard. When the screen is taller than wide everything is stacked in one column;
// otherwise the stats sit in two side columns around the speed gauge.
@Composable
fun RideInfoPanel(
    batteryLevel: Int,
    engineAlert: Boolean,
    mrCount: Int,
    gpsState: MutableState<GpsInfo>,
    thermalState: State<ThermalStatus>,
    speedColor: Color,
    speedState: State<Float>,
    progressState: State<Float>,
    textScale: Float,
    speedFontFamily: FontFamily,
    unitSystem: UnitSystem,
    overSpeedLimit: Boolean,
    speedLimit: Int,
    badgeText: String?,
    weatherState: State<WeatherData?>,
    tempoText: String,
    isCharging: Boolean,
    clockText: String,
    clockColor: Color
) {
    // Property delegation reads gpsState.value and thermalState.value during composition, so a
    // change to either recomposes this content. Both layouts use these two locals.
    val gps by gpsState
    val thermalStatus by thermalState
    // maxHeight and maxWidth come from the incoming constraints, so a rotation or resize can
    // switch branches on the next pass. The comparison is strict, so a square area takes the
    // landscape branch.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        if (maxHeight > maxWidth) {
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Status row: each indicator gets a color and a label. Wherever the two trailing
                // Boolean arguments appear, both receive the same condition.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Battery thresholds: 15 or below gives the highlight color, 16 to 40 the
                    // border color, above 40 the container color. For example, 30 gives the border
                    // color and false for both BAT flags.
                    val batteryColor = if (batteryLevel <= 15) ColorTokens.getHighlightColor() else if (batteryLevel <= 40) ColorTokens.getBorderColor() else ColorTokens.getContainerColor()
                    StatusIndicator(batteryColor, "BAT", batteryLevel <= 15, batteryLevel <= 15)
                    StatusIndicator(if (engineAlert) ColorTokens.getBorderColor() else ColorTokens.getContainerColor(), "ENG")
                    // Order matters here: no fix wins whatever the accuracy is. With a fix,
                    // accuracy strictly under 3.0 picks tone23, so exactly 3.0 falls through to
                    // tone21.
                    val gpsColor = if (!gps.hasFix) ColorTokens.tone22 else if (gps.accuracy < 3.0f) ColorTokens.tone23 else ColorTokens.tone21
                    StatusIndicator(gpsColor, "GPS", !gps.hasFix, !gps.hasFix)
                    // Colors are chosen by enum position, not by name: 0 and 5 give the container
                    // color, 1 gives the border color, and 2 to 4 give the highlight color.
                    // Reordering ThermalStatus changes the colors, and a seventh entry reaches the
                    // else branch and throws during composition.
                    val warningColor = when (thermalStatus.ordinal) {
                        0 -> ColorTokens.getContainerColor()
                        1 -> ColorTokens.getBorderColor()
                        5 -> ColorTokens.getContainerColor()
                        2, 3, 4 -> ColorTokens.getHighlightColor()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The TMP flags come from a by-name check against MODERATE, HOT and CRITICAL.
                    // This check is independent of the position-based color chosen above.
                    StatusIndicator(
                        warningColor,
                        "TMP",
                        listOf(
                            ThermalStatus.MODERATE,
                            ThermalStatus.HOT,
                            ThermalStatus.CRITICAL
                        ).contains(thermalStatus),
                        listOf(
                            ThermalStatus.MODERATE,
                            ThermalStatus.HOT,
                            ThermalStatus.CRITICAL
                        ).contains(thermalStatus)
                    )
                    // The MR indicator is composed only for a positive count. Zero or a negative
                    // count leaves it out entirely rather than showing it in a neutral color.
                    if (mrCount > 0) {
                        StatusIndicator(
                            ColorTokens.getHighlightColor(),
                            "MR",
                            true,
                            true
                        )
                    }
                }
                // Fixed 260 dp square. The gauge fills it and the speed column is centered over
                // it, because Box draws later children on top of earlier ones.
                Box(modifier = Modifier.size(260.dp), contentAlignment = Alignment.Center) {
                    SpeedGauge(
                        speedState.value,
                        gps.hasFix,
                        progressState.value,
                        speedColor,
                        Modifier.fillMaxSize()
                    )
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // "%.0f" rounds to a whole number, so 49.6 shows as "50". Without a fix
                        // the text is "--", although the gauge still receives speedState.value
                        // along with the fix flag.
                        val speedText = if (gps.hasFix) String.format("%.0f", speedState.value) else "--"
                        // Font size scales linearly with textScale: 1.5 gives 108 sp. The negative
                        // letter spacing pulls the digits closer together.
                        Text(
                            text = speedText,
                            color = speedColor,
                            fontSize = (72 * textScale).sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = speedFontFamily,
                            letterSpacing = (-2).sp
                        )
                        Text(
                            text = speedUnitLabel(unitSystem),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall
                        )
                        // The limit passes through convertSpeed before toInt, so the warning uses
                        // the same unit system as speedUnitLabel. toInt drops the fraction instead
                        // of rounding it.
                        if (overSpeedLimit) {
                            Text(
                                text = stringResource(R.string.warning_speed_limit, convertSpeed(speedLimit.toFloat(), unitSystem).toInt(), speedUnitLabel(unitSystem)),
                                color = ColorTokens.getHighlightColor(),
                                fontSize = (9 * textScale).sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .background(
                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // badgeText is declared nullable but dereferenced with !!, so callers must
                    // pass a non-null string whenever the panel is shown. A null here throws
                    // NullPointerException during composition.
                    Text(
                        text = badgeText!!,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // SpaceBetween pushes the two stat columns to the left and right edges.
                // Alignment.Bottom lines up their lower edges when their heights differ.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Altitude is converted to Float and passed with the unit system to
                        // formatAltitude. Landscape does its own conversion instead.
                        val altitudeText = if (gps.hasFix) formatAltitude(gps.altitude.toFloat(), unitSystem) else "--"
                        StatItem("ALTITUDE", altitudeText, fontSize = 16)
                        // Incline color is symmetric around zero: above 5 or below -5 gives
                        // highlight, above 2 or below -2 gives border, and -2 to 2 inclusive keeps
                        // onSurfaceVariant. For example, 3.4 gives border and exactly 5 also gives
                        // border. The color is applied even when the text is "--".
                        val inclineColor = if (gps.incline > 5.0f) ColorTokens.getHighlightColor()
                        else if (gps.incline > 2.0f) ColorTokens.getBorderColor()
                        else if (gps.incline < -5.0f) ColorTokens.getHighlightColor()
                        else if (gps.incline < -2.0f) ColorTokens.getBorderColor()
                        else MaterialTheme.colorScheme.onSurfaceVariant
                        // A plus sign is added only for strictly positive values, since
                        // String.format already writes the minus for negatives. So 3.4 becomes
                        // "+3%", -6.2 becomes "-6%", and 0 gets no sign.
                        val sign = if (gps.incline > 0.0f) "+" else ""
                        StatItem(
                            "INCLINAÇÃO",
                            if (gps.hasFix) sign + String.format("%.0f", gps.incline) + "%" else "--",
                            color = inclineColor,
                            fontSize = 16
                        )
                        // Maximum speed is formatted by formatSpeed with the unit system, and
                        // shows "--" without a fix.
                        StatItem("MÁX", if (gps.hasFix) formatSpeed(gps.maxSpeed, unitSystem) else "--", fontSize = 16)
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // When no weather snapshot exists, -1 is passed as the code to
                            // weatherIconPainter, so the icon is still composed while the
                            // temperature text falls back to "--".
                            Icon(
                                painter = weatherIconPainter(weatherState.value?.weatherCode ?: -1),
                                contentDescription = stringResource(R.string.cd_weather),
                                modifier = Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                            // The temperature is rounded to the nearest Int before it reaches
                            // formatTemperature with the unit system; 21.6 is passed as 22.
                            val temperatureText = weatherState.value?.let { formatTemperature(it.temperature.roundToInt(), unitSystem) } ?: "--"
                            Text(
                                text = temperatureText,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = (16 * textScale).sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // tempoText is shown exactly as given. Unlike the GPS-derived values, it
                        // does not switch to "--" without a fix.
                        StatItem("TEMPO", tempoText, fontSize = 16)
                        // Trip distance uses formatDistance. The running total uses
                        // formatDistancePrecise, imported as formatTotalDistance. Both show "--"
                        // without a fix.
                        val distanceText = if (gps.hasFix) formatDistance(gps.tripDistance, unitSystem) else "--"
                        StatItem("DISTÂNCIA", distanceText, fontSize = 16)
                        StatItem("TOTAL", if (gps.hasFix) formatTotalDistance(gps.totalDistance, unitSystem) else "--", fontSize = 16)
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The bar is sized at 60 percent of the width available to it and 16
                            // dp tall; landscape uses 70 percent. isCharging goes both to the bar
                            // and to the bolt icon below.
                            BatteryBar(batteryLevel, isCharging, Modifier.fillMaxWidth(0.6f).height(16.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = clockText,
                                    color = clockColor,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodySmall
                                )
                                // The bolt icon is composed only while charging, placed after the
                                // clock text in the same row.
                                if (isCharging) {
                                    Icon(
                                        painter = painterResource(R.drawable.charging_bolt),
                                        contentDescription = stringResource(R.string.cd_charging),
                                        modifier = Modifier.size(20.dp).padding(start = 2.dp),
                                        tint = Color.Green
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Landscape layout: after 48 dp side padding and the two 12 dp spacers, weights 1.2, 3
            // and 1.2 share the remaining width. For example, with 540 dp left, each side column
            // gets 120 dp and the center gets 300 dp.
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left column is split into four cells with weight 1f each, so altitude,
                // incline, maximum speed and weather each get a quarter of the height and are
                // centered in it.
                Column(
                    modifier = Modifier.weight(1.2f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Altitude is converted inline here. Imperial multiplies by 3.28084 and
                        // truncates, so 100 becomes "328 ft". Metric only truncates, so 99.9
                        // becomes "99 m".
                        val altitudeText = if (gps.hasFix) {
                            val altitude = gps.altitude.toFloat()
                            "${(if (unitSystem == UnitSystem.IMPERIAL) altitude * 3.28084f else altitude).toInt()} ${if (unitSystem == UnitSystem.IMPERIAL) "ft" else "m"}"
                        } else {
                            "--"
                        }
                        StatItem("ALTITUDE", altitudeText, fontSize = 20)
                    }
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same thresholds and sign rule as the portrait incline, written out
                        // again. A change to one copy has to be made in the other for the two
                        // layouts to agree.
                        val inclineColor = if (gps.incline > 5.0f) ColorTokens.getHighlightColor()
                        else if (gps.incline > 2.0f) ColorTokens.getBorderColor()
                        else if (gps.incline < -5.0f) ColorTokens.getHighlightColor()
                        else if (gps.incline < -2.0f) ColorTokens.getBorderColor()
                        else MaterialTheme.colorScheme.onSurfaceVariant
                        val sign = if (gps.incline > 0.0f) "+" else ""
                        StatItem(
                            "INCLINAÇÃO",
                            if (gps.hasFix) sign + String.format("%.0f", gps.incline) + "%" else "--",
                            color = inclineColor,
                            fontSize = 20
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Maximum speed is converted inline and shown with "km/h" or "mph".
                        // Imperial multiplies by 0.621371, so 100 becomes "62 mph". Both branches
                        // truncate with toInt.
                        val maxSpeedText = if (gps.hasFix) {
                            val maxSpeed = gps.maxSpeed
                            "${(if (unitSystem == UnitSystem.IMPERIAL) maxSpeed * 0.621371f else maxSpeed).toInt()} ${if (unitSystem == UnitSystem.IMPERIAL) "mph" else "km/h"}"
                        } else {
                            "--"
                        }
                        StatItem("MÁX", maxSpeedText, fontSize = 20)
                    }
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = weatherIconPainter(weatherState.value?.weatherCode ?: -1),
                                contentDescription = stringResource(R.string.cd_weather),
                                modifier = Modifier.size(22.dp),
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                            // The value is rounded first and then converted with integer
                            // arithmetic. For 21, 21*9/5 is 37 after integer division, and adding
                            // 32 gives "69°F". Metric shows "21°C".
                            val temperatureText = weatherState.value?.let {
                                val rounded = it.temperature.roundToInt()
                                "${if (unitSystem == UnitSystem.IMPERIAL) rounded * 9 / 5 + 32 else rounded}${if (unitSystem == UnitSystem.IMPERIAL) "\u00b0F" else "\u00b0C"}"
                            } ?: "--"
                            Text(
                                text = temperatureText,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = (20 * textScale).sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                Spacer(Modifier.width(12.dp))
                // The center column stacks the status row, a 220 dp gauge (smaller than the 260 dp
                // portrait one) and the badge, all centered vertically.
                Column(
                    modifier = Modifier.weight(3f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same indicators and thresholds as the portrait status row, with 8 dp spacing
                    // and 8 dp below before the gauge.
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val batteryColor = if (batteryLevel <= 15) ColorTokens.getHighlightColor() else if (batteryLevel <= 40) ColorTokens.getBorderColor() else ColorTokens.getContainerColor()
                        StatusIndicator(batteryColor, "BAT", batteryLevel <= 15, batteryLevel <= 15)
                        StatusIndicator(if (engineAlert) ColorTokens.getBorderColor() else ColorTokens.getContainerColor(), "ENG")
                        val gpsColor = if (!gps.hasFix) ColorTokens.tone22 else if (gps.accuracy < 3.0f) ColorTokens.tone23 else ColorTokens.tone21
                        StatusIndicator(gpsColor, "GPS", !gps.hasFix, !gps.hasFix)
                        // Same position-based mapping as in portrait. Both copies need a branch
                        // for every ThermalStatus position, or composition throws.
                        val warningColor = when (thermalStatus.ordinal) {
                            0 -> ColorTokens.getContainerColor()
                            1 -> ColorTokens.getBorderColor()
                            5 -> ColorTokens.getContainerColor()
                            2, 3, 4 -> ColorTokens.getHighlightColor()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        StatusIndicator(
                            warningColor,
                            "TMP",
                            listOf(
                                ThermalStatus.MODERATE,
                                ThermalStatus.HOT,
                                ThermalStatus.CRITICAL
                            ).contains(thermalStatus),
                            listOf(
                                ThermalStatus.MODERATE,
                                ThermalStatus.HOT,
                                ThermalStatus.CRITICAL
                            ).contains(thermalStatus)
                        )
                        if (mrCount > 0) {
                            StatusIndicator(
                                ColorTokens.getHighlightColor(),
                                "MR",
                                true,
                                true
                            )
                        }
                    }
                    Box(modifier = Modifier.size(220.dp), contentAlignment = Alignment.Center) {
                        SpeedGauge(
                            speedState.value,
                            gps.hasFix,
                            progressState.value,
                            speedColor,
                            Modifier.fillMaxSize()
                        )
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // Same speed rule as portrait: "%.0f" with a fix and "--" without. The
                            // 72 sp base size is scaled by textScale inside the smaller 220 dp
                            // box.
                            Text(
                                text = if (gps.hasFix) String.format("%.0f", speedState.value) else "--",
                                color = speedColor,
                                fontSize = (72 * textScale).sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = speedFontFamily,
                                letterSpacing = (-2).sp
                            )
                            Text(
                                text = speedUnitLabel(unitSystem),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleSmall
                            )
                            // The limit warning follows the same conversion and truncation as in
                            // portrait.
                            if (overSpeedLimit) {
                                Text(
                                    text = stringResource(R.string.warning_speed_limit, convertSpeed(speedLimit.toFloat(), unitSystem).toInt(), speedUnitLabel(unitSystem)),
                                    color = ColorTokens.getHighlightColor(),
                                    fontSize = (9 * textScale).sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                                RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = badgeText!!,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.Monospace,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                // The right column has three equal cells: elapsed time, then trip and total
                // distance, then battery and clock. The middle cell holds two items 8 dp apart, so
                // it is fuller than the others.
                Column(
                    modifier = Modifier.weight(1.2f).fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StatItem("TEMPO", tempoText, fontSize = 20)
                    }
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val distanceText = if (gps.hasFix) formatDistance(gps.tripDistance, unitSystem) else "--"
                        StatItem("DISTÂNCIA", distanceText, fontSize = 20)
                        Spacer(Modifier.height(8.dp))
                        StatItem("TOTAL", if (gps.hasFix) formatTotalDistance(gps.totalDistance, unitSystem) else "--", fontSize = 20)
                    }
                    Column(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The battery bar takes 70 percent of the cell width here, against 60
                        // percent in portrait. It sits 4 dp above the clock row.
                        BatteryBar(batteryLevel, isCharging, Modifier.fillMaxWidth(0.7f).height(16.dp))
                        Spacer(Modifier.height(4.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = clockText,
                                color = clockColor,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodySmall
                            )
                            // As in portrait, the bolt appears only while charging. Here it is
                            // slightly larger, 24 dp with 4 dp leading padding.
                            if (isCharging) {
                                Icon(
                                    painter = painterResource(R.drawable.charging_bolt),
                                    contentDescription = stringResource(R.string.cd_charging),
                                    modifier = Modifier.size(24.dp).padding(start = 4.dp),
                                    tint = Color.Green
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
