package app.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.UnitSystem

class SummaryCardContent(
    val title: State<Long>,
    val averageSpeed: State<Int>,
    val durationSeconds: State<Float>,
    val speedState: MutableState<String>,
    val unitSystemState: State<UnitSystem>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int
    ) {
        // nothing changed and Compose may skip: keep the previous content
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // title holds a count of seconds: 3725 gives "1h 2min", and under an hour the hours part
        // is dropped, so 125 gives "2min".
        val hours = title.value / 3600
        val minutes = (title.value % 3600) / 60
        val formatted = if (hours > 0) "${hours}h ${minutes}min" else "${minutes}min"

        // A zero or negative average yields 0 instead of dividing by zero.
        val speed = if (averageSpeed.value > 0)
            durationSeconds.value / averageSpeed.value
        else 0f

        // Long-by-Int division truncates at each step, so 7200 over 30 gives 240, then 4.
        val timeToSpeed = if (averageSpeed.value > 0)
            (((title.value / averageSpeed.value) / 60))
        else 0L
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = SummaryCardBody(formatted, speed, timeToSpeed, durationSeconds, speedState, averageSpeed, unitSystemState)
        )

    }
}
