// Bridge for the Composer calls under short names (members of androidx.compose.runtime.Composer).
// Kotlin callers: `composer.X(k)` via `import G.*`.  Java callers: static `o_2.X($composer, k)`
// (this file's JVM facade is named G.o_2; the typealias itself produces no class).
@file:JvmName("o_2")
package G

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias o_2 = Composer

fun o_2.X(key: Int): o_2 = startRestartGroup(key)
fun o_2.W(key: Int) = startReplaceableGroup(key)
/** ComposerImpl.end(isNode): a node group's end is endNode(), any other group's endReplaceableGroup(). */
fun o_2.r(isNode: Boolean) { if (isNode) endNode() else endReplaceableGroup() }
fun o_2.E(): Boolean = skipping
fun o_2.R() = skipToGroupEnd()
/** endRestartGroup; the returned p0 is itself the scope's block and forwards to whatever is put in `d`. */
fun o_2.v(): p0? {
    val scope = endRestartGroup() ?: return null
    val p = p0()
    scope.updateScope(p)
    return p
}
fun o_2.M(): Any? = rememberedValue()
fun o_2.h0(value: Any?) = updateRememberedValue(value)
fun o_2.f(value: Any?): Boolean = changed(value)
fun o_2.g(value: Boolean): Boolean = changed(value)
fun o_2.h(value: Any?): Boolean = changedInstance(value)
fun <T> o_2.k(local: CompositionLocal<T>): T = consume(local)
val o_2.P: Int get() = compoundKeyHash
fun o_2.n(): CompositionLocalMap = currentCompositionLocalMap
fun o_2.Z() = startReusableNode()
val o_2.O_3: Boolean get() = inserting
fun <T> o_2.m(factory: () -> T) = createNode(factory)
fun o_2.k0() = useNode()
