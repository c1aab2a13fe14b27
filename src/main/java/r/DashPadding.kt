package r

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/** PaddingValues under its compiled name; `c` is calculateLeftPadding, as a dp value. */
typealias J_2 = PaddingValues

fun J_2.c(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value
