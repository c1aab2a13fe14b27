// Bridge: ui-unit type as MapUiKt names it.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
