package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The bar drawer of the distance-trend card (BarChartBody): one bar per item, in list order across the
 * width, its height the item's value against [max]. kind is the merged-lambda index (2 = bars, the
 * only one used).
 */
class ItemRowContent(
    private val items: List<Pair<String, *>>,
    private val max: Float,
    private val kind: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            if (items.isEmpty() || max <= 0f) return
            val slot = size.width / items.size
            val barWidth = slot * 0.6f
            items.forEachIndexed { index, item ->
                val value = ((item.second as? Number)?.toFloat() ?: 0f).coerceIn(0f, max)
                val barHeight = size.height * value / max
                drawRect(
                    color = BarColor,
                    topLeft = Offset(slot * index + (slot - barWidth) / 2f, size.height - barHeight),
                    size = Size(barWidth, barHeight)
                )
            }
        }
    }

    private companion object {
        /** The app's chart blue (SwitchLambda's line chart). */
        val BarColor = Color(0xFF2196F3)
    }
}
