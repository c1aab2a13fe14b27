// Bridge (map screen): invented readable names of Compose runtime types and Composer members, as
// MapUiKt calls them (notes/screens.md §3.6), joined to androidx.compose.runtime.
@file:Suppress("UNCHECKED_CAST")
package app.route

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias State = androidx.compose.runtime.State<Any?>

/** `end(false)` closes a replaceable group, `end(true)` a node. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.isSkipping(): Boolean = skipping
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** `scope.block = restart` registers the restart lambda of a recompose scope (updateScope). */
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }

/**
 * Stands for Compose runtime's ProvidableCompositionLocal in the form StateHolderFactory extends:
 * a local with a default-value factory whose `create` hands out the holder of a provided value.
 */
abstract class StateHolderFactoryBase(@JvmField val defaultFactory: () -> Any?) {
    abstract fun create(value: Any?, current: State?): State
}
