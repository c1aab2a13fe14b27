// Bridge: ui-text type as MapUiKt names it.
package style

typealias TextDirection = androidx.compose.ui.text.style.ResolvedTextDirection
