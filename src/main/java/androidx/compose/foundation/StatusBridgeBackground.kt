// `androidx.compose.foundation.a_2.a(modifier, color, shape)` = Modifier.background(color, shape),
// as app/ui3/AppScreens.kt calls it (colour as its packed value; a_2 itself is in BridgeClickable.kt).
@file:JvmName("StatusBridgeBackground")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun a_2.a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
