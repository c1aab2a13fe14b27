package n0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** ContentDrawScope under its compiled name: `e` is the scope it draws with, `a()` draws the content. */
typealias E_2 = ContentDrawScope

val E_2.e: DrawScope get() = this
fun E_2.a() = drawContent()
