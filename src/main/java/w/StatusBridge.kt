// `w.e_2.a` = CircleShape, the field beside RoundedCornerShape(dp) (w/MapBridge.kt).
@file:JvmName("StatusBridge")
package w

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

val e_2.a: RoundedCornerShape get() = CircleShape
