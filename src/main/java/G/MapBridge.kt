// Bridge: runtime types under their short names, as app/settings/MapScreenContent.kt and
// RouteListLambda.kt use them.
@file:JvmName("MapBridgeG")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package G

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.node.ComposeUiNode

/** Runtime State of any value (what collectAsState and animate*AsState return). */
typealias P0_2 = State<Any?>

/** `z0_2(composer)` = SkippableUpdater(composer), the first argument of a modifier materializer. */
fun z0_2(composer: o_2): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
