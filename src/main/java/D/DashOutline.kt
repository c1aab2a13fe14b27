package D

import androidx.compose.ui.unit.LayoutDirection

/** material3's OutlinedTextFieldInnerPadding (4 dp; internal there), as a dp value. */
object X0_2 {
    @JvmField val a: Float = 4f
}

/** The `when (layoutDirection)` mapping of material3's outline cutout: Rtl is case 1. */
object V0_2 {
    @JvmField val `$SwitchMap$H0$l_2`: IntArray = IntArray(LayoutDirection.entries.size).also { it[LayoutDirection.Rtl.ordinal] = 1 }
}
