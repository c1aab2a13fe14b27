// Non-composable overloads in foundation-layout's package for calls in compiled form
// (ui5/CardContentLambda): an explicit import of the name picks them up beside the real ones.
@file:JvmName("StatsBridgeLayoutKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    app.bridge.JInternals.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) =
    app.bridge.JComposables.spacer(modifier, composer, changed)
