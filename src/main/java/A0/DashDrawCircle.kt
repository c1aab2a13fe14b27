package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** `t` = the compiled `DrawScope.drawCircle` `$default` call (packed colour and centre; a set mask
 *  bit keeps that parameter's default: 1 radius, 2 centre, 4 style). */
object F_2 {
    @JvmStatic
    fun t(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) = scope.drawCircle(
        Color(color.toULong()),
        radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        center = if (mask and 4 != 0) scope.center else Offset(unpackFloat1(center), unpackFloat2(center)),
        style = if (mask and 16 != 0 || style == null) Fill else style
    )
}
