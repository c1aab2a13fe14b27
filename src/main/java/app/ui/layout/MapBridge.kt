// Bridge (map screen): the modifier materializer (modifierMaterializerOf) under its R8 name.
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object V_2 {
    @JvmStatic fun h(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
        androidx.compose.ui.layout.modifierMaterializerOf(modifier)
}
