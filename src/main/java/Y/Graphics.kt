// Bridge: short names of ui-graphics types (package Y).
package Y

typealias J_2 = androidx.compose.ui.graphics.Shape
