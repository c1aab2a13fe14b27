// Bridge: short names of foundation-layout modifiers and BoxScope, as
// app/settings/MapScreenContent.kt and RouteListLambda.kt call them. `$default` masks: a set
// bit leaves that side at 0.dp.
@file:JvmName("MapBridgeLayoutKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** BoxScope (its instance): `a(alignment)` = Modifier.align(alignment). */
object a_2 {
    @JvmField val a: Align = Align

    object Align {
        fun a(alignment: Alignment): Modifier = with(BoxScopeInstance) { Modifier.align(alignment) }
    }
}

object b_2 {
    /** padding(all) */
    @JvmStatic fun g(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
    /** padding(horizontal, vertical) */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /** padding(horizontal, vertical) with its $default mask */
    @JvmStatic fun i(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.toFloat().dp, if (mask and 2 != 0) 0.dp else vertical.toFloat().dp)
    /** padding(start, top, end, bottom) with its $default mask */
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp
        )
}

object c_2 {
    /** FillWholeMaxWidth */
    @JvmField val a: FillElement = FillElement.width(1f)
    /** FillWholeMaxHeight */
    @JvmField val b: FillElement = FillElement.height(1f)
    /** fillMaxSize() */
    @JvmField val c: FillElement = FillElement.size(1f)
    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** height(height.dp) */
    @JvmStatic fun f(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
}
