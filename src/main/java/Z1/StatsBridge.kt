// R8 names of androidx.compose.ui.unit statics.
@file:JvmName("StatsBridgeZ1")
package Z1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object a_2 {
    /** TextUnit.isUnspecified */
    @JvmStatic fun K(value: TextUnit): Boolean = value.isUnspecified
}
