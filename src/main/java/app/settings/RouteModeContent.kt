package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zaltetor.app.R

/** Items shown in the lazy list */
internal val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

/**
 * Uses the same bold titleMedium heading style as the other settings sections. SpacerItem gives
 * the usual 24.dp gap.
 */
internal val TextItem: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.route_layout_preview), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}
