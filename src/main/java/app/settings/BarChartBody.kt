/*
 * Supplies the content of a column-scoped composable slot that shows a chart area above a row of
 * text labels. The instance holds everything it needs as constructor fields. When invoked with a
 * Composer, it hands off to composeIn, which runs Content. Content gives the Canvas a drawing
 * block built by ItemRowContent from items and maxValue. For a non-empty list it then turns each
 * item's key into a label via StringUtils.extractSegment. showWeekly is read during composition,
 * so a change to it recomposes the labels.
 */
package app.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.StringUtils
import app.ui.ItemRowContent
import bridge.compose.composeIn
import kotlin.jvm.internal.Lambda

/**
 * Only the first element of each pair is read here, as the label key; the whole list and maxValue
 * go to ItemRowContent unchanged.
 */
class BarChartBody(
    private val items: List<Pair<String, *>>,
    private val maxValue: Float,
    private val textScale: Float,
    private val showWeekly: MutableState<Boolean>,
): Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * composeIn receives the caller's composer and changed flags plus a fixed group key, and calls
     * Content inside that group.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer, changed, 0x57a75031) { Content(scope) }

    @Composable
    private fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                contentAlignment = Alignment.Center
            ) {
                // The canvas fills the 160 dp box; what it paints comes from the block
                // ItemRowContent returns for these items, maxValue and 2.
                Canvas(
                    modifier = Modifier.fillMaxSize(),
                    onDraw = ItemRowContent(items, maxValue, 2)
                )
            }

            // An empty list still yields the 160 dp canvas, but no spacer and no label row.
            if (items.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // One Text per item in list order, spread evenly across the full width.
                    for (item in items) {
                        // The key is split on "-" by extractSegment, and which segment comes back
                        // is decided there.
                        val key = item.first
                        // When showWeekly is true the extracted segment is prefixed with "S".
                        // Otherwise the segment is shown alone.
                        val label = if (showWeekly.value) {
                            "S${StringUtils.extractSegment(key, "-")}"
                        } else {
                            StringUtils.extractSegment(key, "-")
                        }
                        // Font size scales with textScale: 1.0 gives 9 sp and 1.5 gives 13.5 sp.
                        Text(
                            text = label,
                            fontSize = (9 * textScale).sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }
    }
}
