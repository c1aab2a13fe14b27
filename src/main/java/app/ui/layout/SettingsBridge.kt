/*
 * Compose UI's Modifier and Alignment under app.ui.layout names.
 */
package app.ui.layout

typealias Modifier = androidx.compose.ui.Modifier

typealias Alignment = androidx.compose.ui.Alignment
