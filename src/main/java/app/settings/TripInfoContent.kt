/*
 * Draws trip statistics as a Compose content lambda. Each instance has the Function3 shape of
 * receiver, Composer and change flags, so it can be passed straight to a Card as its content. The
 * constructor fixes one of two modes. Mode 1 formats elapsed seconds and draws a Card whose body
 * is a new mode-0 instance. Mode 0 draws four info rows of distance and speed, each with an
 * optional dated note taken from a Measurement.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.Measurement
import app.data.UnitSystem
import app.ui2.formatDate
import app.ui2.formatDistance
import app.ui2.formatSpeed
import app.ui2.infoRow
import bridge.compose.composeIn
import bridge.erasedCast
import com.zaltetor.app.R

/**
 * labelState is a String in mode 0 and a State in mode 1, hence its Any type.
 */
class TripInfoContent private constructor(
    val mode: Int,
    val distanceState: State<*>,
    val primaryValueState: State<*>,
    val unitState: MutableState<*>,
    val secondaryValueState: State<*>,
    val averageState: State<*>,
    val tertiaryValueState: State<*>,
    val maxState: State<*>,
    val lastValueState: State<*>,
    val labelState: Any
) : Function3<Any, Composer, Int, Unit> {

    // List item: distanceState holds the elapsed seconds, the other states go on to the card body
    constructor(
        distanceState: State<*>,
        primaryValueState: State<*>,
        unitState: MutableState<*>,
        secondaryValueState: State<*>,
        averageState: State<*>,
        tertiaryValueState: State<*>,
        maxState: State<*>,
        lastValueState: State<*>,
        labelState: State<*>
    ) : this(1, distanceState, primaryValueState, unitState, secondaryValueState, averageState, tertiaryValueState, maxState, lastValueState, labelState)

    // Card body showing the four rows
    constructor(
        label: String,
        distanceState: State<*>,
        unitState: MutableState<*>,
        primaryValueState: State<*>,
        secondaryValueState: State<*>,
        averageState: State<*>,
        tertiaryValueState: State<*>,
        maxState: State<*>,
        lastValueState: State<*>
    ) : this(0, distanceState, primaryValueState, unitState, secondaryValueState, averageState, tertiaryValueState, maxState, lastValueState, label)

    /**
     * p1, the caller's receiver, is unused; p3 holds the change flags tested below.
     */
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int
    ) {
        // nothing changed and Compose may skip: keep the previous content
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // Otherwise Content is composed through composeIn with the composer, the flags and a
        // constant key.
        composeIn(p2, p3, 0x57a75035) { Content() }
    }

    @Composable
    private fun Content() {
        // Mode 0 needs Numbers in distanceState, averageState and maxState and a UnitSystem in
        // unitState, or a cast fails; null records just leave a row without its note.
        if (mode == 0) {
            val label = labelState as String
            val distance = (distanceState.value as Number).toFloat()
            val unit = unitState.value as UnitSystem
            val distanceRecord = primaryValueState.value as Measurement?
            val durationRecord = secondaryValueState.value as Measurement?
            val avgSpeedRecord = tertiaryValueState.value as Measurement?
            val maxSpeedRecord = lastValueState.value as Measurement?
            Column(modifier = Modifier.padding(16.dp)) {
                // When the record exists, its timestamp is formatted into discount_label as the
                // row's note; otherwise the note is null.
                infoRow(stringResource(R.string.label_total_distance), formatDistance(distance, unit), distanceRecord?.let {
                    stringResource(
                        R.string.discount_label,
                        formatDate(it.timestamp)
                    )
                })
                Spacer(Modifier.height(6.dp))
                // This row shows the label text itself, which on the list path is the formatted
                // elapsed time.
                infoRow(stringResource(R.string.label_distance_from_start), label, durationRecord?.let {
                    stringResource(
                        R.string.discount_label,
                        formatDate(it.timestamp)
                    )
                })
                Spacer(Modifier.height(6.dp))
                val avgSpeed = (averageState.value as Number).toFloat()
                infoRow(stringResource(R.string.label_moving_speed_avg), formatSpeed(avgSpeed, unit), avgSpeedRecord?.let {
                    stringResource(
                        R.string.discount_label,
                        formatDate(it.timestamp)
                    )
                })
                Spacer(Modifier.height(6.dp))
                val maxSpeed = (maxState.value as Number).toFloat()
                infoRow(stringResource(R.string.label_best_speed), formatSpeed(maxSpeed, unit), maxSpeedRecord?.let {
                    stringResource(
                        R.string.discount_label,
                        formatDate(it.timestamp)
                    )
                })
            }
        }else{
            // Seconds split into hours and leftover minutes, dropping the remaining seconds: 3725
            // gives 1 hour and 125/60 = 2 minutes, so "1h 2min"; 59 gives "0min".
            val elapsed = (distanceState.value as Number).toLong()
            val hours = elapsed / 3600
            val minutes = (elapsed % 3600) / 60
            val formatted = if (hours > 0) "${hours}h ${minutes}min" else "${minutes}min"
            // The body uses the label-first constructor, so each state moves one slot. The outer
            // primaryValueState becomes the body's distance, secondaryValueState its distance
            // record, averageState the duration record, tertiaryValueState the average speed,
            // maxState its record and lastValueState the max speed. labelState, which must be a
            // State here, becomes the max-speed record.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                content = TripInfoContent(formatted, primaryValueState, unitState, secondaryValueState, averageState, tertiaryValueState, maxState, lastValueState, labelState as State<*>).erasedCast()
            )
        }
    }
}
