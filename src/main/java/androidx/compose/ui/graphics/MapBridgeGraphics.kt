// Bridge: Modifier.graphicsLayer(block) under its short name.
@file:JvmName("MapBridgeGraphicsKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)
}
