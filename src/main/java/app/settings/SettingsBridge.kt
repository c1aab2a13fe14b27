// Forms in which the settings cards (SettingsContentLambda) call the Compose runtime and layout
// modifiers: Composer members written as calls, sizes in dp written as plain Floats.
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import bridge.erasedCast
import androidx.compose.ui.unit.dp

internal fun Composer.skipping(): Boolean = skipping

internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** `end(false)` ends a replaceable group; `end(true)` ends a node. */
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Padding in dp: [all] on every side, or [horizontal] and [vertical]. */
internal fun Modifier.padding(all: Float = 0f, horizontal: Float = all, vertical: Float = all): Modifier =
    padding(horizontal.dp, vertical.dp)

internal fun Modifier.height(height: Float): Modifier = height(height.dp)

/**
 * The static helpers the settings cards call `StateHolderFactory`: setting a value on the layout
 * node being emitted, and creating a state.
 */
internal object SettingsNodeStates {
    /** Updater.set: applies [value] to the node when it is new or the value changed. */
    @JvmStatic
    fun <V> update(composer: Composer, setter: Function2<*, V, Unit>, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, Any?>(value, setter.erasedCast())
        }
    }

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun create(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
}

/** The settings cards' text roles: rows use the body style, card titles titleSmall, slider end labels labelSmall. */
internal val Typography.body: TextStyle get() = bodyLarge
internal val Typography.title: TextStyle get() = titleSmall
internal val Typography.label: TextStyle get() = labelSmall
