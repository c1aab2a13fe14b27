// Bridge: foundation-layout's Spacer as the code calls it (composer first).
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Spacer(composer: Composer, modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier, composer, 0)
