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
    private val showWeekly: MutableState<Boolean>,
    private val weeklyTrend: State<List<WeekDist>>,
    private val monthlyTrend: State<List<MonthDist>>,
    private val textScale: Float
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeIn(composer, changed, 0x57a75033) { Content(scope) }

    @Composable
    private fun Content(scope: LazyItemScope) {
        // Reading showWeekly.value during composition makes a toggle of that state recompose this
        // item with the other data set.
        val data = if (showWeekly.value) {
            // Both sources are reversed from their stored order and mapped to the same (label,
            // value) pair shape, so BarChartBody handles either one.
            weeklyTrend.value.reversed().map { it.week to it.dist }
        } else {
            monthlyTrend.value.reversed().map { it.month to it.dist }
        }
        // An empty list has no maximum, so the scale falls back to 1f.
        val maxDist = data.maxOfOrNull { it.second } ?: 1f

        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            content = BarChartBody(data, maxDist, textScale, showWeekly).erasedCast()
        )
    }
}
