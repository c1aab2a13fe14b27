/*
 * Builds the ride-related pieces of the settings screen: a read-only speed-limit card, plus two
 * LazyListScope extensions that each add one list item, one for the most recent ride and one for a
 * short speed history. Values arrive as Compose State objects, so reading .value during
 * composition makes each piece recompose when the caller updates that state. Speeds go through
 * formatSpeed or convertSpeed with the current UnitSystem, except in the history list, which
 * prints raw floats.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.data.Measurement
import app.data.UnitSystem
import app.util.convertSpeed
import app.util.formatDate
import app.util.formatSpeed
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the stored limit both as formatted text and on a fixed slider. A valueRange of 20..100
 * with steps = 15 gives 17 positions 5 apart (80 / 16), so a limit of 47 sits between two marks.
 */
@Composable
fun SpeedLimitCard(speedLimit: State<Float>, unitSystem: State<UnitSystem>) {
    Card {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.speed_limit),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = formatSpeed(speedLimit.value, unitSystem.value),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Shows the value only; the slider does not change it
            Slider(
                value = speedLimit.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                valueRange = 20f..100f,
                steps = 15
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The end labels convert the slider bounds to the chosen unit and truncate with
                // toInt, so a converted 62.9 shows as 62. The slider itself stays on the
                // unconverted 20..100 scale.
                Text(
                    text = convertSpeed(20f, unitSystem.value).toInt().toString(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = convertSpeed(100f, unitSystem.value).toInt().toString(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Adds exactly one list item: a summary card when a last ride exists, otherwise the no_rides
 * message.
 */
fun LazyListScope.lastRideItem(lastRide: State<Measurement?>, unitSystem: State<UnitSystem>) {
    item {
        if (lastRide.value != null) {
            // State.value is a property read, so the null check above does not smart-cast it. The
            // value is read once more here and held in ride for the rest of the card.
            val ride = lastRide.value!!
            // The pattern gives day/month/year with 24-hour time in the device locale. The
            // formatter is rebuilt on every recomposition of this item.
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            // Divides totalDistance by 1000, and the card prints it with two decimals, so 12340
            // becomes "12.34 km". The decimal separator comes from the default locale.
            val distanceKm = ride.totalDistance / 1000f
            val durationMinutes = ride.durationSeconds / 60
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = format.format(Date(ride.timestamp)),
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(text = "%.2f km".format(distanceKm))
                    Text(text = "$durationMinutes min")
                    Text(text = formatSpeed(ride.avgSpeed, unitSystem.value))
                }
            }
        } else {
            // Shown instead of the card, so this item still takes a place in the list when there
            // is no ride.
            Text(
                text = stringResource(R.string.no_rides),
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Adds one card listing date and speed rows for recent rides, showing maximum or average speed
 * depending on showMaxSpeed.
 */
fun LazyListScope.speedHistoryItem(rides: State<List<Measurement>>, showMaxSpeed: State<Boolean>) {
    item {
        // Last 15 rides that recorded any speed
        val recentRides = remember(rides.value) {
            // The 15 rides are taken before filtering, so if 3 of the last 15 have maxSpeed 0,
            // only 12 rows appear. Rows keep the order they have in rides.
            rides.value.takeLast(15).filter { it.maxSpeed > 0f }
        }
        // Keyed on the filtered list and on the toggle, so flipping showMaxSpeed rebuilds the
        // pairs without filtering again.
        val points = remember(recentRides, showMaxSpeed.value) {
            recentRides.map {
                formatDate(it.timestamp) to if (showMaxSpeed.value) it.maxSpeed else it.avgSpeed
            }
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                points.forEach { (label, speed) ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(label)
                        // Prints the raw Float with no unit conversion or rounding, unlike the
                        // other cards.
                        Text(speed.toString())
                    }
                }
            }
        }
    }
}
