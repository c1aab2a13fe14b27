// Bridge: ui-text type as MapUiKt names it.
package text

typealias TextLayoutResult = androidx.compose.ui.text.TextLayoutResult
