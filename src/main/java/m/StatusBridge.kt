// `m.c_2.k`, used by app/ui3/AppScreens.kt besides the members of c_2 (m/MapBridge.kt): a painter
// read in its own group.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package m

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.ui3.loadVectorPainter

/** `startReplaceableGroup(key); painterResource(id); end` (the app's painterResource is loadVectorPainter). */
fun c_2.k(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): Painter {
    composer.startReplaceableGroup(key)
    val painter = loadVectorPainter(id, composer2)
    if (isNode) composer2.endNode() else composer2.endReplaceableGroup()
    return painter
}
