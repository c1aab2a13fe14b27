package app.ui.group

import androidx.compose.runtime.Composer

/** Closes what an inline layout opened: each flag true ends the node, false a replaceable group, in order. */
object LayoutGroups {
    @JvmStatic
    fun end(composer: Composer, vararg isNode: Boolean) {
        for (node in isNode) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
