// `l0.p_2` = LayoutCoordinates; `.f(offset)` = windowToLocal (offsets as packed values).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package l0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

typealias p_2 = LayoutCoordinates
fun LayoutCoordinates.f(offset: Long): Long = windowToLocal(Offset(offset)).packedValue
