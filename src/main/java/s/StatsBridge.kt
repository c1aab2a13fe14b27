// Short name of foundation's LazyLayoutItemProvider and the members findIndexByKey (PedalUiUtils.kt) reads.
@file:JvmName("StatsBridgeS")
package s

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias k_2 = LazyLayoutItemProvider

/** itemCount */
fun k_2.c(): Int = itemCount

/** getKey(index) */
fun k_2.d(index: Int): Any = getKey(index)

/** The key-to-index map the provider's getIndex reads (read inlined, as `d.a(key)`). */
val k_2.d: KeyIndexLookup get() = KeyIndexLookup(this)

class KeyIndexLookup(private val provider: LazyLayoutItemProvider) {
    /** getIndex(key): the index of the key, or -1. */
    fun a(key: Any): Int = provider.getIndex(key)
}
