package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.UnitSystem
import app.ui2.formatDistance
import app.ui2.formatSpeed
import app.ui2.infoRow

/**
 * SummaryCardContent — content of the summary card displayed after a ride.
 */
class SummaryCardContent(
    val title: String,
    val averageSpeed: Float,
    val durationSeconds: Long,
    val speedState: State<Float>,
    val unitSystemState: MutableState<UnitSystem>,
    val countState: State<Int>,
    val distanceState: State<Float>
) {
    /**
     * This nests its own padded Column inside the given scope. Speed, satellite count, distance
     * and unit are read from state here, so changes recompose the card. Title, average and
     * duration stay fixed from construction.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        // One unit system is read per composition and formats speed, distance and average alike,
        // so they always agree.
        val unitSystem = unitSystemState.value
        // All rows get 16 dp of padding, and a 6 dp spacer separates each pair of rows.
        val collectedPadding = 16.dp

        Column(modifier = Modifier.padding(collectedPadding)) {
            // ── Metric row: Speed ────────────────────────────────────────────────
            infoRow(stringResource(R.string.speed), formatSpeed(speedState.value, unitSystem))

            Spacer(modifier = Modifier.height(6.dp))

            // ── Metric row: Satellites ────────────────────────────────────────────
            infoRow(stringResource(R.string.satellites), countState.value.toString())

            Spacer(modifier = Modifier.height(6.dp))

            // ── Metric row: Title ────────────────────────────────────────────────────
            infoRow(stringResource(R.string.title), title)

            Spacer(modifier = Modifier.height(6.dp))

            // ── Metric row: Distance ──────────────────────────────────────────────────────────
            infoRow(stringResource(R.string.distance), formatDistance(distanceState.value, unitSystem))

            Spacer(modifier = Modifier.height(6.dp))

            // ── Metric row: Media ────────────────────────────────────────────────────────
            infoRow(stringResource(R.string.average), formatSpeed(averageSpeed, unitSystem))

            Spacer(modifier = Modifier.height(6.dp))

            // ── Metric row: Duración ──────────────────────────────────────────────
            infoRow(stringResource(R.string.duration), "${durationSeconds}min")
        }
    }
}
