// Short names of androidx.compose.ui.unit statics.
@file:JvmName("StatsBridgeZ1")
package Z1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

object a_2 {
    /** TextUnit.isUnspecified */
    @JvmStatic fun K(value: TextUnit): Boolean = value.isUnspecified

    /** A TextUnit packed from its unit type (0x1_0000_0000 = sp) and value. */
    @JvmStatic fun O(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

    /** value.sp, packed */
    @JvmStatic fun B(value: Int): Long = O(0x1_0000_0000L, value.toFloat())
}
