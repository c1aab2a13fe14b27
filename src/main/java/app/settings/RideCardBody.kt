/*
 * Supplies the content of a column-scoped composable slot that renders one ride entry as a card
 * body. The body is a bold date heading followed by four label and value rows separated by small
 * spacers. Distance and duration arrive precomputed as constructor values, while the date and
 * speeds are read from the Measurement entry. The speed rows pass the current unitsState value to
 * formatSpeed, so a change of unit system recomposes them.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.Measurement
import app.data.UnitSystem
import app.ui2.formatSpeed
import app.ui2.infoRow
import bridge.compose.composeIn
import com.zaltetor.app.R
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda

class RideCardBody(
    private val dateFormat: SimpleDateFormat,
    private val entry: Measurement,
    private val distanceKm: Float,
    private val durationMin: Long,
    private val unitsState: MutableState<UnitSystem>,
): Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Runs Content within composeIn under a fixed group key distinct from the keys used by
     * BarChartBody and StringVariant.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer, changed, 0x57a75032) { Content(scope) }

    @Composable
    private fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Date(long) treats timestamp as milliseconds since the epoch; the heading text then
            // follows whatever pattern and time zone the supplied dateFormat carries.
            val date = Date(entry.timestamp)
            Text(
                text = dateFormat.format(date),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Distance always shows km with two decimals, e.g. 12.345 becomes "12.35 km";
            // String.format uses the default locale, so the separator may be a comma.
            infoRow(stringResource(R.string.distance_total), "%.2f km".format(distanceKm))
            Spacer(modifier = Modifier.height(4.dp))
            // Max and average speed are both formatted for the unit system held in unitsState at
            // composition time.
            infoRow(stringResource(R.string.distance_max), formatSpeed(entry.maxSpeed, unitsState.value))
            Spacer(modifier = Modifier.height(4.dp))
            infoRow(stringResource(R.string.distance_avg), formatSpeed(entry.avgSpeed, unitsState.value))
            Spacer(modifier = Modifier.height(4.dp))
            // Whole minutes with no space before the unit, e.g. 42 becomes "42min".
            infoRow(stringResource(R.string.distance_duration), "${durationMin}min")
        }
    }
}
