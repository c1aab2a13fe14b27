/*
 * SummaryCardContent is a lazy-list item that reads five State values, derives a time string and
 * two ratios, and builds a Card whose content is a SummaryCardBody. SummaryCardBody lays out six
 * label/value rows separated by 6 dp spacers, reading its State fields while it composes.
 * Arguments reach SummaryCardBody by position, so each body field gets whatever sits in its slot
 * of the constructor call, not the state with the matching name.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.UnitSystem
import app.ui2.formatDistance
import app.ui2.formatSpeed
import app.ui2.infoRow
import bridge.compose.composeIn
import bridge.erasedCast
import com.zaltetor.app.R

/**
 * The body of the summary card (SummaryCardContent below).
 */
class SummaryCardBody(
    val title: String,
    val averageSpeed: Float,
    val durationSeconds: Long,
    val speedState: State<Float>,
    val unitSystemState: State<UnitSystem>,
    val countState: State<Int>,
    val distanceState: State<Float>
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The Composer and Int flags go to composeIn, together with a Content call bound to the
     * received ColumnScope.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) = composeIn(p2, p3, 0x57a75036) { Content(p1) }

    @Composable
    private fun Content(columnScope: ColumnScope) = with(columnScope) {
        // The unit system is read once per composition and shared by the three formatted rows.
        val unitSystem = unitSystemState.value
        val collectedPadding = 16.dp

        // This 16 dp padding sits inside the card around all six rows.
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

            // The last row prints durationSeconds unchanged with a "min" suffix, so 8 shows as
            // "8min".
            Spacer(modifier = Modifier.height(6.dp))

            // ── Metric row: Duración ──────────────────────────────────────────────
            infoRow(stringResource(R.string.duration), "${durationSeconds}min")
        }
    }
}

/**
 * SummaryCardContent — content of the summary card displayed after a ride: the list item holding the
 * card, whose body (SummaryCardBody) gets the formatted time and the two per-count ratios computed here.
 */
class SummaryCardContent(
    val title: State<Long>,
    val averageSpeed: State<Int>,
    val durationSeconds: State<Float>,
    val speedState: State<Float>,
    val unitSystemState: State<UnitSystem>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // nothing changed and Compose may skip: keep the previous content
        if ((p3 and 0x51) == 16 && p2.skipping) {
            // On this path Content is not called, so the ratios below are not recomputed.
            p2.skipToGroupEnd()
            return
        }
        composeIn(p2, p3, 0x57a75037) { Content() }
    }

    @Composable
    private fun Content() {
        // title.value is split into hours and whole minutes, and leftover seconds are dropped:
        // 3725 gives "1h 2min" and 59 gives "0min".
        val hours = title.value / 3600
        val minutes = (title.value % 3600) / 60
        val formatted = if (hours > 0) "${hours}h ${minutes}min" else "${minutes}min"

        // This is Float divided by Int. A non-positive divisor yields 0f instead of a division by
        // zero; 12.0 and 4 give 3.0.
        val speed = if (averageSpeed.value > 0)
            durationSeconds.value / averageSpeed.value
        else 0f

        // Both divisions are integer divisions and truncate: 3600 and 7 give 514, then 8.
        val timeToSpeed = if (averageSpeed.value > 0)
            (((title.value / averageSpeed.value) / 60))
        else 0L
        // Positional mapping: formatted to title, speed to averageSpeed, timeToSpeed to
        // durationSeconds, the durationSeconds state to speedState, the averageSpeed state to
        // countState, and speedState to distanceState. unitSystemState passes straight through.
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = SummaryCardBody(formatted, speed, timeToSpeed, durationSeconds, unitSystemState, averageSpeed, speedState).erasedCast()
        )

    }
}
