// `g0.c_2.e(width, height)` = `Size(width, height)` as its packed value.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package g0

import androidx.compose.ui.geometry.Size

object c_2 { @JvmStatic fun e(width: Float, height: Float): Long = Size(width, height).packedValue }
