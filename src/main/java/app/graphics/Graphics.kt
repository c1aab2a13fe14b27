// Bridge: ui-graphics types under the decompiler's names.
package app.graphics

typealias AndroidPath = androidx.compose.ui.graphics.AndroidPath
typealias Shape = androidx.compose.ui.graphics.Shape
