// Bridge: compose-ui types under the invented names in app.ui2.
package app.ui2

typealias Modifier = androidx.compose.ui.Modifier
