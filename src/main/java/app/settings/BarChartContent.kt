package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.MonthDist
import app.data.WeekDist
import bridge.compose.composeIn
import bridge.erasedCast

internal class BarChartContent(
    private val showPrimary: MutableState<Boolean>,
    private val primaryEntries: State<List<WeekDist>>,
    private val secondaryEntries: State<List<MonthDist>>,
    private val barHeight: Float
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(context: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer, changed, 0x57a75033) { Content(context) }

    @Composable
    private fun Content(context: LazyItemScope) {
        // Reading showPrimary.value during composition makes a toggle of that state recompose this
        // item with the other data set.
        val data = if (showPrimary.value) {
            // Both sources are reversed from their stored order and mapped to the same (label,
            // value) pair shape, so LabelsCard handles either one.
            primaryEntries.value.reversed().map { it.week to it.dist }
        } else {
            secondaryEntries.value.reversed().map { it.month to it.dist }
        }
        // An empty list has no maximum, so the scale falls back to 1f.
        val maxDist = data.maxOfOrNull { it.second } ?: 1f

        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            content = LabelsCard(data, maxDist, barHeight, showPrimary).erasedCast()
        )
    }
}
