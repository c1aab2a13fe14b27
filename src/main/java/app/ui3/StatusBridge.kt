// app.ui3 names used by AppScreens.kt: compose-ui's ImageVectorCache (which its loadVectorPainter fills)
// and stringResource (`f_2.t`).
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.ImageVectorCache
import java.lang.ref.WeakReference

typealias a_2 = ImageVectorCache.ImageVectorEntry
typealias b_2 = ImageVectorCache.Key
typealias c_2 = ImageVectorCache

/** the entry's ImageVector. */
val ImageVectorCache.ImageVectorEntry.a: ImageVector get() = imageVector

private val cacheMap by lazy { ImageVectorCache::class.java.getDeclaredField("map").apply { isAccessible = true } }
/** the cache's own map (Key to a weak reference of the entry). */
val ImageVectorCache.a: HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>
    get() = cacheMap.get(this) as HashMap<ImageVectorCache.Key, WeakReference<ImageVectorCache.ImageVectorEntry>>

/** PedalUiUtils.kt's members as AppScreens.kt calls them (the handle-image cache `a/b/c`, `i` getResources()). */
typealias e_2 = s0.e_2

/** `f_2.t(id, composer)` = `stringResource(id)`. */
object f_2 {
    @JvmStatic fun t(id: Int, composer: Composer): String = app.bridge.JComposables.stringResource(id, composer, 0)
}
