// Bridge: ui focus type as MapUiKt names it.
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
