/*
 * Exposes the main coroutine dispatcher and its immediate variant under short names.
 */
package l2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** MainDispatcherLoader: `a` = the main dispatcher. */
object o_2 {
    /**
     * Read on each access, not cached.
     */
    @JvmStatic val a: MainCoroutineDispatcher get() = Dispatchers.Main
}

/** MainCoroutineDispatcher.immediate */
val MainCoroutineDispatcher.j: MainCoroutineDispatcher get() = immediate
