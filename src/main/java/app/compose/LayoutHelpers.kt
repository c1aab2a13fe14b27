// Bridge: outlined node sequences of an inlined Layout (materialize; end of the node's groups).
package app.compose

import androidx.compose.runtime.Composer

object LayoutHelpers {
    /** materializer(updater, composer, changed), then startReplaceableGroup(key) for the content. */
    @JvmStatic
    fun materialize(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Four group ends in order; true ends a node group (endNode), false a replaceable group. */
    @JvmStatic
    fun endNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
