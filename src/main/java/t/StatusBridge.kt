// `t` = LazySaveableStateHolder pieces used by app/ui3/AppScreens.kt (its copy of
// LazySaveableStateHolderProvider and SkippableItem).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package t

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.StatusLazySaveableAccess
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import app.ui3.SkippableItem


/** Restore lambda of its Saver: a holder over [registry] with the restored values. */
class B(private val registry: SaveableStateRegistry?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(restored: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        StatusLazySaveableAccess.create(registry, restored as Map<String, List<Any?>>)
}

/** Save lambda of its Saver: what the holder saves, or null when that is empty. */
object C_2 {
    @JvmField val e: (SaverScope, Any?) -> Any? = { _, holder ->
        (holder as SaveableStateRegistry).performSave().ifEmpty { null }
    }
}

/** Restart lambda of SkippableItem. */
class o_2(
    private val itemProvider: LazyLayoutItemProvider,
    private val stateHolder: Any?,
    private val index: Int,
    private val key: Any?,
    private val changed: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        SkippableItem(itemProvider, stateHolder, index, key, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
