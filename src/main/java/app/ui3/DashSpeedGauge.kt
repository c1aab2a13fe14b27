package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.ArcProgressDrawer

/** The split-view gauge's 270° arc: ArcProgressDrawer's gauge (kind 1) filled to [fraction]. */
fun DrawScope.drawSpeedArc(fraction: Float, color: Color) = ArcProgressDrawer(fraction, color.value.toLong(), 1).invoke(this)
