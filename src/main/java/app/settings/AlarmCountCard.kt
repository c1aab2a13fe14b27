/*
 * Renders a card body with a bold alert count and, below it, the latest alert's label in a
 * smaller, muted style. The class serves as a composable lambda over ColumnScope: invoke hands the
 * composer to composeIn, which runs Content.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bridge.compose.composeIn
import com.zaltetor.app.R

/** A card body: the number of alerts (alarm_count_format) and the latest one's label (latest_format). */
internal class AlarmCountCard(
    private val count: Int,
    private val label: String?
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope is passed on to Content, which does not use it.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeIn(composer, changed, 0x57a75034) { Content(scope) }

    @Composable
    private fun Content(scope: ColumnScope) {
        // Applied as 16 dp padding on all four sides of the column.
        val cardSpacing = 16f
        Column(modifier = Modifier.padding(cardSpacing.dp)) {
            // The noun is chosen by exact match on 1. A count of 1 uses alarm_singular, and any
            // other count, including 0 or 3, uses alarm_plural.
            val countText = stringResource(
                R.string.alarm_count_format,
                count,
                stringResource(if (count == 1) R.string.alarm_singular else R.string.alarm_plural)
            )
            Text(
                text = countText, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(Modifier.height(4.dp))
            // The !! means a null label throws here, so callers must supply a non-null label.
            Text(
                text = stringResource(R.string.latest_format, label!!),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
