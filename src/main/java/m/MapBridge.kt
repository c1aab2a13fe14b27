// Bridge (map screen): the R8 outline that closes the groups of a Layout inline: each argument,
// in order, ends a node (true) or a replaceable group (false).
package m

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
