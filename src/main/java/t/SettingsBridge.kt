package t

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue
import app.ui4.ComposeCallbackLambda

/**
 * The saveable-state holder of a lazy layout (foundation's LazySaveableStateHolder, a private
 * class there): saves the state of the items, and drops on save the state of items no longer
 * composed ([c], the keys composed before and not now).
 */
class D_2(private val wrappedRegistry: SaveableStateRegistry) : SaveableStateRegistry by wrappedRegistry, SaveableStateHolder {

    constructor(parentRegistry: SaveableStateRegistry?, restoredValues: Map<String, List<Any?>>?) : this(
        androidx.compose.runtime.saveable.SaveableStateRegistry(restoredValues) { parentRegistry?.canBeSaved(it) ?: true }
    )

    var wrappedHolder by mutableStateOf<SaveableStateHolder?>(null)

    /** Keys of the items composed before and not composed now. */
    @JvmField val c: MutableSet<Any> = mutableSetOf()

    override fun canBeSaved(value: Any): Boolean = wrappedRegistry.canBeSaved(value)

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder
        if (holder != null) {
            c.forEach { holder.removeState(it) }
        }
        return wrappedRegistry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        val holder = requireNotNull(wrappedHolder) { "null wrappedHolder" }
        holder.SaveableStateProvider(key, content)
        DisposableEffect(key) { ComposeCallbackLambda(this@D_2, 1, key).invoke(this) as DisposableEffectResult }
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder) { "null wrappedHolder" }.removeState(key)
    }
}
