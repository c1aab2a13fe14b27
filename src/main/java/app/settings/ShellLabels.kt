package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/** Label of the dismiss button of app.ui4.ComposableSlotLambda kind 1. */
object SettingsButtonLabels {
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

/** Label of the dismiss button of app.ui4.ComposableSlotLambda kind 2. */
object ListButtonLabels {
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

/** Read (and not used) by app.ui4.ResetStateLambda's last branch before it closes its dialog. */
object SettingsOptions {
    @JvmField val list: List<Any> = emptyList()
}
