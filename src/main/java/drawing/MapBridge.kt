// Bridge: ui-graphics type as MapUiKt names it.
package drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
