// Bridge (map screen): Modifier.background(color, shape) under its R8 name (`androidx.compose.foundation.a_2.a`).
@file:JvmName("MapBridgeFoundationKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun a_2.a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
