// `m.c_2` outlines used by app/ui3/AppScreens.kt besides `t` (m/MapBridge.kt): a painter read in
// its own group, and RowScope.weight.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package m

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui3.loadVectorPainter

/** `startReplaceableGroup(key); painterResource(id); end` (the app's painterResource is loadVectorPainter). */
fun c_2.k(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): Painter {
    composer.startReplaceableGroup(key)
    val painter = loadVectorPainter(id, composer2)
    if (isNode) composer2.endNode() else composer2.endReplaceableGroup()
    return painter
}

/** `Modifier.weight(weight)` in a Row (fill = true). */
fun c_2.x(weight: Float): Modifier = with(RowScopeInstance) { Modifier.weight(weight) }
