package app.ui.measure

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf

object Layouts {
    /** The block that applies [modifier] to the node being emitted (LayoutKt.materializerOf). */
    @JvmStatic
    fun materializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = modifierMaterializerOf(modifier)
}
