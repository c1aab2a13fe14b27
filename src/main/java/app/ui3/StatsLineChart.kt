package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalTextScale
import app.ui5.ChartCanvasDrawer

/**
 * Line chart of (label, value) entries drawn by ChartCanvasDrawer: grid at 0, half and the maximum,
 * the line in [color] growing from the left over 800 ms whenever the entries change.
 */
@Composable
fun LineChart(entries: List<Pair<String, Number>>, color: Color, modifier: Modifier = Modifier) {
    val textScale = LocalTextScale.current
    val textMeasurer = rememberTextMeasurer()
    val progress = remember { Animatable(0f) }
    LaunchedEffect(entries) {
        progress.snapTo(0f)
        progress.animateTo(1f, tween(800))
    }
    // An empty or all-zero series still gets an axis up to 1.
    val maxValue = (entries.maxOfOrNull { it.second.toFloat() } ?: 0f).coerceAtLeast(1f)
    val labelStyle = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = (8 * textScale).sp)
    Canvas(
        modifier = modifier,
        onDraw = ChartCanvasDrawer(
            arrayListOf(0f, maxValue / 2f, maxValue),
            maxValue,
            MaterialTheme.colorScheme.outlineVariant,
            textMeasurer,
            labelStyle,
            entries,
            color,
            MaterialTheme.colorScheme.surface,
            progress.asState()
        )
    )
}

/** LineChart in its compiled form (StyledTextLambda's restart, SwitchLambda's chart block). */
@Suppress("UNCHECKED_CAST")
fun LineChart(entries: List<*>, color: Color, modifier: Modifier, composer: Composer, changed: Int) {
    composableLambdaInstance(0x57a75020, true, @Composable {
        LineChart(entries as List<Pair<String, Number>>, color, modifier)
    }).invoke(composer, changed and 1)
}
