package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/** Label of the ride summary's Discard button (ComposableSlotLambda kind 0). */
object RideSummaryButtonLabels {
    @JvmField val discardLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.discard)) }
}
