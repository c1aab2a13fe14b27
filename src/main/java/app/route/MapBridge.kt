// Bridge (map screen): invented readable names of Compose runtime types and Composer members, as
// MapUiKt calls them, joined to androidx.compose.runtime.
package app.route

import androidx.compose.runtime.CompositionLocalMap

/** Runtime State of any value. */
typealias State = androidx.compose.runtime.State<Any?>

fun Composer.isSkipping(): Boolean = skipping
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/**
 * Stands for Compose runtime's ProvidableCompositionLocal in the form StateHolderFactory extends:
 * a local with a default-value factory whose `create` hands out the holder of a provided value.
 */
abstract class StateHolderFactoryBase(@JvmField val defaultFactory: () -> Any?) {
    abstract fun create(value: Any?, current: State?): State
}
