// `P` = runtime-saveable names used by app/ui3/AppScreens.kt.
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST")
package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.bridge.JComposables
import bridge.erasedCast

/**
 * SaveableStateRegistry under a short name: the registry through which saveable values are saved
 * and restored.
 */
typealias j = SaveableStateRegistry
/**
 * SaveableStateHolder, which keeps saved state separately for each key; the extension e below
 * forwards its SaveableStateProvider call through JComposables.
 */
typealias c_2 = SaveableStateHolder

/** `P.l_2.a` = `LocalSaveableStateRegistry`. */
object l_2 { @JvmField val a: ProvidableCompositionLocal<Any?> = LocalSaveableStateRegistry.erasedCast() }

/** `holder.e(key, content, composer, changed)` = `holder.SaveableStateProvider(key, content)`. */
fun c_2.e(key: Any?, content: Any, composer: Composer, changed: Int) =
    JComposables.saveableStateProvider(this, key, content, composer, changed)
