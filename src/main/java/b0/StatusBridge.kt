// `b0` = painters: `b_2` Painter, `a_2` BitmapPainter.
@file:JvmName("StatusBridge")
package b0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter
