// Size modifiers under the short names app/ui3/AppScreens.kt uses besides those in MapBridgeLayout.kt
// (dp values as Float).
@file:JvmName("StatusBridgeSizes")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** `size(dp)`. */
fun c_2.k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
/** `size(width, height)`. */
fun c_2.l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
/** `width(dp)`. */
fun c_2.n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
