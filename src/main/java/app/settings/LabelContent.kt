package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Text of the string resource [labelRes]. */
@Composable
internal fun LabelContent(labelRes: Int) {
    // labelRes must be an existing string resource id, or stringResource throws.
    Text(text = stringResource(labelRes))
}
