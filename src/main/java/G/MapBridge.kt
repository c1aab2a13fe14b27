// Bridge (map screen): more R8 names of Composer members and runtime holders, as
// app/settings/RouteDetailsContent.kt and RouteListLambda.kt call them (notes/ui.md §3, G.o_2 row).
@file:JvmName("MapBridgeG")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package G

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** compoundKeyHash */
val o_2.P: Int get() = compoundKeyHash
/** currentCompositionLocalMap */
fun o_2.n(): CompositionLocalMap = currentCompositionLocalMap
/** startReusableNode */
fun o_2.Z() = startReusableNode()
/** inserting */
val o_2.O_3: Boolean get() = inserting
/** createNode(factory) */
fun <T> o_2.m(factory: () -> T) = createNode(factory)
/** useNode */
fun o_2.k0() = useNode()

/** `G.q_2.P(composer, setter, value)` = Updater<ComposeUiNode>(composer).set(value, setter) */
fun <T> q_2.P(composer: o_2, setter: Any?, value: T) =
    Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(T) -> Unit)

/** Runtime State of any value (what collectAsState and animate*AsState return). */
typealias P0_2 = State<Any?>

/** `z0_2(composer)` = SkippableUpdater(composer), the first argument of a modifier materializer. */
fun z0_2(composer: o_2): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
